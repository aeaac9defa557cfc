/*
 * Success responses on BaseJsonObject; constructors given data but no code use the success code,
 * and SUCCESS is a shared instance with no data.
 */
package com.belvefen.kcloud.core.json;

public class JsonSuccessObject<T> extends BaseJsonObject<T> {
    
    public static final JsonObject<Object> SUCCESS = new JsonSuccessObject<>();

    public JsonSuccessObject() {
        super(null);
    }

    public JsonSuccessObject(T data) {
        super(data, ResponesCode.SUCCESS);
    }

    public JsonSuccessObject(T data, String code) {
        super(data, code, null);
    }

    public JsonSuccessObject(T data, String code, String message) {
        super(data, code, message);
    }
}

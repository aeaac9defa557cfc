/*
 * Error responses built on BaseJsonObject with the code fixed to the general error code,
 * optionally carrying data and a message; ERROR is a shared instance with no data.
 */
package com.belvefen.kcloud.core.json;

public class JsonErrorObject<T> extends BaseJsonObject<T> {

    public static final JsonObject<Object> ERROR = new JsonErrorObject<>();

    public JsonErrorObject() {
        super(null, ResponesCode.ERROR);
    }

    public JsonErrorObject(String message) {
        super(null, ResponesCode.ERROR, message);
    }

    public JsonErrorObject(T data) {
        super(data, ResponesCode.ERROR);
    }

    public JsonErrorObject(T data, String message) {
        super(data, ResponesCode.ERROR, message);
    }
}

/*
 * Generic JsonObject envelope holding a string code, a message and a payload of type T behind
 * plain accessors. Every constructor chains down to the three-argument one, so new
 * BaseJsonObject<>(x) carries code ResponesCode.SUCCESS and a null message. The protected
 * no-argument form gives null data with that same code.
 */
package com.belvefen.kcloud.core.json;

public class BaseJsonObject<T> implements JsonObject<T> {
    private String code;
    private String message;
    private T data;

    /**
     * For readers such as Jackson, which fill the fields afterwards.
     */
    protected BaseJsonObject() {
        this(null);
    }

    public BaseJsonObject(T data) {
        this(data, ResponesCode.SUCCESS);
    }

    public BaseJsonObject(T data, String code) {
        this(data, code, null);
    }

    public BaseJsonObject(T data, String code, String message) {
        this.data = data;
        this.code = code;
        this.message = message;
    }

    @Override
    public void setData(T data) {
        this.data = data;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}

package com.belvefen.kcloud.core.json;

/**
 * The JSON response envelope: data, code and message.
 */
public interface JsonObject<T> {

    void setData(T data);

    void setCode(String code);

    void setMessage(String message);

    T getData();

    String getCode();

    String getMessage();
}

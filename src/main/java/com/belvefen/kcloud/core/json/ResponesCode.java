/*
 * String response codes for the JSON objects: success, general error and binding error.
 */
package com.belvefen.kcloud.core.json;

public final class ResponesCode {
    private ResponesCode() {}

    public static final String SUCCESS = "200";
    public static final String ERROR = "500";
    public static final String ERROR_BINDING_ERROR = "550";
}

/*
 * Turns Spring field-validation errors into an error response whose code is the binding-error code
 * and whose message joins every field error into one string.
 */
package com.belvefen.kcloud.core.json;

import java.util.List;

import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;

/**
 * <p>Description:	用于显示BingdingRequest错误的Json Error Object</p>
 */
public class JsonBindingErrorObject extends JsonErrorObject<Object>{
    public static final String MESSAGE_SEPARATOR = ";";
    public JsonBindingErrorObject(BindingResult result) {
        this(result.getFieldErrors());
    }

    public JsonBindingErrorObject(List<FieldError> errors) {
        // A null or empty list throws, so this object only exists when validation has actually
        // failed.
        if(errors == null || errors.isEmpty()){
            throw new RuntimeException("BindingResult not error");
        }
        super.setCode(ResponesCode.ERROR_BINDING_ERROR);
        StringBuilder strBuilder = new StringBuilder();
        for(FieldError fieldError : errors){
            // Field name and default message are joined with no space; for example, field age with
            // message "must be positive" gives "agemust be positive;".
            String errorMessage = fieldError.getField() + fieldError.getDefaultMessage() + MESSAGE_SEPARATOR;
            strBuilder.append(errorMessage);
        }
        super.setMessage(strBuilder.toString());
    }
}

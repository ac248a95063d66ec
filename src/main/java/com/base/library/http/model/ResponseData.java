/*
 * A plain envelope filled either by Gson from the server's code, message and data fields, or by
 * the static factories for locally made results. isSuccess looks at the code alone, so message and
 * data do not affect it. createError leaves data null and createSuccess leaves message null. The
 * tag is never part of JSON and is only set afterwards, through setTag.
 */
package com.base.library.http.model;

import com.base.library.config.ErrorConfig;

/**
 * The server envelope {"code":..,"message":..,"data":..}. Code 200 is success; every other code
 * is a failure (0 is what local failures carry), LOGIN_EXPIRES_CODE means the token is no longer
 * valid.
 */
public class ResponseData<T> implements IResultData<T> {
    public static final int SUCCESS_CODE = 200;
    /**
     * Subscribers route this code to the owner's login-expired handling instead of showing the
     * message.
     */
    public static final int LOGIN_EXPIRES_CODE = 401;

    public int code;
    public String message;
    public T data;
    /**
     * transient makes Gson skip the field, so a tag is never read from or written to JSON.
     */
    private transient Object tag;

    public static <T> ResponseData<T> createSuccess() {
        return createSuccess(null);
    }

    public static <T> ResponseData<T> createSuccess(T data) {
        ResponseData<T> responseData = new ResponseData<>();
        responseData.code = SUCCESS_CODE;
        responseData.data = data;
        return responseData;
    }

    public static <T> ResponseData<T> createError(int code, String message) {
        ResponseData<T> responseData = new ResponseData<>();
        responseData.code = code;
        responseData.message = message;
        return responseData;
    }

    public static <T> ResponseData<T> createError(ErrorConfig error) {
        // Copies the code and message out of an ErrorConfig into a failed envelope.
        return createError(error.getCode(), error.getMessage());
    }

    public int getSuccessCode() {
        return SUCCESS_CODE;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "ResponseData{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}

package com.base.library.http.model;

/**
 * The envelope every API answers with: a code, a message and the data. The tag lets one observer
 * tell which request a result belongs to.
 */
public interface IResultData<T> {
    int getCode();

    String getMessage();

    T getData();

    boolean isSuccess();

    void setTag(Object tag);

    Object getTag();
}

package com.base.library.http.model;

/**
 * The same envelope under the name some APIs declare.
 */
public class ResultData<T> extends ResponseData<T> {
}

package com.base.library.http.model;

import java.util.List;

/**
 * A page of a list as the server sends it inside the envelope's data.
 */
public class ListData<T> {
    public List<T> list;

    public List<T> getList() {
        return list;
    }
}

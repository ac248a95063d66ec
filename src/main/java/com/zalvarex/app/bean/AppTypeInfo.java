/*
 * App type entry holding a code, a name, a type id and an image resource id.
 */
package com.zalvarex.app.bean;

public class AppTypeInfo {

    public int code;
    public String name;
    public String typeId;
    public int imageRes;

    public AppTypeInfo() {
    }

    /**
     * Leaves typeId null and imageRes at 0.
     */
    public AppTypeInfo(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public AppTypeInfo(int code, String name, String typeId) {
        this.code = code;
        this.name = name;
        this.typeId = typeId;
    }

    /**
     * Differs from the (int, String) constructor by also taking an image resource id as its second
     * argument.
     */
    public AppTypeInfo(int code, int imageRes, String name) {
        this.code = code;
        this.imageRes = imageRes;
        this.name = name;
        this.typeId = typeId;
    }
}

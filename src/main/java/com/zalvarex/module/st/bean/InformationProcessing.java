/*
 * Holds an image value, a name and a hint, all set by its single constructor.
 */
package com.zalvarex.module.st.bean;

public class InformationProcessing {
    public InformationProcessing(int image, String name, String hint) {
        this.image = image;
        this.name = name;
        this.hint = hint;
    }

    public int image;
    public String name;
    public String hint;
}

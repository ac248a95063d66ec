package com.zalvarex.module.st.bean;

/**
 * One document of the home page's information section: image, name and an optional note.
 */
public class InformationProcessing {
    public int image;
    public String name;
    public String hint;

    public InformationProcessing(int image, String name, String hint) {
        this.image = image;
        this.name = name;
        this.hint = hint;
    }
}

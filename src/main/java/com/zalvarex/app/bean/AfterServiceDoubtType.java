/*
 * One after-sales question category, with its id, name and icon.
 */
package com.zalvarex.app.bean;

public class AfterServiceDoubtType {

    public String id;
    public String typeName;
    public String typeIcon;
}

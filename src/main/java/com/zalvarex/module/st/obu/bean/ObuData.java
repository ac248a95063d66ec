/*
 * Plain holder for the OBU data returned by IObuManage.createObuData.
 */
package com.zalvarex.module.st.obu.bean;

public class ObuData {
    public String obuNo;
    public String version;
    public String DateOfSigning;
    public String ExpirationData;
    public String obuTagStatus;
}

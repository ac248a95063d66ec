/*
 * Plain holder of public string fields with no behaviour.
 */
package com.zalvarex.yixingetc.obu.bean;

public class ObuData
{
    public String version, obuNo, ExpirationData, DateOfSigning;

    public String obuTagStatus;

    public ObuData()
    {
    }
}

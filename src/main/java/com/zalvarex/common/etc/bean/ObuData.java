/*
 * Plain holder of OBU fields as public strings. getVersionBin decodes the hex version text into
 * decimal text through ByteUtil, and toString prints the fields for inspection.
 */
package com.zalvarex.common.etc.bean;

import com.zalvarex.common.util.ByteUtil;

public class ObuData {

    public String supplier;//供应商
    public String type;//类型
    public String version;//标准
    public String obuNo;//物理编号
    public String DateOfSigning;//签发时间
    public String ExpirationData;//到期时间
    public String obuTagStatus;//状态


    /**
     * supplierHex is left out of toString.
     */
    public String supplierHex;
    /**
     * Uses the same hex-to-int conversion as ETCCardInfo.getCardVersionBin.
     */
    public String getVersionBin() {
        return ByteUtil.bigBytesToInt(ByteUtil.hexToBin(version),1) + "";
    }

    @Override
    public String toString() {
        return "ObuData{" +
                "supplier='" + supplier + '\'' +
                ", type='" + type + '\'' +
                ", version='" + version + '\'' +
                ", obuNo='" + obuNo + '\'' +
                ", DateOfSigning='" + DateOfSigning + '\'' +
                ", ExpirationData='" + ExpirationData + '\'' +
                ", obuTagStatus='" + obuTagStatus + '\'' +

                '}';
    }
}

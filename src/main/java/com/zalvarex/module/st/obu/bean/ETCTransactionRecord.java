/*
 * Parses one fixed-width hex transaction record into string fields, turning the overdraw limit and
 * the amount into decimal text through MyUtil.
 */
package com.zalvarex.module.st.obu.bean;

import com.genvict.obusdk.manage.MyUtil;

public class ETCTransactionRecord {

    public String onlineSn;
    public String overdrawLimit;
    public String transAmount;
    public String transType;
    public String terminalNo;
    public String transDate;
    public String transTime;

    /**
     * @param transactionRecord 交易记录原始数据（十六进制字符串，至少46个字符）
     * @return 记录有效时返回 true，序号为 FFFF 时返回 false
     */
    public boolean parseFromString(String transactionRecord) {
        // Null or short input returns false before any field is set, so earlier values remain. An
        // FFFF record, by contrast, is fully parsed before false is returned.
        if (transactionRecord == null) return false;
        if (transactionRecord.length() < 46) return false;
        onlineSn = transactionRecord.substring(0, 4);
        // The three-byte value gets a 00 prefix so the four-byte conversion sees eight hex digits;
        // for example, 0001F4 becomes 000001F4.
        String sTemp = "00" + transactionRecord.substring(4, 10);
        overdrawLimit = "" + MyUtil.bigBytesToInt(MyUtil.hexToBin(sTemp), 4);

        sTemp = transactionRecord.substring(10, 18);
        transAmount = "" + MyUtil.bigBytesToInt(MyUtil.hexToBin(sTemp), 4);

        transType = transactionRecord.substring(18, 20);
        terminalNo = transactionRecord.substring(20, 32);
        transDate = transactionRecord.substring(32, 40);
        transTime = transactionRecord.substring(40, 46);
        return !onlineSn.equals("FFFF");
    }
}

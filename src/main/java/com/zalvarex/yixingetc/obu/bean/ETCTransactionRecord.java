/*
 * Splits one transaction record, given as a fixed-layout string, into separate fields.
 */
package com.zalvarex.yixingetc.obu.bean;

import com.genvict.obusdk.manage.MyUtil;

public class ETCTransactionRecord
{
    public String onlineSn;
    public String overdrawLimit;
    public String transAmount;
    public String transType;
    public String terminalNo;
    public String transDate;
    public String transTime;

    // Returns false when the data is too short or the record slot is empty (serial FFFF)
    public boolean parseFromString(String onLineData)
    {
        if (onLineData == null)
        {
            return false;
        }

        if (onLineData.length() < 46)
        {
            return false;
        }
        // Layout is 46 characters: serial 4, limit 6, amount 8, type 2, terminal 12, date 8, time
        // 6. For example, characters 20 to 32 form the terminal number.
        onlineSn = onLineData.substring(0, 4);
        // The limit occupies 6 characters (three bytes). Prefixing 00 pads it to the four bytes
        // passed to bigBytesToInt.
        overdrawLimit = (MyUtil.bigBytesToInt(MyUtil.hexToBin("00" + onLineData.substring(4, 10)), 4) + "");
        transAmount = MyUtil.bigBytesToInt(MyUtil.hexToBin(onLineData.substring(10, 18)), 4) + "";
        transType = onLineData.substring(18, 20);
        terminalNo = onLineData.substring(20, 32);
        transDate = onLineData.substring(32, 40);
        transTime = onLineData.substring(40, 46);
        return !onlineSn.equals("FFFF");
    }
}

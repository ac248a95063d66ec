/* Stand-in for the Genvict OBU SDK: one card transaction record, as the card's record (SFI 0x18)
   gives it. */
package com.genvict.obusdk.data;

public class CardTransactionRecord {

    public final String onlineSn;
    public final String overdrawLimit;
    public final String transAmount;
    public final String transType;
    public final String terminalNo;
    public final String transDate;
    public final String transTime;

    /** record: the 23 bytes as hex text. */
    public CardTransactionRecord(String record) {
        onlineSn = record.substring(0, 4);
        overdrawLimit = "" + Integer.parseInt(record.substring(4, 10), 16);
        transAmount = "" + Long.parseLong(record.substring(10, 18), 16);
        transType = record.substring(18, 20);
        terminalNo = record.substring(20, 32);
        transDate = record.substring(32, 40);
        transTime = record.substring(40, 46);
    }
}

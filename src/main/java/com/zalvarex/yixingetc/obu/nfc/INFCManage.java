/*
 * Declares the card operations the app runs over NFC. A caller connects with a tag first, then
 * reads card data, reads records, or runs the two load steps in order. Each operation returns an
 * Observable of NFCResult whose data string holds JSON or hex. The create methods turn that JSON
 * back into bean objects.
 */
package com.zalvarex.yixingetc.obu.nfc;

import android.nfc.Tag;

import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;

import io.reactivex.Observable;

import java.util.List;

public interface INFCManage {

    /**
     * 判断是否已连接设备
     */
    boolean isConnected();
    /**
     * 连接设备
     */
    Observable<NFCResult> connect(Tag tag);

    /**
     * 获取卡信息
     */
    Observable<NFCResult> getCardInformation();

    /**
     * 读取交易信息（返回出ETCTransactionRecord数组）
     * @param pinCode
     * @param maxNumber
     */
    Observable<NFCResult> readCardTransactionRecord(String pinCode, int maxNumber);

    /**
     * 加圈指令1
     * @param addAmount
     * @param cardNo
     * @param terminalNo
     * @param pinCode
     */
    Observable<NFCResult> loadCreditGetMac1(int addAmount, String cardNo, String terminalNo, String pinCode);

    /**
     * 加圈指令2
     * @param mac
     */
    Observable<NFCResult> loadCreditWriteCard(String mac);

    /**
     * Returns the PIN that readCardTransactionRecord and loadCreditGetMac1 expect for a card
     * number, or null when none applies.
     */
    String getPinCode(String cardNo);

    /**********************直接发送指令**********************/
    /**
     * 进入ETC 指令
     */
    Observable<NFCResult> inEtc0015();
    /**
     * 进入ETC 指令
     */
    Observable<NFCResult> inEtc0016();
    /**
     * 进入ETC 指令
     */
    Observable<NFCResult> inEtcDF01();
    /**
     * 获取随机数 指令
     */
    Observable<NFCResult> getEtcRandom();
    /******************************************************/

    ETCCardInfo createEtcCardInfo(String json);
    /**
     * Parses the JSON array that readCardTransactionRecord leaves in NFCResult.data.
     */
    List<ETCTransactionRecord> createEtcTransactionRecords(String json);
    ETCCreditForLoadResult createEtcCreditForLoadResult(String json);

     Observable<NFCResult> command(String hexCommand);

}

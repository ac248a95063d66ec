/*
 * Hands out one cached STNFCManage through a lazily created singleton factory and reports whether
 * it is connected.
 */
package com.zalvarex.yixingetc.obu.nfc;

public class NFCManagerFactory {

    INFCManage nfcManage;
    static NFCManagerFactory factory;


    private NFCManagerFactory (){}

    public synchronized INFCManage getNFCManage(String terminalName){

            if(null == nfcManage || !(nfcManage instanceof STNFCManage)){
                nfcManage = new STNFCManage();
            }
        return nfcManage;
    }

    public static synchronized NFCManagerFactory getInstance(){
        if(null == factory){
            factory = new NFCManagerFactory();
        }
        return factory;
    }


    public boolean isConnected(){
        if(null != nfcManage){
            return nfcManage.isConnected();
        }else {
            return false;
        }
    }

    /**
     * Afterwards isConnected returns false until getNFCManage builds a new manager; the card
     * connection is not closed here.
     */
    public void disconnectDevice(){
        nfcManage = null;
    }

}

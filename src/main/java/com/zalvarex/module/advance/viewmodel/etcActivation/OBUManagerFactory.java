/*
 * Holds, as a lazily created singleton, the one OBU manager in use and the last Bluetooth name
 * seen. checkBle picks the manager class from etcTypeId and from that class's own name check, and
 * it keeps the current instance when it is already of the chosen class. After disconnectDevice
 * clears the manager, getObuManage rebuilds one from the remembered name. isConnected and
 * disconnectDevice forward to the current manager when one exists.
 */
package com.zalvarex.module.advance.viewmodel.etcActivation;

import android.text.TextUtils;

import com.zalvarex.common.etc.IObuManage;
import com.zalvarex.module.advance.obu.GZAtsObuManage;
import com.zalvarex.module.advance.obu.HBAtsObuManage;
import com.zalvarex.module.advance.obu.HBGVObuManager;
import com.zalvarex.module.advance.obu.HNAtsObuManage;
import com.zalvarex.module.advance.obu.HeNanAtsObuManage;

public class OBUManagerFactory {

    static OBUManagerFactory factory;
    IObuManage iObuManage;
    /**
     * Remembered by every checkBle call, even a rejected one, so getObuManage can rebuild a
     * manager after a disconnect.
     */
    String bleName;

    private OBUManagerFactory(){
    }

    public static void initialize() {
    }

    /**
     * 检查蓝牙是否支持
     */
    public synchronized boolean checkBle(String bleName, String etcTypeId) {
        // Stored before any check, so a name that no manager accepts still replaces the previous
        // one.
        this.bleName = bleName;

        if("13011".equals(etcTypeId)){
            if (HBAtsObuManage.checkBle(bleName)){
                // An instance of the chosen class is kept rather than replaced; a manager of a
                // different class is replaced.
                if(iObuManage != null && iObuManage instanceof HBAtsObuManage){
                    return true;
                }
                iObuManage = new HBAtsObuManage();
                return true;
            }
        }else if("52012".equals(etcTypeId)){
            if (GZAtsObuManage.checkBle(bleName)){
                if(iObuManage != null && iObuManage instanceof GZAtsObuManage){
                    return true;
                }
                iObuManage = new GZAtsObuManage();
                return true;
            }
        }else if("43012".equals(etcTypeId)){
            if (HNAtsObuManage.checkBle(bleName)){
                if(iObuManage != null && iObuManage instanceof HNAtsObuManage){
                    return true;
                }
                iObuManage = new HNAtsObuManage();
                return true;
            }
        }else if("13022".equals(etcTypeId)){
            if (HBAtsObuManage.checkBle(bleName)){
                if(iObuManage != null && iObuManage instanceof HBAtsObuManage){
                    return true;
                }
                iObuManage = new HBAtsObuManage();
                return true;
            } else if (HBGVObuManager.checkBle(bleName)){
                if(iObuManage != null && iObuManage instanceof HBGVObuManager){
                    return true;
                }
                iObuManage = new HBGVObuManager();
                return true;
            }
        }else if("13021".equals(etcTypeId)){
            if (HBAtsObuManage.checkBle(bleName)){
                if(iObuManage != null && iObuManage instanceof HBAtsObuManage){
                    return true;
                }
                iObuManage = new HBAtsObuManage();
                return true;
            } else if (HBGVObuManager.checkBle(bleName)){
                if(iObuManage != null && iObuManage instanceof HBGVObuManager){
                    return true;
                }
                iObuManage = new HBGVObuManager();
                return true;
            }
        }else if(("41014").equals(etcTypeId)){ //etcTypeId为河南的
                if (HeNanAtsObuManage.checkBle(bleName)){
                if(iObuManage != null &&  iObuManage instanceof HeNanAtsObuManage){
                    return true;
                } else {
                    iObuManage = new HeNanAtsObuManage();
                    return true;
                }
            }
        }
        // An unknown etcTypeId, or a name that the matching classes reject, returns false and
        // leaves iObuManage as it was. For example, type 13011 with a name HBAtsObuManage rejects
        // keeps whatever manager already existed.
        return false;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one factory.
     */
    public synchronized static OBUManagerFactory getInstance() {
        if (factory == null) {
            factory = new OBUManagerFactory();
        }
        return factory;
    }


    public IObuManage getObuManage(String etcTypeId) {

        // Rebuilds only when no manager exists and a name has been seen. With a manager present,
        // etcTypeId is ignored and the current one is returned, even if it was chosen for another
        // type; null can still come back when the name is rejected.
        if(iObuManage == null && !TextUtils.isEmpty(bleName)){
            checkBle(bleName, etcTypeId);
        }
        return iObuManage;
    }

    public boolean isConnected(){

        if(iObuManage != null )
            return iObuManage.isConnected();
        return false;
    }

    public void disconnectDevice(){
        if(iObuManage != null )
            iObuManage.disconnectDevice();
        // Cleared even when nothing was set, so the next getObuManage goes through checkBle with
        // the remembered name.
        iObuManage = null;
    }
}

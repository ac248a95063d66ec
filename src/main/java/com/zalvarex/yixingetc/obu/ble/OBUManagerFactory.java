/*
 * A process-wide singleton that picks and keeps one IObuManage chosen by Bluetooth device name.
 * checkBle must succeed before getObuManage returns a manager. disconnectDevice disconnects that
 * manager and clears the choice, so the next device needs checkBle again. initialize hands the
 * application context to the SDK singleton.
 */
package com.zalvarex.yixingetc.obu.ble;

import com.base.library.application.MainApplication;
import com.genvict.obusdk.user.interfaces.ObuInterface;
import com.zalvarex.module.st.obu.ble.IObuManage;

public class OBUManagerFactory {

    private OBUManagerFactory() {
    }

    static OBUManagerFactory factory;
    IObuManage iObuManage;

    /**
     * JY prefixes are tested before WJObuManage's. A manager of the matching type already held is
     * reused, a manager of another type is replaced, and an unknown name returns false and leaves
     * the current manager in place.
     */
    public synchronized boolean checkBle(String deviceName) {
        if (JYObuManager.checkBle(deviceName)) {
            if (iObuManage == null || !(iObuManage instanceof JYObuManager))
                iObuManage = new JYObuManager();
            return true;
        } else if (WJObuManage.checkBle(deviceName)) {
            if (iObuManage == null || !(iObuManage instanceof WJObuManage))
                iObuManage = new WJObuManage();
            return true;
        } else {
            return false;
        }
    }

    public static synchronized OBUManagerFactory getInstance() {
        if (factory == null) {
            factory = new OBUManagerFactory();
            return factory;
        }
        return factory;
    }

    public static void initialize() {
        ObuInterface.getInstance().initialize(MainApplication.appContext);
    }

    public IObuManage getObuManage() {
        return iObuManage;
    }

    public boolean isConnected() {
        if (iObuManage != null) {
            return iObuManage.isConnected();
        }
        return false;
    }

    public void disconnectDevice() {
        if (iObuManage != null) {
            iObuManage.disconnectDevice();
        }
        iObuManage = null;
    }
}

package com.altator.gbapi.ArtcCallBack;

/**
 * Results that ArtcObuManger hands to its caller: connection state, connect, disconnect and the
 * replies of the device and APDU channels.
 */
public interface ArtcInterface {

    interface BleConnStatusCallBack {
        /**
         * 0 after a disconnection, 4 after an unexpected one.
         */
        void onConnStatusListener(int status);
    }

    interface BleConnectCallBack {
        void onSuccess();

        void onFail(String message);
    }

    interface BleDevDisconnectCallBack {
        void onResult(int code, String message);
    }

    interface SendDataCallBack {
        /**
         * One response a sent APDU, in the order sent, as hex.
         */
        void onSuccess(String[] apdus);

        void onFail(String message);
    }

    interface SendDevDataCallBack {
        void onSuccess(String data);

        void onFail(String message);
    }
}

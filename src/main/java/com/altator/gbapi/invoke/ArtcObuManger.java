/*
 * Wraps a Bluetooth LE link to an ETC on-board unit as one shared instance: configuration,
 * scanning, connecting and disconnecting, and request/response commands. Each command method
 * builds a frame whose first byte names the request (A2, A3, AC, A5, A9, AA) and writes it with
 * ArtcBleWrite.write to the address of artcBleDevice. The reply is parsed with the matching
 * HeBeiDataContent type, and a status byte of 0 counts as success before the result reaches the
 * caller's callback. artcBleDevice is set only when a connection succeeds, so connectBleDev or
 * resetConnect must succeed before any command method runs. mBleConnStatusCallBack receives the
 * disconnect events from both connect paths.
 */
package com.altator.gbapi.invoke;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.altator.gbapi.ArtcCallBack.ArtcETCCallback;
import com.altator.gbapi.ArtcCallBack.ArtcInitCallback;
import com.altator.gbapi.ArtcCallBack.ArtcInterface;
import com.altator.gbapi.ArtcCallBack.BleConnectCallback;
import com.altator.gbapi.ArtcCallBack.BleResponseCallback;
import com.altator.gbapi.ArtcCallBack.BleScanCallback;
import com.altator.gbapi.BleUtils.ArtcBleConfig;
import com.altator.gbapi.BleUtils.ArtcBleConnect;
import com.altator.gbapi.BleUtils.ArtcBleManage;
import com.altator.gbapi.BleUtils.ArtcBleWrite;
import com.altator.gbapi.bean.ArtcBleDevice;
import com.altator.gbapi.bean.ArtcBleLog;
import com.altator.gbapi.bean.Handshake;
import com.altator.gbapi.datahandler.EtcTLV;
import com.altator.gbapi.datahandler.HeBeiDataContent;
import com.altator.gbapi.utils.DataTool;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 路网管理
 */
public class ArtcObuManger {
    /**
     * Log tag passed to ArtcBleLog from the constructor.
     */
    private final String TAG = "ArtcObuManger";
    /**
     * Listener set by onConnStatusListener; while it is null, both connect callbacks return early
     * on a disconnect and drop the event.
     */
    private ArtcInterface.BleConnStatusCallBack mBleConnStatusCallBack;
    /**
     * Context from the first getInstance call only; later calls reuse the existing instance and
     * ignore their argument.
     */
    private final Context mContext;
    /**
     * volatile so that a thread reading instance outside the lock in getInstance sees a fully
     * built object.
     */
    private static volatile ArtcObuManger instance;
    private final ArtcBleManage bleManage;
    /**
     * Device stored when a connection succeeds; every write and disconnect method reads its
     * Bluetooth address.
     */
    private ArtcBleDevice artcBleDevice;

    /**
     * Copies the arguments into the shared ArtcBleConfig returned by ArtcBleManage.getConfig and
     * only then calls ArtcBleManage.init, so init sees the new values. The timeout values are
     * passed through unchanged, and initMode is always set to 3 whatever the caller passes.
     */
    public static void InitSDK(Context context,
                               boolean isDebug,
                               String superPassword,
                               long connectionRetryInterval,
                               long connectionMaxTimeout,
                               long operationTimeout,
                               ArtcInitCallback initCallback) {
        ArtcBleConfig bleConfig = ArtcBleManage.getConfig();
        bleConfig.debug = isDebug;
        bleConfig.superPassword = superPassword;
        bleConfig.connectionMaxTimeout = connectionMaxTimeout;
        bleConfig.connectionRetryInterval = connectionRetryInterval;
        bleConfig.operationTimeout = operationTimeout;
        bleConfig.initMode = 3;
        ArtcBleManage.init(context, initCallback);
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private ArtcObuManger(Context context) {
        bleManage = ArtcBleManage.getInstance();
        ArtcBleLog.i(TAG, "路网SDK版本：ArtcGB_SDK_v1.1.1");
        this.mContext = context;
    }

    /**
     * Double-checked locking. The first null test avoids taking the lock once the instance exists.
     * The second test inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static ArtcObuManger getInstance(Context context) {
        if (instance == null) {
            synchronized (ArtcObuManger.class) {
                if (instance == null) {
                    instance = new ArtcObuManger(context);
                }
            }
        }
        return instance;
    }

    /**
     * 验证设备存在可用性
     */
    public boolean isSupportBle(Context context) {
        return bleManage.isSupportBle(context);
    }

    /**
     * 判断蓝牙是否可用
     *
     * @return true 可用。false 不可用
     */
    public boolean isBleEnable() {
        return bleManage.isBluetoothEnabled();
    }

    /**
     * 开启蓝牙
     */
    public void turnOnBlueTooth(Activity activity) {
        // Does nothing if Bluetooth is already on. Otherwise it launches the system enable request
        // only when BLUETOOTH_CONNECT is granted; without the permission it returns and no
        // callback or result follows.
        if (!bleManage.isBluetoothEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Checks the permission against the context held by bleManage, not against mContext or
            // the activity.
            if (ActivityCompat.checkSelfPermission(this.bleManage.context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the value the activity's onActivityResult receives for this
                // request.
                activity.startActivityForResult(intent, 1);
                return;
            }
            return;
        }
    }

    /**
     * 扫描设备
     */
    public void startScanBleDevice(BleScanCallback bleScanCallback) {
        bleManage.startScan(bleScanCallback);
    }

    /**
     * 停止扫描设备
     */
    public void stopScanBleDevice() {
        bleManage.stopScan();
    }

    /**
     * 连接指定路网设备
     */
    public void connectBleDev(BluetoothDevice bluetoothDevice, ArtcInterface.BleConnectCallBack bleConnectCallBack) {
        // Wraps the platform device using its address and name; the third constructor argument is
        // null.
        ArtcBleDevice bleDevice = new ArtcBleDevice(bluetoothDevice.getAddress(), bluetoothDevice.getName(), null);
        String bleDevName = bleDevice.getBleName();
        // Only names starting with "ETC" reach the connect path. Any other name, including a null
        // one, fails right away with code 2050. Example: "ETC-01" proceeds, and "OBU-01" gets
        // "错误码：2050".
        if (bleDevName != null && bleDevName.startsWith("ETC")) {
            // Writes connectMode 12 into the shared config before any connection attempt starts.
            ArtcBleManage.getConfig().connectMode = 12;
            // connectionState is static on ArtcBleConnect, so it reflects the link as a whole. A
            // value of 1 (connecting) or 2 (connected) makes this call report through onFail
            // instead of starting a second connect.
            if (ArtcBleConnect.connectionState == 1) {
                bleDevice.setConnectionState(BluetoothProfile.STATE_CONNECTING);
                bleConnectCallBack.onFail(bleDevName + "设备连接中...");
                return;
            }
            if (ArtcBleConnect.connectionState == 2) {
                bleDevice.setConnectionState(BluetoothProfile.STATE_CONNECTED);
                bleConnectCallBack.onFail(bleDevName + "设备已连接");
                return;
            }

            BleConnectCallback bleConnectCallback = new BleConnectCallback() {
                @Override
                public void onConnectionChanged(ArtcBleDevice device) {
                    super.onConnectionChanged(device);
                    System.out.println("连接状态：" + device.getConnectionState());
                    if (device.isConnected()) {
                        // Stores the wrapper built above, not the device object the event carries.
                        artcBleDevice = bleDevice;
                        bleConnectCallBack.onSuccess();
                    } else if (device.isConnecting()) {
                        System.out.println("连接中...");
                    } else if (device.isDisconnected()) {
                        // A disconnect with state 4 is forwarded to the listener as 4, and any
                        // other disconnect as 0. Nothing is forwarded when no listener is set.
                        if (device.getConnectionState() == 4) {
                            if (mBleConnStatusCallBack == null) return;
                            mBleConnStatusCallBack.onConnStatusListener(4);
                        } else {
                            if (mBleConnStatusCallBack == null) return;
                            mBleConnStatusCallBack.onConnStatusListener(0);
                        }
                    }
                }

                @Override
                public void onConnectFailed(ArtcBleDevice bleDevice, int errorCode) {
                    super.onConnectFailed(bleDevice, errorCode);
                    // Only the numeric error code reaches the caller, inside the "错误码：" message.
                    bleConnectCallBack.onFail("错误码：" + errorCode);
                }
            };

            // prepareConnect and connect run together under bleManage.connectLock, so no other
            // code holding that lock can run between the two calls.
            synchronized (bleManage.connectLock) {
                bleManage.prepareConnect();
                bleManage.bleConnect.connect(bleDevice, bleConnectCallback);
            }
        } else {
            bleConnectCallBack.onFail("错误码：2050");
        }
    }

    /**
     * Returns the placeholder text "未连接蓝牙设备" when no device has been stored; otherwise it returns
     * the stored device's name.
     */
    public String getCurrentConnDevName() {
        String devName;
        if (artcBleDevice == null) {
            devName = "未连接蓝牙设备";
            return devName;
        } else {
            devName = artcBleDevice.getBleName();
        }
        return devName;
    }

    /**
     * 重连
     */
    public void resetConnect(ArtcInterface.BleConnectCallBack resetConnCallback) {
        // Asks the connection layer to reconnect artcBleDevice, with no name or connection-state
        // check. Unlike connectBleDev, on success it stores the device object reported by the
        // event.
        BleConnectCallback bleConnectCallback = new BleConnectCallback() {
            @Override
            public void onConnectFailed(ArtcBleDevice bleDevice, int errorCode) {
                super.onConnectFailed(bleDevice, errorCode);
                resetConnCallback.onFail("错误码：" + errorCode);
            }

            @Override
            public void onConnectionChanged(ArtcBleDevice device) {
                super.onConnectionChanged(device);
                System.out.println("连接状态：" + device.getConnectionState());
                if (device.isConnected()) {
                    artcBleDevice = device;
                    resetConnCallback.onSuccess();
                } else if (device.isConnecting()) {
                    System.out.println("连接中...");
                } else if (device.isDisconnected()) {
                    // Same disconnect mapping as in connectBleDev: state 4 becomes 4, and any
                    // other disconnect becomes 0 for the status listener.
                    if (device.getConnectionState() == 4) {
                        if (mBleConnStatusCallBack == null) return;
                        mBleConnStatusCallBack.onConnStatusListener(4);
                    } else {
                        if (mBleConnStatusCallBack == null) return;
                        mBleConnStatusCallBack.onConnStatusListener(0);
                    }
                }
            }
        };
        bleManage.bleConnect.reconnect(artcBleDevice, bleConnectCallback);
    }

    /**
     * 手动断开连接
     */
    public void disconnectDevice() {
        // With no stored device this returns quietly, without calling the connection layer.
        if (artcBleDevice == null) {
            return;
        }
        bleManage.bleConnect.disconnect(artcBleDevice.getBleAddress());
    }

    /**
     * 主动断开连接，支持异步返回结果
     */
    public void disconnectDevice(ArtcInterface.BleDevDisconnectCallBack disconnCallback) {
        // With no stored device the callback gets code 2009 at once, on the calling thread.
        if (artcBleDevice == null) {
            disconnCallback.onResult(2009, "没有设备可断开");
            return;
        }

        BleConnectCallback bleConnectCallback = new BleConnectCallback() {
            @Override
            public void onDisconnect(int errorCode) {
                super.onDisconnect(errorCode);
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (errorCode == 0) {
                            disconnCallback.onResult(0, "主动断开成功");
                        } else if (errorCode != 4) {
                            disconnCallback.onResult(errorCode, "主动断开失败");
                        }
                    }
                }, 2000);
            }
        };
        bleManage.bleConnect.disconnectForResult(artcBleDevice.getBleAddress(), bleConnectCallback);
    }

    /**
     * 主动断开连接，支持异步返回结果
     */
    public void disconnectDeviceByForce(BleConnectCallback bleConnectCallback) {
        // With no stored device the caller's onDisconnect is called directly with 2009, and
        // nothing is written.
        if (artcBleDevice == null) {
            bleConnectCallback.onDisconnect(2009);
            return;
        }

        // Builds the frame [0xA5, length, 0xC3]: a three-byte array whose second byte is the
        // length field of A5DataContent, followed by the single payload byte.
        byte[] payload5 = new byte[]{(byte) 0xC3};
        HeBeiDataContent.A5DataContent dataContent5 = new HeBeiDataContent.A5DataContent(payload5);
        byte[] sendBytes5 = new byte[2 + payload5.length];
        sendBytes5[0] = (byte) 0xA5;
        sendBytes5[1] = dataContent5.length;
        System.arraycopy(payload5, 0, sendBytes5, 2, payload5.length);
        ArtcBleLog.i("HeBeiDataContent", "A5 设备通道：" + DataTool.bytesToHex(sendBytes5));

        // A successful write response is ignored here. A write failure reaches the caller's
        // onDisconnect with its code unless the code is 2065.
        ArtcBleWrite.write(artcBleDevice.getBleAddress(), sendBytes5, new BleResponseCallback() {
            @Override
            public void onResponseResult(int packageNo, byte[] datas) {
            }

            @Override
            public void onResponseFail(int errorCode, String errorMsg) {
                super.onResponseFail(errorCode, errorMsg);
                System.out.println(errorMsg);
                if (errorCode != 2065) {
                    bleConnectCallback.onDisconnect(errorCode);
                }
            }
        });
        // After the write is issued, marks the shared ArtcBleConnect for a forced disconnect and
        // gives it the caller's callback.
        ArtcBleConnect artcBleConnect = bleManage.bleConnect;
        artcBleConnect.forceDisconnect = true;
        artcBleConnect.forceDisconnectCallback = bleConnectCallback;
    }

    /**
     * 蓝牙连接状态监听
     */
    public void onConnStatusListener(ArtcInterface.BleConnStatusCallBack bleConnStatusCallBack) {
        // Replaces any earlier listener; passing null stops the connect callbacks from forwarding
        // disconnect states.
        mBleConnStatusCallBack = bleConnStatusCallBack;
    }

    /**
     * 设备握手
     */
    public void Handshake(ArtcInterface.SendDevDataCallBack sendDevDataCallBack) {
        new HeBeiDataContent.A2DataContent();
        ArtcBleLog.i("HeBeiDataContent", "A2 设备握手");
        // The handshake request is the one byte 0xA2, with no length or payload.
        byte[] sendA2Bytes = {(byte) 0xA2};
        ArtcBleWrite.write(artcBleDevice.getBleAddress(), sendA2Bytes, new BleResponseCallback() {
            @Override
            public void onResponseResult(int packageNo, byte[] datas) {
                // Only packageNo 0 counts as a usable reply; any other value is reported as
                // "[n]出错" with that number.
                if (packageNo == 0) {
                    // A null result from B2DataContent.parse gives "[4001]握手失败". A non-zero status
                    // gives the same text followed by the status byte in hex, and status 0 returns
                    // the payload as hex.
                    HeBeiDataContent.B2DataContent b2DataContent = HeBeiDataContent.B2DataContent.parse(datas);
                    if (b2DataContent != null) {
                        if (b2DataContent.status == 0) {
                            Handshake handshake = new Handshake();
                            handshake.setStatus(b2DataContent.status);
                            // Maps the parsed fields as length to rLen, mode to deviceType and
                            // flag to packageLen.
                            handshake.setrLen(b2DataContent.length);
                            handshake.setDeviceType(b2DataContent.mode);
                            handshake.setPackageLen(b2DataContent.flag);
                            handshake.setData(b2DataContent.payload);
                            sendDevDataCallBack.onSuccess(bytes2hex(b2DataContent.payload));
                        } else {
                            sendDevDataCallBack.onFail("[4001]握手失败:" + bytes2hex(new byte[]{b2DataContent.status}));
                        }
                    } else {
                        sendDevDataCallBack.onFail("[4001]握手失败");
                    }
                } else {
                    sendDevDataCallBack.onFail("[" + packageNo + "]出错");
                }
            }

            @Override
            public void onResponseFail(int errorCode, String errorMsg) {
                super.onResponseFail(errorCode, errorMsg);
                sendDevDataCallBack.onFail("[" + errorCode + "]握手出错：" + errorMsg);
            }
        });
    }

    /**
     * 传输APDU命令（A5/B5透传通道）
     */
    public void getDeviceInfo(String apduStr, ArtcInterface.SendDevDataCallBack sendDevDataCallBack) {
        // Converts the hex text to bytes and frames it as [0xA5, length, APDU bytes]. The second
        // byte is A5DataContent's length field. Example: a 5-byte APDU gives a 7-byte frame.
        byte[] apduBytes = hex2bytes(apduStr);
        HeBeiDataContent.A5DataContent dataContent5 = new HeBeiDataContent.A5DataContent(apduBytes);
        byte[] sendBytes5 = new byte[2 + apduBytes.length];
        sendBytes5[0] = (byte) 0xA5;
        sendBytes5[1] = dataContent5.length;
        System.arraycopy(apduBytes, 0, sendBytes5, 2, apduBytes.length);
        ArtcBleLog.i("HeBeiDataContent", "A5 设备通道：" + DataTool.bytesToHex(sendBytes5));

        ArtcBleWrite.write(artcBleDevice.getBleAddress(), sendBytes5, new BleResponseCallback() {
            @Override
            public void onResponseResult(int packageNo, byte[] datas) {
                if (packageNo == 0) {
                    HeBeiDataContent.B5DataContent b5DataContent = HeBeiDataContent.B5DataContent.parse(datas);
                    if (b5DataContent != null) {
                        if (b5DataContent.status == 0) {
                            // The first payload byte is dropped and the rest is returned as hex.
                            // Example: payload {0x01, 0x90, 0x00} yields the hex of {0x90, 0x00}.
                            byte[] resApduBytes = new byte[b5DataContent.payload.length - 1];
                            System.arraycopy(b5DataContent.payload, 1, resApduBytes, 0, b5DataContent.payload.length - 1);
                            sendDevDataCallBack.onSuccess(DataTool.bytesToHex(resApduBytes));
                        } else {
                            // A non-zero status is reported as code 4003 with the status byte in
                            // hex. A null parse result gives the same code without the byte.
                            sendDevDataCallBack.onFail("[4003]接收设备信息有误:" + DataTool.bytesToHex(new byte[]{b5DataContent.status}));
                        }
                    } else {
                        sendDevDataCallBack.onFail("[4003]接收设备信息有误");
                    }
                } else {
                    sendDevDataCallBack.onFail("[" + packageNo + "]设备通道出错");
                }
            }

            @Override
            public void onResponseFail(int errorCode, String errorMsg) {
                super.onResponseFail(errorCode, errorMsg);
                sendDevDataCallBack.onFail("[" + errorCode + "]传输指令通道出错:" + errorMsg);
            }
        });
    }

    /**
     * 传输APDU命令（A3/B3 ICC 明文通道）
     * channel 0 ICC通道 1 ESAM通道
     */
    public void transCommand(int channel, String[] apdus, ArtcInterface.SendDataCallBack sendDataCallBack) {
        // The APDUs are TLV-encoded with EtcTLV. Channel 0 wraps the result in A3DataContent and
        // channel 1 in ACDataContent, both with 0x00 as the first argument. Any other channel
        // fails with 4002 before anything is written.
        byte[] sendA3Bytes;
        EtcTLV etcTLV = new EtcTLV(apdus);
        byte[] tlvByte = etcTLV.encode();
        //ICC明文通道
        if (channel == 0) {
            HeBeiDataContent.A3DataContent dataContent = new HeBeiDataContent.A3DataContent((byte) 0x00, tlvByte);
            sendA3Bytes = dataContent.toBytes();
            //ESAM明文通道
        } else if (channel == 1) {
            HeBeiDataContent.ACDataContent dataContent = new HeBeiDataContent.ACDataContent((byte) 0x00, tlvByte);
            sendA3Bytes = dataContent.toBytes();
        } else {
            sendDataCallBack.onFail("[4002]指令类型输入错误");
            return;
        }

        // The device check comes after the frame is built, so a bad channel is reported before a
        // missing connection.
        if (artcBleDevice == null) {
            sendDataCallBack.onFail("[4002]未连接蓝牙设备");
            return;
        }
        ArtcBleWrite.write(artcBleDevice.getBleAddress(), sendA3Bytes, new BleResponseCallback() {
            @Override
            public void onResponseResult(int packageNo, byte[] datas) {
                // The reply is parsed with the type that matches the channel: B3DataContent for 0
                // and BCDataContent for 1. Success also needs the decoded TLV to hold as many
                // responses as APDUs were sent. Example: 3 APDUs sent and 2 decoded gives
                // "数据集不完整".
                if (packageNo == 0) {
                    //ICC明文通道
                    if (channel == 0) {
                        HeBeiDataContent.B3DataContent b3DataContent = HeBeiDataContent.B3DataContent.parse(datas);
                        if (b3DataContent != null) {
                            if (b3DataContent.status == 0) {
                                String[] resApdus = EtcTLV.decode(b3DataContent.payload);
                                if (resApdus.length == apdus.length) {
                                    sendDataCallBack.onSuccess(resApdus);
                                } else {
                                    sendDataCallBack.onFail("[4002]ICC通道接收数据集不完整");
                                }
                            } else {
                                sendDataCallBack.onFail("[4002]ICC通道接收数据失败:" + bytes2hex(new byte[]{b3DataContent.status}));
                            }
                        } else {
                            sendDataCallBack.onFail("[4002]ICC通道接收数据失败");
                        }
                        //ESAM明文通道
                    } else if (channel == 1) {
                        HeBeiDataContent.BCDataContent bCDataContent = HeBeiDataContent.BCDataContent.parse(datas);
                        if (bCDataContent != null) {
                            if (bCDataContent.status == 0) {
                                String[] resApdus = EtcTLV.decode(bCDataContent.payload);
                                if (resApdus.length == apdus.length) {
                                    sendDataCallBack.onSuccess(resApdus);
                                } else {
                                    sendDataCallBack.onFail("[4002]ESAM通道接收数据集不完整");
                                }
                            } else {
                                sendDataCallBack.onFail("[4002]ESAM通道接收数据失败:" + bytes2hex(new byte[]{bCDataContent.status}));
                            }
                        } else {
                            sendDataCallBack.onFail("[4002]ESAM通道接收数据失败");
                        }
                    } else {
                        sendDataCallBack.onFail("[4002]异常");
                    }
                } else {
                    sendDataCallBack.onFail("[" + packageNo + "]明文通道操作出错");
                }
            }

            @Override
            public void onResponseFail(int errorCode, String errorMsg) {
                super.onResponseFail(errorCode, errorMsg);
                // A write failure reports only the error code; errorMsg is not included in the
                // text passed to the caller.
                sendDataCallBack.onFail("[" + errorCode + "]明文通道操作出错");
            }
        });
    }

    /**
     * 传输APDU命令（A3/B3 ICC 密文通道）
     * channel 0 ICC通道 1 ESAM通道
     */
    public void miwenCommand(int channel, String[] apdus, ArtcInterface.SendDataCallBack sendDataCallBack) {
        // Builds the same TLV body as transCommand, but passes 0x01 instead of 0x00 as the first
        // constructor argument for both the A3 and AC frames.
        byte[] sendA3Bytes;
        EtcTLV etcTLV = new EtcTLV(apdus);
        byte[] tlvByte = etcTLV.encode();
        //ICC密文通道
        if (channel == 0) {
            HeBeiDataContent.A3DataContent dataContent = new HeBeiDataContent.A3DataContent((byte) 0x01, tlvByte);
            sendA3Bytes = dataContent.toBytes();
            //ESAM密文通道
        } else if (channel == 1) {
            HeBeiDataContent.ACDataContent dataContent = new HeBeiDataContent.ACDataContent((byte) 0x01, tlvByte);
            sendA3Bytes = dataContent.toBytes();
        } else {
            sendDataCallBack.onFail("[4002]指令类型输入错误");
            return;
        }

        // There is no artcBleDevice null check before this write, unlike in transCommand.
        ArtcBleWrite.write(artcBleDevice.getBleAddress(), sendA3Bytes, new BleResponseCallback() {
            @Override
            public void onResponseResult(int packageNo, byte[] datas) {
                // Response handling follows transCommand: B3 or BC by channel, status 0, then
                // equal response and request counts. Only the message texts differ.
                if (packageNo == 0) {
                    //ICC密文通道
                    if (channel == 0) {
                        HeBeiDataContent.B3DataContent b3DataContent = HeBeiDataContent.B3DataContent.parse(datas);
                        if (b3DataContent != null) {
                            if (b3DataContent.status == 0) {
                                String[] resApdus = EtcTLV.decode(b3DataContent.payload);
                                if (resApdus.length == apdus.length) {
                                    sendDataCallBack.onSuccess(resApdus);
                                } else {
                                    sendDataCallBack.onFail("[4002]ICC密文通道接收数据集不完整");
                                }
                            } else {
                                sendDataCallBack.onFail("[4002]ICC密文通道接收数据失败:" + bytes2hex(new byte[]{b3DataContent.status}));
                            }
                        } else {
                            sendDataCallBack.onFail("[4002]ICC密文通道接收数据失败");
                        }
                        //ESAM密文通道
                    } else if (channel == 1) {
                        HeBeiDataContent.BCDataContent bCDataContent = HeBeiDataContent.BCDataContent.parse(datas);
                        if (bCDataContent != null) {
                            if (bCDataContent.status == 0) {
                                String[] resApdus = EtcTLV.decode(bCDataContent.payload);
                                if (resApdus.length == apdus.length) {
                                    sendDataCallBack.onSuccess(resApdus);
                                } else {
                                    sendDataCallBack.onFail("[4002]ESAM密文通道接收数据集不完整");
                                }
                            } else {
                                sendDataCallBack.onFail("[4002]ESAM密文通道接收数据失败:" + bytes2hex(new byte[]{bCDataContent.status}));
                            }
                        } else {
                            sendDataCallBack.onFail("[4002]ESAM密文通道接收数据失败");
                        }
                    }
                } else {
                    sendDataCallBack.onFail("[" + packageNo + "]密文通道操作出错");
                }
            }

            @Override
            public void onResponseFail(int errorCode, String errorMsg) {
                super.onResponseFail(errorCode, errorMsg);
                sendDataCallBack.onFail("[" + errorCode + "]密文通道操作出错");
            }
        });
    }

    /**
     * 复位PICC（A9）
     */
    public void resetPICC(byte[] reset, ArtcETCCallback etcCallback) {
        // Frames the reset bytes as [0xA9, length, reset...], with the length byte taken from
        // A9DataContent. Results go through onResetInfo: 0 with the payload hex on success, 4004
        // with the status byte, 4003 if parsing fails, and the packageNo or write error code
        // otherwise.
        HeBeiDataContent.A9DataContent a9Dcontent = new HeBeiDataContent.A9DataContent(reset);
        byte[] sendA9Bytes = new byte[2 + reset.length];
        sendA9Bytes[0] = (byte) 0xA9;
        sendA9Bytes[1] = a9Dcontent.length;
        System.arraycopy(reset, 0, sendA9Bytes, 2, reset.length);
        ArtcBleLog.i("HeBeiDataContent", "A9 PICC复位：" + DataTool.bytesToHex(sendA9Bytes));
        ArtcBleWrite.write(artcBleDevice.getBleAddress(), sendA9Bytes, new BleResponseCallback() {
            @Override
            public void onResponseResult(int packageNo, byte[] datas) {
                if (packageNo == 0) {
                    HeBeiDataContent.B9DataContent b9DataContent = HeBeiDataContent.B9DataContent.parse(datas);
                    if (b9DataContent != null) {
                        if (b9DataContent.status == 0) {
                            etcCallback.onResetInfo(0, DataTool.bytesToHex(b9DataContent.payload));
                        } else {
                            etcCallback.onResetInfo(4004, "复位PICC失败：" + DataTool.bytesToHex(new byte[]{b9DataContent.status}));
                        }
                    } else {
                        etcCallback.onResetInfo(4003, "复位PICC失败");
                    }
                } else {
                    etcCallback.onResetInfo(packageNo, "出错");
                }
            }

            @Override
            public void onResponseFail(int errorCode, String errorMsg) {
                super.onResponseFail(errorCode, errorMsg);
                etcCallback.onResetInfo(errorCode, "复位PICC出错>>>" + errorMsg);
            }
        });
    }

    /**
     * 复位ESAM（AA）
     */
    public void resetESAM(ArtcETCCallback etcCallback) {
        new HeBeiDataContent.AADataContent();
        ArtcBleLog.i("HeBeiDataContent", "AA OBU ESAM 复位：");
        // The ESAM reset request is the single byte 0xAA. Its reply is parsed inline here rather
        // than by a parse method.
        byte[] sendAABytes = {(byte) 0xAA};
        ArtcBleWrite.write(artcBleDevice.getBleAddress(), sendAABytes, new BleResponseCallback() {
            @Override
            public void onResponseResult(int packageNo, byte[] datas) {
                if (packageNo == 0) {
                    ArtcBleLog.i("HeBeiDataContent", "BA OBU ESAM 复位响应：" + DataTool.bytesToHex(datas));
                    // 解析BA响应：类型、状态、数据长度、数据
                    HeBeiDataContent.BADataContent dataContent;
                    // The reply must start with 0xBA and hold at least a status byte; otherwise
                    // dataContent is null and the caller gets 4003. Byte 1 is the status and byte
                    // 2 the payload length. The payload is copied only when enough bytes follow.
                    // Example: {BA, 00, 02, 12, 34} gives status 0 and payload {12, 34}. With {BA,
                    // 00, 05, 12}, 5 + 3 > 4, so no payload is copied.
                    if (datas != null && datas.length != 0 && datas[0] == (byte) 0xBA) {
                        dataContent = new HeBeiDataContent.BADataContent();
                        if (datas.length >= 2) {
                            dataContent.status = datas[1];
                            if (datas.length >= 3) {
                                // Masking with 0xFF reads the length byte as 0 to 255, so 0x80
                                // means 128, not -128.
                                int payloadLength = datas[2] & 0xFF;
                                if (datas.length >= payloadLength + 3) {
                                    dataContent.payload = new byte[payloadLength];
                                    System.arraycopy(datas, 3, dataContent.payload, 0, payloadLength);
                                }
                            }
                        } else {
                            dataContent = null;
                        }
                    } else {
                        dataContent = null;
                    }
                    if (dataContent != null) {
                        if (dataContent.status == 0) {
                            etcCallback.onResetInfo(0, DataTool.bytesToHex(dataContent.payload));
                        } else {
                            etcCallback.onResetInfo(4004, "复位ESAM失败：" + DataTool.bytesToHex(new byte[]{dataContent.status}));
                        }
                    } else {
                        etcCallback.onResetInfo(4003, "复位ESAM失败");
                    }
                } else {
                    etcCallback.onResetInfo(packageNo, "出错");
                }
            }

            @Override
            public void onResponseFail(int errorCode, String errorMsg) {
                super.onResponseFail(errorCode, errorMsg);
                etcCallback.onResetInfo(errorCode, "复位ESAM出错>>>" + errorMsg);
            }
        });
    }

    /**
     * 十六进制字符串转字节数组
     */
    public byte[] hex2bytes(String val) {
        // Delegates to DataTool.hexToBytes; getDeviceInfo uses it to turn its APDU text into
        // bytes.
        return DataTool.hexToBytes(val);
    }

    /**
     * 字节数组转十六进制字符串
     */
    public String bytes2hex(byte[] data) {
        // Delegates to DataTool.bytesToHex; the handshake and both channel methods use it for
        // payloads and status bytes in messages.
        return DataTool.bytesToHex(data);
    }

    /**
     * 根据apdu指令集合生成TLV字节数组
     */
    public byte[] getCosByTLV(String[] apdus) {
        // Produces the same TLV bytes that transCommand and miwenCommand build from their APDU
        // arrays.
        EtcTLV etcTLV = new EtcTLV(apdus);
        return etcTLV.encode();
    }

    /**
     * 从TLV数组中解析出APDU指令集合
     */
    public String[] parseAPDUs(byte[] bytes) {
        // The inverse of getCosByTLV, and the same decoder the channel methods apply to B3 and BC
        // payloads.
        return EtcTLV.decode(bytes);
    }

    /**
     * Returns null when data is empty or every byte is zero, and "" if GBK decoding throws. Zero
     * bytes are not counted, and the first count bytes of nonZeroBytes are decoded, so trailing zero
     * padding drops out. Example: {0x41, 0x42, 0x00, 0x00} gives count 2 and decodes {0x41, 0x42}
     * as "AB".
     */
    public String gbk2str(byte[] data) {
        String string = null;
        // A null array throws here, before the try block, so the "" fallback does not apply. Zero
        // bytes inside the text are dropped too, not only at the end: {0x41, 0x00, 0x42} also
        // decodes as "AB".
        byte[] nonZeroBytes = new byte[data.length];
        int count = 0;
        try {
            for (int i = 0; i < data.length; i++) {
                if (data[i] != 0) {
                    nonZeroBytes[count] = (byte) (data[i] & 0xff);
                    count++;
                }
            }
            if (count > 0) {
                byte[] textBytes = new byte[count];
                System.arraycopy(nonZeroBytes, 0, textBytes, 0, count);
                string = new String(textBytes, "GBK");
            }
        } catch (Exception e) {
            e.printStackTrace();
            string = "";
        }
        return string;
    }

    /**
     * Reads hexStr as two-digit hex pairs. The pair count is length / 2, so an odd trailing
     * character is ignored. "00" pairs are not counted. A non-hex pair makes the result "", and no
     * non-zero pair gives null. Example: "414200" has 3 pairs, count 2, and decodes to "AB".
     */
    public String gbk2str(String hexStr) {
        String string = null;
        // A null string throws here, outside the try block. Interior "00" pairs are skipped as
        // well: "410042" decodes as "AB".
        byte[] data = new byte[hexStr.length() / 2];
        byte[] nonZeroBytes = new byte[data.length];
        int count = 0;
        String pair = "";
        try {
            for (int i = 0; i < data.length; i++) {
                pair = hexStr.substring(2 * i, 2 * i + 2);
                if (!pair.equals("00")) {
                    // data is filled only for non-zero pairs; only nonZeroBytes is read after the
                    // loop.
                    data[i] = (byte) Integer.parseInt(pair, 16);
                    nonZeroBytes[count] = (byte) (data[i] & 0xff);
                    count++;
                }
            }
            if (count > 0) {
                byte[] textBytes = new byte[count];
                System.arraycopy(nonZeroBytes, 0, textBytes, 0, count);
                string = new String(textBytes, "GBK");
            }
        } catch (Exception e) {
            e.printStackTrace();
            string = "";
        }
        return string;
    }
}

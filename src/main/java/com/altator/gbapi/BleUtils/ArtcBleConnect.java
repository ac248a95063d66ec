/*
 * Manages Bluetooth LE GATT connections to devices identified by address, then runs a packet
 * request/response exchange over them. connect or reconnect checks preconditions, starts a
 * connection timeout, registers the device and calls connectGatt with gattCallback. Once the link
 * is up, gattCallback discovers services and handleServices picks the write and read
 * characteristics by the configured UUIDs and enables indications on the read one. sendData queues
 * packets, sendNextPacket writes the head, and onCharacteristicWrite pops it and chains the next;
 * after the last packet a response timer resends or fails, while onCharacteristicChanged hands
 * incoming bytes to DataAnalysis. State lives in public fields shared by all of these, some of
 * them static, and clearBleResources resets all of it at once.
 */
package com.altator.gbapi.BleUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Build;

import com.altator.gbapi.ArtcCallBack.BleConnectCallback;
import com.altator.gbapi.ArtcCallBack.BleResponseCallback;
import com.altator.gbapi.bean.ArtcBleDevice;
import com.altator.gbapi.bean.ArtcBleLog;
import com.altator.gbapi.datahandler.DataAnalysis;
import com.altator.gbapi.utils.DataTool;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * All connection state sits in public mutable fields that the GATT callbacks read and write from
 * Bluetooth binder threads, while connect, sendData and the timer tasks touch them from other
 * threads; only the write and notify callbacks hold lock.
 */
public class ArtcBleConnect {

    public static volatile ArtcBleConnect instance;//单例对象

    /**
     * Only connectTimeout is read from this instance, so it must be set before connect or
     * reconnect; every other setting is read through ArtcBleManage.config().
     */
    public ArtcBleConfig config;

    /**
     * Passed to connectGatt and used for getSystemService in the status-133 retry, so it must be
     * set before any connection attempt.
     */
    public Context context;

    /**
     * GATT服务工具集合
     */
    public final HashMap gatts = new HashMap<>();
    /**
     * 当前连接状态
     * 0:未连接 1:连接中 2:已连接 3:连接失败 4:连接因意外断开中
     */
    public static int connectionState;
    /**
     * 设备集合
     */
    public final HashMap devices = new HashMap<>();
    /**
     * 蓝牙适配器
     */
    public BluetoothAdapter bluetoothAdapter;
    /**
     * 可通知特征值集合
     */
    public final ArrayList notifyCharacteristics = new ArrayList<>();
    /**
     * 写特征值的处理
     */
    public final HashMap writeCharacteristics = new HashMap<>();
    /**
     * 读特征值的处理
     */
    public final HashMap readCharacteristics = new HashMap<>();
    /**
     * 等待响应超时后已重发的次数
     */
    public int retryCount = 0;
    /**
     * 蓝牙设备连接回调
     */
    public BleConnectCallback connectCallback;
    /**
     * 停止发送数据的标志位
     */
    public boolean sendCancelled = false;
    /**
     * 消息获取后响应回调
     */
    public static BleResponseCallback responseCallback;
    /**
     * 蓝牙设备连接断开回调
     */
    public BleConnectCallback disconnectCallback;
    /**
     * 单线程锁，保证线程安全
     */
    public final Object lock = new Object();

    /**
     * Set by ArtcObuManger.disconnectDeviceByForce: the next disconnection is reported to
     * forceDisconnectCallback.
     */
    public boolean forceDisconnect = false;
    /**
     * Called at most once: the disconnected branch of onConnectionStateChange calls it only while
     * forceDisconnect is true, then clears both the flag and this reference.
     */
    public BleConnectCallback forceDisconnectCallback;

    /**
     * 连接计时器工具
     */
    public Timer connectTimer = null;
    /**
     * 连接计时器任务工具
     */
    public TimerTask connectTimerTask = null;

    /**
     * Holds the byte[] packets of the message being sent; index 0 is the packet currently being
     * written and is removed only when its write succeeds. A non-empty queue makes sendData refuse
     * new data with 2061.
     */
    public final ArrayList writeQueue = new ArrayList<>();

    /**
     * 初始化指令发送完成后上报连接成功
     */
    public boolean initPending = false;

    /**
     * Messages posted to it with the device address as token are removed on every connection state
     * change.
     */
    public final BleHandler handler = BleHandler.getInstance();

    /**
     * 写数据后响应回调计时器工具
     */
    public Timer responseTimer = null;
    /**
     * 写数据后响应回调计时器任务工具
     */
    public TimerTask responseTimerTask = null;


    /**
     * 重新连接
     *
     * @param bleDevice
     * @param bleConnectCallback
     */
    public final void reconnect(ArtcBleDevice bleDevice, BleConnectCallback bleConnectCallback) {
        // Unlike connect, a null device throws here before any callback is used.
        if (bleDevice == null) {
            ArtcBleLog.e("ArtcBleConnect", "bleDevice cannot be null.");
            throw new IllegalArgumentException("bleDevice cannot be null");
        }

        String address = bleDevice.getBleAddress();
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        // Each failed check below reports a distinct code to the caller's callback and returns
        // before any state is changed.
        if (!ArtcBleManage.getInstance().isBleEnable()) {
            bleConnectCallback.onConnectFailed(bleDevice, 2006);
            return;
        }

        // The limit is checked before the existing entry for this address is released below, so
        // the device's own entry counts toward maxConnectNum.
        if (devices.size() >= ArtcBleManage.config().maxConnectNum) {
            ArtcBleLog.e("ArtcBleConnect", "Maximum number of connections Exception");
            bleConnectCallback.onConnectFailed(bleDevice, 2035);
            return;
        }

        // Still null here when getDefaultAdapter found no adapter on this device.
        if (bluetoothAdapter == null) {
            ArtcBleLog.e("ArtcBleConnect", "mBluetoothAdapter not available");
            bleConnectCallback.onConnectFailed(bleDevice, 2007);
            return;
        }

        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            ArtcBleLog.e("ArtcBleConnect", "the device address is invalid");
            bleConnectCallback.onConnectFailed(bleDevice, 2010);
            return;
        }

        // An already registered address is disconnected, then clearBleResources closes its GATT
        // and empties every map, including the devices map and the adapter reference. The
        // three-second sleep blocks the caller's thread before the new attempt.
        if (devices.size() > 0) {
            if (devices.get(address) != null) {
                releaseDevice(address);
                clearBleResources(address);
                try {
                    Thread.sleep(3 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Needed because clearBleResources above sets bluetoothAdapter to null.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // getRemoteDevice builds the object from the address, which has already passed
        // checkBluetoothAddress.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            ArtcBleLog.e("ArtcBleConnect", "no device");
            bleConnectCallback.onConnectFailed(bleDevice, 2041);
            return;
        }
        // The gattCallback methods report connection progress to whichever callback was stored
        // last.
        connectCallback = bleConnectCallback;
        // Cancels any earlier timeout so only one is pending at a time.
        cancelConnectTimer();
        //连接计时器
        connectTimer = new Timer();
        // Runs on the timer's own thread if no success or failure path cancels it first; it tears
        // down all resources and reports 2034.
        connectTimerTask = new TimerTask() {
            @Override
            public void run() {
                clearBleResources(device.getAddress());
                ArtcBleLog.e("ArtcBleConnect", "连接超时");
                bleConnectCallback.onConnectFailed(bleDevice, 2034);
            }
        };
        // Timer.schedule takes the delay in milliseconds.
        connectTimer.schedule(connectTimerTask, config.connectTimeout);

        //设备连接状态更新
        bleDevice.setConnectionState(1);
        // connectionState is static, so this state is shared by every instance and every address.
        connectionState = 1;
        bleDevice.setBleName(device.getName());
        // Registered before connectGatt so the callbacks can find the device by address.
        devices.put(address, bleDevice);
        // 连接中的回调
        bleConnectCallback.onConnectionChanged(bleDevice);
        //物理连接
        BluetoothGatt bluetoothGatt;
        // Dual-mode devices on M and later are forced onto the LE transport; autoConnect is false
        // below N and true from N on, while all other devices connect directly without a transport
        // argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                bluetoothGatt = device.connectGatt(context, true, gattCallback, BluetoothDevice.TRANSPORT_LE);
            }
        } else {
            bluetoothGatt = device.connectGatt(context, false, gattCallback);
        }
        // connectGatt can return null, in which case nothing is stored and only the timeout can
        // end the attempt.
        if (bluetoothGatt != null) {
            gatts.put(address, bluetoothGatt);
            // Dropping this reference lets sendData get past its 2062 "waiting for response" check
            // on the new link.
            if (responseTimer != null) {
                responseTimer = null;
            }
            ArtcBleLog.d("ArtcBleConnect", "尝试对<" + bleDevice.getBleName() + ">再次连接.");
        }
    }


    /**
     * connect
     *
     * @param bleDevice          bleDevice
     * @param bleConnectCallback bleConnectCallback
     */
    public final void connect(ArtcBleDevice bleDevice, BleConnectCallback bleConnectCallback) {
        // Unlike reconnect, a null bleDevice is not checked before getBleAddress is called on it.
        ArtcBleLog.i("ArtcBleConnect", "准备连接");
        // Stored before any check, so even an attempt that fails below leaves this callback as the
        // current one.
        connectCallback = bleConnectCallback;
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        String address = bleDevice.getBleAddress();
        if (!ArtcBleManage.getInstance().isBleEnable()) {
            bleConnectCallback.onConnectFailed(bleDevice, 2006);
            return;
        }

        // devices.size() counts every registered address, so with maxConnectNum 1 any registered
        // device blocks a second connect with 2035.
        if (devices.size() >= ArtcBleManage.config().maxConnectNum) {
            ArtcBleLog.e("ArtcBleConnect", "Maximum number of connections Exception");
            bleConnectCallback.onConnectFailed(bleDevice, 2035);
            return;
        }

        // connectionState is global, so a pending or live link to any address rejects this call
        // with 2030, whichever device it was for.
        if (connectionState == 2) {
            ArtcBleLog.e("ArtcBleConnect", "this is device already connected.");
            bleConnectCallback.onConnectFailed(bleDevice, 2030);
            return;
        } else if (connectionState == 1) {
            ArtcBleLog.e("ArtcBleConnect", "this is device already connecting.");
            bleConnectCallback.onConnectFailed(bleDevice, 2030);
            return;
        }
        if (bluetoothAdapter == null) {
            ArtcBleLog.e("ArtcBleConnect", "BluetoothAdapter not available");
            bleConnectCallback.onConnectFailed(bleDevice, 2007);
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            ArtcBleLog.e("ArtcBleConnect", "the device address is invalid");
            bleConnectCallback.onConnectFailed(bleDevice, 2010);
            return;
        }
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            ArtcBleLog.e("ArtcBleConnect", "no device");
            bleConnectCallback.onConnectFailed(bleDevice, 2041);
            return;
        }

        // With no GATT stored, a bonded device whose address matches gets an RFCOMM socket for the
        // configured service UUID that is created and closed at once, followed by a 500 ms pause.
        // An IOException there ends the attempt with 2032.
        if (getGatt(bleDevice.getBleAddress()) == null) {
            Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
            for (BluetoothDevice blueDevice : devices) {
                if (blueDevice.getAddress().equals(bleDevice.getBleAddress())) {
                    try {
                        BluetoothSocket bluetoothSocket = blueDevice.createRfcommSocketToServiceRecord(ArtcBleManage.config().uuidService);
                        bluetoothSocket.close();
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        ArtcBleLog.e("ArtcBleConnect", "异常：" + e.getMessage());
                        e.printStackTrace();
                        //连接错误
                        bleConnectCallback.onConnectFailed(bleDevice, 2032);
                        return;
                    }
                    // Stops at the first bonded device with this address.
                    break;
                }
            }
        } else {
            // With a GATT already stored, it is disconnected but stays in gatts, and the read and
            // write characteristics for the address are dropped.
            releaseDevice(bleDevice.getBleAddress());
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        cancelConnectTimer();
        //连接计时器
        connectTimer = new Timer();
        connectTimerTask = new TimerTask() {
            @Override
            public void run() {
                clearBleResources(device.getAddress());
                ArtcBleLog.e("ArtcBleConnect", "连接超时");
                bleConnectCallback.onConnectFailed(bleDevice, 2034);
            }
        };
        // Same timeout task as in reconnect, using config.connectTimeout.
        connectTimer.schedule(connectTimerTask, config.connectTimeout);

        //设备连接状态更新
        bleDevice.setConnectionState(1);
        connectionState = 1;
        bleDevice.setBleName(device.getName());

        // An object already registered under this address is kept and the caller's bleDevice is
        // not stored.
        if (devices.get(address) == null) {
            devices.put(address, bleDevice);
        }

        // 连接中的回调
        bleConnectCallback.onConnectionChanged(bleDevice);
        //物理连接
        BluetoothGatt bluetoothGatt;
        // Same transport and autoConnect choice as in reconnect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                bluetoothGatt = device.connectGatt(context, true, gattCallback, BluetoothDevice.TRANSPORT_LE);
            }
        } else {
            bluetoothGatt = device.connectGatt(context, false, gattCallback);
        }
        if (bluetoothGatt != null) {
            // A GATT is stored only when none exists for the address; an existing entry is left as
            // it is.
            if (gatts.get(address) == null) {
                gatts.put(address, bluetoothGatt);
                if (responseTimer != null) {
                    responseTimer = null;
                }
                ArtcBleLog.d("ArtcBleConnect", "尝试创建新的连接.");
            }
        }
    }

    /**
     * 发送数据
     *
     * @param address
     * @param writeDatas
     * @param responseCallback
     */
    public final void sendData(String address, ArrayList writeDatas, BleResponseCallback responseCallback) {
        int errorCode;
        String errorMsg;
        // Requests are refused in this order: queue still sending (2061), response still awaited
        // (2062), nothing to send (2063), no GATT for the address (2069, which is not logged).
        if (writeQueue.size() != 0) {
            errorCode = 2061;
            errorMsg = "正在发送数据";
            responseCallback.onResponseFail(errorCode, errorMsg);
            ArtcBleLog.e("ArtcBleConnect", errorMsg);
            return;
        }
        if (responseTimer != null) {
            errorCode = 2062;
            errorMsg = "正在等待响应";
            responseCallback.onResponseFail(errorCode, errorMsg);
            ArtcBleLog.e("ArtcBleConnect", errorMsg);
            return;
        }
        if (writeDatas.size() == 0) {
            errorCode = 2063;
            errorMsg = "没有可发送数据";
            responseCallback.onResponseFail(errorCode, errorMsg);
            ArtcBleLog.e("ArtcBleConnect", errorMsg);
            return;
        }
        BluetoothGatt bluetoothGatt = getGatt(address);
        if (bluetoothGatt == null) {
            errorCode = 2069;
            errorMsg = "没有找到对应的蓝牙设备";
            responseCallback.onResponseFail(errorCode, errorMsg);
            return;
        }
        // Only after every check passes is the queue filled and the callback published.
        writeQueue.addAll(writeDatas);
        // responseCallback is static, so the callback of the latest sendData receives every later
        // response, timeout, parse error and link-loss notice, whichever call it belongs to.
        com.altator.gbapi.BleUtils.ArtcBleConnect.responseCallback = responseCallback;
        // Only the first packet is written here; onCharacteristicWrite writes each following one
        // once the previous write succeeds.
        sendNextPacket(address);
    }

    /**
     * 发送数据
     *
     * @param address 设备地址
     */
    public final void sendNextPacket(String address) {
        // Filled by handleServices once services are discovered, and emptied by clearBleResources,
        // releaseDevice and disconnectDevice.
        BluetoothGattCharacteristic writeCharacteristic = (BluetoothGattCharacteristic) writeCharacteristics.get(address);
        if (writeCharacteristic != null) {
            // If the stored characteristic's UUID does not match the configured write UUID,
            // nothing is written and the queue keeps its packets.
            if (ArtcBleManage.config().uuidWriteCha.equals(writeCharacteristic.getUuid())) {
                if (writeQueue.size() > 0) {
                    // The head is read but not removed; onCharacteristicWrite removes it once the
                    // write succeeds.
                    byte[] data = (byte[]) writeQueue.get(0);
                    // A busy stack gets one 100 ms pause, after which the write is tried anyway.
                    if (isDeviceBusy(address)) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Either call returning false discards the whole message and reports 2064; the
                    // packets after the failed one are never sent.
                    boolean setValue = writeCharacteristic.setValue(data);
                    BluetoothGatt bluetoothGatt = getGatt(address);
                    boolean written = bluetoothGatt.writeCharacteristic(writeCharacteristic);
                    if (!setValue || !written) {
                        writeQueue.clear();
                        responseCallback.onResponseFail(2064, "蓝牙发送数据失败1");
                        ArtcBleLog.e("ArtcBleConnect", "蓝牙发送数据失败1>>>" + DataTool.bytesToHexString(data));
                    }
                }
            }
        } else {
            // Without a write characteristic the queue is cleared only when a response callback
            // exists to be told with 2045.
            if (responseCallback != null) {
                writeQueue.clear();
                responseCallback.onResponseFail(2045, "写特征值为空");
                ArtcBleLog.e("ArtcBleConnect", "写特征值为空");
            }
        }
    }

    /**
     * BluetoothGattCallback
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        /**
         * 连接状态改变
         * @param gatt gatt
         * @param status status
         * @param newState newState
         */
        @Override
        public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            System.out.println("onConnectionStateChange>>>status:" + status + ">>>>>>>>>>>>>newState:" + newState);
            // Resetting the counter lets the next successful onServicesDiscovered run
            // handleServices again for the new link.
            notifyEnabledCount = 0;
            BluetoothDevice device = gatt.getDevice();

            if (device == null) {
                return;
            }
            String address = device.getAddress();
            // Drops every handler message posted with this address as its token, so work queued
            // for the previous state does not run.
            handler.removeCallbacksAndMessages(address);

            // May be null when the address was never registered or clearBleResources has already
            // emptied the map.
            ArtcBleDevice bleDevice = (ArtcBleDevice) devices.get(address);

            // On GATT_SUCCESS the new state decides the branch; any other status goes to the error
            // handling below.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // 设备物理连接成功
                    boolean discoverServices = gatt.discoverServices();
                    // discoverServices returning true only means the request was queued; results
                    // arrive in onServicesDiscovered.
                    if (discoverServices) {
                        ArtcBleLog.d("ArtcBleConnect", "onConnectionStateChange:----设备物理连接成功.");
                        BluetoothGatt bluetoothGatt = getGatt(device.getAddress());
                        if (bluetoothGatt != null) {
                            ArtcBleLog.d("ArtcBleConnect", "尝试发现服务...");
                            // A second discovery request is made on the stored GATT; if that call
                            // returns false, the timer below repeats it once after one second.
                            boolean refresh = bluetoothGatt.discoverServices();
                            //发现服务失败时1秒后重试
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // refresh is the result of the second request, captured when
                                    // the task was created, so the task never re-checks it.
                                    if (!refresh) {
                                        bluetoothGatt.discoverServices();
                                    }
                                }
                            }, 1000);
                        }

                    } else {
                        // 设备物理连接失败
                        assert bleDevice != null;
                        // Marks the device failed, clears every resource and cancels the timeout,
                        // then reports a code that depends on the device's isConnected and
                        // isConnecting flags.
                        bleDevice.setConnectionState(3);
                        com.altator.gbapi.BleUtils.ArtcBleConnect.connectionState = 3;
                        clearBleResources(device.getAddress());
                        if (connectCallback != null) {
                            int codeDetail = bleDevice.isConnected() ? 2033 : (bleDevice.isConnecting() ? 2031 : 2032);

                            cancelConnectTimer();
                            connectCallback.onConnectFailed(bleDevice, codeDetail);
                        }
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // 设备物理连接断开
                    ArtcBleLog.d("ArtcBleConnect", "onConnectionStateChange:----设备物理连接断开.");
                    // All resources are cleared first, then each registered listener is told:
                    // state 0 to the connect callback, 0 to disconnectCallback, and code 4 to any
                    // pending response callback.
                    clearBleResources(device.getAddress());
                    if (connectCallback != null) {
                        assert bleDevice != null;
                        bleDevice.setConnectionState(0);
                        com.altator.gbapi.BleUtils.ArtcBleConnect.connectionState = 0;
                        connectCallback.onConnectionChanged(bleDevice);
                    }
                    if (disconnectCallback != null) {
                        disconnectCallback.onDisconnect(0);
                    }
                    if (responseCallback != null) {
                        responseCallback.onResponseFail(4, "连接中断");
                    }
                    // Consumes the one-shot force-disconnect request so that later disconnections
                    // do not reach forceDisconnectCallback.
                    if (forceDisconnect && forceDisconnectCallback != null) {
                        forceDisconnect = false;
                        forceDisconnectCallback.onDisconnect(0);
                        forceDisconnectCallback = null;
                    }

                }
                // clearBleResources may have emptied the devices map, so the entry is put back
                // after a connection, but not after a disconnection; later lookups by address
                // depend on it. The value may be null if the address was never registered.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    devices.put(device.getAddress(), bleDevice);
                }

            } else {
                ArtcBleLog.e("ArtcBleConnect", "onConnectionStateChange----: Connection status is abnormal:" + status);
                // Status 8 together with a disconnect is handled as a link lost from the device
                // side: resources are cleared and state 4 is reported instead of 0.
                if (status == 8 && newState == BluetoothProfile.STATE_DISCONNECTED) {
                    clearBleResources(device.getAddress());
                    ArtcBleLog.d("ArtcBleConnect", "onConnectionStateChange:----设备物理连接被动断开.");
                    if (responseCallback != null) {
                        responseCallback.onResponseFail(4, "连接中断");
                    }
                    if (connectCallback != null && bleDevice != null) {
                        bleDevice.setConnectionState(4);
                        com.altator.gbapi.BleUtils.ArtcBleConnect.connectionState = 4;
                        connectCallback.onConnectionChanged(bleDevice);
                    }
                    if (disconnectCallback != null) {
                        disconnectCallback.onDisconnect(4);
                    }

                } else {
                    // Status 133 closes the GATT, disconnecting it first if the system still lists
                    // the device as GATT-connected, and opens a new connection with autoConnect
                    // false that replaces the stored entry. No counter limits how often this
                    // repeats.
                    if (status == 133) {
                        // redo connect sometimes
                        for (BluetoothDevice connectedDevice : ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getConnectedDevices(BluetoothProfile.GATT)) {
                            if (connectedDevice.getAddress().equals(device.getAddress())) {
                                gatt.disconnect();
                            }
                        }
                        gatt.close();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
                            gatts.put(device.getAddress(), device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE));
                        } else {
                            gatts.put(device.getAddress(), device.connectGatt(context, false, gattCallback));
                        }
                    } else {
                        // Any other status clears resources; a failure code is reported only when
                        // a connect callback and a registered device both exist.
                        if (connectCallback != null && bleDevice != null) {
                            clearBleResources(device.getAddress());
                            int codeDetail = bleDevice.isConnected() ? 2033 : (bleDevice.isConnecting() ? 2031 : 2032);
                            cancelConnectTimer();
                            connectCallback.onConnectFailed(bleDevice, codeDetail);
                        } else {
                            clearBleResources(device.getAddress());
                        }
                    }
                }
            }
        }

        /**
         * 服务发现
         * @param gatt gatt
         * @param status status
         */
        @Override
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            System.out.println("onServicesDiscovered");
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Emptied because handleServices rebuilds the list from the freshly discovered
                // services.
                notifyCharacteristics.clear();
                try {
                    // An interrupt during the 300 ms pause is rethrown as a RuntimeException on
                    // the callback thread.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // handleServices raises notifyEnabledCount after enabling indications, so when the
                // second discovery request made in onConnectionStateChange returns, the services
                // are not handled twice for the same link.
                if (notifyEnabledCount == 0) {
                    handleServices(ArtcBleConnect.this, gatt);
                }

            } else {
                // A failed discovery is only logged; the connection timeout remains the only path
                // to a failure report.
                ArtcBleLog.e("ArtcBleConnect", "onServicesDiscovered received: " + status);
            }
        }

        /**
         * @param gatt    gatt
         * @param newMtu  newMtu
         * @param status  status
         */
        @Override
        public final void onMtuChanged(BluetoothGatt gatt, int newMtu, int status) {
            // MTU changes are only logged; packet sizes come from the caller.
            System.out.println("onMtuChanged");
        }

        /**
         * 读Rssi
         * @param gatt gatt
         * @param rssi rssi
         * @param status status
         */
        @Override
        public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            System.out.println("onReadRemoteRssi");
            // RSSI results are only logged and are not passed to any callback.
            ArtcBleLog.d("ArtcBleConnect", "read remoteRssi, rssi: " + rssi);
        }

        /**
         * 写
         * @param gatt gatt
         * @param characteristic characteristic
         * @param status status
         */
        @Override
        public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            System.out.println("onCharacteristicWrite");
            // Without a GATT or device nothing happens, so the queue is neither advanced nor
            // cleared.
            if (gatt != null) {
                BluetoothDevice device = gatt.getDevice();
                if (device != null) {
                    ArtcBleLog.d("ArtcBleConnect", device.getAddress() + "-----write success----- status: " + status);
                    // lock keeps queue changes here apart from those made while handling incoming
                    // data in onCharacteristicChanged.
                    synchronized (lock) {
                        // The value just written is kept so the timeout task below can resend it.
                        byte[] data = characteristic.getValue();
                        String dataString = DataTool.bytesToHexString(data);
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            // On success the head packet is removed, and the next one is written
                            // if any remain.
                            if (writeQueue.size() > 0) {
                                writeQueue.remove(0);
                            }
                            ArtcBleLog.i("ArtcBleConnect", "蓝牙发送数据成功：" + dataString);
                            if (writeQueue.size() > 0) {
                                sendNextPacket(gatt.getDevice().getAddress());
                            } else {
                                // initPending is set by onNak; once the init packets are all
                                // written, scan types 10, 3, 11, 8 and 12 report the link as
                                // connected here instead of waiting for a response.
                                if (initPending) {
                                    initPending = false;

                                    int type = ArtcBleManage.config().scanType;
                                    boolean connectedAfterInit = type == 10 || type == 3 || type == 11 || type == 8 || type == 12;

                                    if (connectedAfterInit) {
                                        if (connectCallback != null) {
                                            sendCancelled = false;
                                            ArtcBleDevice bleDevice = (ArtcBleDevice) devices.get(gatt.getDevice().getAddress());
                                            assert bleDevice != null;
                                            cancelConnectTimer();
                                            bleDevice.setConnectionState(2);
                                            com.altator.gbapi.BleUtils.ArtcBleConnect.connectionState = 2;
                                            connectCallback.onConnectionChanged(bleDevice);
                                        }
                                    }
                                } else {
                                    //发送后强制等待一个成功握手后返回一个动作事件，不然就提示
                                    responseTimer = new Timer();
                                    responseTimerTask = new TimerTask() {
                                        @Override
                                        public void run() {
                                            // sendCancelled stops the wait silently: the timer is
                                            // cancelled and the queue is emptied without any
                                            // callback.
                                            if (sendCancelled) {
                                                cancelResponseTimer(ArtcBleConnect.this);
                                                if (writeQueue.size() > 0) {
                                                    writeQueue.clear();
                                                }
                                                return;
                                            }
                                            // retryCount is compared for equality with
                                            // maxRetryCount. Starting from 0 with a maximum of 2,
                                            // the first two timeouts resend (0 to 1, 1 to 2) and
                                            // the third reports 2065.
                                            if (retryCount == ArtcBleManage.config().maxRetryCount) {
                                                cancelResponseTimer(ArtcBleConnect.this);
                                                responseCallback.onResponseFail(2065, "接收响应数据超时");
                                                ArtcBleLog.e("ArtcBleConnect", "接收响应数据超时");
                                            } else {
                                                retryCount++;
                                                cancelResponseTimer(ArtcBleConnect.this);
                                                // Only the last written packet of the message is
                                                // queued again, and its successful write starts a
                                                // new 6-second wait.
                                                writeQueue.add(data);
                                                sendNextPacket(gatt.getDevice().getAddress());
                                            }
                                        }
                                    };
                                    responseTimer.schedule(responseTimerTask, 6000L);
                                }
                            }
                        } else {
                            // A failed write status discards the rest of the message and reports
                            // 3064, but only when a response callback exists.
                            if (responseCallback != null) {
                                ArtcBleLog.e("ArtcBleConnect", "蓝牙发送数据失败2：" + dataString);
                                writeQueue.clear();
                                responseCallback.onResponseFail(3064, "蓝牙发送数据失败2");
                            }
                        }
                    }
                }
            }
        }

        /**
         * 读
         * @param gatt gatt
         * @param characteristic characteristic
         * @param status status
         */
        @Override
        public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            System.out.println("onCharacteristicRead");
            if (gatt != null) {
                BluetoothDevice device = gatt.getDevice();
                if (device != null) {
                    // Read results are only logged and are not passed to any callback.
                    byte[] datas = characteristic.getValue();
                    String dataString = DataTool.bytesToHexString(datas);
                    ArtcBleLog.d("ArtcBleConnect", "onCharacteristicRead:" + status + ">>>>>>>>>>>>>>>" + dataString);
                }
            }
        }

        /**
         * 描述读取
         * @param gatt gatt
         * @param descriptor descriptor
         * @param status status
         */
        @Override
        public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            System.out.println("onDescriptorRead");
            // Descriptor reads are left to the default BluetoothGattCallback behaviour.
            super.onDescriptorRead(gatt, descriptor, status);
        }

        /**
         * 描述写入
         * @param gatt gatt
         * @param descriptor descriptor
         * @param status status
         */
        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The result of writing the indication descriptor is only logged, so a rejected write
            // does not stop the connection from being reported.
            System.out.println("onDescriptorWrite");
        }

        /**
         * 该特征值被改变后会回调这个监听
         * @param gatt gatt
         * @param characteristic characteristic
         */
        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            System.out.println("onCharacteristicChanged");
            // The value is read before taking the lock and before the null checks on gatt.
            byte[] value = characteristic.getValue();
            synchronized (lock) {
                if (gatt == null || gatt.getDevice() == null) {
                    return;
                }
                String data = DataTool.bytesToHexString(value);
                ArtcBleLog.i("ArtcBleConnect", "接收数据：" + data);

                // Empty or null notifications are logged and then ignored.
                if (value != null && value.length > 0) {
                    // DataAnalysis.analyze parses the bytes according to the configured scanType
                    // and answers through exactly one of these callbacks for a complete or invalid
                    // frame.
                    DataAnalysis.analyze(ArtcBleManage.config().scanType, value, new DataAnalysis.DataAnalysisCallBack() {
                        @Override
                        public void onSuccess(byte[] dataBt) {
                            System.out.println("厂商数据，DATA：" + DataTool.bytesToHexString(dataBt));
                            ArtcBleLog.i("ArtcBleConnect", "厂商数据，DATA：" + DataTool.bytesToHexString(dataBt) + "\n");
                            // A parsed payload cancels the response timeout and goes to the static
                            // responseCallback with code 0.
                            cancelResponseTimer(ArtcBleConnect.this);
                            responseCallback.onResponseResult(0, dataBt);
                        }

                        @Override
                        public void onAck() {
                            System.out.println("发送微信Auth指令");
                            ArtcBleLog.i("ArtcBleConnect", "发送微信Auth指令");

                            // Two fixed packets are sent as one queued message; the empty callback
                            // passed to sendData becomes the static responseCallback, so later
                            // results go to it until the next sendData.
                            ArrayList authPackets = new ArrayList();
                            authPackets.add(DataTool.hexStringToBytes("fe0100184e2100010a06080012024f4b12063132"));
                            authPackets.add(DataTool.hexStringToBytes("33313234"));

                            // This path does not cancel the response timer first, so sendData's
                            // own checks decide whether the packets go out.
                            sendData(gatt.getDevice().getAddress(), authPackets, new BleResponseCallback() {
                                @Override
                                public void onResponseResult(int code, byte[] message) {
                                }
                            });
                        }

                        @Override
                        public void onNak() {
                            System.out.println("发送微信Init指令");
                            ArtcBleLog.i("ArtcBleConnect", "发送微信Init指令");
                            // The wait for a response ends before the init packets are queued, so
                            // sendData does not refuse them with 2062.
                            cancelResponseTimer(ArtcBleConnect.this);
                            // Makes onCharacteristicWrite report the connection once both packets
                            // are written, instead of starting a response timer.
                            initPending = true;

                            String address = gatt.getDevice().getAddress();
                            ArrayList initPackets = new ArrayList();
                            initPackets.add(DataTool.hexStringToBytes("FE0100164E2300020A06080012024F4B10001800"));
                            initPackets.add(DataTool.hexStringToBytes("2000"));

                            sendData(address, initPackets, new BleResponseCallback() {
                                @Override
                                public void onResponseResult(int code, byte[] message) {

                                }
                            });
                        }

                        @Override
                        public void onInvalid() {
                            System.out.println("数据解析出错：数据帧长度越界");
                            ArtcBleLog.e("ArtcBleConnect", "数据解析出错：数据帧长度越界");
                            // A parse error is reported with 2066 only while a response is
                            // awaited; otherwise it is only logged.
                            if (responseTimer != null) {
                                cancelResponseTimer(ArtcBleConnect.this);
                                responseCallback.onResponseFail(2066, "解析响应数据出错");
                            }
                        }
                    });

                }
            }
        }

    };

    /**
     * 服务与特征值处理
     * @param connect connect
     * @param gatt gatt
     */
    public static void handleServices(ArtcBleConnect connect, BluetoothGatt gatt) {

        // Set when a characteristic matching the configured write or read UUID is found inside the
        // configured service.
        boolean writeCharacteristicVal = false;
        boolean readCharacteristicVal = false;

        BluetoothDevice device = gatt.getDevice();
        List<BluetoothGattService> gattServices = gatt.getServices();
        // Null services or device end handling after a full cleanup, without calling the connect
        // callback.
        if (gattServices == null || device == null) {
            ArtcBleLog.e("ArtcBleConnect", "displayGattServices gattServices or device is null");
            if (device != null) {
                connect.clearBleResources(device.getAddress());
            }

            return;
        }
        // An empty service list disconnects the GATT and reports 2036; the connection timeout is
        // cancelled only when a connect callback exists.
        if (gattServices.isEmpty()) {
            ArtcBleLog.e("ArtcBleConnect", "displayGattServices gattServices size is 0");
            connect.releaseDevice(device.getAddress());
            if (connect.connectCallback == null) return;
            connect.cancelConnectTimer();
            connect.connectCallback.onConnectFailed((ArtcBleDevice) connect.devices.get(device.getAddress()), 2036);
            return;
        }

        boolean wasServiceUuid = false;

        for (BluetoothGattService gattService : gattServices) {
            final String uuid_service = gattService.getUuid().toString();
            ArtcBleLog.d("ArtcBleConnect", "discovered gattServices: " + uuid_service);
            // UUIDs are compared as strings, so the configured UUID and the discovered one must
            // give the same toString form.
            if (uuid_service.equals(ArtcBleManage.config().uuidService.toString())) {
                wasServiceUuid = true;
                ArtcBleLog.i("ArtcBleConnect", "service_uuid is set up successfully:" + uuid_service);

                List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
                for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                    final String uuid_characteristic = gattCharacteristic.getUuid().toString();
                    ArtcBleLog.d("ArtcBleConnect", "characteristic_uuid: " + uuid_characteristic);

                    int charaProp = gattCharacteristic.getProperties();
                    StringBuilder properties = new StringBuilder();
                    // The property flags gathered here are only logged, apart from notify and
                    // indicate, which also fill notifyCharacteristics.
                    if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                        properties.append("write,");
                    }
                    if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                        properties.append("write_no_response,");
                    }
                    if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
                        properties.append("read,");
                    }
                    if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        connect.notifyCharacteristics.add(gattCharacteristic);
                        properties.append("notify,");
                    }
                    // A characteristic that supports both notify and indicate is added to
                    // notifyCharacteristics twice.
                    if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                        connect.notifyCharacteristics.add(gattCharacteristic);
                        properties.append("indicate,");
                    }
                    // Strips the trailing comma, so "write,notify," is logged as "write,notify".
                    int endItem = properties.length();
                    if (endItem > 0) {
                        endItem = endItem - 1;
                        properties.deleteCharAt(endItem);
                        ArtcBleLog.d("ArtcBleConnect", properties.insert(0, "characteristic properties is ").toString());
                    }
                    // With else-if, a characteristic whose UUID matches both configured UUIDs is
                    // stored only as the write characteristic.
                    if (uuid_characteristic.equals(ArtcBleManage.config().uuidWriteCha.toString())) {
                        writeCharacteristicVal = true;
                        ArtcBleLog.i("ArtcBleConnect", "write characteristic set up successfully:" + uuid_characteristic);
                        connect.writeCharacteristics.put(device.getAddress(), gattCharacteristic);
                    } else if (uuid_characteristic.equals(ArtcBleManage.config().uuidReadCha.toString())) {
                        readCharacteristicVal = true;
                        ArtcBleLog.i("ArtcBleConnect", "read characteristic set up successfully:" + uuid_characteristic);
                        connect.readCharacteristics.put(device.getAddress(), gattCharacteristic);
                    }
                }
            }
        }
        // Each missing item fails the connection only when a connect callback exists; without one,
        // handling falls through to the next check.
        if (!wasServiceUuid) {
            ArtcBleLog.e("ArtcBleConnect", "init error, and uuid_service not the uuid of your device");
            ArtcBleLog.e("ArtcBleConnect", "It is recommended to initialize in your application\nArtcBleManage.config()\n.setUuidService(替换成自己的service_uuid)必选\n.setUuidWriteCha(替换成自己的write_uuid)写入必选\n.setUuidReadCha(替换成自己的read_uuid)读取必选");
            if (connect.connectCallback != null) {
                connect.cancelConnectTimer();
                connect.connectCallback.onConnectFailed((ArtcBleDevice) connect.devices.get(device.getAddress()), 2037);
                connect.clearBleResources(device.getAddress());
                return;
            }
        }
        if (!writeCharacteristicVal) {
            ArtcBleLog.e("ArtcBleConnect", "未发现写特征值");
            if (connect.connectCallback != null) {
                connect.cancelConnectTimer();
                connect.connectCallback.onConnectFailed((ArtcBleDevice) connect.devices.get(device.getAddress()), 2038);
                connect.releaseDevice(device.getAddress());

                return;
            }
        }
        if (!readCharacteristicVal) {
            ArtcBleLog.e("ArtcBleConnect", "未发现读特征值");
            if (connect.connectCallback != null) {
                connect.cancelConnectTimer();
                connect.connectCallback.onConnectFailed((ArtcBleDevice) connect.devices.get(device.getAddress()), 2039);
                connect.releaseDevice(device.getAddress());

                return;
            }
        }

        if (writeCharacteristicVal && readCharacteristicVal) {
            BluetoothGattCharacteristic readCha = (BluetoothGattCharacteristic) connect.readCharacteristics.get(device.getAddress());
            if (readCha != null) {
                if (gatt.setCharacteristicNotification(readCha, true)) {
                    // 0x2902 is the standard Client Characteristic Configuration descriptor;
                    // writing the indication value to it asks the device to start sending
                    // indications.
                    BluetoothGattDescriptor descriptor = readCha.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    System.out.println("setValue:::" + DataTool.bytesToHexString(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);

                    gatt.writeDescriptor(descriptor);

                    // Raised only when notifications were enabled locally, which makes
                    // onServicesDiscovered skip later discoveries for this link.
                    notifyEnabledCount++;
                }
            }
        }
        // Scan types 10, 3, 11, 8 and 12 report the connection only after the init exchange
        // finishes in onCharacteristicWrite; all other types are reported connected here.
        int type = ArtcBleManage.config().scanType;
        boolean connectedAfterInit = type == 10 || type == 3 || type == 11 || type == 8 || type == 12;

        if (!connectedAfterInit) {
            if (connect.connectCallback != null) {
                connect.sendCancelled = false;
                ArtcBleDevice bleDevice = (ArtcBleDevice) connect.devices.get(device.getAddress());
                assert bleDevice != null;
                connect.cancelConnectTimer();
                bleDevice.setConnectionState(2);
                com.altator.gbapi.BleUtils.ArtcBleConnect.connectionState = 2;
                connect.connectCallback.onConnectionChanged(bleDevice);
            }
        }
    }

    /**
     * Static counter shared by all instances: reset on every connection state change and raised
     * once indications are requested.
     */
    public static int notifyEnabledCount;

    /**
     * clearBleResources
     * @param address address
     */
    public final void clearBleResources(String address) {
        ArtcBleLog.i("ArtcBleConnect", "清除蓝牙相关资源");

        // Resets the global state to disconnected whatever address is passed.
        connectionState = 0;

        // DataAnalysis keeps its frame reassembly state in static fields, so a partial frame from
        // the old link is dropped before any new data arrives.
        if (DataAnalysis.buffer != null) {
            DataAnalysis.buffer = null;
        }
        if (DataAnalysis.frames.size() > 0) {
            DataAnalysis.frames.clear();
        }
        if (DataAnalysis.frameCount != 0) {
            DataAnalysis.frameCount = 0;
        }

        // The GATT is disconnected and then closed, releasing its client registration with the
        // system.
        BluetoothGatt bleGatt = getGatt(address);
        if (bleGatt != null) {
            bleGatt.disconnect();
            bleGatt.close();
        }
        if (bleGatt != null) {
            try {
                ArtcBleLog.i("ArtcBleConnect", "释放蓝牙资源");
                // refresh is called by reflection to clear the system's cached service list for
                // the device; any failure, including a missing method, is only logged.
                Method method = bleGatt.getClass().getMethod("refresh");
                if (method != null) {
                    ((Boolean) method.invoke(bleGatt)).booleanValue();
                }
            } catch (Exception e) {
                ArtcBleLog.e("ArtcBleConnect", "An exception occured while refreshing device");
            }
        }

        ArtcBleManage manage = ArtcBleManage.getInstance();
        ArtcBleLog.d(manage.tag, "释放BleObserver资源");
        // The manager's Bluetooth state receiver is unregistered and dropped, so state changes are
        // not observed until the manager sets a new one.
        BluetoothChangedObserver bluetoothChangedObserver = manage.bleObserver;
        if (bluetoothChangedObserver != null) {
            try {
                bluetoothChangedObserver.context.unregisterReceiver(bluetoothChangedObserver.receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            manage.bleObserver = null;
        }

        // Every queue and map is emptied for all addresses, not only the one passed in.
        if (writeQueue.size() > 0) {
            writeQueue.clear();
        }
        if (gatts.size() > 0) {
            gatts.clear();
        }
        if (notifyCharacteristics.size() > 0) {
            notifyCharacteristics.clear();
        }
        if (writeCharacteristics.size() > 0) {
            writeCharacteristics.clear();
        }
        if (readCharacteristics.size() > 0) {
            readCharacteristics.clear();
        }
        if (devices.size() > 0) {
            devices.clear();
        }
        // connect and reconnect fetch the default adapter again when this is null.
        if (bluetoothAdapter != null) {
            bluetoothAdapter = null;
        }

    }

    /**
     * disconnectDevice
     *
     * @param address address
     */
    public final void disconnectDevice(String address, BleConnectCallback bleConnectCallback) {
        // Only disconnect is requested; the GATT stays in gatts and is closed later by
        // clearBleResources when onConnectionStateChange reports the disconnection.
        BluetoothGatt gatt = getGatt(address);
        if (gatt != null) {
            gatt.disconnect();
        }
        // The notify list is cleared for all devices, while the characteristic maps lose only this
        // address.
        notifyCharacteristics.clear();
        writeCharacteristics.remove(address);
        readCharacteristics.remove(address);

        // Kept after this call, so it also receives later disconnection reports until it is
        // replaced; passing null stops those reports.
        this.disconnectCallback = bleConnectCallback;
    }

    /**
     * Disconnects without reporting the result.
     */
    public final void disconnect(String address) {
        // Passing null also removes any disconnectCallback set by an earlier disconnectForResult.
        disconnectDevice(address, null);
    }

    /**
     * Disconnects; the result reaches bleConnectCallback.onDisconnect.
     */
    public final void disconnectForResult(String address, BleConnectCallback bleConnectCallback) {
        disconnectDevice(address, bleConnectCallback);
    }

    /**
     * 取消响应定时器
     */
    public static void cancelResponseTimer(ArtcBleConnect bleConnect) {
        // Static and taking the instance so the response TimerTask can call it; nulling both
        // fields lets sendData get past its 2062 check again.
        if (bleConnect.responseTimerTask != null) {
            bleConnect.responseTimerTask.cancel();
            bleConnect.responseTimerTask = null;
        }

        if (bleConnect.responseTimer != null) {
            bleConnect.responseTimer.cancel();
            bleConnect.responseTimer = null;
        }
    }

    /**
     * 释放设备
     *
     * @param address
     */
    public final void releaseDevice(String address) {
        // Same as disconnectDevice except that disconnectCallback is left unchanged; the GATT is
        // neither closed nor removed.
        BluetoothGatt gatt = getGatt(address);
        if (gatt != null) {
            gatt.disconnect();
        }
        notifyCharacteristics.clear();
        writeCharacteristics.remove(address);
        readCharacteristics.remove(address);
    }

    /**
     * 结束连接定时器
     */
    public final void cancelConnectTimer() {
        // Safe to call repeatedly, since each field is checked for null and cleared after it is
        // cancelled.
        if (connectTimerTask != null) {
            connectTimerTask.cancel();
            connectTimerTask = null;
        }
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }


    /**
     * 获取蓝牙工具
     * @param address address
     */
    public final BluetoothGatt getGatt(String address) {
        // Returns null for an unknown address, and for any address after clearBleResources.
        return (BluetoothGatt) gatts.get(address);
    }

    /**
     * isDeviceBusy
     * 通过反射读取 mDeviceBusy，检查设备当前是否处于忙碌状态
     */
    public final boolean isDeviceBusy(String address) {

        boolean deviceBusy = false;

        try {
            // Above Android 11 it returns false without any reflection.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {//android 11
                return deviceBusy;
            }
            BluetoothGatt gatt = getGatt(address);
            if (gatt == null) {
                return false;
            }
            // Reads the platform's private mDeviceBusy flag; if the field is absent or
            // inaccessible, the exception is printed and false is returned.
            Field declaredField = gatt.getClass().getDeclaredField("mDeviceBusy");
            declaredField.setAccessible(true);

            deviceBusy = (boolean) declaredField.get(gatt);

            if (deviceBusy) {
                ArtcBleLog.i("ArtcBleConnect", "设备忙碌中");
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return deviceBusy;

    }

}

/*
 * Tracks the progress of a device operation as a current Step plus a status. switchStep sets the
 * step and resets status to 0, then success or fail mark it 1 or 2, which isSuccess and isFail
 * read back. getStepName maps the step to a display label from a map built on its first call.
 * code, message and data carry extra result detail set by the caller.
 */
package com.zalvarex.module.advance.bean;

import java.util.HashMap;
import java.util.Map;

public class ETCActivationStatus {

    public enum Step {
        scan,
        connect,
        connected,
        writeCard,
        activation,
        recharge,
        getCardInfo,
        reActivation,
        Dsconnect,//断开连接
        stopOperation//强制中断操作
    }

    Step step;
    /**
     * 0 after switchStep, 1 after success, 2 after fail.
     */
    int status;
    int code;
    String message;

    Object data;
    Object tag;

    Map<Step, String> mapStepName;

    /**
     * Builds the label map once and reuses it afterwards. Returns null for a step with no entry,
     * such as Dsconnect, or when no step has been set yet.
     */
    public String getStepName() {
        if (mapStepName == null) {
            mapStepName = new HashMap<>();
            mapStepName.put(Step.scan, "扫描设备中");
            mapStepName.put(Step.connect, "连接设备中");
            mapStepName.put(Step.connected, "连接设备成功");
            mapStepName.put(Step.writeCard, "写卡中");
            mapStepName.put(Step.activation, "激活中");
            mapStepName.put(Step.recharge, "充值中");
            mapStepName.put(Step.getCardInfo, "获取设备信息中");
            mapStepName.put(Step.reActivation, "重新激活中");
            mapStepName.put(Step.stopOperation, "中断操作");
        }
        return mapStepName.get(step);
    }

    public void switchStep(Step step) {
        this.step = step;
        this.status = 0;
    }

    public void success() {
        this.status = 1;
    }

    public void fail() {
        this.status = 2;
    }

    public boolean isSuccess() {
        return status == 1 ? true : false;
    }

    public boolean isFail() {
        return status == 2 ? true : false;
    }


    public Step getStep() {
        return step;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

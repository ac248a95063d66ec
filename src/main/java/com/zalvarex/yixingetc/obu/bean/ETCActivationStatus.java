/*
 * Tracks a multi-step operation as its current step plus a status code, with an optional message
 * and payload. switchStep moves to a step and resets status to 0, meaning neither succeeded nor
 * failed. success and fail then set it to 1 or 2, which isSuccess and isFail read back.
 * getStepName turns the current step into a display label.
 */
package com.zalvarex.yixingetc.obu.bean;

import java.util.HashMap;
import java.util.Map;

public class ETCActivationStatus
{
    public enum Step
    {
        scan, connect, writeCard, activation, recharge, getCardInfo, reActivation
    }

    Step step;
    int status;
    String message;
    Map<Step, String> mapStepName;
    Object data;

    public String getStepName()
    {
        // The label table is built on the first call. If no step has been set yet, the lookup uses
        // a null key and returns null.
        if (mapStepName == null)
        {
            mapStepName = new HashMap<>();
            mapStepName.put(Step.scan, "扫描设备中");
            mapStepName.put(Step.connect, "连接设备中");
            mapStepName.put(Step.writeCard, "写卡中");
            mapStepName.put(Step.activation, "激活中");
            mapStepName.put(Step.recharge, "充值中");
            mapStepName.put(Step.getCardInfo, "获取卡信息中");
            mapStepName.put(Step.reActivation, "重新激活中");
        }
        return mapStepName.get(step);
    }

    public void switchStep(Step step)
    {
        this.step = step;
        status = 0;
    }

    public void success()
    {
        this.status = 1;
    }

    public void fail()
    {
        this.status = 2;
    }

    public boolean isSuccess()
    {
        return this.status == 1;
    }

    public boolean isFail()
    {
        return this.status == 2;
    }

    public Step getStep()
    {
        return step;
    }

    public int getStatus()
    {
        return status;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        this.data = data;
    }
}

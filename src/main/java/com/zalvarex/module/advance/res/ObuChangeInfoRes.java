package com.zalvarex.module.advance.res;

import com.zalvarex.module.advance.bean.ChangeCardtagBean;

import java.util.Map;

/**
 * Card/OBU change info of a vehicle: the change order it is in and its issue data.
 */
public class ObuChangeInfoRes {
    public ChangeCardtagBean etcObuChange;
    /**
     * Issue data of the change, e.g. listNo.
     */
    public Map<String, String> jsonObject;
}

package com.zalvarex.module.advance.res;

import com.zalvarex.module.advance.bean.ChangeCardtagBean;

/**
 * Card/OBU change info of a vehicle: the change order it is in.
 */
public class ObuChangeInfoRes {
    public ChangeCardtagBean etcObuChange;
}

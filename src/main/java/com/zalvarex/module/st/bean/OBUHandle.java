package com.zalvarex.module.st.bean;

/**
 * The card or OBU operation a screen runs. Screens pass it on as its ordinal ("obuhandle"), and a
 * missing extra means the first constant.
 */
public enum OBUHandle {
    getCardInfo,//获取卡信息
    Activation,//激活
    Recharge,//充值
    reActivation,//重新激活
}

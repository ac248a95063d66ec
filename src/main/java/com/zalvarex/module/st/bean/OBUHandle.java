package com.zalvarex.module.st.bean;

/**
 * Operations to run on the card or OBU. Constant names keep their mixed case as declared.
 */
public enum OBUHandle {
    getCardInfo,//获取卡信息
    OpenCard,//开卡
    Activation,//激活
    Recharge,//充值
    OpenCardAndOpenCard,//开卡并激活
    ReadCard,//读卡
    reActivation,//重实激
}

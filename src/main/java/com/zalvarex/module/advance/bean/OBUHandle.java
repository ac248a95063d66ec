package com.zalvarex.module.advance.bean;

/**
 * Kinds of device operation. The prefixed groups repeat the general operations listed from
 * Activation on.
 */
public enum OBUHandle {
    ZSActivation,//账号激活
    ZSReActivation,//设备激活
    ZSTruckActivation,//货车账号激活
    ZSTruckReActivation,//货车设备激活
    HBTruckActivation,//货车账号激活
    HBReActivation,//货车设备激活
    ZSChangeObu,//苏通换OBU
    ZSChangeCard,//苏通换卡
    ZSChangeCardtag,//苏通换签
    GZActivation,//湖北账号激活
    GZReActivation,//湖北设备激活
    GZChangeCard,//湖北换卡
    GZChangeObu,//湖北换obu
    GZChangeCardtag,//湖北换签

    Activation,//普通账号激活
    ReActivation,//普通设备激活
    ChangeCard,//普通换卡
    ChangeObu,//普通换obu
    ChangeCardtag,//普通换签
    correctVehicle,//矫正车辆
    ChangeCardtagAIO,//普通用户电子签重新签发
    ReadDeviceInfo//读取设备，如果是纯卡模式、绑定obu、绑定卡
}

/*
 * Integer ids for bindable names, one per name, numbered from 0 in ASCII order of the name, which
 * is why "bankCard" sorts before "bankcard". The loading screen's binding accepts any of these ids
 * in setVariable and ignores them, since its layout declares no variables.
 */
package com.zalvarex.module.unimp;

public class BR {

    /**
     * Id 0 is kept for "_all", ahead of every real name, so the first named entry starts at 1.
     */
    public static final int _all = 0x0;
    public static final int activity = 0x1;
    public static final int addCardVm = 0x2;
    public static final int bank = 0x3;
    /**
     * Names differ only by letter case here, so "bankCard" and "bankcard" are two separate ids and
     * must not be swapped.
     */
    public static final int bankCard = 0x4;
    public static final int bankcard = 0x5;
    public static final int btnText = 0x6;
    public static final int card = 0x7;
    public static final int cashierVm = 0x8;
    public static final int color = 0x9;
    public static final int config = 0xa;
    public static final int connHis = 0xb;
    public static final int conpon = 0xc;
    public static final int data = 0xd;
    public static final int head = 0xe;
    public static final int help = 0xf;
    public static final int hint = 0x10;
    public static final int image = 0x11;
    public static final int info = 0x12;
    public static final int isBottom = 0x13;
    public static final int isCopy = 0x14;
    public static final int isSelect = 0x15;
    public static final int isSign = 0x16;
    public static final int isTop = 0x17;
    public static final int isVip = 0x18;
    public static final int item = 0x19;
    public static final int message = 0x1a;
    public static final int messageType = 0x1b;
    public static final int name = 0x1c;
    public static final int order = 0x1d;
    public static final int payService = 0x1e;
    public static final int payType = 0x1f;
    public static final int plateNumber = 0x20;
    public static final int position = 0x21;
    public static final int postalInfo = 0x22;
    public static final int record = 0x23;
    public static final int result = 0x24;
    public static final int step = 0x25;
    public static final int summary = 0x26;
    public static final int total = 0x27;
    public static final int type = 0x28;
    public static final int user = 0x29;
    public static final int wallet = 0x2a;
    public static final int workOrder = 0x2b;
}

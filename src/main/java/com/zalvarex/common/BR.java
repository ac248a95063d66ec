/*
 * Integer ids for the bindable variable names used by data binding layouts, one constant per name,
 * numbered consecutively from 0 with the names in sorted order.
 */
package com.zalvarex.common;

public class BR {
  /**
   * Id 0 is reserved for _all rather than for a real variable; InnerBrLookup in
   * DataBinderMapperImpl also gives its own 0 the name _all.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int addCardVm = 2;

  public static final int bank = 3;

  public static final int bankCard = 4;

  /**
   * This is distinct from bankCard just above. Names are case sensitive, so the two get separate
   * ids, 4 and 5.
   */
  public static final int bankcard = 5;

  public static final int btnText = 6;

  public static final int card = 7;

  public static final int cashierVm = 8;

  public static final int color = 9;

  public static final int config = 10;

  public static final int connHis = 11;

  public static final int conpon = 12;

  public static final int data = 13;

  public static final int head = 14;

  public static final int help = 15;

  public static final int hint = 16;

  public static final int image = 17;

  public static final int info = 18;

  public static final int isBottom = 19;

  public static final int isCopy = 20;

  public static final int isSelect = 21;

  public static final int isSign = 22;

  public static final int isTop = 23;

  public static final int isVip = 24;

  public static final int item = 25;

  public static final int message = 26;

  public static final int messageType = 27;

  public static final int name = 28;

  public static final int order = 29;

  public static final int payService = 30;

  public static final int payType = 31;

  public static final int plateNumber = 32;

  public static final int position = 33;

  public static final int postalInfo = 34;

  public static final int record = 35;

  public static final int result = 36;

  public static final int step = 37;

  public static final int summary = 38;

  public static final int total = 39;

  public static final int type = 40;

  public static final int user = 41;

  public static final int wallet = 42;

  /**
   * Highest id, 43, which gives 44 constants in all, counting _all.
   */
  public static final int workOrder = 43;
}

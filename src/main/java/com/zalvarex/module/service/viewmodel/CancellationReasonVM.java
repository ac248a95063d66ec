/*
 * Holds the cancellation reasons for the reason screen, the picked index (-1 means none) and
 * free-text other reason.
 */
package com.zalvarex.module.service.viewmodel;

import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.CancelReasonBean;

import java.util.List;

public class CancellationReasonVM extends BaseViewModel {
    public List<CancelReasonBean> listCancelReason;
    public int selectIndex = -1;
    public String otherReason; // 其它理由
}

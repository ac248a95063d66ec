package com.zalvarex.module.service.bean;

import android.graphics.Color;

/**
 * A customer-service work order. canRemind 1 allows urging, showRemind 1 shows the urge button.
 */
public class WorkOrderBean {
    public String id;
    public String complaintTitle;
    public String complaintDetail;
    public String createTime;
    public int userStatus;//1 处理中, 2 待确认, 3 已完成
    public String userStatusDesc;
    public int canRemind;
    public int showRemind;

    public int getUserStatusTextColor() {
        return userStatus == 3 ? Color.parseColor("#52C41A") : Color.parseColor("#FA8C16");
    }
}

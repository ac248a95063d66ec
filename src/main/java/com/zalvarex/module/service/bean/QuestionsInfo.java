package com.zalvarex.module.service.bean;

import com.base.library.util.TimeUtil;

/**
 * One message in a bill-question thread. operateUserType 0 is a system message, 1 the user, 2
 * customer service.
 */
public class QuestionsInfo {
    public String id;
    public String content;
    public long createTime;
    public int operateUserType;

    public String getName() {
        switch (operateUserType) {
            case 0:
                return "系统消息";
            case 1:
                return "我";
            case 2:
                return "客服";
            default:
                return "";
        }
    }

    public String getCreateTimeData() {
        return TimeUtil.getTimeText(createTime, "yyyy-MM-dd HH:mm:ss");
    }
}

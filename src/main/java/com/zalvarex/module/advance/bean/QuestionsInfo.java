/*
 * Holds one message in a billing question thread and derives its avatar, sender name and formatted
 * time from operateUserType and createTime for display in the question list.
 */
package com.zalvarex.module.advance.bean;

import com.base.library.util.ImageViewAttrAdapter;
import com.base.library.util.TimeUtil;
import com.zalvarex.common.R;
import com.zalvarex.common.service.ServiceManage;

public class QuestionsInfo {

    public String id;

    public String complaintRecordId;
    /**
     * 意见内容
     */
    public String content;
    /**
     * 创建时间
     */
    public long createTime;
    /**
     * 操作员id
     */
    public String operateUserId;
    /**
     * 操作员类型 0系统消息,1用户回复,2客服回复
     */
    public int operateUserType;

    public int type;

    /**
     * Types 0 and 2 share the app logo, type 1 uses the current user's avatar from the user
     * service, and any other type gives null; getName follows the same split.
     */
    public String getHead() {
        switch (operateUserType) {
            case 0:
            case 2:
                return ImageViewAttrAdapter.getResPath(R.mipmap.logo);
            case 1:
                return ServiceManage.getInstance().getUserService().getUserHead();
            default:
                return null;
        }
    }

    public String getName() {
        switch (operateUserType) {
            case 0:
                return "系统消息";
            case 2:
                return "畅途客服";
            case 1:
                return ServiceManage.getInstance().getUserService().getUserName();
            default:
                return null;
        }
    }

    public String getCreateTimeData() {
        return TimeUtil.getTimeText(createTime, "yyyy-MM-dd HH:mm:ss");
    }
}

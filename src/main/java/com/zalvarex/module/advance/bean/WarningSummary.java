package com.zalvarex.module.advance.bean;

import android.graphics.Color;

/**
 * The wallet's credit state: overdue count, reward target and whether the cards are about to be,
 * or are, on the toll blacklist.
 */
public class WarningSummary {
    /**
     * 0 正常, 1 余额不足, 2 欠费, 3 即将拉黑, 4 已拉黑, 5 拉黑处理中, 6 黑名单未解除
     */
    public int status;
    public String statusDesc;
    /**
     * When status 3 turns into the blacklist, in ms since the epoch.
     */
    public long blackTime;
    public String inBlackValidTimes;
    public String leftTargetAmount;
    public String deductibleTransAmount;

    /**
     * Milliseconds left before the cards go on the blacklist; below 0 once that time has passed.
     */
    public long getBlackStatusTime() {
        return blackTime - System.currentTimeMillis();
    }

    public String getStatusText() {
        if (statusDesc != null) return statusDesc;
        switch (status) {
            case 0:
                return "正常";
            case 1:
                return "余额不足";
            case 2:
                return "欠费";
            case 3:
                return "即将拉黑";
            default:
                return "黑名单";
        }
    }

    public int getStatusTextColor() {
        return status >= 2 ? Color.parseColor("#FF4D4F") : Color.parseColor("#20C374");
    }

    /**
     * The notice shown on the home page for statuses 3 and 4, else null.
     */
    public String getStatusMessage() {
        if (status == 3) {
            long minutes = Math.max(0, getBlackStatusTime() / 60000);
            return "您的ETC将在" + minutes + "分钟后进入黑名单，请尽快还款";
        } else if (status == 4) {
            return "您的ETC已进入黑名单，请尽快还款";
        }
        return null;
    }
}

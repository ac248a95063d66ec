package com.zalvarex.module.advance.bean;

/**
 * A return-visit questionnaire waiting for the user.
 */
public class FollowUpRecord {
    public String recordId;
    public String returnVisitUrl;
    public int returnVisitSkip;//1 可关闭

    /**
     * The questionnaire page with the record id appended.
     */
    public String getReturnVisitUrl() {
        if (returnVisitUrl == null) return null;
        return returnVisitUrl + (returnVisitUrl.contains("?") ? "&" : "?") + "recordId=" + recordId;
    }
}

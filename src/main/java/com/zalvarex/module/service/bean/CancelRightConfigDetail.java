/*
 * Describes the rights offered during cancellation: a popup flag, a list of RightResponse entries,
 * a maxReceive value and a config id. Both classes override toString so a whole configuration
 * prints in one string.
 */
package com.zalvarex.module.service.bean;

import java.util.List;

public class CancelRightConfigDetail {
    public Boolean popUp;

    public static class RightResponse {
        public String id;
        public String name;
        public Integer type;
        public Integer state;
        public String content;
        public String descriptionStr;
        public String createTime;
        /**
         * check is per-entry mutable state and is not part of toString.
         */
        public boolean check;

        @Override
        public String toString() {
            return "RightResponse{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", state=" + state +
                    ", content='" + content + '\'' +
                    ", descriptionStr='" + descriptionStr + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }

    public List<RightResponse> rightResponseList;
    public Integer maxReceive;
    public String configId;

    @Override
    public String toString() {
        // The list prints through each RightResponse's own toString; a null list prints as null.
        return "CancelRightConfigDetail{" +
                "popUp=" + popUp +
                ", rightResponseList=" + rightResponseList +
                ", maxReceive=" + maxReceive +
                ", configId='" + configId + '\'' +
                '}';
    }
}

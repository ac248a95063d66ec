/*
 * Holds an issue-state reply: a flag, an OBU order id, and a string map of extra values that
 * accepts either of two JSON keys.
 */
package com.zalvarex.module.advance.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class IssueStateRes {


    /**
     * obuOrderFlag : true
     * obuOrderId : 888888888888
     */

    public boolean obuOrderFlag;
    public String obuOrderId;
    /**
     * 为了兼容字段不一致的情况  resp|jsonObject
     */
    @SerializedName(value = "jsonObject", alternate = "resp")
    public Map<String,String> jsonObject;

    /**
     * Lists all three fields, so the map's entries appear in the resulting text as well.
     */
    @Override
    public String toString() {
        return "IssueStateRes{" +
                "obuOrderFlag=" + obuOrderFlag +
                ", obuOrderId='" + obuOrderId + '\'' +
                ", jsonObject=" + jsonObject +
                '}';
    }
}

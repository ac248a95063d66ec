/*
 * Turns a refund application's status code into the icons, texts and visibility flags for a
 * step-by-step progress layout, and holds the application details behind getters and setters.
 * Every status method except postalVisibility calls status.equals, so status must be set before
 * the layout reads them.
 */
package com.zalvarex.module.advance.bean;

import android.view.View;

import com.zalvarex.module.advance.R;

import java.util.List;

public class ApplyRefundInfo {
    private String status;//1:审请中 2:审请驳回 3:待退款 4 处理中 6 退款成功 7 退款失败 8 撤销

    private String obuNo;//OBU卡号

    private String etcNo;//ETC卡号

    private String refundReason;//退款原因

    private String plateNum;

    private String mobilePhone;

    private List<String> pics;

    private String refuseDesc;

    /**
     * The first step's arrow and tick are constant, so the audit step always shows as reached.
     */
    public int arrow1(){
        return R.drawable.icon_long_arrow_light;
    }

    public int waitAuditImg(){
        return R.drawable.icon_check_true;
    }

    //1:审请中 2:审请驳回 3:待退款 4 处理中 6 退款成功 7 退款失败 8 撤销
    public int arrow2(){
        // Any status other than "1" marks the second step as reached, so a rejected "2" counts as
        // well.
        if (!status.equals("1")){
            return R.drawable.icon_long_arrow_light;
        }
        return R.drawable.icon_long_arrow;
    }

    public int waitRefundImg(){
        if (!status.equals("1")){
            return R.drawable.icon_check_true;
        }
        return R.drawable.icon_check_false;
    }

    public int arrow3(){
        // The third step is marked for "2", "6" and "7" only. For example "3" or "4" leaves it
        // unmarked.
        if (status.equals("2") || status.equals("6") || status.equals("7") ){
            return R.drawable.icon_long_arrow_light;
        }
        return R.drawable.icon_long_arrow;
    }

    public int refundSuccessImg(){
        if (status.equals("2") || status.equals("6") || status.equals("7") ){
            return R.drawable.icon_check_true;
        }
        return R.drawable.icon_check_false;
    }

    public String showThirdStepStr(){
        // "2" shows the rejection text in the third step. Every other status shows the
        // waiting-for-refund text.
        if(status.equals("2")){
            return "审核拒绝";
        }
        return "待退款";
    }

    /**
     * "6" gives the success text and "7" or "2" give the failure text. Any other status, for
     * example "1" or "8", also returns the success text.
     */
    public String showLastStepStr(){
        if(status.equals("6")){
            return "退款成功";
        }
        if (status.equals("7") || status.equals("2")){
            return "退款失败";
        }
        return "退款成功";
    }

    public int refusedReasonVisibility(){
        // The rejection reason (refuseDesc) is shown only for status "2".
        if (status.equals("2")){
            return View.VISIBLE;
        }else {
            return View.GONE;
        }
    }

    public int botTipVisibility(){
        // The bottom tip is hidden for "6" and "8" and shown for every other status.
        if (status.equals("6") || status.equals("8")){
            return View.GONE;
        }
        return View.VISIBLE;
    }

    public int postalVisibility(){
        // Comparing from the literal side means a null status yields GONE rather than an
        // exception.
        if ("3".equals(status) || "4".equals(status)){
            return View.VISIBLE;
        }
        return View.GONE;
    }




    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getObuNo() {
        return obuNo;
    }

    public void setObuNo(String obuNo) {
        this.obuNo = obuNo;
    }

    public String getEtcNo() {
        return etcNo;
    }

    public void setEtcNo(String etcNo) {
        this.etcNo = etcNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getRefuseDesc() {
        return refuseDesc;
    }

    public void setRefuseDesc(String refuseDesc) {
        this.refuseDesc = refuseDesc;
    }
}

/*
 * Models a paged order list as a total count plus a list of RowsBean rows. Each row holds order,
 * payment, refund and logistics fields, and adds helpers that format amounts, map status codes to
 * labels, and return View.VISIBLE or View.GONE for list-item widgets. The visibility helpers read
 * status, payStatus, refundStatus, step, times and click, and botDividerVisibility combines five
 * of them. Rows implement Parcelable so they can be passed in a Bundle or Intent, with the field
 * order fixed by writeToParcel and the Parcel constructor.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.List;

public class PreorderInfo {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Codes such as status, payStatus and refundStatus are strings and are matched as exact text,
     * so "3" and " 3" differ.
     */
    public static class RowsBean implements Parcelable {

        private String packageTypeName;
        private String packageTypeId;
        private String status;
        private String orderNo;
        private String payNo;
        private String payStatus;
        private String etcTypeId;
        private String etcOrderId;
        private String etcTypeName;
        private String mobileNum;
        private String plateNum;
        private String amount;
        private String createdTime;
        /**
         * Being an int, a missing step reads 0, which etcOrderVisibility and
         * continueDealVisibility treat as a real step value.
         */
        private int step;
        private String refundStatus;
        private String refundAmount;
        private String business;//支付订单来源，S自助售卖机，I员工处理
        private String classify;//支付订单办理事项分类，10是ETC
        private String empId;//处理员工ID
        private String trackNumber;//物流单号
        private String times;//退款次数
        //新增前端用
        private int click;//是否重新激活


        /**
         * Treats amount as a count of fen: it parses the text as a double, divides by 100 and
         * formats with two decimals, so "1234" gives "¥12.34". Null or empty gives "¥0.00", while
         * non-numeric text throws NumberFormatException.
         */
        public String showPayAmount() {
            return "¥" + String.format("%.2f", Double.parseDouble((amount != null && !amount.isEmpty()) ? amount : "0") / 100);
        }

        /**
         * Uses the same conversion as showPayAmount on refundAmount, so "500" gives "¥5.00".
         */
        public String showRefundAmount() {
            return "¥" + String.format("%.2f", Double.parseDouble((refundAmount != null && !refundAmount.isEmpty()) ? refundAmount : "0") / 100);
        }

        /**
         * Maps payStatus 3, 4, 5 and 6 to the paid, failed, cancelled and refunded labels; any
         * other code shows the pending-payment label.
         */
        public String showPayStatus() {
            switch (payStatus) {
                case "3":
                    return "已支付";
                case "4":
                    return "支付失败";
                case "5":
                    return "已取消";
                case "6":
                    return "已退款";
                default:
                    return "待支付";
            }
        }

        /**
         * Only business exactly "I" gives the staff-handled label; every other value, including
         * "S", gives the vending-machine label.
         */
        public String orderSource() {
            if (business.equals("I")) {
                return "办理员办理";
            }
            return "自助售卖机办理";
        }

        /**
         * Shows the tracking-number row only when trackNumber is non-null and non-empty.
         */
        public int trackNoVisibility() {
            return trackNumber != null && !trackNumber.isEmpty() ? View.VISIBLE : View.GONE;
        }

        /**
         * Hides the arrow for refundStatus 5, 6 or 7; null and all other codes keep it visible.
         */
        public int trackArrowVisibility() {
            return "5".equals(refundStatus) || "6".equals(refundStatus) || "7".equals(refundStatus) ? View.GONE : View.VISIBLE;
        }

        /**
         * Visible for any non-null refundStatus except "8"; null or "8" hide it.
         */
        public int processVisibility() {
            return refundStatus != null && !refundStatus.equals("8") ? View.VISIBLE : View.GONE;
        }

        /**
         * Hidden when step is 0 or 6 and visible for every other step, so step 1 gives VISIBLE.
         */
        public int etcOrderVisibility() {
            return step == 0 || step == 6 ? View.GONE : View.VISIBLE;
        }

        /**
         * Shows the divider when at least one of the five action buttons is visible, so it depends
         * on every rule in those methods. A new action button must be added here as well.
         */
        public int botDividerVisibility() {
            return cancelVisibility() == View.VISIBLE || cancelAgainVisibility() == View.VISIBLE || revokeCancelVisibility() == View.VISIBLE || inputTrackNoVisibility() == View.VISIBLE || continueDealVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
        }

        /**
         * Cancel shows only when status is "1", payStatus is "3", step is not 4, refundStatus is
         * null, empty or "8", and click is 0. A paid row with refundStatus "1" fails the refund
         * test here.
         */
        public int cancelVisibility() {
            return status.equals("1") && payStatus.equals("3") && step != 4 && (refundStatus == null || refundStatus.isEmpty() || refundStatus.equals("8")) && click == 0 ? View.VISIBLE : View.GONE;
        }

        /**
         * Requires refundStatus "2", a times value that parses to more than 0, and a step other
         * than 4; times "2" with step 1 gives VISIBLE. times is checked for null and empty before
         * Integer.parseInt runs.
         */
        public int cancelAgainVisibility() {
            return refundStatus != null && refundStatus.equals("2") && times != null && !times.isEmpty() && Integer.parseInt(times) > 0 && step != 4 ? View.VISIBLE : View.GONE;
        }

        /**
         * Uses the same status, payStatus and step checks as cancelVisibility but needs
         * refundStatus "1" or "3", and click is not checked. Cancel needs null, empty or "8", so
         * these two buttons never show together.
         */
        public int revokeCancelVisibility() {
            return status.equals("1") && payStatus.equals("3") && step != 4 && refundStatus != null && (refundStatus.equals("1") || refundStatus.equals("3")) ? View.VISIBLE : View.GONE;
        }

        /**
         * Shown whenever refundStatus is "3", whatever the status and step.
         */
        public int inputTrackNoVisibility() {
            return refundStatus != null && refundStatus.equals("3") ? View.VISIBLE : View.GONE;
        }

        /**
         * Branches on refundStatus. With null or "0", the order must be paid (status "1" and
         * payStatus "3") and step must be 0, 1 or 6. With any other code, only refundStatus "2" or
         * "8" plus step 0, 1 or 6 count, and status and payStatus go unchecked. So refundStatus
         * "8" with step 6 gives VISIBLE, and refundStatus "3" with step 1 gives GONE.
         */
        public int continueDealVisibility() {
            if (refundStatus == null || refundStatus.equals("0")) {
                return status.equals("1") && payStatus.equals("3") && (step == 0 || step == 1 || step == 6) ? View.VISIBLE : View.GONE;
            }
            return (refundStatus.equals("2") || refundStatus.equals("8")) && (step == 0 || step == 1 || step == 6) ? View.VISIBLE : View.GONE;
        }

        /**
         * The refund amount shows only for refundStatus "6"; showRefundAmount supplies its text.
         */
        public int refundAmountVisibility() {
            return refundStatus != null && refundStatus.equals("6") ? View.VISIBLE : View.GONE;
        }

        public String getPackageTypeName() {
            return packageTypeName;
        }

        public void setPackageTypeName(String packageTypeName) {
            this.packageTypeName = packageTypeName;
        }

        public String getPackageTypeId() {
            return packageTypeId;
        }

        public void setPackageTypeId(String packageTypeId) {
            this.packageTypeId = packageTypeId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getMobileNum() {
            return mobileNum;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getEtcTypeId() {
            return etcTypeId;
        }

        public void setEtcTypeId(String etcTypeId) {
            this.etcTypeId = etcTypeId;
        }

        public String getEtcOrderId() {
            return etcOrderId;
        }

        public void setEtcOrderId(String etcOrderId) {
            this.etcOrderId = etcOrderId;
        }

        public String getEtcTypeName() {
            return etcTypeName;
        }

        public void setEtcTypeName(String etcTypeName) {
            this.etcTypeName = etcTypeName;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getTrackNumber() {
            return trackNumber;
        }

        public void setTrackNumber(String trackNumber) {
            this.trackNumber = trackNumber;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }

        /**
         * Reads the fields in the exact order writeToParcel writes them, ints with readInt and the
         * rest with readString. Changing one side without the other shifts every later field.
         */
        protected RowsBean(Parcel in) {
            packageTypeName = in.readString();
            packageTypeId = in.readString();
            status = in.readString();
            orderNo = in.readString();
            payNo = in.readString();
            payStatus = in.readString();
            etcTypeId = in.readString();
            etcOrderId = in.readString();
            etcTypeName = in.readString();
            mobileNum = in.readString();
            plateNum = in.readString();
            amount = in.readString();
            createdTime = in.readString();
            step = in.readInt();
            refundStatus = in.readString();
            refundAmount = in.readString();
            business = in.readString();
            classify = in.readString();
            empId = in.readString();
            trackNumber = in.readString();
            times = in.readString();
            click = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(packageTypeName);
            dest.writeString(packageTypeId);
            dest.writeString(status);
            dest.writeString(orderNo);
            dest.writeString(payNo);
            dest.writeString(payStatus);
            dest.writeString(etcTypeId);
            dest.writeString(etcOrderId);
            dest.writeString(etcTypeName);
            dest.writeString(mobileNum);
            dest.writeString(plateNum);
            dest.writeString(amount);
            dest.writeString(createdTime);
            dest.writeInt(step);
            dest.writeString(refundStatus);
            dest.writeString(refundAmount);
            dest.writeString(business);
            dest.writeString(classify);
            dest.writeString(empId);
            dest.writeString(trackNumber);
            dest.writeString(times);
            dest.writeInt(click);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by Parcelable: Android calls createFromParcel to rebuild a row and newArray to
         * make typed arrays.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };
    }
}

/* Stand-in for the HGSoft OBU issuing SDK: what is read from the card and the OBU (a part that
   could not be read is null). */
package com.hgsoft.xizangmobileissue.sdk.bean;

public class ObuAndCardInfo {

    private CardInfo cardInfo;
    private ObuSystemInfo obuSystemInfo;
    /** The vehicle file as read from the OBU (encrypted). */
    private String vehicleString;

    public ObuAndCardInfo(CardInfo cardInfo, ObuSystemInfo obuSystemInfo, String vehicleString) {
        this.cardInfo = cardInfo;
        this.obuSystemInfo = obuSystemInfo;
        this.vehicleString = vehicleString;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public ObuSystemInfo getObuSystemInfo() {
        return obuSystemInfo;
    }

    public String getVehicleString() {
        return vehicleString;
    }

    @Override
    public String toString() {
        return "ObuAndCardInfo{cardInfo=" + cardInfo + ", obuSystemInfo=" + obuSystemInfo
                + ", vehicleString=" + vehicleString + "}";
    }

    public static class CardInfo {

        private String cardNo;

        public CardInfo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        @Override
        public String toString() {
            return "CardInfo{cardNo=" + cardNo + "}";
        }
    }

    public static class ObuSystemInfo {

        private String contractSerialNo;
        private String contractStartDate;
        private String contractEndDate;
        private String industryDefine;

        public ObuSystemInfo(String contractSerialNo, String contractStartDate, String contractEndDate, String industryDefine) {
            this.contractSerialNo = contractSerialNo;
            this.contractStartDate = contractStartDate;
            this.contractEndDate = contractEndDate;
            this.industryDefine = industryDefine;
        }

        public String getContractSerialNo() {
            return contractSerialNo;
        }

        public String getContractStartDate() {
            return contractStartDate;
        }

        public String getContractEndDate() {
            return contractEndDate;
        }

        public String getIndustryDefine() {
            return industryDefine;
        }

        @Override
        public String toString() {
            return "ObuSystemInfo{contractSerialNo=" + contractSerialNo + ", contractStartDate=" + contractStartDate
                    + ", contractEndDate=" + contractEndDate + ", industryDefine=" + industryDefine + "}";
        }
    }
}

/*
 * Holds an ETC order detail response as seven loose string maps plus three package-private
 * scalars, and flattens them into one EtcDetailsInfo. The mapping method walks the maps in a fixed
 * order (driver, etcOrder, obuOrder, trucks, vehicle, truckEtcOrderExt, etcOrderExt) and skips any
 * that is null, so a later map overwrites fields an earlier one set. The no-argument form starts
 * from a fresh EtcDetailsInfo, while the one-argument form fills a caller's object in place and
 * returns it. getVioReason reads the violation reason straight from truckEtcOrderExt.
 */
package com.zalvarex.module.advance.res;

import android.text.TextUtils;

import com.zalvarex.module.advance.bean.EtcDetailsInfo;

import java.util.Map;

public class QueryEtcDetailsRes {
    public Map<String, String> truckEtcOrderExt;
    public Map<String, String> etcOrderExt;
    public Map<String, String> trucks;
    public Map<String, String> driver;
    public Map<String, String> etcOrder;
    public Map<String, String> obuOrder;
    public Map<String, String> vehicle;

    /**
     * Copied onto the result at the end of every mapping; as an int it holds 0 whenever the
     * response never assigned it.
     */
    int currStatus;   //当前订单状态 0:还车 1：提车
    String userOrderId; //0:有起租订单 null:无起租订单
    String carBodyUrl;

    /**
     * Every field that no non-null map supplies keeps whatever a new EtcDetailsInfo holds.
     */
    public EtcDetailsInfo getEtcDetailsInfo() {
        return getEtcDetailsInfo(new EtcDetailsInfo());
    }

    /**
     * Fills detailsInfo in place and returns the same instance. A map that is present but lacks a
     * key writes null into the matching field. The obuOrder block and the plate and colour
     * fallbacks in trucks test the object's current value, so there a value set by the caller or
     * by an earlier block wins.
     */
    public EtcDetailsInfo getEtcDetailsInfo(EtcDetailsInfo detailsInfo) {

        if (driver != null) {
            detailsInfo.name = driver.get("name");
            detailsInfo.idNum = driver.get("idCard");

            detailsInfo.mobileNumber = driver.get("mobileNumber");
            detailsInfo.idStartTime = driver.get("idStartTime");
            detailsInfo.idEndTime = driver.get("idEndTime");

            detailsInfo.idCardUrlUp = driver.get("idUrlUp");
            detailsInfo.idCardUrlDown = driver.get("idUrlDown");

            detailsInfo.address = driver.get("address");

            detailsInfo.driverId = driver.get("id");
            detailsInfo.ocrIdCardName = driver.get("ocrName");
            detailsInfo.ocrIdCard = driver.get("ocrIdCard");

            detailsInfo.etcCustomerId = driver.get("etcCustomerId");
            detailsInfo.ownerName = driver.get("ownerName");
            detailsInfo.ownerIdNo = driver.get("ownerIdNo");
            detailsInfo.ownerIdUrlUp = driver.get("ownerIdUrlUp");
            detailsInfo.ownerIdUrlDown = driver.get("ownerIdUrlDown");
            detailsInfo.highwayOwnerIdUrlUp = driver.get("highwayOwnerIdUrlUp");
        }

        if (etcOrder != null) {
            detailsInfo.etcOrderId = etcOrder.get("id");
            // truckOrderId mirrors the ETC order id and is set only here, so without etcOrder it
            // keeps its prior value.
            detailsInfo.truckOrderId = detailsInfo.etcOrderId;

            detailsInfo.orderNo = etcOrder.get("etcListNo");
            detailsInfo.userId = etcOrder.get("userId");
            detailsInfo.employeeId = etcOrder.get("employeeId");
            detailsInfo.color = etcOrder.get("color");
            detailsInfo.colorCode = etcOrder.get("colorCode");
            // parseInt throws NumberFormatException when transType or innerStatus is missing or
            // non-numeric, which aborts the whole mapping; unlike vioStatus, these have no
            // default.
            detailsInfo.transType = Integer.parseInt(etcOrder.get("transType"));
            detailsInfo.innerStatus = Integer.parseInt(etcOrder.get("innerStatus"));
            detailsInfo.plateNumber = etcOrder.get("plateNumber");
            detailsInfo.strategyId = etcOrder.get("strategyId");
            detailsInfo.strategyName = etcOrder.get("strategyName");
            detailsInfo.etcNo = etcOrder.get("etcNo");
            // An absent or empty vioStatus falls back to 3: "" gives 3, and "1" gives 1. Either
            // ext map below, if present, overwrites this value.
            detailsInfo.vioStatus = Integer.parseInt(TextUtils.isEmpty(etcOrder.get("vioStatus")) ? "3" : etcOrder.get("vioStatus"));
            detailsInfo.etcTypeId = etcOrder.get("etcTypeId");
        }

        if (obuOrder != null) {
            // Each OBU value is taken only if the field is still empty, so a value the caller
            // passed in is kept. For etcOrderId, the value from etcOrder takes precedence; with
            // etcOrder null and the obuOrder etcOrderId "A", the result's etcOrderId becomes "A".
            if (TextUtils.isEmpty(detailsInfo.obuNo)) {
                detailsInfo.obuNo = obuOrder.get("obuNo");
            }
            if (TextUtils.isEmpty(detailsInfo.obuOrderId)) {
                detailsInfo.obuOrderId = obuOrder.get("id");
            }
            if (TextUtils.isEmpty(detailsInfo.etcOrderId)) {
                detailsInfo.etcOrderId = obuOrder.get("etcOrderId");
            }
            detailsInfo.activeUrlOut = obuOrder.get("activeUrlOut");

        }

        if (trucks != null) {
            detailsInfo.owner = trucks.get("owner");
            detailsInfo.plateUrlUp = trucks.get("plateUrlUp");
            detailsInfo.plateUrlDown = trucks.get("plateUrlDown");
            detailsInfo.useType = trucks.get("useType");
            detailsInfo.brand = trucks.get("brand");
            detailsInfo.engineNo = trucks.get("engineNo");
            detailsInfo.totalMass = trucks.get("totalMass");
            detailsInfo.maintenanceMass = trucks.get("maintenanceMass");
            detailsInfo.vehicleAxles = trucks.get("vehicleAxles");
            detailsInfo.vehLength = trucks.get("vehLength");
            detailsInfo.vehWidth = trucks.get("vehWidth");
            detailsInfo.vehHeight = trucks.get("vehHeight");
            detailsInfo.weightLimits = trucks.get("weightLimits");
            detailsInfo.vehicleType = trucks.get("vehicleType");
            detailsInfo.carType = trucks.get("carType");
            detailsInfo.cardUserType = trucks.get("cardUserType");
            detailsInfo.permittedTowTeight = trucks.get("permittedTowTeight");
            detailsInfo.registerDate = trucks.get("registerDate");
            detailsInfo.issueDate = trucks.get("issueDate");
            detailsInfo.isTractor = trucks.get("isTractor");
            detailsInfo.isContainer = trucks.get("isContainer");
            detailsInfo.transLicenseUrl = trucks.get("transLicenseUrl");
            detailsInfo.ocrVehLength = trucks.get("ocrVehLength");
            detailsInfo.ocrTotalMass = trucks.get("ocrTotalMass");
            detailsInfo.ocrPlateNumber = trucks.get("ocrPlateNumber");
            // openType is parsed without a default, so a missing or non-numeric value throws.
            detailsInfo.openType = Integer.parseInt(trucks.get("openType"));

            detailsInfo.ocrRegisterDate = trucks.get("ocrRegisterDate");

            detailsInfo.vin = trucks.get("vin");

            // A plate number from etcOrder or from the caller wins; trucks supplies it only when
            // the field is still empty.
            if (TextUtils.isEmpty(detailsInfo.plateNumber)) {
                detailsInfo.plateNumber = trucks.get("plateNumber");
            }

            if (TextUtils.isEmpty(detailsInfo.plateColor)) {
                detailsInfo.plateColor = trucks.get("plateColor");
            }
            // color also falls back to the truck's plateColor when etcOrder gave none.
            if (TextUtils.isEmpty(detailsInfo.color)) {
                detailsInfo.color = trucks.get("plateColor");
            }

            detailsInfo.imgDownId = trucks.get("imgDownId");
            detailsInfo.imgUpId = trucks.get("imgUpId");

        }

        // Runs after trucks, so when both maps exist the vehicle values replace the shared fields.
        // Fields that only trucks sets, such as openType, plateColor and the image ids, survive.
        // vehicleType is fixed to "2", and carType takes the vehicle map's vehicleType entry.
        if (vehicle != null) {
            detailsInfo.owner = vehicle.get("owner");
            detailsInfo.plateUrlUp = vehicle.get("plateUrlUp");
            detailsInfo.plateUrlDown = vehicle.get("plateUrlDown");
            detailsInfo.useType = vehicle.get("useType");
            detailsInfo.brand = vehicle.get("brand");
            detailsInfo.engineNo = vehicle.get("engineNo");
            detailsInfo.totalMass = vehicle.get("totalMass");
            detailsInfo.maintenanceMass = vehicle.get("maintenanceMass");
            detailsInfo.vehicleAxles = vehicle.get("vehicleAxles");
            detailsInfo.vehLength = vehicle.get("vehLength");
            detailsInfo.vehWidth = vehicle.get("vehWidth");
            detailsInfo.vehHeight = vehicle.get("vehHeight");
            detailsInfo.weightLimits = vehicle.get("seat");
            detailsInfo.seat = vehicle.get("seat");
            detailsInfo.vehicleType = "2";
            detailsInfo.carType = vehicle.get("vehicleType");
            detailsInfo.cardUserType = vehicle.get("cardUserType");
            detailsInfo.permittedTowTeight = vehicle.get("permittedTowTeight");
            detailsInfo.registerDate = vehicle.get("registerDate");
            detailsInfo.issueDate = vehicle.get("issueDate");
            detailsInfo.isTractor = vehicle.get("isTractor");
            detailsInfo.isContainer = vehicle.get("isContainer");
            detailsInfo.transLicenseUrl = vehicle.get("transLicenseUrl");
            detailsInfo.ocrVehLength = vehicle.get("ocrVehLength");
            detailsInfo.ocrTotalMass = vehicle.get("ocrTotalMass");
            detailsInfo.ocrPlateNumber = vehicle.get("ocrPlateNumber");

            detailsInfo.ocrRegisterDate = vehicle.get("ocrRegisterDate");
            detailsInfo.ocrCarType = vehicle.get("ocrCarType");

            detailsInfo.ocrCarType = vehicle.get("ocrCarType");

            detailsInfo.vin = vehicle.get("vin");
        }

        // Both ext maps overwrite orderExtId and vioStatus, and etcOrderExt runs last, so it wins
        // when both exist. For example, etcOrder vioStatus "" (giving 3), truckEtcOrderExt "1" and
        // etcOrderExt "2" yield 2. There is no empty fallback here, so a missing vioStatus throws.
        if (truckEtcOrderExt != null) {
            detailsInfo.orderExtId = truckEtcOrderExt.get("id");
            detailsInfo.vioStatus = Integer.parseInt(truckEtcOrderExt.get("vioStatus"));
        }

        if (etcOrderExt != null) {
            detailsInfo.orderExtId = etcOrderExt.get("id");
            detailsInfo.vioStatus = Integer.parseInt(etcOrderExt.get("vioStatus"));
        }

        // These three scalars are copied even when null or 0, replacing anything the caller set.
        detailsInfo.currStatus = currStatus;

        detailsInfo.userOrderId = userOrderId;
        detailsInfo.carBodyUrl = carBodyUrl;

        return detailsInfo;
    }

    /**
     * Only truckEtcOrderExt is consulted. Returns null when that map is absent, even if
     * etcOrderExt is present, or when the map lacks the key.
     */
    public String getVioReason() {
        if (truckEtcOrderExt != null) {
            return truckEtcOrderExt.get("vioReason");
        }
        return null;
    }
}

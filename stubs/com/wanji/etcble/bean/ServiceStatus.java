/* Stand-in for the Wanji ETC Bluetooth OBU SDK: the outcome of one call (code 0 is success). */
package com.wanji.etcble.bean;

public class ServiceStatus {

    public int ServiceCode;
    public String ServiceInfo;

    public int getServiceCode() {
        return ServiceCode;
    }

    public String getServiceInfo() {
        return ServiceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        ServiceInfo = serviceInfo;
    }
}

package com.zalvarex.module.advance.bean;

/**
 * The address a device is mailed back to.
 */
public class PostalInfo {
    public String contact;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String address;

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String showAddress() {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{province, city, area, address}) {
            if (s != null) sb.append(s);
        }
        return sb.toString();
    }

    /**
     * The text put on the clipboard: receiver, phone and address.
     */
    public String copyContent() {
        return "收件人：" + (contact == null ? "" : contact) + "\n联系电话：" + (phone == null ? "" : phone)
                + "\n收件地址：" + showAddress();
    }
}

package com.zalvarex.module.advance.bean;

import java.util.Map;

/**
 * Command exchange of the re-activation apply/result calls: the server's commands go out in
 * cmd, the device's answers come back in the same object.
 */
public class GZCmd {
    public String orderNo;
    public String etcOrderId;
    public Map<String, String> cmd;
}

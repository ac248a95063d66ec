/*
 * Maps color codes "0" to "6" to Chinese color labels. Unknown codes and null both return an empty
 * string, never null.
 */
package com.zalvarex.yixingetc.bean;

import java.util.HashMap;
import java.util.Map;

public class EtcColor {

    public static String getColorText(String color) {
        Map<String, String> colors = new HashMap<>();
        colors.put("0", "蓝色");
        colors.put("1", "黄色");
        colors.put("2", "黑色");
        colors.put("3", "白色");
        colors.put("4", "渐变绿色");
        colors.put("5", "黄绿双拼");
        colors.put("6", "蓝白渐变");
        return colors.get(color) == null ? "" : colors.get(color);
    }
}

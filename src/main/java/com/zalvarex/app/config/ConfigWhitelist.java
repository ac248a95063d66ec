package com.zalvarex.app.config;

import com.base.library.util.SPUtils;
import com.zalvarex.app.util.SPUserDate;

import java.util.Set;

/**
 * Phone numbers (one 11-digit number a line, entered on the environment page) whose users may
 * pay amounts outside the usual limits. Read once from SP_WHITE_PATH and kept until clear().
 */
public class ConfigWhitelist {
    static Set<String> whitePhones;

    public static boolean isWhitePhone() {
        if (!SPUserDate.isLogin()) {
            return false;
        }
        if (whitePhones == null) {
            whitePhones = SPUtils.instance().getStringSet(ConstSP.SP_WHITE_PATH, null);
        }
        return whitePhones != null && whitePhones.contains(SPUserDate.getUserInfo().mobileNumber);
    }

    public static void clear() {
        whitePhones = null;
    }
}

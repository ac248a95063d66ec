/*
 * Decides whether a phone number is on a whitelist. The list is built on first use from a string
 * set in shared preferences plus one fixed entry, then cached in a static field until clear() sets
 * it back to null. The no-argument check uses the logged-in user's mobile number, and the
 * isOpenWhitelist switch makes every check return false.
 */
package com.zalvarex.app.config;

import com.base.library.util.SPUtils;
import com.zalvarex.app.util.SPUserDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ConfigWhitelist {
    static boolean isOpenWhitelist = true;
    static List<String> whitelist;

    static List<String> createWhitelist(){
        Set<String> set = SPUtils.instance().getStringSet(ConstSP.SP_WHITE_PATH, null);
        List<String> whitelist = new ArrayList<>();
        if (set != null) {
            whitelist.addAll(set);
        }
        // Added after the stored set, so this entry is present even when nothing is stored under
        // the key.
        whitelist.add("10000000001");

        return whitelist;
    }

    public static boolean isWhitePhone(String phone){
        if (!isOpenWhitelist) {
            return false;
        }
        if (whitelist == null) {
            whitelist = createWhitelist();
        }
        // A null phone simply finds no match, because ArrayList.indexOf handles null.
        return whitelist.indexOf(phone) >= 0;
    }

    /**是不是白名单用户，登陆才能获取Phone*/
    public static boolean isWhitePhone(){
        if (!SPUserDate.isLogin()) {
            return false;
        }
        return isWhitePhone(SPUserDate.getUserInfo().mobileNumber);
    }

    public static void clear(){
        whitelist = null;
    }

}

/*
 * Reports analytics events to two sinks. Every onEventObject overload funnels into the
 * seven-argument version, which adds the login flag to the attribute map and sends it to Umeng's
 * MobclickAgent under a "um_"-prefixed id. It then passes the same map, the page class name, the
 * view's path and its visible text to StatisticsViewModel. The varargs overloads and
 * createParameter turn alternating key/value strings into maps. Two static maps are filled lazily
 * on first use and then kept: the page-to-event map and the event-id conversion table.
 */
package com.zalvarex.common.config;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.StatisticsViewModel;

import java.util.HashMap;
import java.util.Map;

public class ConfigStatistics {
    public static final String ANDROID_EVENT = "Android_";
    /**
     * Prepended to each event id sent to MobclickAgent, so "event_9" is reported as "um_event_9".
     */
    public static final String UM_EVENT_HEAD = "um_";
    public static final String EVENT_1 = "event_1";
    public static final String EVENT_2 = "event_2";
    public static final String EVENT_3 = "event_3";
    public static final String EVENT_4 = "event_4";
    public static final String EVENT_5 = "event_5";
    public static final String EVENT_6 = "event_6";
    public static final String EVENT_7 = "event_7";
    public static final String EVENT_8 = "event_8";
    public static final String EVENT_9 = "event_9";
    public static final String EVENT_10 = "event_10";
    public static final String EVENT_11 = "event_11";
    public static final String EVENT_12 = "event_12";
    public static final String EVENT_13 = "event_13";
    public static final String EVENT_14 = "event_14";
    public static final String EVENT_15 = "event_15";
    public static final String EVENT_16 = "event_16";
    public static final String EVENT_17 = "event_17";
    public static final String EVENT_18 = "event_18";
    public static final String EVENT_19 = "event_19";
    public static final String EVENT_20 = "event_20";
    public static final String EVENT_21 = "event_21";
    public static final String EVENT_22 = "event_22";
    public static final String EVENT_23 = "event_23";
    public static final String EVENT_24 = "event_24";
    public static final String EVENT_25 = "event_25";
    public static final String EVENT_32 = "event_32";
    public static final String EVENT_33 = "event_33";
    public static final String EVENT_47 = "event_47";
    public static final String EVENT_48 = "event_48";
    public static final String EVENT_49 = "event_49";
    public static final String EVENT_50 = "event_50";
    public static final String EVENT_51 = "event_51";
    public static final String EVENT_53 = "event_53";
    public static final String EVENT_54 = "event_54";
    public static final String EVENT_55 = "event_55";
    public static final String EVENT_56 = "event_56";

    /**
     * The first call caches the app service's map; if no service is available then, an empty map
     * is cached and stays, so later lookups return null. Names missing from the map also give
     * null.
     */
    public static String getPageEvent(String name) {
        if (MAP_EVENT_PAGE == null) {
            IAppService appService = ServiceManage.getInstance().getAppService();
            if(appService != null){
                MAP_EVENT_PAGE = appService.getPageEventMap();
            }else{
                MAP_EVENT_PAGE = new HashMap<>();
            }
        }
        return MAP_EVENT_PAGE.get(name);
    }

    private static Map<String, String> MAP_EVENT_PAGE;
    static Map<String, String> mapUMToV2ToV1;

    /**
     * 友盟事件id对应的旧版事件id
     */
    private static String convertUMV2(String eventID) {
        // Built once on first call; ids not listed give null. Several newer ids fold into one
        // older id, e.g. event_10033 to event_10037 all yield event_33, so the table cannot be
        // reversed.
        if (mapUMToV2ToV1 == null) {
            mapUMToV2ToV1 = new HashMap<>();
            mapUMToV2ToV1.put("event_10006", "event_9");
            mapUMToV2ToV1.put("event_10007", "event_10");
            mapUMToV2ToV1.put("event_10008", "event_11");
            mapUMToV2ToV1.put("event_10009", "event_12");
            mapUMToV2ToV1.put("event_10012", "event_10");
            mapUMToV2ToV1.put("event_10013", "event_11");
            mapUMToV2ToV1.put("event_10014", "event_12");
            mapUMToV2ToV1.put("event_10017", "event_11");
            mapUMToV2ToV1.put("event_10019", "event_15");
            mapUMToV2ToV1.put("event_10021", "event_17");
            mapUMToV2ToV1.put("event_10024", "event_18");
            mapUMToV2ToV1.put("event_10033", "event_33");
            mapUMToV2ToV1.put("event_10034", "event_33");
            mapUMToV2ToV1.put("event_10035", "event_33");
            mapUMToV2ToV1.put("event_10036", "event_33");
            mapUMToV2ToV1.put("event_10037", "event_33");
            mapUMToV2ToV1.put("event_10041", "event_16");
            mapUMToV2ToV1.put("event_10045", "event_25");
        }
        return mapUMToV2ToV1.get(eventID);
    }

    /**
     * With no view, the path sent later is the empty string and the child text is null.
     */
    public static void onEventObject(Context context, String eventID) {
        onEventObject(context, eventID, (View) null);
    }

    /**
     * 同onEventObject()不同携带参数
     */
    public static void onEventObjectParameter(Context context, String eventID, String... parameter) {
        onEventObjectParameter(context, eventID, null, parameter);
    }


    /**
     * 同onEventObjectParameter()不同携带方式
     */
    public static void onEventObjectParameter(Context context, String eventID, View view, String... parameter) {
        // Strings are read as key, value, key, value, and a trailing odd element is dropped, so
        // ("from", "home", "tab") yields {from=home}. An explicit null array sends a null map,
        // which the core method replaces with a new one.
        if (parameter != null) {
            Map<String, Object> value = new HashMap<>();
            for (int i = 0; i + 1 < parameter.length; i = i + 2) {
                value.put(parameter[i], parameter[i + 1]);
            }
            onEventObject(context, eventID, view, null, null, null, value);
        } else {
            onEventObject(context, eventID, view, null, null, null, null);
        }
    }

    public static void onEventObject(Context context, String eventID, View view) {
        onEventObject(context, eventID, view, null, null, null, null);
    }

    public static void onEventObject(Context context, String eventID, View view, Map<String, Object> map) {
        onEventObject(context, eventID, view, null, null, null, map);
    }


    /**
     * The caller's map is used directly, so it gains the isLogin entry, overwriting any caller
     * value under that key, and the same object goes to both sinks. secondaryValue, threeLevel and
     * fourLevel reach only the view model, not Umeng.
     */
    public static void onEventObject(Context context, String eventID, View view, String secondaryValue, String threeLevel, String fourLevel,
                                     Map<String, Object> map) {
        Map<String, Object> value = map;
        if (value == null) {
            value = new HashMap<>();
        }

        // A user service must be registered here, since isLogin is called on it directly.
        IUserService userService = ServiceManage.getInstance().getUserService();
        value.put("isLogin", userService.isLogin());
        MobclickAgent.onEventObject(context, UM_EVENT_HEAD + eventID, value);

        if (convertUMV2(eventID) != null) {
            convertUMV2(eventID);
        }
        // With an Activity as context this is the activity's fully qualified class name.
        String pageName = context.getClass().getName();
        String viewPath = getViewPath(view, null, "");
        String childText = getChildText(view);
        StatisticsViewModel.getInstance().netFunctionStatisticsV2(eventID, pageName, viewPath, secondaryValue, threeLevel,
                fourLevel, childText, value);
    }

    /**
     * Walks from the view up through its parents, one segment per view, so the path runs leaf to
     * root, e.g. "/TextView(title)/LinearLayout/FrameLayout(content)". It stops when the parent is
     * null or is not a View.
     */
    private static String getViewPath(View view, ViewParent viewParent, String string) {
        if (view == null && viewParent != null) {
            if (!(viewParent instanceof View)) {
                return string;
            }
            view = (View) viewParent;
        }
        if (view == null) {
            return string;
        }
        String viewName = view.getClass().getSimpleName();
        Resources resources = view.getContext().getResources();
        // A view with no id, or an id without a resource entry, throws NotFoundException, so only
        // its class name is appended.
        try {
            string += String.format("/%s(%s)", viewName, resources.getResourceEntryName(view.getId()));
        } catch (Resources.NotFoundException e) {
            string += String.format("/%s", viewName);
        }
        return getViewPath(null, view.getParent(), string);
    }

    /**
     * Depth-first. A TextView, Button included, returns its own text without descending. A
     * ViewGroup joins its children's non-empty texts with commas, e.g. "Pay", "" and "Now" give
     * "Pay,Now". Other views, or groups with no text, give null.
     */
    private static String getChildText(View view) {
        if (view == null) {
            return null;
        }

        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }

        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        String result = "";
        for (int i = 0; i < group.getChildCount(); i++) {
            String childViewResult = getChildText(group.getChildAt(i));
            if (!TextUtils.isEmpty(childViewResult)) {
                result += (TextUtils.isEmpty(result) ? "" : ",") + childViewResult;
            }
        }
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return result;
    }

    /**
     * 根据传入的字段生成map,字段和值一一对应
     */
    public static Map<String, Object> createParameter(String... parameter) {
        // Same pairing as onEventObjectParameter: ("a","1","b") gives {a=1}. An explicit null
        // array returns null rather than an empty map.
        if (parameter != null) {
            Map<String, Object> value = new HashMap<>();
            for (int i = 0; i + 1 < parameter.length; i = i + 2) {
                value.put(parameter[i], parameter[i + 1]);
            }
            return value;
        }
        return null;
    }

    /**
     * 阅读推送消息
     */
    public static void readJpushMessage(String id) {
        StatisticsViewModel.getInstance().readJpushMessage(id);
    }
}

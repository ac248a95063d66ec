/*
 * Maps a mini-program event name to the class that handles it and builds the standard success
 * reply. The map is rebuilt on each lookup, and the appid has no part in the choice.
 */
package com.zalvarex.module.unimp.event_processing;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventProcessingFactory {

    public static Class<? extends EventProcessing> getEventProcessing(String appid,String event){

        Map<String,Class<? extends EventProcessing>> map = new HashMap<>();
        map.put("yxt-message-event", MessageEventActivity.class);
        map.put("uni_get_token",UserTokenProcessing.class);
        map.put("kd_open_web",KDOpenWebProcessing.class);
        map.put("user_info_event",UserEventInfoProcessing.class);
        map.put("pay_event",PayEventProcessing.class);

        // Returns null for any event name not listed, so callers must check before creating a
        // handler.
        return map.get(event);
    }


    /**
     * Gives {"code":"200"}; if put fails, an empty object comes back, never null.
     */
    public static JSONObject createSuccessJson() {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("code", "200");
        } catch (JSONException e) {
            e.printStackTrace();
            object = new JSONObject();
        }
        return object;
    }

}

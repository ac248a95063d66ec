package com.zalvarex.module.unimp.event_processing;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * Handles one event a mini program sends to the app. EventProcessingFactory names the class for
 * each event, and MiniProgramManage builds a new instance per event with the no-argument
 * constructor.
 */
public interface EventProcessing {

    void onProcessing(String appid, String event, Object data, DCUniMPJSCallback callback);
}

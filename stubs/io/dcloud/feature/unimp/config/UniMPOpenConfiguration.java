/* Stand-in for the DCloud uni-app mini-program SDK: how to open a mini-program. */
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {

    /** Launch arguments the mini-program reads. */
    public JSONObject arguments = new JSONObject();
    /** Extra data handed along with the launch. */
    public JSONObject extraData = new JSONObject();
    /** Page to open instead of the home page; null for the home page. */
    public String path;
    /** Class of the view shown while the mini-program starts. */
    public Class<?> splashClass;
}

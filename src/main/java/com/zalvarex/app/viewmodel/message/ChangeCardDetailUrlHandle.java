/*
 * Reads the id parameter from a link and hands it, with the context, to jumpChangeCardtagDetails
 * of the service module.
 */
package com.zalvarex.app.viewmodel.message;

import android.content.Context;
import android.net.Uri;

import com.zalvarex.common.service.ServiceManage;

public class ChangeCardDetailUrlHandle  extends BaseUrlHandle{
    @Override
    public void handle(Context context, String content, String appId) {
        Uri uri = Uri.parse(content);
        String id=uri.getQueryParameter("id");
        ServiceManage.getInstance().getServiceService().jumpChangeCardtagDetails(context,id);
    }

    @Override
    public boolean isLogin() {
        return true;
    }
}

/*
 * Shows a full-screen advert image dialog and limits how often each advert appears.
 * Builder.setAdvertInfo loads the saved show counters for the advert's showApp key, create builds
 * the view, loads the image with Glide and gives the advert to the dialog. Callers check isShow
 * before calling show. show increments the counter, stamps the time and writes the record back
 * under the same key, so the next setAdvertInfo picks it up.
 */
package com.zalvarex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.base.library.util.SPUtils;
import com.base.library.util.TimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zalvarex.common.R;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;

public class AdvterDialog extends Dialog {

    Builder builder;
    Context context;
    /**
     * Set by Builder.create; show reads it without a null check, so a dialog built another way
     * must have it assigned first.
     */
    AdvertInfo advertInfo;

    public AdvterDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AdvterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    protected AdvterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * frequency 0 means no limit, a negative value is a lifetime cap and a positive value is a
     * daily cap. For example, -3 with alreadyNum 3 returns false, while 2 with alreadyNum 2 last
     * stamped yesterday resets to 0 and returns true.
     */
    public boolean isShow(){
        if (advertInfo == null) return false;
        boolean isShow = true;

        if (advertInfo.frequency != 0){

            //限制 N 次数后不在显示
            if (advertInfo.frequency < 0) {
                if (advertInfo.alreadyNum >= Math.abs(advertInfo.frequency)) {
                    return false;
                }
                return true;
            }
            //每日最多显示 N 次
            else {
                // The reset changes only the in-memory record; the next show raises it to 1 and
                // saves that.
                if (!TimeUtil.isSameDay(advertInfo.alreadyTime, System.currentTimeMillis()))
                    advertInfo.alreadyNum = 0;

                if (advertInfo.alreadyNum >= Math.abs(advertInfo.frequency)) {
                    return false;
                }
                return true;
            }
        }

        return isShow;
    }

    @Override
    public void show() {
        // Counting happens here, not in isShow, so only dialogs actually shown use up the quota.
        advertInfo.alreadyNum += 1;
        advertInfo.alreadyTime = System.currentTimeMillis();
        String json = new Gson().toJson(advertInfo);

        // The store is chosen the same way as in setAdvertInfo (per user id when logged in); if
        // the two differ, saved counters would never be found again.
        SPUtils spUtils = SPUtils.instance();
        IUserService service = ServiceManage.getInstance().getUserService();
        if (service != null && service.isLogin()) {
            spUtils = SPUtils.instance(service.getUserId());
        }

        spUtils.put("SP_ADVTER_DIALOG_"+advertInfo.showApp,json)
                .apply();
        super.show();
    }

    /**
     * Runs from every constructor. From Lollipop on it lays the window out behind a transparent
     * status bar with dark status bar icons.
     */
    public void init() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    public static class Builder {

        Context context;
        AdvertInfo advertInfo;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * The inflated layout fills the whole window. The dialog gets whatever advertInfo was set
         * before this call.
         */
        public AdvterDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AdvterDialog dialog = new AdvterDialog(context, R.style.UpdateAppDialog);
            View layout = inflater.inflate(R.layout.dialog_advter, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView ivAdvter = layout.findViewById(R.id.ivAdvter);
            ImageView ivClose = layout.findViewById(R.id.ivClose);

            // The close button is made visible only once the bitmap arrives, and a failed load
            // dismisses the dialog so no empty advert stays up. Returning false in both callbacks
            // leaves Glide's default handling in place.
            if (advertInfo != null){
                Glide.with(context)
                        .asBitmap()
                        .load(advertInfo.url)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                dialog.dismiss();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                ivClose.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(ivAdvter);
            }

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The statistics event fires on every tap, but the dialog navigates and closes only
            // when toUrlAndroid is non-empty; otherwise it stays open.
            ivAdvter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfigStatistics.onEventObject(context,"event_32");
                    if (advertInfo != null && !TextUtils.isEmpty(advertInfo.toUrlAndroid)){
                        ServiceManage.getInstance().getAppService().uriHandlePage(context,advertInfo.toUrlAndroid);
                        dialog.dismiss();
                    }
                }
            });

            // Back and outside taps can't close it, so it closes only through ivClose, the advert
            // link or a failed image load.
            dialog.setCancelable(false);
            dialog.setBuilder(this);
            dialog.advertInfo = advertInfo;
            return dialog;
        }

        /**
         * Restores saved counters into the given advert. Any exception, such as malformed JSON or
         * a null argument, is swallowed, and the argument is stored as given (even null), keeping
         * its own counters.
         */
        public Builder setAdvertInfo(AdvertInfo advertInfo) {
            try{
                SPUtils spUtils = SPUtils.instance();
                IUserService service = ServiceManage.getInstance().getUserService();
                if (service != null && service.isLogin()) {
                    spUtils = SPUtils.instance(service.getUserId());
                }

                AdvertInfo infoTemp = null;
                String json = spUtils.getString("SP_ADVTER_DIALOG_"+advertInfo.showApp,"");
                if (!TextUtils.isEmpty(json))
                    infoTemp = new Gson().fromJson(json, AdvertInfo.class);

                // Keep the stored show counters when the saved record belongs to the same advert
                if (infoTemp !=null && infoTemp.id.equals(advertInfo.id)) {
                    advertInfo.alreadyNum = infoTemp.alreadyNum;
                    advertInfo.alreadyTime = infoTemp.alreadyTime;
                }
            }catch (Exception e){

            }
            this.advertInfo = advertInfo;
            return this;
        }
    }
}

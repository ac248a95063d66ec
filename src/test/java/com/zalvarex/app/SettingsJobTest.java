/*
 * Covers the settings screen and the pages it leads to, signed in and against an ApiStandIn that
 * setUp starts and tearDown stops. Each test builds SettingActivity, clicks data-bound views and
 * follows the started intents, dialogs and toasts. Stored choices are read back through SPUtils
 * and SPUserDate. The log-upload tests share uploadLogs, which grants storage read permission,
 * confirms the dialog and waits for the success toast before checking the API's object store. The
 * update tests answer the upgrade query with a new version and follow its dialog into
 * UpdateApkService.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manage.DownloadTask;
import com.base.library.util.DeviceUuidFactory;
import com.base.library.util.LogUtil;
import com.base.library.util.MD5Uitls;
import com.base.library.util.SPUtils;
import com.zalvarex.app.activity.tools_page.ChangeAppActivity;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.application.YiXingAppliction;
import com.zalvarex.app.activity.user.PermissionManagerActivity;
import com.zalvarex.app.activity.user.PrivacySettingActivity;
import com.zalvarex.app.activity.user.SettingActivity;
import com.zalvarex.app.activity.user.changephone.ChangePhoneListActivity;
import com.zalvarex.app.activity.user.changephone.ChangePhoneStep1Activity;
import com.zalvarex.app.activity.user.changephone.ChangePhoneStep2Activity;
import com.zalvarex.app.databinding.ActivityChangeAppBinding;
import com.zalvarex.app.databinding.ActivityChangePhoneListBinding;
import com.zalvarex.app.databinding.ActivityChangePhoneStep1Binding;
import com.zalvarex.app.databinding.ActivityChangePhoneStep2Binding;
import com.zalvarex.app.databinding.ActivityPrivacySettingBinding;
import com.zalvarex.app.databinding.ActivitySettingBinding;
import com.zalvarex.app.dialog.UpdateAppDialog;
import com.zalvarex.app.service.UpdateApkService;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings, app update and change of phone: the settings page leads to the
 * privacy settings and the permission overview, and to the user agreement of each car;
 * "上传日志" puts the log file into the object store; "检查更新" tells when the app is current and
 * otherwise offers the new version, whose button starts the download service; "更换手机号" leads
 * through the two SMS steps to a changed number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingsJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AppScreens.startApi();
        AppScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    private SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void settingsLeadToPrivacyAndPermissions() {
        SettingActivity settings = openSettings();
        ActivitySettingBinding views = settings.getViewDataBinding();
        views.tvPrivacySetting.performClick();
        PrivacySettingActivity privacy = AppScreens.next(settings);
        ActivityPrivacySettingBinding privacyViews = privacy.getViewDataBinding();
        // the personalised-ads switch follows the stored choice
        assertTrue(privacyViews.swAds.isChecked());
        // Tapping the row label, not the switch itself, toggles it; getBoolean is given the
        // default true, so reading false proves false was actually written.
        privacyViews.tvAds.performClick();
        assertFalse(privacyViews.swAds.isChecked());
        assertFalse(SPUtils.instance().getBoolean("SP_ThirdAds_SWITCH", true));
        privacyViews.tvPermissionManager.performClick();
        Intent permissions = shadowOf(privacy).getNextStartedActivity();
        assertEquals(PermissionManagerActivity.class.getName(), permissions.getComponent().getClassName());
        // The permission overview only has to build without error from the intent.
        AppScreens.open(permissions);
    }

    @Test
    public void environmentPageRefusesAnEmptyCustomHost() {
        // the page lists the installed mini programs: the SDKs are started, as after the agreement
        ((YiXingAppliction) RuntimeEnvironment.getApplication()).initSdk();
        android.app.Activity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // ChangeAppActivity is reached through its ARouter path.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ChangeAppActivity").navigation(from);
        ChangeAppActivity env = AppScreens.next(from);
        ActivityChangeAppBinding views = env.getViewDataBinding();
        views.rbtnCustom.setChecked(true);
        // Saving with the custom option chosen and no host is refused with a toast, and
        // SP_NET_TYPE stays 0.
        views.btnSave.performClick();
        assertEquals("请输入自定义IP", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SPUtils.instance().getInt("SP_NET_TYPE", 0));

        views.etCustomUrl.setText("http://10.0.0.8:8080/");
        views.btnSave.performClick();
        // With a host typed in, the custom choice is stored as type 3 together with the host text,
        // and the page closes.
        assertEquals(3, SPUtils.instance().getInt("SP_NET_TYPE", 0));
        assertEquals("http://10.0.0.8:8080/", SPUtils.instance().getString("SP_NET_HOST", null));
        assertTrue(env.isFinishing());
    }

    /** 上传日志 in the settings, confirmed, until the upload reports success. */
    private SettingActivity uploadLogs() {
        // Read permission for external storage is granted before the click, as the upload flow
        // reads the log files from storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SettingActivity settings = openSettings();
        ActivitySettingBinding views = settings.getViewDataBinding();
        views.tvUploadLog.performClick();
        // The latest dialog is the upload confirmation, and its positive button starts the upload.
        ShadowDialog.getLatestDialog().findViewById(com.base.library.R.id.btnPositive).performClick();
        // The success toast is the only completion signal waited for.
        AppScreens.waitUntil(() -> "日志上传成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        return settings;
    }

    @Test
    public void uploadLogPutsTheLogFileIntoTheObjectStore() throws Exception {
        // Writing a line makes sure a log file exists before its path is taken from the first
        // entry of getLogPathByfist(1).
        LogUtil.writeLog("settings test");
        File log = new File(LogUtil.getLogPathByfist(1)[0]);
        SettingActivity settings = uploadLogs();
        // the seed's rule: bucket zylh-etc, folder app-upload; the name is phone, device id and file name
        String key = "app-upload/13800000000_" + DeviceUuidFactory.getInstance(settings).getDeviceUuid() + log.getName();
        // The stored object must equal the log file byte for byte.
        assertArrayEquals(Files.readAllBytes(log.toPath()), api.object("zylh-etc", key));
    }

    @Test
    public void uploadLogSendsOnlyTheChangedFileAndReportsSuccess() throws Exception {
        // two older days' logs were sent before and have not changed since
        File folder = new File(LogUtil.getFolder());
        // The log folder may not exist yet in a fresh test environment.
        folder.mkdirs();
        for (String day : new String[]{"2020-01-01.log", "2020-01-02.log"}) {
            File old = new File(folder, day);
            Files.write(old.toPath(), ("log of " + day + "\n").getBytes());
            // Storing each file's current length under its name marks it as already sent at that
            // size, so the upload skips it.
            SPUtils.instance().put(day, old.length()).apply();
        }
        LogUtil.writeLog("settings test");
        File log = new File(LogUtil.getLogPathByfist(1)[0]);
        SettingActivity settings = uploadLogs();
        String prefix = "app-upload/13800000000_" + DeviceUuidFactory.getInstance(settings).getDeviceUuid();
        assertArrayEquals(Files.readAllBytes(log.toPath()), api.object("zylh-etc", prefix + log.getName()));
        // An unchanged older file must not appear in the store.
        assertNull(api.object("zylh-etc", prefix + "2020-01-01.log"));
    }

    @Test
    public void pushSwitchOffNeedsConfirmation() {
        SettingActivity settings = openSettings();
        ActivitySettingBinding views = settings.getViewDataBinding();
        // Push starts switched on.
        assertTrue(views.swPush.isChecked());
        views.tvPush.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // "是" (the negative button) turns push off
        assertEquals("是", ((TextView) confirm.findViewById(com.base.library.R.id.btnNegative)).getText().toString());
        confirm.findViewById(com.base.library.R.id.btnNegative).performClick();
        // The switch and SP_MESSAGE_SWITCH both turn off only through the confirmation.
        assertFalse(views.swPush.isChecked());
        assertFalse(SPUtils.instance().getBoolean("SP_MESSAGE_SWITCH", true));
    }

    @Test
    public void updateCheckSaysCurrentOrOffersTheNewVersion() {
        SettingActivity settings = openSettings();
        ActivitySettingBinding views = settings.getViewDataBinding();
        views.tvUpdateApp.performClick();
        // With no upgrade answer registered, the check reports no newer version and the toast says
        // the app is current.
        AppScreens.waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // buildCode 999 is meant to exceed the installed build, so this answer is offered as an
        // update with its version name and readme.
        api.answer("app/projects/v1.0/getUpgradeInfo",
                "{\"buildCode\":999,\"versionCode\":\"2.0.0\",\"downloadUrl\":\"http://127.0.0.1/app.apk\",\"readme\":\"新版本\",\"forcedUpdating\":0}");
        views.tvUpdateApp.performClick();
        AppScreens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("2.0.0", ((TextView) update.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("新版本", ((TextView) update.findViewById(R.id.tvVersionInfo)).getText().toString());
        update.findViewById(R.id.btnUpdate).performClick();
        // The update button starts UpdateApkService and sets its static download URL from the
        // answer.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(UpdateApkService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://127.0.0.1/app.apk", UpdateApkService.APP_DOWNLOAD_URL);
    }

    @Test
    public void anUpdateDownloadLeftHalfDoneArrivesWholeWhenTheServerSendsItAgain() throws Exception {
        // A PNG served by the API acts as the download; only its bytes matter.
        String apkUrl = api.baseUrl() + "files/ad-etc-apply.png";
        // what an earlier, interrupted download of this version left behind
        File apk = DownloadTask.createFile(false, MD5Uitls.encode(apkUrl) + ".apk", null);
        // The partial file sits next to the target, named by the URL's MD5 plus .apk, with a .yxd
        // suffix, and holds three bytes.
        Files.write(new File(apk.getPath() + ".yxd").toPath(), new byte[]{1, 2, 3});
        api.answer("app/projects/v1.0/getUpgradeInfo",
                "{\"buildCode\":999,\"versionCode\":\"2.0.0\",\"downloadUrl\":\"" + apkUrl + "\",\"readme\":\"新版本\",\"forcedUpdating\":0}");
        SettingActivity settings = openSettings();
        ((ActivitySettingBinding) settings.getViewDataBinding()).tvUpdateApp.performClick();
        AppScreens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric does not run started services, so the service is built from the captured
        // intent and given one start command.
        Robolectric.buildService(UpdateApkService.class, service).create().startCommand(0, 1);

        // the stand-in answers the resumed request with the whole file, which must not be appended
        AppScreens.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent carries the package-archive MIME type, and the final file must equal
        // the served file exactly, so the three leftover bytes are not kept in front.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/files/ad-etc-apply.png").toPath()), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void changePhoneGoesThroughBothSteps() {
        SettingActivity settings = openSettings();
        ActivitySettingBinding views = settings.getViewDataBinding();
        views.tvChangePhone.performClick();
        // The change-phone list opens asynchronously, so the test waits for its intent.
        AppScreens.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        ChangePhoneListActivity list = AppScreens.next(settings);
        ((ActivityChangePhoneListBinding) list.getViewDataBinding()).btnChangeByCode.performClick();

        // step 1: a code to the current number
        ChangePhoneStep1Activity step1 = AppScreens.next(list);
        ActivityChangePhoneStep1Binding one = step1.getViewDataBinding();
        // The first code goes to the signed-in number without anything being typed.
        one.btnGetCode.performClick();
        AppScreens.waitUntil(() -> !api.requests("send/verifyCodeMsg").isEmpty());
        assertTrue(api.requests("send/verifyCodeMsg").get(0).body.contains("mobile=13800000000"));
        one.etCode.setText("1234");
        one.btnNext.performClick();
        AppScreens.waitUntil(() -> shadowOf(step1).peekNextStartedActivity() != null);
        // Next sends the typed code to checkCode and, once that is answered, opens step 2.
        assertTrue(api.requests("user/changeMobile/checkCode").get(0).body.contains("verifyCode=1234"));

        // step 2: the new number and its code
        ChangePhoneStep2Activity step2 = AppScreens.next(step1);
        ActivityChangePhoneStep2Binding two = step2.getViewDataBinding();
        two.etPhone.setText("13900000009");
        two.btnGetCode.performClick();
        // A count of 2 tells the new number's code request apart from the one made in step 1.
        AppScreens.waitUntil(() -> api.requests("send/verifyCodeMsg").size() == 2);
        assertTrue(api.requests("send/verifyCodeMsg").get(1).body.contains("mobile=13900000009"));
        two.etCode.setText("5678");
        two.btnSubmit.performClick();
        AppScreens.waitUntil(step2::isFinishing);
        String body = api.requests("user/changeMobile").get(0).body;
        assertTrue(body, body.contains("mobile=13900000009") && body.contains("verifyCode=5678"));
        // After the change, the stored user carries the new number.
        assertEquals("13900000009", SPUserDate.getUserInfo().mobileNumber);
    }

    @Test
    public void userAgreementListsTheCarsAndOpensOnesAgreement() {
        SettingActivity settings = openSettings();
        ActivitySettingBinding views = settings.getViewDataBinding();
        views.tvUserAgreement.performClick();
        AppScreens.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Activity list = AppScreens.next(settings);
        RecyclerView rv = list.findViewById(com.base.library.R.id.rvData);
        // The list holds two cars, and the second row is checked.
        AppScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 2000);
        // The row's first child holds the plate; tapping the row opens WebActivity with that car's
        // agreement page.
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("冀B54321", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        row.performClick();
        Intent agreement = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://static.example/app/yxt/agreement/order-1002.html", agreement.getStringExtra("url"));
    }
}

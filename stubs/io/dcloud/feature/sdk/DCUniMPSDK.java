/* Stand-in for the DCloud uni-app mini-program SDK (not served here): a plain host. It runs no
   mini-program. Opening one hands back a handle that counts as running until it is closed; closing
   it tells the registered close callback. A mini-program package (.wgt, a zip) is installed by
   unpacking it under getAppBasePath, and its version is read from the manifest.json inside; a
   file that is no zip archive fails to install.
   Events a mini-program would send to the app are handed to the registered event callback by
   deliverUniMPEvent (a host-side entry with no counterpart in the app). */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {

    private static DCUniMPSDK instance;

    private Context context;
    private IUniMPOnCloseCallBack closeCallBack;
    private IOnUniMPEventCallBack eventCallBack;

    private DCUniMPSDK() {
    }

    public static synchronized DCUniMPSDK getInstance() {
        if (instance == null) {
            instance = new DCUniMPSDK();
        }
        return instance;
    }

    /** Keeps the application context; there is nothing to start, so init reports success at once. */
    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.context = context.getApplicationContext();
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        return new Handle(appid);
    }

    /** Hands an event from the mini-program appid to the registered event callback, if any. */
    public void deliverUniMPEvent(String appid, String event, Object data, DCUniMPJSCallback callback) {
        if (eventCallBack != null) {
            eventCallBack.onUniMPEventReceive(appid, event, data, callback);
        }
    }

    /** The folder that holds one sub-folder per installed mini-program; ends with a separator. */
    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "unimp/apps").getPath() + File.separator;
    }

    /** The "version" object ({name, code}) of an installed mini-program's manifest.json, or null. */
    public JSONObject getAppVersionInfo(String appid) {
        if (context == null) {
            return null;
        }
        File manifest = new File(getAppBasePath(context) + appid, "manifest.json");
        if (!manifest.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(manifest)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            copy(in, text);
            return new JSONObject(new String(text.toByteArray(), StandardCharsets.UTF_8)).optJSONObject("version");
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts an app screen on behalf of a mini-program, in a task of its own. */
    public void startActivityForUniMPTask(String appid, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Unpacks the .wgt at wgtPath as mini-program appid, replacing any earlier copy; the callback gets 1 on success, -1 otherwise. */
    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        int code = 1;
        String message = null;
        try {
            File target = new File(getAppBasePath(context) + appid);
            new ZipFile(wgtPath).close(); // a file that is no zip archive throws here, before the installed copy goes
            delete(target);
            unzip(new File(wgtPath), target);
        } catch (Exception e) {
            code = -1;
            message = e.getMessage();
        }
        if (callBack != null) {
            callBack.onCallBack(code, message);
        }
    }

    private static void unzip(File zip, File target) throws IOException {
        String root = target.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(target, entry.getName());
                if (!file.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside the package: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** A mini-program that counts as running from openUniMP until closeUniMP. */
    private class Handle implements IUniMP {

        private final String appid;
        private boolean running = true;

        Handle(String appid) {
            this.appid = appid;
        }

        @Override
        public boolean isRuning() {
            return running;
        }

        /** Nothing runs to receive the event; answers whether it would have been sent. */
        @Override
        public boolean sendUniMPEvent(String event, Object data) {
            return running;
        }

        @Override
        public boolean closeUniMP() {
            if (!running) {
                return false;
            }
            running = false;
            if (closeCallBack != null) {
                closeCallBack.onClose(appid);
            }
            return true;
        }
    }
}

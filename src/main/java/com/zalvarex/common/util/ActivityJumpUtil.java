/*
 * Starts activities from an Activity or Fragment, either by class or by an ARouter path string,
 * taking extras as alternating key/value varargs. Class-based calls fold the pairs into a Bundle
 * via createBundle and build an explicit Intent. Path-based calls write the pairs onto an ARouter
 * Postcard via whitePostcard and navigate through it. From an Activity, both kinds divert to the
 * UniMP service when the bundle carries a non-empty UNMP_APPID_KEY. Both use the request code
 * -100000000 to mean a plain start with no result. The createActivityForResult overloads register
 * Activity Result API launchers aimed at a class or a resolved route.
 */
package com.zalvarex.common.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.util.StartActivityForResult;
import com.zalvarex.common.service.ServiceManage;

import java.io.Serializable;

/**
 * 页面跳转工具类
 * 封装了参数传递方式
 */
public class ActivityJumpUtil {
    public static final String WEB_SHOW_DIALOG = "show_dialog";
    public static final String WEB_DIALOG_TIPS = "dialog_tips";
    /**
     * Bundle key for a UniMP app id. A non-empty value makes the launch go through the UniMP
     * service's startActivityForUniMPTask instead of the usual start call, and the request code is
     * then ignored.
     */
    public static final String UNMP_APPID_KEY = "UNMP_APPID_KEY";

    /**
     * startActivity
     */
    public static void startActivity(Activity context, Class c, Object... value) {
        // Passes a null bundle, so the extras come only from the varargs pairs.
        myStartActivity(context, c, null, value);
    }

    public static void startActivity(Activity context, Class c, Bundle bundle, Object... value) {
        myStartActivity(context, c, bundle, value);
    }

    /**
     * startActivityForResult
     */
    public static void startActivityForResult(Activity context, Class c, int reqCode, Object... value) {
        myStartActivityForResult(context, c, null, reqCode, value);
    }

    /**
     * Has the same name as the Class overload but routes by path; the request code goes to the
     * path-based myStartActivity with no bundle.
     */
    public static void startActivityForResult(Activity context, String c, int reqCode, Object... value) {
        myStartActivity(context, c, null, reqCode, value);
    }


    public static void myStartActivity(Activity context, Class c, Object... value) {
        // -100000000 is the sentinel request code that both myStartActivityForResult and the
        // path-based myStartActivity answer with a plain start and no result, so it cannot serve
        // as a real request code.
        myStartActivityForResult(context, c, null, -100000000, value);
    }

    public static void myStartActivity(Activity context, Class c, Bundle bundle, Object... value) {
        myStartActivityForResult(context, c, bundle, -100000000, value);
    }

    /**
     * Launches class c with extras built from bundle plus the value pairs. Example: value {"id",
     * 5, "name", "a"} puts int id=5 and string name=a into the bundle. With reqCode -100000000
     * this calls startActivity; with reqCode 7 it calls startActivityForResult(intent, 7).
     */
    public static void myStartActivityForResult(Activity context, Class c, Bundle bundle, int reqCode, Object... value) {
        // A null activity or class ends the call quietly with nothing started.
        if (context == null) {
            return;
        }
        if (c == null) {
            return;
        }
        Intent intent = new Intent(context, c);
        // createBundle writes the pairs into the given bundle, or into a new one when it is null,
        // so caller extras and pair extras end up together; on a shared key the pair wins because
        // it is written last.
        if (value != null) {
            bundle = createBundle(bundle, value);
        }
        intent.putExtras(bundle);
        String appId = null;
        // The app id is read after the pairs are merged, so it can come either from the bundle
        // argument or from a pair keyed UNMP_APPID_KEY.
        if (bundle != null) {
            appId = bundle.getString(UNMP_APPID_KEY);
        }
        if (!TextUtils.isEmpty(appId)) {
            ServiceManage.getInstance().getUnimpService().startActivityForUniMPTask(appId, intent);
        } else {
            if (reqCode == -100000000) {
                context.startActivity(intent);
            } else {
                context.startActivityForResult(intent, reqCode);
            }
        }
    }


    /**
     * The launcher's input is the varargs array itself, passed unchanged.
     */
    public static void startActivityForResult(ActivityResultLauncher<Object[]> activityResultLauncher, Object... value) {
        activityResultLauncher.launch(value);
    }

    /**
     * Registers a launcher whose StartActivityForResult contract targets class c. As with any
     * registerForActivityResult call, this must run before the fragment reaches STARTED, for
     * example in a field initializer or in onCreate.
     */
    public static ActivityResultLauncher createActivityForResult(Fragment fragment, Class c,
                                                                 ActivityResultCallback<ActivityResult> activityResultCallback,
                                                                 Object... value) {
        return fragment.registerForActivityResult(new StartActivityForResult(c), activityResultCallback);
    }

    public static ActivityResultLauncher createActivityForResult(Fragment fragment, String c,
                                                                 ActivityResultCallback<ActivityResult> activityResultCallback,
                                                                 Object... value) {
        // completion resolves the path against ARouter's route table and fills in the destination
        // class; without this step getDestination would have no class to give the contract.
        Postcard postcard = ARouter.getInstance().build(c);
        LogisticsCenter.completion(postcard);
        return fragment.registerForActivityResult(new StartActivityForResult(postcard.getDestination()), activityResultCallback);
    }

    /**
     * Same as the Fragment path overload, but registered on a ComponentActivity, which has the
     * same before-STARTED rule.
     */
    public static ActivityResultLauncher createActivityForResult(ComponentActivity activity, String c,
                                                                 ActivityResultCallback<ActivityResult> activityResultCallback,
                                                                 Object... value) {
        Postcard postcard = ARouter.getInstance().build(c);
        LogisticsCenter.completion(postcard);
        return activity.registerForActivityResult(new StartActivityForResult(postcard.getDestination()), activityResultCallback);
    }

    public static ActivityResultLauncher createActivityForResult(ComponentActivity activity, Class c,
                                                                 ActivityResultCallback<ActivityResult> activityResultCallback,
                                                                 Object... value) {
        return activity.registerForActivityResult(new StartActivityForResult(c), activityResultCallback);
    }


    /**
     * Lets path-based callers hear only that navigation arrived; found, lost and interrupt events
     * are not passed on.
     */
    public interface OnNavigationCallback {
        void onArrival();
    }


    /**
     * startActivity
     */
    public static void startActivity(Activity context, String c, Object... value) {
        // No bundle and no arrival callback, and the sentinel request code gives a plain start.
        myStartActivity(context, c, null, null, -100000000, value);
    }

    public static void startActivity(Activity context, String c, OnNavigationCallback navigationCallback, Object... value) {
        myStartActivity(context, c, null, navigationCallback, -100000000, value);
    }

    public static void startActivity(Activity context, String c, Bundle bundle, OnNavigationCallback navigationCallback,
                                     Object... value) {
        myStartActivity(context, c, bundle, navigationCallback, -100000000, value);
    }

    public static void startActivity(Activity context, String c, Bundle bundle, Object... value) {
        myStartActivity(context, c, bundle, null, -100000000, value);
    }


    public static void myStartActivity(Activity context, String c, int reqCode, Object... value) {
        myStartActivity(context, c, null, null, reqCode, value);
    }


    public static void myStartActivity(Activity context, String c, Bundle bundle, int reqCode, Object... value) {
        myStartActivity(context, c, bundle, null, reqCode, value);
    }


    /**
     * Builds a Postcard for path c and attaches the bundle and the value pairs, then either hands
     * an explicit Intent to the UniMP service or navigates through ARouter. Example:
     * startActivity(act, "/x/detail", "id", 3) reaches here with reqCode -100000000 and calls
     * postcard.navigation(act, callback). myStartActivity(act, "/x/detail", 9) ends in
     * navigation(act, 9, callback).
     */
    public static void myStartActivity(Activity context, String c, Bundle bundle,
                                        OnNavigationCallback navigationCallback, int reqCode, Object... value) {
        Postcard postcard = ARouter.getInstance().build(c);
        // Only a non-null bundle is attached, so a null bundle leaves the postcard's own extras in
        // place.
        if (bundle != null) {
            postcard.with(bundle);
        }
        // The pairs are written after the bundle, so they are added on top of it in the postcard
        // extras.
        whitePostcard(postcard, value);
        String appId = null;
        // A null bundle always takes the ARouter branch below.
        if (bundle != null) {
            appId = bundle.getString(UNMP_APPID_KEY);
        }
        if (!TextUtils.isEmpty(appId)) {
            // UniMP branch: completion resolves the destination so that an explicit Intent
            // carrying the postcard extras can be built. reqCode and navigationCallback play no
            // part here.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(context, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            ServiceManage.getInstance().getUnimpService().startActivityForUniMPTask(appId, intent);
        } else {
            // Only onArrival is forwarded, and only when the caller gave a callback.
            NavigationCallback callback = new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {

                }

                @Override
                public void onArrival(Postcard postcard) {
                    if (navigationCallback != null) {
                        navigationCallback.onArrival();
                    }
                }

                @Override
                public void onInterrupt(Postcard postcard) {

                }
            };
            if (reqCode == -100000000) {
                postcard.navigation(context, callback);
            } else {
                postcard.navigation(context, reqCode, callback);
            }
        }
    }


    /**
     * Fragment variant with no UNMP_APPID_KEY check. With the sentinel it calls
     * postcard.navigation() without the fragment's context. Otherwise it resolves the route and
     * starts the Intent from the fragment itself, so the result comes back to the fragment's
     * onActivityResult with reqCode.
     */
    public static void myStartActivity(Fragment fragment, String c, Bundle bundle, int reqCode, Object... value) {
        Postcard postcard = ARouter.getInstance().build(c);
        if (bundle != null) {
            postcard.with(bundle);
        }
        whitePostcard(postcard, value);
        if (reqCode == -100000000) {
            postcard.navigation();
        } else {
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(fragment.getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            fragment.startActivityForResult(intent, reqCode);
        }
    }


    /**
     * Copies alternating key/value pairs onto the postcard, choosing the call by the value's
     * runtime type. Keys must be Strings, or ClassCastException is thrown, and a null value skips
     * its pair. The array length must be even, or reading value[i + 1] for the last key throws
     * ArrayIndexOutOfBoundsException. Example: {"n", 2, "ok", true} calls withInt("n", 2) and then
     * withBoolean("ok", true).
     */
    public static void whitePostcard(Postcard postcard, Object... value) {
        for (int i = 0; i < value.length; i += 2) {
            if (value[i] instanceof String) {
                if (value[i + 1] != null) {
                    // The checks run top to bottom and the first match decides the call; String,
                    // the boxed numbers and Boolean are tested before Serializable, which they
                    // also implement.
                    if (value[i + 1] instanceof String) {
                        postcard.withString((String) value[i], (String) value[i + 1]);
                    } else if (value[i + 1] instanceof Integer) {
                        postcard.withInt((String) value[i], (int) value[i + 1]);
                    } else if (value[i + 1] instanceof Double) {
                        postcard.withDouble((String) value[i], (double) value[i + 1]);
                    } else if (value[i + 1] instanceof Float) {
                        postcard.withFloat((String) value[i], (float) value[i + 1]);
                    } else if (value[i + 1] instanceof Boolean) {
                        postcard.withBoolean((String) value[i], (boolean) value[i + 1]);
                    } else if (value[i + 1] instanceof Serializable) {
                        postcard.withSerializable((String) value[i], (Serializable) value[i + 1]);
                    } else if (value[i + 1] instanceof Parcelable) {
                        postcard.withParcelable((String) value[i], (Parcelable) value[i + 1]);
                    } else if (value[i + 1] instanceof CharSequence) {
                        postcard.withCharSequence((String) value[i], (CharSequence) value[i + 1]);
                    } else if (value[i + 1] instanceof Byte) {
                        postcard.withByte((String) value[i], (Byte) value[i + 1]);
                    } else if (value[i + 1] instanceof Short) {
                        postcard.withShort((String) value[i], (short) value[i + 1]);
                    } else if (value[i + 1] instanceof Bundle) {
                        postcard.withBundle((String) value[i], (Bundle) value[i + 1]);
                    } else {
                        // A value of any other type is logged with its key and rejected with
                        // ClassCastException; pairs handled before it stay on the postcard.
                        Log.e("startActivityForResult", "参数“" + value[i] + "”值为空");
                        throw new ClassCastException();
                    }
                }
            } else {
                throw new ClassCastException();
            }
        }
    }

    /**
     * Puts alternating key/value pairs into bundle, creating a new Bundle when bundle is null, and
     * returns it. It keeps whitePostcard's rules for keys, null values and even length, and also
     * accepts array types. Example: createBundle(null, "a", "x", "b", 1.5) returns a new bundle
     * with string a=x and double b=1.5.
     */
    public static Bundle createBundle(Bundle bundle, Object... value) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // A null array returns the bundle with nothing added, and never returns null.
        if (value == null) {
            return bundle;
        }
        for (int i = 0; i < value.length; i += 2) {
            if (value[i] instanceof String) {
                if (value[i + 1] != null) {
                    // The first matching instanceof check wins, so the order of the checks decides
                    // which put method stores a value.
                    if (value[i + 1] instanceof String) {
                        bundle.putString((String) value[i], (String) value[i + 1]);
                    } else if (value[i + 1] instanceof Integer) {
                        bundle.putInt((String) value[i], (Integer) value[i + 1]);
                    } else if (value[i + 1] instanceof Double) {
                        bundle.putDouble((String) value[i], (Double) value[i + 1]);
                    } else if (value[i + 1] instanceof Float) {
                        bundle.putFloat((String) value[i], (Float) value[i + 1]);
                    } else if (value[i + 1] instanceof Boolean) {
                        bundle.putBoolean((String) value[i], (Boolean) value[i + 1]);
                    } else if (value[i + 1] instanceof Serializable) {
                        bundle.putSerializable((String) value[i], (Serializable) value[i + 1]);
                    } else if (value[i + 1] instanceof Parcelable) {
                        bundle.putParcelable((String) value[i], (Parcelable) value[i + 1]);
                    } else if (value[i + 1] instanceof CharSequence) {
                        bundle.putCharSequence((String) value[i], (CharSequence) value[i + 1]);
                    } else if (value[i + 1] instanceof Byte) {
                        bundle.putByte((String) value[i], (Byte) value[i + 1]);
                    } else if (value[i + 1] instanceof Short) {
                        bundle.putShort((String) value[i], (short) value[i + 1]);
                    } else if (value[i + 1] instanceof int[]) {
                        bundle.putIntArray((String) value[i], (int[]) value[i + 1]);
                    } else if (value[i + 1] instanceof double[]) {
                        bundle.putDoubleArray((String) value[i], (double[]) value[i + 1]);
                    } else if (value[i + 1] instanceof float[]) {
                        bundle.putFloatArray((String) value[i], (float[]) value[i + 1]);
                    } else if (value[i + 1] instanceof boolean[]) {
                        bundle.putBooleanArray((String) value[i], (boolean[]) value[i + 1]);
                    } else if (value[i + 1] instanceof char[]) {
                        bundle.putCharArray((String) value[i], (char[]) value[i + 1]);
                    } else if (value[i + 1] instanceof byte[]) {
                        bundle.putByteArray((String) value[i], (byte[]) value[i + 1]);
                    } else if (value[i + 1] instanceof short[]) {
                        bundle.putShortArray((String) value[i], (short[]) value[i + 1]);
                    } else if (value[i + 1] instanceof Serializable[]) {
                        bundle.putSerializable((String) value[i], (Serializable[]) value[i + 1]);
                    } else if (value[i + 1] instanceof Parcelable[]) {
                        bundle.putParcelableArray((String) value[i], (Parcelable[]) value[i + 1]);
                    } else if (value[i + 1] instanceof Bundle) {
                        bundle.putBundle((String) value[i], (Bundle) value[i + 1]);
                    } else if (value[i + 1] instanceof CharSequence[]) {
                        bundle.putCharSequenceArray((String) value[i], (CharSequence[]) value[i + 1]);
                    } else if (value[i + 1] instanceof CharSequence) {
                        bundle.putCharSequence((String) value[i], (CharSequence) value[i + 1]);
                    } else {
                        // An unsupported value type is logged under its key and rejected. Earlier
                        // pairs stay in the bundle, which is the caller's own object when one was
                        // passed.
                        Log.e("startActivityForResult", "参数“" + value[i] + "”值为空");
                        throw new ClassCastException();
                    }
                }
            } else {
                throw new ClassCastException();
            }
        }
        return bundle;
    }
}

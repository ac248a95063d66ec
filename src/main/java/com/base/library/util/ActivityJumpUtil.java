/*
 * Static helpers that start activities either by class, through an Intent, or by route path,
 * through an ARouter Postcard. Extras are passed as a flat varargs list of alternating String keys
 * and values. createBundle turns that list into a Bundle, and whitePostcard writes it onto a
 * Postcard. The request code -100000000 is a sentinel: the short overloads pass it to mean a plain
 * start, and any other value starts for a result. The ActivityResult helpers either register and
 * launch at once, or return a launcher that is registered early and launched later through the
 * launcher overload.
 */
package com.base.library.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * @classname: ActivityJumpUtil
 * @description activity跳转工具类
 */

public class ActivityJumpUtil {

    //将常用的跳转做简化

    /**
     * 跳转到activity
     * @param activity
     * @param clazz
     * @param datas
     */
    public static void startActivity(Activity activity, Class clazz, Object... datas) {
        // Passes a null bundle, so extras come only from datas; the call chain ends in
        // myStartActivityForResult with the sentinel code.
        myStartActivity(activity, clazz, null, datas);
    }

    /**
     * 携带bundle跳转到activity
     * @param activity
     * @param clazz
     * @param bundle
     * @param datas
     */
    public static void startActivity(Activity activity, Class clazz, Bundle bundle, Object... datas) {
        // Keys already in bundle are kept, and the datas pairs are added to that same Bundle
        // instance; a pair whose key already exists replaces the old value.
        myStartActivity(activity, clazz, bundle, datas);
    }

    public static void startActivityForResult(Activity activity,
                                              Class clazz, int requestCode, Object... objects) {
        // Any requestCode other than -100000000 makes the target start for a result, which is
        // delivered to this activity's onActivityResult.
        myStartActivityForResult(activity, clazz, null, requestCode, objects);
    }


    public static void startActivityForResult(Activity activity,
                                              String path, int requestCode, Object... objects) {
        // Route-path form: ARouter resolves the target from the path instead of a class; passing
        // -100000000 here would start it without a result.
        myStartActivity(activity, path, null, requestCode, objects);
    }


    public static void myStartActivity(Activity activity,
                                       Class clazz, Object... objects) {
        // The sentinel -100000000 makes myStartActivityForResult call activity.startActivity
        // instead of startActivityForResult.
        myStartActivityForResult(activity, clazz, null, -100000000, objects);
    }

    public static void myStartActivity(Activity activity,
                                       Class clazz, Bundle bundle, Object... objects) {
        myStartActivityForResult(activity, clazz, bundle, -100000000, objects);
    }

    /**
     * Builds an explicit Intent for clazz and picks one of the two start calls by the sentinel
     * code. Example: requestCode 1 with objects ("id", 7) starts for a result with the int extra
     * id=7.
     */
    public static void myStartActivityForResult(Activity activity,
                                                Class clazz, Bundle bundle, int requestCode,
                                                Object... objects) {
        Intent intent = new Intent(activity, clazz);
        // createBundle writes into the given bundle, or into a new one if it is null, so a Bundle
        // passed by the caller gains the pairs.
        intent.putExtras(objects == null ? bundle : createBundle(bundle, objects));
        if (requestCode == -100000000) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * 这个方法必须在Activity的onCreate方法中调用,要不然在打开第二个Activity的时候会报错
     * {@link androidx.activity.result.ActivityResultRegistry#register(String, LifecycleOwner, ActivityResultContract, ActivityResultCallback)}
     */
    public static void startActivityForResult(ComponentActivity activity, Class activityContract, ActivityResultCallback<ActivityResult> activityResultCallback, Object... objects) {
        // Registration and launch happen in one call, so each call registers a new launcher on the
        // activity. The contract is built from the target class and receives objects as its launch
        // input, and the result goes to activityResultCallback.
        ActivityResultLauncher<Object[]> register = activity.registerForActivityResult(new StartActivityForResult(activityContract), activityResultCallback);
        register.launch(objects);
    }

    /**
     * 执行跳转
     * @param register
     * @param objects
     */
    public static void startActivityForResult(ActivityResultLauncher<Object[]> register,  Object... objects) {
        // The launcher must come from an earlier registration such as createActivityForResult;
        // objects becomes the input handed to its contract.
        register.launch(objects);
    }

    /**
     * 创建跳转，在onCreate方法中首先调用该方法保存register，然后在想要使用的地方使用 startActivityForResult(register)
     */
    public static ActivityResultLauncher createActivityForResult(Fragment fragment, Class activityContract, ActivityResultCallback<ActivityResult> activityResultCallback, Object... objects) {
        // Only registers and launches nothing; the caller keeps the returned launcher and later
        // passes it to the launcher overload of startActivityForResult.
        return fragment.registerForActivityResult(new StartActivityForResult(activityContract), activityResultCallback);
    }


    /**
     * Starts the route at path with no result; the null bundle means only the objects pairs become
     * extras.
     */
    public static void startActivity(Activity activity,
                                     String path, Object... objects) {
        //forResult默认-100000000
        myStartActivity(activity, path, null, -100000000, objects);
    }


    public static void startActivity(Activity activity,
                                     String path, Bundle bundle, Object... objects) {
        myStartActivity(activity, path, bundle, -100000000, objects);
    }


    public static void myStartActivity(Activity activity,
                                       String path, int requestCode, Object... objects) {
        myStartActivity(activity, path, null, requestCode, objects);
    }

    /**
     * Builds a Postcard for the path, adds the optional bundle and then the pairs, and navigates
     * with or without a result.
     */
    public static void myStartActivity(Activity activity,
                                       String path, Bundle bundle, int requestCode,
                                       Object... objects) {
        Postcard postcard = ARouter.getInstance().build(path);
        // Applied before whitePostcard, so pairs written afterwards win over bundle entries with
        // the same key.
        if (bundle != null)
            postcard.with(bundle);


        whitePostcard(postcard, objects);
        if (requestCode == -100000000) {
            // No context is passed, so the start is not tied to activity and no result comes back.
            postcard.navigation();
        } else {
            // With the activity as context plus a request code, the result returns to
            // activity.onActivityResult.
            postcard.navigation(activity, requestCode);
        }
    }

    /**
     * Fragment variant: for a result, the Postcard is resolved here and started through
     * fragment.startActivityForResult, so the result reaches the fragment's onActivityResult.
     */
    public static void myStartActivity(Fragment fragment,
                                       String path, Bundle bundle, int requestCode,
                                       Object... objects) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null)
            postcard.with(bundle);


        whitePostcard(postcard, objects);
        if (requestCode == -100000000) {
            postcard.navigation();
        } else {
            // Fills in the route's destination class from the path; the getDestination call below
            // depends on this.
            LogisticsCenter.completion(postcard);
            // fragment.getActivity() is the Intent's context, so the fragment must be attached
            // when this runs.
            Intent intent = new Intent(fragment.getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Walks objects two at a time, taking the key from the even index and the value from the next
     * one. Example: ("id", 5, "name", "a") gives withInt("id", 5), then withString("name", "a"). A
     * pair with a null value is skipped, a non-String key throws ClassCastException, and an odd
     * count throws ArrayIndexOutOfBoundsException when the missing value is read.
     */
    public static void whitePostcard(Postcard postcard, Object... objects) {
        //遍历一遍
        for (int index = 0; index < objects.length; index += 2) {
            if (objects[index] instanceof String) {
                if (objects[index + 1] != null) {
                    if (objects[index + 1] instanceof String) {
                        postcard.withString((String) objects[index], (String) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Integer) {
                        postcard.withInt((String) objects[index], (Integer) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Double) {
                        postcard.withDouble((String) objects[index], (Double) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Float) {
                        postcard.withFloat((String) objects[index], (Float) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Boolean) {
                        postcard.withBoolean((String) objects[index], (Boolean) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Serializable) {
                        postcard.withSerializable((String) objects[index], (Serializable) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Parcelable) {
                        postcard.withParcelable((String) objects[index], (Parcelable) objects[index + 1]);
                    } else if (objects[index + 1] instanceof CharSequence) {
                        postcard.withCharSequence((String) objects[index], (CharSequence) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Byte) {
                        postcard.withByte((String) objects[index], (Byte) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Short) {
                        postcard.withShort((String) objects[index], (Short) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Bundle) {
                        postcard.withBundle((String) objects[index], (Bundle) objects[index + 1]);
                    } else {
                        // Any other value type is logged with its key and rejected with
                        // ClassCastException, which stops the navigation before it starts.
                        Log.e("startActivityForResult", "参数“" + objects[index] + "”值为空");
                        throw new ClassCastException();
                    }
                }
            } else {
                throw new ClassCastException();
            }
        }
    }


    /**
     * Follows the same pairing rules as whitePostcard but writes into bundle. A null bundle is
     * replaced by a new one, and a null objects array returns the bundle unchanged. The returned
     * Bundle is the one that was filled, so a caller's Bundle changes in place.
     */
    public static Bundle createBundle(Bundle bundle, Object... objects) {
        if(bundle==null)bundle=new Bundle();
        if (objects == null) return bundle;
        //遍历一遍
        for (int index = 0; index < objects.length; index += 2) {
            if (objects[index] instanceof String) {
                if (objects[index + 1] != null) {
                    if (objects[index + 1] instanceof String) {
                        bundle.putString((String) objects[index], (String) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Integer) {
                        bundle.putInt((String) objects[index], (Integer) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Double) {
                        bundle.putDouble((String) objects[index], (Double) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Float) {
                        bundle.putFloat((String) objects[index], (Float) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Boolean) {
                        bundle.putBoolean((String) objects[index], (Boolean) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Serializable) {
                        bundle.putSerializable((String) objects[index], (Serializable) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Parcelable) {
                        bundle.putParcelable((String) objects[index], (Parcelable) objects[index + 1]);
                    } else if (objects[index + 1] instanceof CharSequence) {
                        bundle.putCharSequence((String) objects[index], (CharSequence) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Byte) {
                        bundle.putByte((String) objects[index], (Byte) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Short) {
                        bundle.putShort((String) objects[index], (Short) objects[index + 1]);
                    } else if (objects[index + 1] instanceof int[]) {
                        bundle.putIntArray((String) objects[index], (int[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof double[]) {
                        bundle.putDoubleArray((String) objects[index], (double[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof float[]) {
                        bundle.putFloatArray((String) objects[index], (float[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof boolean[]) {
                        bundle.putBooleanArray((String) objects[index], (boolean[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof char[]) {
                        bundle.putCharArray((String) objects[index], (char[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof byte[]) {
                        bundle.putByteArray((String) objects[index], (byte[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof short[]) {
                        bundle.putShortArray((String) objects[index], (short[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Serializable[]) {
                        bundle.putSerializable((String) objects[index], (Serializable[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Parcelable[]) {
                        bundle.putParcelableArray((String) objects[index], (Parcelable[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof Bundle) {
                        bundle.putBundle((String) objects[index], (Bundle) objects[index + 1]);
                    } else if (objects[index + 1] instanceof CharSequence[]) {
                        bundle.putCharSequenceArray((String) objects[index], (CharSequence[]) objects[index + 1]);
                    } else if (objects[index + 1] instanceof CharSequence) {
                        bundle.putCharSequence((String) objects[index], (CharSequence) objects[index + 1]);
                    } else {
                        // Unsupported values log their key and throw ClassCastException; pairs
                        // handled before this one have already been written to bundle.
                        Log.e("startActivityForResult", "参数“" + objects[index] + "”值为空");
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

package com.base.library.util;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Contract that starts the given Activity with key/value extras (as ActivityJumpUtil takes them)
 * and hands back its whole result.
 */
public class StartActivityForResult extends ActivityResultContract<Object[], ActivityResult> {
    private final Class clazz;

    public StartActivityForResult(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public Intent createIntent(Context context, Object[] input) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(ActivityJumpUtil.createBundle(null, input));
        return intent;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}

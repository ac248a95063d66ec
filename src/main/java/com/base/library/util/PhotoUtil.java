package com.base.library.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Camera, gallery and image files. Results come back to the Activity with request code
 * REQUEST_TAKE_PHOTO (168), REQUEST_PICK_PHOTO (169) or REQUEST_TAKE_VIDEO (173); the camera
 * writes into the file that doTakePhoto/doTakeVideo return.
 */
public class PhotoUtil {
    public static final int REQUEST_TAKE_PHOTO = 168;
    public static final int REQUEST_PICK_PHOTO = 169;
    public static final int REQUEST_TAKE_VIDEO = 173;

    /**
     * The FileProvider authority the camera writes through (declared in the manifest).
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".imagefileprovider";
    }

    private static File newFile(Context context, String suffix) {
        File dir = new File(context.getExternalCacheDir() == null ? context.getCacheDir() : context.getExternalCacheDir(), "photo");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + suffix);
    }

    public static File doTakePhoto(Activity activity) {
        return capture(activity, MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", REQUEST_TAKE_PHOTO);
    }

    public static File doTakeVideo(Activity activity) {
        return capture(activity, MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", REQUEST_TAKE_VIDEO);
    }

    private static File capture(Activity activity, String action, String suffix, int requestCode) {
        File file = newFile(activity, suffix);
        Uri uri = FileProvider.getUriForFile(activity, getAuthority(activity), file);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file;
    }

    public static void doPickPhotoFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * A file path for the picture the gallery returned: its own path when the provider tells it,
     * otherwise a copy in the cache; null when there is nothing to read.
     */
    public static String getNoCropPath(Context context, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        }
        File copy = newFile(context, ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            copyStream(in, out);
            return copy.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    public static File compress(File file, Activity activity) {
        return compress(file, null, activity);
    }

    /**
     * A JPEG copy (quality 80, at most 1080 x 1920) at targetPath, or in the cache when it is
     * null.
     */
    public static File compress(File file, String targetPath, Activity activity) {
        return compress(file, targetPath == null ? newFile(activity, ".jpg") : new File(targetPath), 80, 1080, 1920);
    }

    /**
     * A JPEG copy in the cache at the given quality, scaled down to fit maxWidth x maxHeight;
     * null when the file is not a readable image.
     */
    public static File compress(File file, Activity activity, int quality, int maxWidth, int maxHeight) {
        return compress(file, newFile(activity, ".jpg"), quality, maxWidth, maxHeight);
    }

    private static File compress(File file, File target, int quality, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return target;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The file's bytes as Base64 (no line breaks); null when it cannot be read.
     */
    public static String toBase64(File file, Activity activity) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyStream(in, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A Base64 image (a "data:image/...;base64," prefix is allowed); null when it does not decode.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + 7) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Puts the image file into the gallery; its new URI as text, or null when that failed.
     */
    public static String saveImage(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                return null;
            }
            copyStream(in, out);
            return uri.toString();
        } catch (IOException e) {
            return null;
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}

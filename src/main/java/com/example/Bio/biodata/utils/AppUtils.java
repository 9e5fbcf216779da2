package com.example.Bio.biodata.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.radhikatech.biodata.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.UUID;

/**
 * Static helpers of the biodata screens: connectivity, messages, the one progress dialog, the
 * default token, HTML text and the crop of the extra image.
 */
public class AppUtils {
    private static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows one progress dialog over the activity; a second call while it shows does nothing. */
    public static void showProgressDialog(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.txt_please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the activity that showed it is already gone
            }
        }
        progressDialog = null;
    }

    public static String createDefaultToken() {
        return UUID.randomUUID().toString();
    }

    public static CharSequence fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Crops the picked extra image of a bio to extra_image_<bioId>.jpg in the app's files; the
     * result arrives in onActivityResult under UCrop.REQUEST_CROP.
     */
    public static void startCrop(Uri uri, Activity activity, int bioId) {
        File destination = new File(activity.getFilesDir(), "extra_image_" + bioId + ".jpg");
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        options.setToolbarTitle(activity.getString(R.string.txtcropimage));
        UCrop.of(uri, Uri.fromFile(destination)).withOptions(options).start(activity);
    }
}

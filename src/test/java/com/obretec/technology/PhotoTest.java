/*
 * Drives the two photo slots of CreateBiodataActivity through Robolectric's record of started
 * activities. The gallery pick is answered with a locally written JPEG, and the uCrop request that
 * follows is answered with a result from Steps.uCrop. The first test fills both slots, changes the
 * first and removes the second, and the saved UserData must hold the changed path and an empty
 * second image. The second test covers a refused storage permission, which offers the app's
 * settings page, and cancelled or failed crops, which leave the slot hidden. Native graphics mode
 * lets Bitmap write real JPEG bytes.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.obretec.technology.activity.CreateBiodataActivity;
import com.radhikatech.biodata.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.userdata.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** N8: pick an image, crop it through uCrop, show it; change or remove it (PhotoDialog). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    /** Answers the pick with a gallery image; returns the crop request uCrop received. */
    static ShadowActivity.IntentForResult pick(CreateBiodataActivity a) throws Exception {
        ShadowActivity.IntentForResult pick;
        // Earlier started activities come back first in start order, so they are skipped until the
        // gallery pick turns up.
        do pick = shadowOf(a).getNextStartedActivityForResult();
        while (!Intent.ACTION_PICK.equals(pick.intent.getAction()));
        assertEquals("image/*", pick.intent.getType());
        File source = new File(a.getCacheDir(), "gallery.jpg");
        write(source);
        // The result is delivered against the pick intent itself, so the activity handles it as
        // the reply to that request.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        Steps.idle();
        // After idling, the next request must be uCrop's screen. It is returned unanswered so each
        // caller decides the crop outcome.
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        return crop;
    }

    /** Crops in uCrop's screen and hands its result back; returns the cropped file's path. */
    static String crop(CreateBiodataActivity a) throws Exception {
        ShadowActivity.IntentForResult crop = pick(a);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, Steps.uCrop(crop.intent));
        Steps.idle();
        // uCrop is told where to write through EXTRA_OUTPUT_URI. A non-empty file at that path
        // shows the crop result was written there.
        String out = crop.intent.<Uri>getParcelableExtra(UCrop.EXTRA_OUTPUT_URI).getPath();
        assertTrue(new File(out).length() > 0);
        return out;
    }

    static void write(File f) throws Exception {
        try (FileOutputStream s = new FileOutputStream(f)) {
            // A blank 400 by 300 bitmap at JPEG quality 90 gives a small, decodable image to stand
            // in the gallery.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, s);
        }
    }

    @Test
    public void setChangeAndRemovePhotos() throws Exception {
        Steps.fresh();
        CreateBiodataActivity a = CreateBiodataTest.open(-1);
        a.findViewById(R.id.imageView).performClick();
        String first = crop(a);
        // Cropped images must be kept under the app's own files directory.
        assertTrue(first.startsWith(a.getFilesDir().getPath()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivCamera1).getVisibility());
        a.findViewById(R.id.ivSecondImage).performClick();
        crop(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivCamera2).getVisibility());

        // change the first photo, remove the second
        a.findViewById(R.id.ivCamera1).performClick();
        // Choosing Change in the photo dialog starts a new pick for the same slot.
        Steps.answer(0, null, R.id.txtChange);
        Steps.idle();
        String changed = crop(a);
        a.findViewById(R.id.ivCamera2).performClick();
        Steps.answer(0, null, R.id.txtRemove);
        assertEquals(View.GONE, a.findViewById(R.id.ivCamera2).getVisibility());

        ((EditText) a.findViewById(R.id.edtNameValue)).setText("Asha");
        for (int i = 0; i < 5; i++) CreateBiodataTest.value(a, R.id.resPersonal, i, "v" + i);
        UserData saved = CreateBiodataTest.saveAndWait(a);
        assertEquals(changed, saved.getFirstImage());
        // A removed slot is saved as an empty string, not null.
        assertEquals("", saved.getSecondImage());
    }

    @Test
    public void refusalOffersSettingsAndCancelledCropKeepsSlotEmpty() throws Exception {
        Steps.fresh();
        CreateBiodataActivity a = CreateBiodataTest.open(-1);
        // Two results are handed back, both denied.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // The shadow records the request, and its code and permission list are passed straight
        // back to the result callback.
        a.requestStoragePermission(14);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        Steps.idle();
        assertEquals("Settings", Steps.text(Steps.dialog().findViewById(R.id.btnYes)));
        Steps.answer(0, null, R.id.btnYes);
        Intent settings = Steps.next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent opens this app's own details page by package URI.
        assertEquals("package:com.radhikatech.biodata", settings.getDataString());

        // granted: the pick goes on for the slot asked for; a cancelled crop changes nothing
        a.requestStoragePermission(14);
        asked = shadowOf(a).getLastRequestedPermission();
        // 0 is PackageManager.PERMISSION_GRANTED, so the grant alone starts the pick, with no
        // click on the slot.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        Steps.idle();
        ShadowActivity.IntentForResult crop = pick(a);
        // A cancelled crop returns no data, and the first slot stays hidden.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        Steps.idle();
        assertEquals(View.GONE, a.findViewById(R.id.ivCamera1).getVisibility());
        // a failed crop hands back its error and no image: nothing changes either
        a.findViewById(R.id.imageView).performClick();
        crop = pick(a);
        // The error result carries an exception under UCrop.EXTRA_ERROR and no output image.
        shadowOf(a).receiveResult(crop.intent, UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new Exception("crop")));
        Steps.idle();
        assertEquals(View.GONE, a.findViewById(R.id.ivCamera1).getVisibility());
    }
}

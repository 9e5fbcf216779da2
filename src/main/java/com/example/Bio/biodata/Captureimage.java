/*
 * Shows one saved biodata record in one of six template layouts, lets the user restyle it (theme
 * color, text color, text size, an extra bottom image, hiding the logo after a rewarded ad), and
 * exports the rendered layout as an image or PDF file to view or share. onCreate picks the layout
 * from prefs.getTemplate(), binds the views and calls populateViews, which fills texts, photos and
 * three JSON-driven field lists. Every export goes through captureView, which draws
 * fullImageLayout into a bitmap; saving the image and building the PDF run in AsyncTasks, while
 * the two share actions run on the main thread. The pendingRequest field carries the chosen action
 * across a storage-permission request, so onRequestPermissionsResult can resume that same action
 * once access is granted.
 */
package com.example.Bio.biodata;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.adapter.ColorAdapter;
import com.example.Bio.biodata.adapter.FieldAdapter;
import com.example.Bio.biodata.adapter.TextColorAdapter;
import com.obretec.technology.componant.CoustomTextview;
import com.example.Bio.biodata.database.DatabaseHelper;
import com.example.Bio.biodata.listener.ThemeListener;
import com.example.Bio.biodata.model.FieldItem;
import com.example.Bio.biodata.utils.AppPrefs;
import com.example.Bio.biodata.utils.AppUtils;
import com.example.Bio.biodata.utils.FileUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.radhikatech.biodata.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the ThemeListener for the color adapters built in its own bottom sheets, which call
 * applyBackground and applyTextColor. It is also the click listener for the toolbar action, the
 * style buttons and the buttons inside its dialogs, all routed through onClick.
 */
public class Captureimage extends BaseActivity implements ThemeListener {

    private Button textSizeButton,addImageButton;
    private CoustomTextview othersText;
    private TextView familyBackText,referenceText,hideTextView;
    private TextView nameText,dateText, timeText, placeText, heightText, weightText, occupationText, educationText, addressText, fatherNameText, fatherBusinessText, faContactText;
    private TextView motherText, siblingText, brotherText, mosalText, mosalAddressText, contactText;
    private View othersView,line1View,line2View;
    private Button themeColorButton, textColorButton, hideLogoButton;
    private LinearLayout logoLayout,fullImageLayout, textColorsLayout,colorLayout4;
    private LinearLayout heightLayout,occupationLayout,educationLayout,addressLayout,fatherNameLayout,fatherOccupationLayout,fatherContactLayout, motherLayout,siblingLayout,brotherLayout,referenceNameLayout,referenceAddressLayout,referenceContactLayout,birthDateLayout,birthTimeLayout,birthPlaceLayout;
    private ImageView photoView1,photoView2;
    private ImageView vectorView1,vectorView2;
    private ImageView extraImageView;
    private DatabaseHelper database;
    private Dialog shareDialog, videoDialog;
    private BottomSheetDialog colorDialog, textSizeDialog,themeDialog;
    private RelativeLayout pdfLayout,gmailLayout,whatsappLayout,saveImageLayout;
    private RelativeLayout watchVideoLayout;
    private TextView videoCloseButton;
    private TextView yesButton,noButton;
    /**
     * Holds the action waiting on storage permission: 0 saves the image, 1 shares to the fixed app
     * package, 2 shares by chooser, 3 builds the PDF, 4 opens the image picker. The start value 5
     * matches no branch in onRequestPermissionsResult, so a permission result before any choice
     * resumes nothing.
     */
    private int pendingRequest = 5;
    /**
     * Set only by createPdf, and held after the PDF is written.
     */
    private Bitmap capturedBitmap;
    /**
     * Last color chosen in the text color sheet; applyTextColorRecursive passes it down to nested
     * groups, so applyTextColor must store it before recursing.
     */
    private int textColor = 0;
    private RecyclerView newFieldRecycler,personalFieldRecycler,familyFieldRecycler;
    /**
     * Reassigned for each non-empty list in populateViews, so afterwards it refers to the adapter
     * of the last list that parsed.
     */
    private FieldAdapter adapter;

    static {
        // Lets AppCompat inflate vector drawables from resources on older platforms, which the
        // wave and heading shapes fetched through AppCompatResources rely on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Fills the layout from the record in biodata and the show flags in prefs. Rows whose flag is
     * not 1 are never touched here, so their visibility stays as the template XML declares it.
     * Ends by applying the stored text size, the extra image and, for template 3, the default wave
     * tint.
     */
    private void populateViews() {
        newFieldRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        personalFieldRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        familyFieldRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The three shared lists are emptied first so that calling this again refills them instead
        // of appending duplicate entries.
        AppPrefs.newFieldList.clear();
        AppPrefs.personalFieldList.clear();
        AppPrefs.familyFieldList.clear();
        String newFieldsJson = biodata.getNewFields();
        String personalFieldsJson = biodata.getPersonalFields();
        String familyFieldsJson = biodata.getFamilyFields();

        int image1Id = biodata.getImage1Id();
        int image2Id = biodata.getImage2Id();
        // When the stored id equals this fixed value the photo is hidden. Otherwise it is shown
        // only if bytes exist and the show flag is 1; if either check fails, visibility is left as
        // the layout sets it.
        if (image1Id != 135) {
            if (biodata.getImage1() != null && prefs.getShowImage1()== 1) {
                photoView1.setVisibility(View.VISIBLE);
                byte[] imageData = biodata.getImage1();
                setImageFromBytes(photoView1, imageData);
            }
        } else {
            photoView1.setVisibility(View.GONE);
        }

        if (image2Id != 136) {
            if (biodata.getImage2() != null && prefs.getShowImage2()== 1) {
                photoView2.setVisibility(View.VISIBLE);
                byte[] imageData1 = biodata.getImage2();
                setImageFromBytes(photoView2, imageData1);
            }
        } else {
            photoView2.setVisibility(View.GONE);
        }
        // Only the exact text "[]" counts as empty. Any other string is parsed, so an array with
        // items such as [{"hName":"A","tvalue":"B"}] yields one FieldItem("A","B") and shows the
        // "others" heading for templates 1, 4 and 5.
        if (!newFieldsJson.equals("[]"))
        {   if (prefs.getTemplate() == 1 || prefs.getTemplate() == 4 || prefs.getTemplate() == 5) {
            othersText.setVisibility(View.VISIBLE);
            // Template 5 has a heading but no divider view is shown for it.
            if (prefs.getTemplate() != 5){
                othersView.setVisibility(View.VISIBLE);
            }
            }
            try {
                // Each element must be an object with both "hName" and "tvalue" keys. A missing
                // key throws JSONException, which skips setting the adapter; items added before
                // the failure stay in the list.
                JSONArray jsonArray = new JSONArray(newFieldsJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    AppPrefs.newFieldList.add(new FieldItem(jsonArray.getJSONObject(i).getString("hName"), jsonArray.getJSONObject(i).getString("tvalue")));
                }
                // The adapter wraps the shared list itself, so later changes to
                // AppPrefs.newFieldList are what it displays.
                adapter = new FieldAdapter(AppPrefs.newFieldList, this);
                newFieldRecycler.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            if (prefs.getTemplate() == 1 || prefs.getTemplate() == 4 || prefs.getTemplate() == 5) {
                othersText.setVisibility(View.GONE);
                if (prefs.getTemplate() != 5){
                    othersView.setVisibility(View.GONE);
                }
            }
        }

        if (!personalFieldsJson.equals("[]"))
        {
            // The personal recycler is shown for every template when the JSON is not "[]", unlike
            // the "others" heading, which depends on the template.
            personalFieldRecycler.setVisibility(View.VISIBLE);
            try {
                JSONArray jsonArray = new JSONArray(personalFieldsJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    AppPrefs.personalFieldList.add(new FieldItem(jsonArray.getJSONObject(i).getString("hName"), jsonArray.getJSONObject(i).getString("tvalue")));
                }
                adapter = new FieldAdapter(AppPrefs.personalFieldList, this);
                personalFieldRecycler.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            personalFieldRecycler.setVisibility(View.GONE);
        }

        if (!familyFieldsJson.equals("[]"))
        {
            // Parsed in the same way as the two lists above, into AppPrefs.familyFieldList.
            familyFieldRecycler.setVisibility(View.VISIBLE);
            try {
                JSONArray jsonArray = new JSONArray(familyFieldsJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    AppPrefs.familyFieldList.add(new FieldItem(jsonArray.getJSONObject(i).getString("hName"), jsonArray.getJSONObject(i).getString("tvalue")));
                }
                adapter = new FieldAdapter(AppPrefs.familyFieldList, this);
                familyFieldRecycler.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            familyFieldRecycler.setVisibility(View.GONE);
        }

        // The name is always set; every other field below is filled and shown only when its prefs
        // flag equals 1.
        nameText.setText(biodata.getName());
        if(prefs.getShowBirthDate()== 1) {
            birthDateLayout.setVisibility(View.VISIBLE);
            dateText.setText(biodata.getBirthDate());
        }
        if(prefs.getShowBirthTime()== 1) {
            birthTimeLayout.setVisibility(View.VISIBLE);
            timeText.setText(biodata.getBirthTime());
        }
        if(prefs.getShowBirthPlace() == 1) {
            birthPlaceLayout.setVisibility(View.VISIBLE);
            placeText.setText(biodata.getBirthPlace());
        }
        if (prefs.getShowHeight() == 1) {
            heightLayout.setVisibility(View.VISIBLE);
            heightText.setText(biodata.getHeight());
        }
        if (prefs.getShowOccupation()==1) {
            occupationLayout.setVisibility(View.VISIBLE);
            occupationText.setText(biodata.getOccupation());
        }

        if (prefs.getShowEducation()== 1) {
            educationLayout.setVisibility(View.VISIBLE);
            educationText.setText(biodata.getEducation());
        }

        if (prefs.getShowAddress()== 1) {
            addressLayout.setVisibility(View.VISIBLE);
            addressText.setText(biodata.getAddress());
        }
        if (prefs.getShowFatherName()== 1) {
            fatherNameLayout.setVisibility(View.VISIBLE);
            fatherNameText.setText(biodata.getFatherName());
        }
        if (prefs.getShowFatherOccupation()== 1) {
            fatherOccupationLayout.setVisibility(View.VISIBLE);
            fatherBusinessText.setText(biodata.getFatherBusiness());
        }
        if (prefs.getShowFatherNumber() == 1) {
            fatherContactLayout.setVisibility(View.VISIBLE);
            faContactText.setText(biodata.getFatherContact());
        }
        if (prefs.getShowMotherName() == 1) {
            motherLayout.setVisibility(View.VISIBLE);
            motherText.setText(biodata.getMother());
        }
        if (prefs.getShowSiblingName() == 1) {
            siblingLayout.setVisibility(View.VISIBLE);
            siblingText.setText(biodata.getSiblings());
        }
        if (prefs.getShowBrotherName() == 1) {
            brotherLayout.setVisibility(View.VISIBLE);
            brotherText.setText(biodata.getBrother());
        }
        if (prefs.getShowMosalName()== 1) {
            referenceNameLayout.setVisibility(View.VISIBLE);
            mosalText.setText(biodata.getMosal());
        }
        if (prefs.getShowMosalAddress()== 1) {
            referenceAddressLayout.setVisibility(View.VISIBLE);
            mosalAddressText.setText(biodata.getMosalAddress());
        }
        // The reference contact row is driven by the mother-contact flag and filled from
        // getContactNo.
        if (prefs.getShowMotherContact()== 1) {
            referenceContactLayout.setVisibility(View.VISIBLE);
            contactText.setText(biodata.getContactNo());
        }
        // The family heading appears when at least one of the four parent rows is shown and the
        // template is 1, 4 or 5; its divider line is skipped for template 5.
        if ((prefs.getShowFatherName()== 1 || prefs.getShowFatherOccupation()== 1 ||  prefs.getShowFatherNumber() == 1 || prefs.getShowMotherName() == 1) &&
                (prefs.getTemplate() == 1 || prefs.getTemplate() == 4 || prefs.getTemplate() == 5)){
            if (prefs.getTemplate() != 5){
                line1View.setVisibility(View.VISIBLE);
            }
            familyBackText.setVisibility(View.VISIBLE);
        }
        // Same rule for the reference heading, using the three reference-related flags.
        if ( (prefs.getShowMosalName()== 1 || prefs.getShowMosalAddress()== 1 || prefs.getShowMotherContact()== 1) &&
                (prefs.getTemplate() == 1 || prefs.getTemplate() == 4 || prefs.getTemplate() == 5)){
            if (prefs.getTemplate() != 5){
                line2View.setVisibility(View.VISIBLE);
            }
            referenceText.setVisibility(View.VISIBLE);
        }
        // Reapplies the size saved by the text size sheet, so a restart keeps the last slider
        // value.
        setChildTextSize(textColorsLayout, prefs.getTextSize());
        // An empty path from loadImagePath puts the add button in its "add" state and hides the
        // extra image.
        showExtraImage(loadImagePath(biodata.getId()));

        // Template 3 draws top and bottom waves as vectors; they start with the theme_1 color, and
        // applyBackground later retints them with the chosen color.
        if (prefs.getTemplate() == 3) {
            Drawable frameWave = AppCompatResources.getDrawable(this,R.drawable.ic_framewave);
            DrawableCompat.setTint(frameWave, getResources().getColor(R.color.theme_1));
            vectorView1.setImageDrawable(frameWave);

            Drawable bottomWave = AppCompatResources.getDrawable(this,R.drawable.botomwevs);
            DrawableCompat.setTint(bottomWave, getResources().getColor(R.color.theme_1));
            vectorView2.setImageDrawable(bottomWave);
        }
    }
    /**
     * Writes the layout to the image file and, if the file exists, hands it to an image viewer app
     * through a content URI.
     */
    private void viewSavedImage() {
        File fileWithinMyDir = saveViewAsJpg(fullImageLayout);
        if (fileWithinMyDir != null && fileWithinMyDir.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus ".provider"; it has to match the FileProvider
            // declared for the app or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(Captureimage.this, getApplicationContext().getPackageName() + ".provider", fileWithinMyDir);
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The read grant lets the viewer open the content URI, and NO_HISTORY keeps the viewer
            // activity out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                // This runs from ImageSaveTask's background thread, so the toast for a missing
                // viewer is posted back to the UI thread.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Handle if there is no app installed to open image files
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.showToast(Captureimage.this, getResources().getString(R.string.text_notreadimg));
                    }
                });
            }
        }
    }
    /**
     * Rebuilds the same path that createPdf writes, Pictures/<app_name>/PDF/biodatap<id>.pdf, for
     * example biodatap12.pdf for id 12.
     */
    private void openSavedPdf() {
        File pdfDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.app_name), "PDF");
        String path = pdfDir.getPath() + File.separator + "biodatap" + biodata.getId() + ".pdf";
        File file = new File(path);

        // If the file is missing nothing happens and no message is shown.
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(Captureimage.this, getApplicationContext().getPackageName() + ".provider", file);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Handle if there is no app installed to open PDF files
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.showToast(Captureimage.this, getResources().getString(R.string.text_notreadpdf));
                    }
                });
            }
        }
    }

    @Override
    public void goBack() { onBackPressed(); }

    /**
     * Must run after setContentView, because findViewById searches the layout chosen for the
     * current template.
     */
    void bindViews(){
        vectorView1 = findViewById(R.id.imagVector1);
        vectorView2 = findViewById(R.id.imagVector2);
        textSizeButton = findViewById(R.id.btntextsize);
        addImageButton = findViewById(R.id.btnAddImage);
        extraImageView = findViewById(R.id.imgExtraBottom);
        themeColorButton = findViewById(R.id.btnthmecolor);
        textColorButton = findViewById(R.id.btntextcolor);
        hideLogoButton = findViewById(R.id.btnhidelogo);
        hideTextView = findViewById(R.id.txthidetextview);
        logoLayout = findViewById(R.id.logobiodata);
        photoView2 = findViewById(R.id.imageview2);
        photoView1 = findViewById(R.id.imageview1);
        nameText = findViewById(R.id.txtname);
        dateText = findViewById(R.id.txtdate);
        timeText = findViewById(R.id.txttime);
        placeText = findViewById(R.id.txtplace);
        educationText = findViewById(R.id.txteducation);
        addressText = findViewById(R.id.txtadress);
        fatherNameText = findViewById(R.id.fathername);
        fatherBusinessText = findViewById(R.id.txtfabusines);
        siblingText = findViewById(R.id.sisbro);
        mosalText = findViewById(R.id.txtmosal);
        mosalAddressText = findViewById(R.id.txtmosaladress);
        contactText = findViewById(R.id.contactno);
        occupationText = findViewById(R.id.txtoccupation);
        fullImageLayout = findViewById(R.id.fullimage);
        textColorsLayout = findViewById(R.id.lltextcolors);
        brotherText = findViewById(R.id.txtbrother);
        heightText = findViewById(R.id.txtheight);
        motherText = findViewById(R.id.txtmother);
        faContactText = findViewById(R.id.txtfacontact);
        newFieldRecycler = findViewById(R.id.recyclernewfield);
        personalFieldRecycler = findViewById(R.id.recycpersnlfield1);
        familyFieldRecycler = findViewById(R.id.recyfamilyfield);
        othersText = findViewById(R.id.txtothers);
        othersView = findViewById(R.id.othersview);
        heightLayout = findViewById(R.id.llweight);
        occupationLayout = findViewById(R.id.lloccupation);
        educationLayout = findViewById(R.id.lleducation);
        addressLayout = findViewById(R.id.lladdress);
        fatherNameLayout = findViewById(R.id.llfname);
        fatherOccupationLayout = findViewById(R.id.llfoccupation);
        fatherContactLayout = findViewById(R.id.llfcontactno);
        motherLayout = findViewById(R.id.llmothername);
        siblingLayout = findViewById(R.id.llsname);
        brotherLayout = findViewById(R.id.llbname);
        referenceNameLayout = findViewById(R.id.llrefrencename);
        referenceAddressLayout = findViewById(R.id.llrefranceaddress);
        referenceContactLayout = findViewById(R.id.llrecontact);
        birthDateLayout = findViewById(R.id.llbirthdate);
        birthTimeLayout = findViewById(R.id.llbirthtime);
        birthPlaceLayout = findViewById(R.id.llbirthplace);
        familyBackText = findViewById(R.id.txtfmilback);
        line1View = findViewById(R.id.line1);
        referenceText = findViewById(R.id.txtrefrance);
        line2View = findViewById(R.id.line2);
        colorLayout4 = findViewById(R.id.llcolor4);
    }

    @Override
    public void onBackPressed() {
        // When the prefs back-action flag passes this check the back press is handed to
        // performBackAction; otherwise the default back handling runs.
        if (prefs.isBackActionEnabled() && prefs.isBackActionEnabled() == AppPrefs.backActionEnabled) {
            performBackAction(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Single dispatcher for the activity's buttons and for the views inside the share, video
        // and color dialogs, which all register this activity as their listener.
        switch (v.getId()) {
            case R.id.btntextsize:
                showTextSizeDialog();
                break;
            case R.id.btnAddImage:
                // The button label doubles as state: showExtraImage and removeExtraImage switch it
                // between the "add" and "remove" strings, and this comparison chooses between
                // picking and deleting.
                String label = addImageButton.getText().toString();
                if (label.equals(getResources().getString(R.string.txt_extraImg))) {
                    // Recorded before the permission check so the picker can be reopened from
                    // onRequestPermissionsResult if access has to be requested first.
                    pendingRequest = 4;
                    if (checkStoragePermission()) {
                        // Request code 117 is matched in onActivityResult, which sends the picked
                        // image on to cropping.
                        startActivityForResult(new Intent()
                                .setAction(Intent.ACTION_PICK)
                                .setType("image/*"), 117);
                    }
                } else {
                    // Removal deletes only the file; the stored path stays, and showExtraImage
                    // treats a missing file like an empty path.
                    removeExtraImage(loadImagePath(biodata.getId()));
                }
            break;
            case R.id.btnthmecolor:
                showThemeColorDialog();
                break;
            case R.id.btntextcolor:
                showTextColorDialog();
                break;
            case R.id.btnhidelogo:
                showVideoDialog();
                break;
            case R.id.tvToolbarRight:
                showShareDialog();
                break;
            case R.id.rel_watchvideo:
                if (AppUtils.isNetworkAvailable(this)) {
                    // Needs both a network connection and isVideoAllowed(); otherwise the wait is
                    // reported instead of loading an ad.
                    if (isVideoAllowed()) {
                        loadRewardedAd();
                    } else {
                        // The remaining wait is 11 minus getTimeDifference(last watch time, now);
                        // a difference of 4 gives 7 in the message. The stored time is parsed as a
                        // long, so it must hold the number written by the reward callback.
                        int remaintime = 11 - getTimeDifference(Long.parseLong(prefs.getLastVideoTime()), Calendar.getInstance().getTime().getTime());
                        Toast.makeText(this, getResources().getString(R.string.msgwaitingtime, String.valueOf(remaintime)), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.txt_interneoff));
                }
                break;
            case R.id.btnclose:
                videoDialog.dismiss();
                break;
            case R.id.btnyes:
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case R.id.btnno:
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case R.id.rela_whatsapp:
                // Each share option records its pendingRequest code, closes the dialog, then runs
                // at once only if storage access is already granted.
                pendingRequest = 1;
                shareDialog.dismiss();
                if (checkStoragePermission()) {
                    shareWhatsApp();
                }
                break;
            case R.id.rel_saveimage:
                pendingRequest = 0;
                shareDialog.dismiss();
                if (checkStoragePermission()) {
                    // Saving runs in the background behind a progress dialog.
                    new ImageSaveTask().execute();
                }
                break;
            case R.id.rela_gmail:
                pendingRequest = 2;
                shareDialog.dismiss();
                if (checkStoragePermission()) {
                    shareByEmail();
                }
                break;
            case R.id.rela_pdf:
                pendingRequest = 3;
                shareDialog.dismiss();
                if (checkStoragePermission()) {
                    new PdfTask().execute();
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceBundle){
        super.onCreate(savedInstanceBundle);
        // Each template value 0 to 5 selects one of six layouts; every later step depends on the
        // views this layout contains.
        if (prefs.getTemplate() == 0){
            setContentView(R.layout.captureimage1);
        }
        if (prefs.getTemplate() == 1){
            setContentView(R.layout.captureimage2);
        }
        if (prefs.getTemplate() == 2){
            setContentView(R.layout.captureimage3);
        }
        if (prefs.getTemplate() == 3) {
            setContentView(R.layout.captureimage4);
        }
        if (prefs.getTemplate() == 4) {
            setContentView(R.layout.captureimage5);
        }
        if (prefs.getTemplate() == 5) {
            setContentView(R.layout.captureimage6);
        }
        // Created before populateViews, because loadImagePath queries it for the extra image path.
        database = new DatabaseHelper(this);
        bindViews();
        setupToolbar();
        setToolbarTitle(getResources().getString(R.string.textsavebiotitle), true);

        // actionButton comes from the toolbar set up just above; its click arrives in onClick as
        // the tvToolbarRight case.
        actionButton.setOnClickListener(this);
        themeColorButton.setOnClickListener(this);
        textColorButton.setOnClickListener(this);
        textSizeButton.setOnClickListener(this);
        hideLogoButton.setOnClickListener(this);
        addImageButton.setOnClickListener( this);

        // Runs last, once views are bound and the database exists.
        populateViews();
    }

    /**
     * Inner class, so it holds a reference to this activity while saving. The progress dialog is
     * shown before the work and dismissed after it, both on the UI thread.
     */
    public class ImageSaveTask extends AsyncTask<Integer, Integer, Void>
    {
        @Override
        protected Void doInBackground(Integer... params)
        {
            // saveImage renders and writes files and may start the viewer, all from this worker
            // thread.
            saveImage();
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            AppUtils.dismissProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showProgressDialog(Captureimage.this);
        }
    }

    /**
     * Same pattern as ImageSaveTask, but builds the PDF.
     */
    public class PdfTask extends AsyncTask<Integer, Integer, Void>
    {
        @Override
        protected Void doInBackground(Integer... params)
        {
            createPdf();
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            AppUtils.dismissProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showProgressDialog(Captureimage.this);
        }
    }

    /**
     * A null result means the image could not be saved (no output directory or a write error),
     * and then nothing is opened.
     */
    private void saveImage() {
        // The result only gates the next step; viewSavedImage calls saveViewAsJpg again, so the
        // image is rendered and written a second time before it is opened.
        if(saveViewAsJpg(fullImageLayout) != null)
        {   viewSavedImage();
        }
    }

    /**
     * Renders a fresh image on every share. The subject is "Biodata " plus the name. When the
     * image cannot be saved a toast says so and nothing is shared.
     */
    private void shareByEmail() {
        // Runs on the main thread, straight from onClick or from the permission callback.
        File image = saveViewAsJpg(fullImageLayout);
        if (image == null) {
            AppUtils.showToast(this, getResources().getString(R.string.text_somthingwrong));
            return;
        }
        // Same provider authority as the other file URIs in this class.
        Uri uri = FileProvider.getUriForFile(Captureimage.this, getApplicationContext().getPackageName() + ".provider", image);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_SUBJECT, "Biodata " + biodata.getName());

        share.setType("image/*");
        // The chooser lets the user pick any app that accepts ACTION_SEND with an image stream.
        startActivity(Intent.createChooser(share, getResources().getText(R.string.send_to)));
    }

    /**
     * setPackage sends the image to that one app. If it is not installed,
     * ActivityNotFoundException shows a toast. As in shareByEmail, an image that cannot be saved
     * is not shared.
     */
    private void shareWhatsApp() {
        File image = saveViewAsJpg(fullImageLayout);
        if (image == null) {
            AppUtils.showToast(this, getResources().getString(R.string.text_somthingwrong));
            return;
        }
        Uri uri = FileProvider.getUriForFile(Captureimage.this, getApplicationContext().getPackageName() + ".provider", image);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setType("image/*");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the content URI in the stream extra.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            AppUtils.showToast(this, getResources().getString(R.string.text_whnotinstll));
        }
    }

    /**
     * decodeByteArray returns null when the bytes are not a decodable image.
     */
    public static void setImageFromBytes(ImageView imageView, byte[] imageData) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        imageView.setImageBitmap(bitmap);
    }

    private void showVideoDialog() {
        // Returns early so repeated taps don't stack a second dialog over the first.
        if (videoDialog != null && videoDialog.isShowing()) {
            return;
        }
        videoDialog = new Dialog(this);
        videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoDialog.setContentView(R.layout.video_layout);

        watchVideoLayout = videoDialog.findViewById(R.id.rel_watchvideo);
        videoCloseButton = videoDialog.findViewById(R.id.btnclose);

        watchVideoLayout.setOnClickListener(this);
        videoCloseButton.setOnClickListener(this);

        // Stretches the dialog to full width, and the transparent window background lets the
        // layout's own shape show through.
        WindowManager.LayoutParams dialogParams = videoDialog.getWindow().getAttributes();
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        videoDialog.getWindow().setAttributes(dialogParams);
        videoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so it closes only through its close button or when the watch button
        // starts the ad.
        videoDialog.setCancelable(false);
        videoDialog.show();
    }

    /**
     * Starts loading a rewarded ad behind a progress dialog, shows it once loaded, and on an
     * earned reward hides the logo and records the watch in prefs.
     */
    public RewardedAd loadRewardedAd() {
        // Only reached from the video dialog's watch button, so videoDialog is set by the time
        // this runs.
        videoDialog.dismiss();
        AppUtils.showProgressDialog(this);
        // The ad unit id is read from a string resource.
        final RewardedAd rewardedAd = new RewardedAd(this, getResources().getString(R.string.GOOGLE_ANDROID_REWARD_KEY));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                AppUtils.dismissProgressDialog();
                // A failed load hides the logo as well, but leaves the hide button and its caption
                // visible and records no watch.
                logoLayout.setVisibility(View.GONE);
                Toast.makeText(Captureimage.this, getResources().getString(R.string.txtnotvideoload), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedAdLoaded() {
                AppUtils.dismissProgressDialog();
                // Shown only if the ad reports itself loaded; otherwise the progress dialog is
                // simply closed.
                if (rewardedAd.isLoaded()) {
                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                        @Override
                        public void onRewardedAdClosed() {}
                        @Override
                        public void onRewardedAdFailedToShow(AdError adError) {}
                        @Override
                        public void onRewardedAdOpened() {}
                        // Only an earned reward hides the logo, its button and its caption, and
                        // raises the watch count and stores the time. Closing the ad early changes nothing.
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            logoLayout.setVisibility(View.GONE);
                            hideLogoButton.setVisibility(View.GONE);
                            hideTextView.setVisibility(View.GONE);
                            prefs.setVideoWatchCount(prefs.getVideoWatchCount() + 1);
                            prefs.setLastVideoTime(String.valueOf(Calendar.getInstance().getTime().getTime()));
                        }
                    };
                    // Shown over this activity; the callbacks above receive the show events.
                    rewardedAd.show(Captureimage.this, adCallback);
                }
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        // onClick ignores the returned ad; loading continues through the callback either way.
        return rewardedAd;
    }

    /**
     * Builds the export dialog fresh on each call unless one is already showing; each option's
     * click comes back to onClick.
     */
    private void showShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) { return; }

        shareDialog = new Dialog(this);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setContentView(R.layout.bottomview_layout);
        pdfLayout = shareDialog.findViewById(R.id.rela_pdf);
        gmailLayout = shareDialog.findViewById(R.id.rela_gmail);
        whatsappLayout = shareDialog.findViewById(R.id.rela_whatsapp);
        saveImageLayout = shareDialog.findViewById(R.id.rel_saveimage);
        yesButton = shareDialog.findViewById(R.id.btnyes);
        // Yes and No both only close the dialog in onClick.
        noButton = shareDialog.findViewById(R.id.btnno);

        whatsappLayout.setOnClickListener(this);
        gmailLayout.setOnClickListener(this);
        pdfLayout.setOnClickListener(this);
        saveImageLayout.setOnClickListener(this);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        WindowManager.LayoutParams dialogParams = shareDialog.getWindow().getAttributes();
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        shareDialog.getWindow().setAttributes(dialogParams);
        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        shareDialog.setCancelable(false);
        shareDialog.show();
    }

    /**
     * Runs on PdfTask's worker thread, so every toast goes through runOnUiThread. Writes a
     * single-page PDF of the rendered layout, then opens it.
     */
    private void createPdf() {
        // The page is sized to the view in pixels, so the PDF matches the on-screen layout.
        capturedBitmap = captureView(fullImageLayout);
        int pageWidth = capturedBitmap.getWidth();
        int pageHeight = capturedBitmap.getHeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Creating an instance of PdfDocument
            PdfDocument document = new PdfDocument();
            // A view of 1080 by 1920 pixels gives a 1080 by 1920 page; the 1 is the page number.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();

            // Start a page
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            // Paints the whole page white before the bitmap is drawn over it.
            paint.setColor(Color.WHITE);
            canvas.drawPaint(paint);
            // Scaling to the bitmap's own width and height leaves the size unchanged, so the image
            // is placed at the origin at full size.
            canvas.drawBitmap(Bitmap.createScaledBitmap(capturedBitmap, pageWidth, pageHeight, false), 0, 0, null);
            document.finishPage(page);
            // Create a directory in Pictures
            File pdfDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES)+ "/" + getResources().getString(R.string.app_name), "PDF");
            // A failed mkdirs is only logged; opening the stream below then fails and is handled
            // in the IOException branch.
            if (!pdfDir.exists()) {
                if (!pdfDir.mkdirs()) {
                    Log.i("ATG", "Can't create directory to save the image");
                }
            }
            String path = pdfDir.getPath() + File.separator + "biodatap" + biodata.getId() +".pdf";
            File file1 = new File(path);
            // Any earlier PDF for the same id is deleted, so each export replaces it.
            if (file1.exists()) {
                file1.delete();
            }
            File file = new File(path);
            // Write the PDF file to a file
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                document.writeTo(fos);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Write failures show a generic error toast and return without opening anything.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.showToast(Captureimage.this, getResources().getString(R.string.text_somthingwrong));
                    }
                });
                // The document is closed on the error path too, before returning.
                document.close();
                return;
            }

            // Close the document
            document.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast(Captureimage.this, getResources().getString(R.string.text_pdf_createmsg));
                }
            });

            // Opens the file just written, using the same path rule as here.
            openSavedPdf();
        } else {
            // Below KitKat there is no PdfDocument, so the user only gets a not-supported toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast(Captureimage.this, getResources().getString(R.string.text_pdfnotsupport));
                }
            });
        }
    }

    /**
     * Bottom sheet with a horizontal strip of text colors; picking one calls applyTextColor
     * through the listener.
     */
    private void showTextColorDialog() {
        if (colorDialog != null && colorDialog.isShowing()) {
            return;
        }
        colorDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        colorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        colorDialog.setContentView(R.layout.fragment_bottom_sticker_emoji_dialog);
        RecyclerView recyclerView = colorDialog.findViewById(R.id.rvEmoji);

        View imgClose = colorDialog.findViewById(R.id.closeButton);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorDialog.dismiss();
            }
        });
        TextView textView = colorDialog.findViewById(R.id.txttitle);
        textView.setText(getResources().getString(R.string.textcolor));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        TextColorAdapter textColorAdapter = new TextColorAdapter(Captureimage.this);
        // This activity receives the picked color as a ThemeListener.
        textColorAdapter.setListener(Captureimage.this);
        recyclerView.setAdapter(textColorAdapter);

        WindowManager.LayoutParams dialogParams = colorDialog.getWindow().getAttributes();
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        colorDialog.getWindow().setAttributes(dialogParams);
        // No dimming, so the layout stays fully visible under the sheet while colors are tried;
        // touching outside closes it.
        colorDialog.getWindow().setDimAmount(0.0f);
        colorDialog.setCanceledOnTouchOutside(true);

        colorDialog.show();
    }

    /**
     * Same sheet layout as the text color picker, but with ColorAdapter, whose picks arrive in
     * applyBackground.
     */
    private void showThemeColorDialog() {
        if (themeDialog != null && themeDialog.isShowing()) {
            return;
        }
        themeDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        themeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        themeDialog.setContentView(R.layout.fragment_bottom_sticker_emoji_dialog);
        RecyclerView recyclerView = themeDialog.findViewById(R.id.rvEmoji);

        View imgClose = themeDialog.findViewById(R.id.closeButton);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                themeDialog.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        ColorAdapter colorAdapter = new ColorAdapter(Captureimage.this);
        colorAdapter.setListener(Captureimage.this);
        recyclerView.setAdapter(colorAdapter);

        WindowManager.LayoutParams dialogParams = themeDialog.getWindow().getAttributes();
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        themeDialog.getWindow().setAttributes(dialogParams);
        themeDialog.getWindow().setDimAmount(0.0f);
        themeDialog.setCanceledOnTouchOutside(true);

        themeDialog.show();
    }

    /**
     * Slider sheet for text size; every move is saved and applied at once, so there is no confirm
     * step.
     */
    private void showTextSizeDialog() {
        if (textSizeDialog != null && textSizeDialog.isShowing()) { return; }
        textSizeDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        textSizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textSizeDialog.setContentView(R.layout.text_size_dialog);
        SeekBar seekBar = textSizeDialog.findViewById(R.id.txtSizeSeek);
        TextView sizeText = textSizeDialog.findViewById(R.id.txtdissize);
        sizeText.setText(" = "+ prefs.getTextSize());
        // Starts the slider and its label at the saved size.
        seekBar.setProgress(prefs.getTextSize());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                sizeText.setText(" = "+ progress);
                // Saved on each change, so populateViews restores the last value next time the
                // screen opens.
                prefs.setTextSize(progress);
                setChildTextSize(textColorsLayout,progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        View imgClose = textSizeDialog.findViewById(R.id.closeButton);

        imgClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                textSizeDialog.dismiss();
            }
        });

        WindowManager.LayoutParams dialogParams = textSizeDialog.getWindow().getAttributes();
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        textSizeDialog.getWindow().setAttributes(dialogParams);
        textSizeDialog.getWindow().setDimAmount(0.0f);
        textSizeDialog.setCanceledOnTouchOutside(true);
        textSizeDialog.show();
    }

    /**
     * Does nothing when the file is already gone, leaving the button label and image visibility
     * unchanged.
     */
    private void removeExtraImage(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
            // Clearing the image, restoring the "add" label and hiding the view return the screen
            // to the state showExtraImage gives for no image.
            extraImageView.setImageResource(0);
            addImageButton.setText(getResources().getString(R.string.txt_extraImg));
            extraImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the view and writes it to Pictures/<app_name>/biodata<id>.jpg, for example
     * biodata12.jpg for id 12. Any earlier file for the same id is deleted first. Returns null
     * when the directory cannot be created or the file cannot be written.
     */
    private File saveViewAsJpg(View view) {
        // Uses the shared public Pictures folder, in a subfolder named after the app.
        File imageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getResources().getString(R.string.app_name));
        if (!imageDir.exists()) {
            if (!imageDir.mkdirs()) {
                return null;
            }
        }
        // Same id-based naming as the PDF but without the trailing "p", so the image and PDF of a
        // record never collide.
        String path = imageDir.getPath() + File.separator +"biodata" +   biodata.getId() + ".jpg";
        File file1 = new File(path);
        if (file1.exists()) {
            file1.delete();
        }
        // Rendered only after the old file is removed, so a failed write leaves no file for this
        // id.
        Bitmap bitmap = captureView(view);

        File file = new File(path);
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        }

        return file;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap the size the view has right now, so the view must
     * already be laid out with width and height above zero or createBitmap throws.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // With no background the canvas is filled white first, so transparent parts of the export
        // come out white.
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        // Draws the whole view tree, including any extra image and the current colors and sizes.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Reads the extra image path for the record; an empty string means no image and is returned
     * both when no row exists and on any exception.
     */
    private String loadImagePath(int bioId) {
        try {
            Cursor cursor = database.getExtraImage(bioId);
            if (cursor.getCount() == 0) {
                cursor.close();
                return "";
            }
            cursor.moveToFirst();
            // The path is read from column index 2 of the first row only.
            String path = cursor.getString(2);
            cursor.close();
            return path;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Three outcomes: a real file shows the image with the "remove" label; an empty path or a
     * missing file hides the view and shows the "add" label.
     */
    private void showExtraImage(String path) {
        if(!path.equals("")) {
            File file = new File(path);
            if (file.exists()) {
                extraImageView.setVisibility(View.VISIBLE);
                // Decodes the whole file at full size.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                extraImageView.setImageBitmap(bitmap);
                addImageButton.setText(getResources().getString(R.string.txt_extraRemoveImg));
            }else {
                addImageButton.setText(getResources().getString(R.string.txt_extraImg));
                extraImageView.setVisibility(View.GONE);
            }
        }else {
            addImageButton.setText(getResources().getString(R.string.txt_extraImg));
            extraImageView.setVisibility(View.GONE);
        }
    }
    /**
     * Resumes the action stored in pendingRequest once storage access is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the first result is checked, as each request here concerns the storage permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Checked again before resuming, so the action runs only if access is now actually in
            // place.
            if (checkStoragePermission()) {
                if (pendingRequest == 0) {
                    new ImageSaveTask().execute();
                } else if (pendingRequest == 1) {
                    shareWhatsApp();
                } else if (pendingRequest == 2) {
                    shareByEmail();
                } else if (pendingRequest == 3) {
                    new PdfTask().execute();
                }else if (pendingRequest == 4) {
                    startActivityForResult(new Intent()
                            .setAction(Intent.ACTION_PICK)
                            .setType("image/*"), 117);
                }
            }
        } else {
            // Returns true when the user denied but can still be asked, which gets a toast; false,
            // for example after choosing not to be asked again, leads to the settings dialog.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AppUtils.showToast(this, getResources().getString(R.string.txt_repermission));
            } else {
                showPermissionSettingsDialog(this);
            }
        }
    }
    /**
     * Chains the two steps of adding an extra image: request 117 is the gallery pick, then UCrop's
     * request is the crop result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 117 && resultCode == RESULT_OK) {
            // For the pick, the chosen image's URI comes from the result intent's data.
            Uri imageURI = data.getData();
            if (imageURI != null) {
                // The record id is passed along with the image to start the crop.
                AppUtils.startCrop(imageURI, this,biodata.getId());
            }
        }else if(requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK){
            // The cropped image's URI is turned into a file path before it is stored.
            Uri imageURI = UCrop.getOutput(data);
            String filePath = FileUtils.getPath(Captureimage.this, imageURI);
            // An empty path is dropped without a message.
            if (!filePath.equals("")) {
                // The path is stored for the record first and shown only if the update succeeds,
                // so what is on screen matches what loadImagePath will return later.
                if (database.updateExtraImage(biodata.getId(), filePath)) {
                    showExtraImage(filePath);
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.text_somthingwrong));
                }
            }
        }
    }

    /**
     * Called by ColorAdapter with the chosen background and its color. The background always
     * changes; the extra shapes that follow depend on the template.
     */
    @Override
    public void applyBackground(Drawable background, int colorCode) {
        fullImageLayout.setBackground(background);

        // Template 3 retints both waves and gives each heading a tinted top shape; template 4
        // colors one layout; template 5 gives headings a tinted round shape.
        if (prefs.getTemplate() == 3) {
            Drawable frameWave = AppCompatResources.getDrawable(this,R.drawable.ic_framewave);
            DrawableCompat.setTint(frameWave, colorCode);
            vectorView1.setImageDrawable(frameWave);

            Drawable bottomWave = AppCompatResources.getDrawable(this,R.drawable.botomwevs);
            DrawableCompat.setTint(bottomWave, colorCode);
            vectorView2.setImageDrawable(bottomWave);
            Drawable headingShape =  AppCompatResources.getDrawable(this,R.drawable.topwevs);
            DrawableCompat.setTint(headingShape, colorCode);
            // One tinted Drawable instance is set on every heading.
            applyBackgroundRecursive(textColorsLayout, headingShape);
        }else if(prefs.getTemplate() == 4) {
            colorLayout4.setBackgroundColor(colorCode);
        }
        else if(prefs.getTemplate() == 5) {
            Drawable headingShape = AppCompatResources.getDrawable(this, R.drawable.round_shape_capture6);
            DrawableCompat.setTint(headingShape, colorCode);
            applyBackgroundRecursive(textColorsLayout, headingShape);
        }
        // Templates 1 and 4 also color the three divider lines; template 4 therefore gets both
        // colorLayout4 and the lines.
        if(prefs.getTemplate() == 1 || prefs.getTemplate() == 4) {
            line1View.setBackgroundColor(colorCode);
            line2View.setBackgroundColor(colorCode);
            othersView.setBackgroundColor(colorCode);
        }
    }

    /**
     * Called by TextColorAdapter with the chosen color.
     */
    @Override
    public void applyTextColor(int textColorCode) {
        // Stored before the recursive pass, which reads this field for nested groups.
        textColor = textColorCode;
        applyTextColorRecursive(textColorsLayout,textColorCode);
        nameText.setTextColor(textColorCode);
        // Template 2 uses othersView with the text color, not the theme color.
        if(prefs.getTemplate() == 2) {
            othersView.setBackgroundColor(textColorCode);
        }
    }

    /**
     * Walks the tree depth first, choosing the color by view type.
     */
    public void applyTextColorRecursive(ViewGroup viewGroup,int color) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setTextColor(getResources().getColor(R.color.black));
            } else if (child instanceof CoustomTextview) {
                // Headings are forced to white on every template except 1, where they keep their
                // color.
                if(prefs.getTemplate() != 1) {
                    CoustomTextview textView = (CoustomTextview) child;
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
            } else if (child instanceof TextView) {
                TextView textView = (TextView) child;
                textView.setTextColor(color);
            } else if (child instanceof ViewGroup) {
                // Nested groups receive the field textColor, not the color parameter;
                // applyTextColor sets both to the same value first.
                applyTextColorRecursive((ViewGroup) child,textColor);
            }
        }
    }

    /**
     * Only headings get the shape; other leaf views are skipped, and groups are searched
     * recursively.
     */
    public void applyBackgroundRecursive(ViewGroup viewGroup,Drawable headingShape) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof CoustomTextview) {
                CoustomTextview textView = (CoustomTextview) child;
                textView.setBackground(headingShape);
            } else if (child instanceof ViewGroup) {
                applyBackgroundRecursive((ViewGroup) child,headingShape);
            }
        }
    }

    /**
     * Walks the tree the same way as applyTextColorRecursive and sets the size on headings and
     * text views alike.
     */
    public void setChildTextSize(ViewGroup viewGroup, int textSize) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setTextColor(getResources().getColor(R.color.black));
            } else if (child instanceof CoustomTextview) {
                CoustomTextview textView = (CoustomTextview) child;
                // setTextSize with a plain number uses sp units, so 14 gives 14sp.
                textView.setTextSize(textSize);
            } else if (child instanceof TextView) {
                TextView textView = (TextView) child;
                textView.setTextSize(textSize);
            } else if (child instanceof ViewGroup) {
                setChildTextSize((ViewGroup) child,textSize);
            }
        }
    }
}

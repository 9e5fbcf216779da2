/*
 * Runs the screen that creates a new biodata record or edits an existing one, with fixed text
 * fields, two cropped photos and three user-defined field lists. onCreate reads AppPrefs.editMode;
 * in edit mode loadBioData fills the form from DatabaseHelper. A photo goes through onClick, then
 * the gallery pick, then onActivityResult, startCrop and the UCrop result, which sets the
 * ImageView and gives the slot a new id from the appPrefs counter. Submit or update first passes
 * validateName, then an AsyncTask runs saveBioRecord or updateBioRecord. These write image blobs
 * by id, serialize the AppPrefs lists with buildFieldsJson, write the bio row and move to the next
 * screen. The static AppPrefs lists are shared with FieldAdapter2, and the codes 0, 1 and 2 select
 * the other, personal and family list in buildFieldsJson and in the adapter constructor.
 */
package com.example.Bio.biodata;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.adapter.FieldAdapter2;
import com.example.Bio.biodata.database.DatabaseHelper;
import com.example.Bio.biodata.model.FieldItem;
import com.example.Bio.biodata.utils.AppPrefs;
import com.example.Bio.biodata.utils.AppUtils;
import com.example.Bio.biodata.utils.FileUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.radhikatech.biodata.R;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

public class CreateBioPage extends BaseActivity {
    /**
     * Slot chosen for the next photo: 1 means the second slot and any other value the first.
     * onClick sets it before the gallery opens, and onActivityResult reads it when the crop
     * returns.
     */
    private int pickTarget = 0;
    private Button submitButton;
    private Button updateButton;
    private ImageView photoView1;
    private ImageView photoView2;
    private ImageView pickButton1;
    private ImageView pickButton2;
    private ImageView closeButton1;
    private ImageView closeButton2;
    private TextInputEditText fullNameField;
    private TextInputEditText dateField;
    private TextInputEditText birthTimeField;
    private TextInputEditText placeField;
    private TextInputEditText heightField;
    private TextInputEditText educationField;
    private TextInputEditText fullAddressField;
    private TextInputEditText fatherNameField;
    private TextInputEditText fatherOccupationField;
    private TextInputEditText siblingsField;
    private TextInputEditText maternalUncleField;
    private TextInputEditText maternalUncleAddressField;
    private TextInputEditText contactField;
    private TextInputEditText occupationField;
    private TextInputEditText brotherField;
    private TextInputEditText motherField;
    private TextInputEditText fatherContactField;
    private TextView addNewFieldText;
    private TextView personalDetailText;
    private TextView familyDetailText;
    /**
     * Reassigned every time a list is loaded or a field is added, so it only holds the adapter
     * created last.
     */
    private FieldAdapter2 fieldListAdapter;
    private RecyclerView otherFieldsRecycler;
    private RecyclerView personalFieldsRecycler;
    private RecyclerView familyFieldsRecycler;
    private RelativeLayout imageSection;
    // 135 and 136 mark an empty first and second photo slot
    private int photoId1 = 135;
    private int photoId2 = 136;
    /**
     * Photo ids as read from the stored record. updateBioRecord compares them with the empty-slot
     * markers to choose between inserting and updating an image row. They stay 0 in create mode.
     */
    private int savedPhotoId1 = 0;
    private int savedPhotoId2 = 0;
    /**
     * These three start as "[]" and are rebuilt by buildFieldsJson just before each save or
     * update.
     */
    private String otherFieldsJson = "[]";
    private String personalFieldsJson = "[]";
    private String familyFieldsJson = "[]";
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    private Calendar calendar;
    /**
     * Created in loadBioData for reading, while bioDatabase is created in onCreate and used for
     * writes. Both are separate DatabaseHelper instances.
     */
    private DatabaseHelper imageDatabase;
    /**
     * Last id handed out in onActivityResult, copied into photoId1 or photoId2.
     */
    private int lastPhotoId = 0;
    private DatabaseHelper bioDatabase;
    private AdView adView;
    /**
     * Static counter that gives each crop its own cache file name across all instances in the
     * process. For example, the third crop writes SampleCropping3.jpg.
     */
    private static int cropCounter = 0;

    static {
        // Runs once, when the class is loaded and before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createbiopage);
        // bindViews calls findViewById, so it must come after setContentView.
        bindViews();
        setupToolbar();
        // The calendar must be set before the two setup methods, which read the current date and
        // time from it.
        calendar = Calendar.getInstance();
        setupDatePicker();
        setupTimePicker();
        setToolbarTitle(getResources().getString(R.string.txt_createbiodata), false);
        bioDatabase = new DatabaseHelper(this);
        // The activity itself is the click listener for these views, and onClick tells them apart
        // by view id.
        closeButton1.setOnClickListener(this);
        closeButton2.setOnClickListener(this);
        pickButton1.setOnClickListener(this);
        pickButton2.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        addNewFieldText.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        personalDetailText.setOnClickListener(this);
        familyDetailText.setOnClickListener(this);
        // All three field lists scroll vertically and are not reversed.
        otherFieldsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        personalFieldsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        familyFieldsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Making the field non-focusable means a tap opens the picker instead of the keyboard, so
        // the date can only be entered through the dialog.
        dateField.setFocusable(false);
        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPrefs.hideKeyboard(CreateBioPage.this);
                datePickerDialog.show();
            }
        });
        birthTimeField.setFocusable(false);
        birthTimeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPrefs.hideKeyboard(CreateBioPage.this);
                timePickerDialog.show();
            }
        });
        // Both branches clear the three shared lists so that entries left from an earlier visit do
        // not leak into this form. Edit mode then refills them from the stored record.
        if (!AppPrefs.editMode) {
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
            AppPrefs.otherFields.clear();
            AppPrefs.personalFields.clear();
            AppPrefs.familyFields.clear();
        } else {
            AppPrefs.otherFields.clear();
            AppPrefs.personalFields.clear();
            AppPrefs.familyFields.clear();
            loadBioData();
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
        }
        setupAdView();
    }

    /**
     * Reads the row for AppPrefs.currentBioId, then keeps both photo ids, shows matching image
     * blobs, parses the three JSON lists into the AppPrefs lists with adapters, and finally fills
     * the text fields.
     */
    private void loadBioData() {
        imageDatabase = new DatabaseHelper(this);
        Cursor bioCursor = imageDatabase.getBio(AppPrefs.currentBioId);
        AppPrefs.otherFields.clear();
        // With no matching row the form stays empty, the photo ids keep their empty markers and
        // the saved ids stay 0.
        if (bioCursor.getCount() == 0) {
            bioCursor.close();
            Toast.makeText(CreateBioPage.this, "Not Found", Toast.LENGTH_SHORT).show();
            return;
        }
        bioCursor.moveToFirst();
        bioCursor.getString(DatabaseHelper.COL_ID);
        String name = bioCursor.getString(DatabaseHelper.COL_NAME);
        String date = bioCursor.getString(DatabaseHelper.COL_BIRTH_DATE);
        String time = bioCursor.getString(DatabaseHelper.COL_BIRTH_TIME);
        String place = bioCursor.getString(DatabaseHelper.COL_BIRTH_PLACE);
        String height = bioCursor.getString(DatabaseHelper.COL_HEIGHT);
        String occupation = bioCursor.getString(DatabaseHelper.COL_OCCUPATION);

        String education = bioCursor.getString(DatabaseHelper.COL_EDUCATION);
        String address = bioCursor.getString(DatabaseHelper.COL_ADDRESS);
        String fatherName = bioCursor.getString(DatabaseHelper.COL_FATHER_NAME);
        String fatherOccupation = bioCursor.getString(DatabaseHelper.COL_FATHER_OCCUPATION);
        String fatherContact = bioCursor.getString(DatabaseHelper.COL_FATHER_CONTACT);
        String motherName = bioCursor.getString(DatabaseHelper.COL_MOTHER_NAME);
        String siblings = bioCursor.getString(DatabaseHelper.COL_SIBLINGS);
        String brother = bioCursor.getString(DatabaseHelper.COL_BROTHER);
        String maternalUncleName = bioCursor.getString(DatabaseHelper.COL_MOSAL_NAME);
        String maternalUncleAddress = bioCursor.getString(DatabaseHelper.COL_MOSAL_ADDRESS);
        String contact = bioCursor.getString(DatabaseHelper.COL_CONTACT_NO);

        String otherJson = bioCursor.getString(DatabaseHelper.COL_OTHER_FIELDS);
        String personalJson = bioCursor.getString(DatabaseHelper.COL_PERSONAL_FIELDS);
        String familyJson = bioCursor.getString(DatabaseHelper.COL_FAMILY_FIELDS);
        int imageId1 = bioCursor.getInt(DatabaseHelper.COL_IMAGE1_ID);
        int imageId2 = bioCursor.getInt(DatabaseHelper.COL_IMAGE2_ID);
        bioCursor.close();
        // The working ids can change later through a close button or a new crop, while the saved
        // ids keep the stored values for updateBioRecord.
        photoId1 = imageId1;
        photoId2 = imageId2;
        savedPhotoId1 = imageId1;
        savedPhotoId2 = imageId2;

        // Walks every image row, matching column 1 against the id and reading the blob from column
        // 2. If several rows match, each one calls showImage, so the last one stays on screen.
        if (imageId1 != 135) {
            Cursor photoCursor1 = imageDatabase.getAllImages();
            if (photoCursor1.moveToFirst()) {
                do {
                    if (photoCursor1.getInt(1) == imageId1) {
                        if (photoCursor1.getBlob(2) != null) {
                            byte[] imgByte1 = photoCursor1.getBlob(2);
                            showImage(photoView1, imgByte1);
                        }
                    }
                } while (photoCursor1.moveToNext());
            }
            photoCursor1.close();
        }
        if (imageId2 != 136) {
            Cursor photoCursor2 = imageDatabase.getAllImages();
            if (photoCursor2.moveToFirst()) {
                do {
                    if (photoCursor2.getInt(1) == imageId2) {
                        if (photoCursor2.getBlob(2) != null) {
                            byte[] imgByte1 = photoCursor2.getBlob(2);
                            showImage(photoView2, imgByte1);
                        }
                    }
                } while (photoCursor2.moveToNext());
            }
            photoCursor2.close();
        }
        // A list stored as "[]" is not parsed and its RecyclerView gets no adapter. Each element
        // needs the "hName" and "tvalue" keys. A JSONException skips the adapter and the
        // otherFieldsJson assignment, but items added before the failing element stay in the list.
        if (!otherJson.equals("[]")) {
            try {
                JSONArray otherFieldsArray = new JSONArray(otherJson);
                for (int i = 0; i < otherFieldsArray.length(); i++) {
                    AppPrefs.otherFields.add(new FieldItem(otherFieldsArray.getJSONObject(i).getString("hName"), otherFieldsArray.getJSONObject(i).getString("tvalue")));
                }
                // Code 0 matches the other-fields list in buildFieldsJson. The false flag here
                // differs from the true passed when a field is added through a dialog.
                fieldListAdapter = new FieldAdapter2(otherFieldsRecycler, 0, CreateBioPage.this, false);
                otherFieldsRecycler.setAdapter(fieldListAdapter);
                otherFieldsJson = otherJson;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Same parsing as above for the personal list, which uses code 1.
        if (!personalJson.equals("[]")) {
            try {
                JSONArray personalArray = new JSONArray(personalJson);
                for (int i = 0; i < personalArray.length(); i++) {
                    AppPrefs.personalFields.add(new FieldItem(personalArray.getJSONObject(i).getString("hName"), personalArray.getJSONObject(i).getString("tvalue")));
                }
                fieldListAdapter = new FieldAdapter2(personalFieldsRecycler, 1, CreateBioPage.this, false);
                personalFieldsRecycler.setAdapter(fieldListAdapter);
                personalFieldsJson = personalJson;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Same parsing for the family list, which uses code 2.
        if (!familyJson.equals("[]")) {
            try {
                JSONArray familyArray = new JSONArray(familyJson);
                for (int i = 0; i < familyArray.length(); i++) {
                    AppPrefs.familyFields.add(new FieldItem(familyArray.getJSONObject(i).getString("hName"), familyArray.getJSONObject(i).getString("tvalue")));
                }
                fieldListAdapter = new FieldAdapter2(familyFieldsRecycler, 2, CreateBioPage.this, false);
                familyFieldsRecycler.setAdapter(fieldListAdapter);
                familyFieldsJson = familyJson;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The text fields are filled last, after the photos and lists are loaded.
        fullNameField.setText(name);
        dateField.setText(date);
        birthTimeField.setText(time);
        placeField.setText(place);
        heightField.setText(height);
        occupationField.setText(occupation);
        educationField.setText(education);
        fullAddressField.setText(address);
        fatherNameField.setText(fatherName);
        fatherOccupationField.setText(fatherOccupation);
        fatherContactField.setText(fatherContact);
        motherField.setText(motherName);
        siblingsField.setText(siblings);
        brotherField.setText(brother);
        maternalUncleField.setText(maternalUncleName);
        maternalUncleAddressField.setText(maternalUncleAddress);
        contactField.setText(contact);
    }

    /**
     * Builds the birth date dialog. It opens at today's date from the calendar field, and the
     * latest day it allows is the same day one year earlier.
     */
    private void setupDatePicker() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so 1 is added. The text is day-month-year with
                // no zero padding, for example 5 March 1998 becomes "5-3-1998".
                month = month + 1;
                dateField.setText(day + "-" + month + "-" + year);
                datePickerDialog.dismiss();
            }
        };
        datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar2.get(Calendar.YEAR) - 1);
        datePickerDialog.getDatePicker().setMaxDate(calendar2.getTimeInMillis());
        datePickerDialog.setTitle(getResources().getString(R.string.enterdate));
    }

    /**
     * Builds a 12-hour birth time dialog and formats the chosen time as "h:mm" followed by the am
     * or pm string from resources.
     */
    private void setupTimePicker() {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                // Only minutes are zero-padded, so 9:07 shows as "9:07" and not as "09:07".
                String minuteText = minute < 10 ? "0" + minute : String.valueOf(minute);
                String timeSuffix;
                // Hour 0 becomes 12 with am, 1 to 11 keep their value with am, 12 stays 12 with
                // pm, and 13 to 23 lose 12. For example, 0:05 shows as 12:05 am and 13:30 as 1:30
                // pm.
                if (hour < 12) {
                    timeSuffix = getResources().getString(R.string.txt_am);
                    hour = hour == 0 ? hour + 12 : hour;
                } else {
                    timeSuffix = getResources().getString(R.string.txt_pm);
                    hour = hour != 12 ? hour - 12 : hour;
                }
                birthTimeField.setText(hour + ":" + minuteText + " " + timeSuffix);
                timePickerDialog.dismiss();
            }
        };
        // The last argument false asks for the 12-hour view, which matches the am/pm text written
        // by the listener.
        timePickerDialog = new TimePickerDialog(this, timeSetListener, hour, minute, false);
        timePickerDialog.setTitle(getResources().getString(R.string.enterbirthtime));
    }

    /**
     * BitmapFactory.decodeByteArray returns null for data it cannot decode, and in that case the
     * view shows no bitmap.
     */
    public static void showImage(ImageView imageView, byte[] imageData) {
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length));
    }

    /**
     * Crops the picked image into a new cache file at an 8:9 frame with output of at most 800 by
     * 900 pixels. UCrop sends the result back to onActivityResult with UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri uri) {
        cropCounter++;
        String destinationFileName = "SampleCropping" + cropCounter;
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName + ".jpg"))).withAspectRatio(8.0f, 9.0f).withMaxResultSize(800, 900).withOptions(buildCropOptions()).start(this);
    }

    /**
     * Runs inside UpdateBioTask.doInBackground, so every toast is posted with runOnUiThread. It
     * sets refreshHome, builds the JSON lists, writes each photo slot, updates the row, then opens
     * FieldSelection and finishes this activity.
     */
    private void updateBioRecord() {
        AppPrefs.refreshHome = 1;
        Intent intent = new Intent(this, FieldSelection.class);
        otherFieldsJson = buildFieldsJson(0);
        personalFieldsJson = buildFieldsJson(1);
        familyFieldsJson = buildFieldsJson(2);

        // If the record had no first photo, a slot that now holds an id gets a new image row. If
        // the record already had a photo, the row for photoId1 is updated with the view's current
        // bytes. A new crop keeps the same id, because onActivityResult only hands out an id while
        // the slot holds its empty marker.
        if (savedPhotoId1 == 135) {
            if (photoId1 != 135) {
                if (!bioDatabase.insertImage(photoId1, imageToBytes(photoView1))) {
                    runOnUiThread(new UpdateInsertPhoto1ErrorNotice());
                }
            }
        } else if (!bioDatabase.updateImage(photoId1, imageToBytes(photoView1))) {
            runOnUiThread(new UpdatePhoto1ErrorNotice());
        }

        // Same insert-or-update choice for the second slot, using its own empty marker.
        if (savedPhotoId2 == 136) {
            if (photoId2 != 136) {
                if (!bioDatabase.insertImage(photoId2, imageToBytes(photoView2))) {
                    runOnUiThread(new UpdateInsertPhoto2ErrorNotice());
                }
            }
        } else if (!bioDatabase.updateImage(photoId2, imageToBytes(photoView2))) {
            runOnUiThread(new UpdatePhoto2ErrorNotice());
        }

        // The row is only written when at least one saved id is non-zero. Otherwise the method
        // goes straight to navigation.
        if (savedPhotoId1 != 0 || savedPhotoId2 != 0) {
            boolean isSaved = bioDatabase.updateBio(AppPrefs.currentBioId, this.fullNameField.getText().toString(), this.dateField.getText().toString(), this.birthTimeField.getText().toString(), this.placeField.getText().toString(), this.heightField.getText().toString(), this.occupationField.getText().toString(), this.educationField.getText().toString(), this.fullAddressField.getText().toString(), this.fatherNameField.getText().toString(), this.fatherOccupationField.getText().toString(), this.fatherContactField.getText().toString(), this.motherField.getText().toString(), this.siblingsField.getText().toString(), this.brotherField.getText().toString(), this.maternalUncleField.getText().toString(), this.maternalUncleAddressField.getText().toString(), this.contactField.getText().toString(), otherFieldsJson, personalFieldsJson, familyFieldsJson, photoId1, photoId2);
            if (isSaved) {
                runOnUiThread(new UpdateSuccessNotice());
            } else {
                runOnUiThread(new UpdateErrorNotice());
            }
        }
        // Navigation happens whether the writes above succeeded or failed, with only the posted
        // toast showing the outcome.
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Each failure point has its own Runnable so it can be posted to the UI thread. All of them
     * except the success notices show the same generic error string.
     */
    class UpdateInsertPhoto1ErrorNotice implements Runnable {
        UpdateInsertPhoto1ErrorNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, CreateBioPage.this.getResources().getString(R.string.text_somthingwrong));
        }
    }

    class UpdatePhoto1ErrorNotice implements Runnable {
        UpdatePhoto1ErrorNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, CreateBioPage.this.getResources().getString(R.string.text_somthingwrong));
        }
    }

    class UpdateInsertPhoto2ErrorNotice implements Runnable {
        UpdateInsertPhoto2ErrorNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, CreateBioPage.this.getResources().getString(R.string.text_somthingwrong));
        }
    }

    class UpdatePhoto2ErrorNotice implements Runnable {
        UpdatePhoto2ErrorNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, CreateBioPage.this.getResources().getString(R.string.text_somthingwrong));
        }
    }

    /**
     * Unlike the other notices, this one shows a literal text instead of a resource string.
     */
    class UpdateSuccessNotice implements Runnable {
        UpdateSuccessNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, "Update successfully");
        }
    }

    class UpdateErrorNotice implements Runnable {
        UpdateErrorNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, CreateBioPage.this.getResources().getString(R.string.text_somthingwrong));
        }
    }

    /**
     * An empty name sets an error on the field, focuses it and returns false. Otherwise
     * TextUtils.isEmpty(null) is true, so the method returns true. A name of only spaces passes,
     * because the text is not trimmed.
     */
    private boolean validateName() {
        if (this.fullNameField.getText().toString().equals("")) {
            String msg = this.getResources().getString(R.string.enterfullname);
            this.fullNameField.setError(msg);
            this.fullNameField.requestFocus();
            return false;
        } else {
            return TextUtils.isEmpty(null);
        }
    }

    /**
     * Runs inside SaveBioTask.doInBackground. It inserts an image row for each slot that holds an
     * id, inserts the bio row, then opens MainActivity.
     */
    private void saveBioRecord() {
        AppPrefs.refreshHome = 1;
        Intent intent = new Intent(CreateBioPage.this, MainActivity.class);
        otherFieldsJson = buildFieldsJson(0);
        personalFieldsJson = buildFieldsJson(1);
        familyFieldsJson = buildFieldsJson(2);
        // A slot still holding its empty marker is skipped, so it gets no image row.
        if (photoId1 != 135) {
            if (!bioDatabase.insertImage(photoId1, imageToBytes(photoView1))) {
                runOnUiThread(new SavePhoto1ErrorNotice());
            }
        }
        if (photoId2 != 136) {
            if (!bioDatabase.insertImage(photoId2, imageToBytes(photoView2))) {
                runOnUiThread(new SavePhoto2ErrorNotice());
            }
        }
        if (photoId1 != 0 || photoId2 != 0) {

            // The first argument is always the literal "1", and the photo ids are stored as they
            // are, including the empty markers.
            boolean isSaved = bioDatabase.insertBio("1", this.fullNameField.getText().toString(), this.dateField.getText().toString(), this.birthTimeField.getText().toString(), this.placeField.getText().toString(), this.heightField.getText().toString(), this.occupationField.getText().toString(), this.educationField.getText().toString(), this.fullAddressField.getText().toString(), this.fatherNameField.getText().toString(), this.fatherOccupationField.getText().toString(), this.fatherContactField.getText().toString(), this.motherField.getText().toString(), this.siblingsField.getText().toString(), this.brotherField.getText().toString(), this.maternalUncleField.getText().toString(), this.maternalUncleAddressField.getText().toString(), this.contactField.getText().toString(), otherFieldsJson, personalFieldsJson, familyFieldsJson, photoId1, photoId2);
            if (isSaved) {
                runOnUiThread(new SaveSuccessNotice());
            } else {
                runOnUiThread(new SaveErrorNotice());
            }
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // finishAffinity also finishes the activities below this one that share its affinity,
        // unlike updateBioRecord, which only calls finish().
        finishAffinity();
    }

    class SavePhoto1ErrorNotice implements Runnable {
        SavePhoto1ErrorNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, CreateBioPage.this.getResources().getString(R.string.text_somthingwrong));
        }
    }

    class SavePhoto2ErrorNotice implements Runnable {
        SavePhoto2ErrorNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, CreateBioPage.this.getResources().getString(R.string.text_somthingwrong));
        }
    }

    class SaveSuccessNotice implements Runnable {
        SaveSuccessNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, CreateBioPage.this.getResources().getString(R.string.text_biosuccrate));
        }
    }

    class SaveErrorNotice implements Runnable {
        SaveErrorNotice() {
        }

        @Override
        public void run() {
            AppUtils.showToast(CreateBioPage.this, CreateBioPage.this.getResources().getString(R.string.text_somthingwrong));
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and show and then dismiss the progress
     * dialog around saveBioRecord, which runs on the worker thread. The result is always null.
     */
    public class SaveBioTask extends AsyncTask<String, String, String[]> {
        @Override
        protected void onPostExecute(String[] strings) {
            super.onPostExecute(strings);
            AppUtils.dismissProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showProgressDialog(CreateBioPage.this);
        }

        @Override
        protected String[] doInBackground(String... strings) {
            CreateBioPage.this.saveBioRecord();
            return null;
        }
    }

    /**
     * Same wrapper around updateBioRecord, with a single String result that is always null.
     */
    public class UpdateBioTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            AppUtils.dismissProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showProgressDialog(CreateBioPage.this);
        }

        @Override
        protected String doInBackground(String... strings) {
            CreateBioPage.this.updateBioRecord();
            return null;
        }
    }

    /**
     * Serializes one shared list in order, using FieldItem.toJson for each item. Code 0 selects
     * the other list, 1 the personal list, and any other value the family list. An empty list
     * gives "[]", the same string loadBioData checks to skip parsing.
     */
    private String buildFieldsJson(int fieldType) {
        JSONArray fieldsArray = new JSONArray();
        if (fieldType == 0) {
            int i = 0;
            while (i < AppPrefs.otherFields.size()) {
                fieldsArray.put(AppPrefs.otherFields.get(i).toJson());
                i++;
            }
        } else if (fieldType == 1) {
            int i = 0;
            while (i < AppPrefs.personalFields.size()) {
                fieldsArray.put(AppPrefs.personalFields.get(i).toJson());
                i++;
            }
        } else {
            int i = 0;
            while (i < AppPrefs.familyFields.size()) {
                fieldsArray.put(AppPrefs.familyFields.get(i).toJson());
                i++;
            }
        }
        return fieldsArray.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 117 is the gallery pick request sent from onClick and onRequestPermissionsResult. A
        // cancelled pick does nothing.
        if (requestCode == 117 && resultCode == RESULT_OK) {
            // data is read straight away; the null check only covers a result that carries no URI.
            Uri uri = data.getData();
            if (uri != null) {
                startCrop(uri);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // The image section is made visible the first time a crop comes back.
            imageSection.setVisibility(View.VISIBLE);
            Uri imageFromCrop = UCrop.getOutput(data);
            if (imageFromCrop != null) {
                // The slot comes from pickTarget, so it must not change between opening the
                // gallery and getting the crop result.
                if (pickTarget == 1) {
                    // Clearing the background resource removes the placeholder background behind
                    // the cropped image.
                    this.photoView2.setBackgroundResource(0);
                    this.photoView2.setImageURI(imageFromCrop);
                    // The close button is shown only in create mode, so in edit mode a photo can
                    // be replaced but not cleared from here.
                    if (!AppPrefs.editMode) {
                        this.closeButton2.setVisibility(View.VISIBLE);
                    }
                    // A new id is only handed out while the slot is empty. For example, if the
                    // stored counter is 4, this photo gets id 5 and the counter becomes 5.
                    if (photoId2 == 136) {
                        int photoId = appPrefs.getLastImageId() + 1;
                        this.lastPhotoId = photoId;
                        appPrefs.setLastImageId(photoId);
                        photoId2 = this.lastPhotoId;
                    }
                } else {
                    this.photoView1.setBackgroundResource(0);
                    this.photoView1.setImageURI(imageFromCrop);
                    if (!AppPrefs.editMode) {
                        this.closeButton1.setVisibility(View.VISIBLE);
                    }
                    if (photoId1 == 135) {
                        int photoId = appPrefs.getLastImageId() + 1;
                        this.lastPhotoId = photoId;
                        appPrefs.setLastImageId(photoId);
                        photoId1 = this.lastPhotoId;
                    }
                }
            }

            // After the view has been given the crop URI, the cached file is resolved to a path
            // and deleted so crops do not pile up in the cache directory.
            String cropPath = FileUtils.getPath(this, imageFromCrop);
            File cropFile = new File(cropPath);
            if (cropFile.exists()) {
                cropFile.delete();
            }
        }
    }

    /**
     * Loads a banner ad into the layout's adView with a default request.
     */
    public void setupAdView() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Every case returns except the two pick cases. They break out of the switch, and so reach
        // the gallery launch below, only when the storage permission is already held.
        switch (view.getId()) {
            case R.id.btnupdate:
                if (validateName()) {
                    AppPrefs.hideKeyboard(this);
                    new UpdateBioTask().execute();
                    return;
                }
                return;
            case R.id.close1:
                // Clearing to 0 first and then setting the default user image resets the view, and
                // the empty marker means the slot is skipped or treated as empty when saving.
                this.photoView1.setImageResource(0);
                this.photoView1.setImageResource(R.drawable.user_image);
                this.closeButton1.setVisibility(View.GONE);
                photoId1 = 135;
                return;
            case R.id.close2:
                this.photoView2.setImageResource(0);
                this.photoView2.setImageResource(R.drawable.user_image);
                this.closeButton2.setVisibility(View.GONE);
                photoId2 = 136;
                return;
            case R.id.imageclick1:
                this.pickTarget = 0;
                // Without the permission nothing is launched here; onRequestPermissionsResult
                // opens the gallery once access is granted.
                if (checkStoragePermission()) {
                    intent = new Intent();
                    break;
                } else {
                    return;
                }
            case R.id.imageclick2:
                this.pickTarget = 1;
                if (checkStoragePermission()) {
                    intent = new Intent();
                    break;
                } else {
                    return;
                }
            case R.id.submit:
                if (validateName()) {
                    AppPrefs.hideKeyboard(this);
                    new SaveBioTask().execute();
                    return;
                }
                return;
            case R.id.txtaddnew:
                showAddOtherFieldDialog();
                return;
            case R.id.txtfamilydetail:
                showAddFamilyFieldDialog();
                return;
            case R.id.txtpersodetail:
                showAddPersonalFieldDialog();
                return;
            default:
                return;
        }
        // Opens the gallery for images with the same request code that onActivityResult checks.
        startActivityForResult(intent.setAction(Intent.ACTION_PICK).setType("image/*"), 117);
    }

    /**
     * Adds a named field to the other list. The positive button's listener is replaced after
     * show(), because the dialog's own handler would close it even on empty input. getButton only
     * returns the button once the dialog is shown.
     */
    public void showAddOtherFieldDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.str_add_field));
        View v = getLayoutInflater().inflate(R.layout.dialog_add_field, null);
        final EditText input = v.findViewById(R.id.et);
        builder.setView(v);
        builder.setPositiveButton(getString(R.string.str_add), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input of only whitespace is rejected, but a valid name is stored untrimmed. The
                // new field has a name and no value.
                if (input.getText().toString().trim().length() == 0) {
                    Toast.makeText(CreateBioPage.this, "Plz Enter Firld Name", Toast.LENGTH_SHORT).show();
                    return;
                }
                FieldItem field = new FieldItem();
                field.setName(input.getText().toString());
                AppPrefs.otherFields.add(field);
                // The adapter is rebuilt with code 0 and the true flag so the list shows the new
                // entry.
                fieldListAdapter = new FieldAdapter2(otherFieldsRecycler, 0, CreateBioPage.this, true);
                otherFieldsRecycler.setAdapter(fieldListAdapter);
                dialog.cancel();
            }
        });
    }

    /**
     * Same flow as the other-field dialog, but it adds to the family list and rebuilds its adapter
     * with code 2.
     */
    public void showAddFamilyFieldDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.str_add_field));
        View v = getLayoutInflater().inflate(R.layout.dialog_add_field, null);
        final EditText input = v.findViewById(R.id.et);
        builder.setView(v);
        builder.setPositiveButton(getString(R.string.str_add), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (input.getText().toString().trim().length() == 0) {
                    Toast.makeText(CreateBioPage.this, "Plz Enter Firld Name", Toast.LENGTH_SHORT).show();
                    return;
                }
                FieldItem field = new FieldItem();
                field.setName(input.getText().toString());
                AppPrefs.familyFields.add(field);
                fieldListAdapter = new FieldAdapter2(familyFieldsRecycler, 2, CreateBioPage.this, true);
                familyFieldsRecycler.setAdapter(fieldListAdapter);
                dialog.cancel();
            }
        });
    }

    /**
     * Same flow again for the personal list, with code 1.
     */
    public void showAddPersonalFieldDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.str_add_field));
        View v = getLayoutInflater().inflate(R.layout.dialog_add_field, null);
        final EditText input = v.findViewById(R.id.et);
        builder.setView(v);
        builder.setPositiveButton(getString(R.string.str_add), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (input.getText().toString().trim().length() == 0) {
                    Toast.makeText(CreateBioPage.this, "Plz Enter Firld Name", Toast.LENGTH_SHORT).show();
                    return;
                }
                FieldItem field = new FieldItem();
                field.setName(input.getText().toString());
                AppPrefs.personalFields.add(field);
                fieldListAdapter = new FieldAdapter2(personalFieldsRecycler, 1, CreateBioPage.this, true);
                personalFieldsRecycler.setAdapter(fieldListAdapter);
                dialog.cancel();
            }
        });
    }

    /**
     * Reads the bitmap from the view's drawable and encodes it as PNG. PNG is lossless, so the
     * quality value 100 has no effect. Returns null when the drawable has no bitmap.
     */
    protected byte[] imageToBytes(ImageView profileImage) {
        Bitmap bitmap = ((BitmapDrawable) profileImage.getDrawable()).getBitmap();
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the date dialog is dismissed when the activity pauses.
        datePickerDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as from a cancelled request, counts as denied. When no rationale
        // should be shown, the denial is treated as final and the dialog is shown instead.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AppUtils.showToast(this, getResources().getString(R.string.txt_repermission));
            } else {
                showPermissionSettingsDialog(this);
            }
        } else if (checkStoragePermission()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 117);
        }
    }

    /**
     * Free-style cropping lets the user resize the frame away from the 8:9 ratio set in startCrop.
     * The bottom controls stay visible, and the toolbar colors and title come from resources.
     */
    private UCrop.Options buildCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarWidgetColor(getResources().getColor(R.color.white));
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setToolbarTitle(getResources().getString(R.string.txtcropimage));
        return options;
    }

    /**
     * The back transition plays the slide animations in the opposite direction to those used when
     * moving forward after saving.
     */
    @Override
    public void navigateBack() {
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Binds every view field by its layout id. It must run after setContentView and before any
     * listener is attached in onCreate.
     */
    void bindViews() {
        submitButton = findViewById(R.id.submit);
        updateButton = findViewById(R.id.btnupdate);
        photoView1 = findViewById(R.id.imag1);
        photoView2 = findViewById(R.id.imag2);
        pickButton1 = findViewById(R.id.imageclick1);
        pickButton2 = findViewById(R.id.imageclick2);
        closeButton1 = findViewById(R.id.close1);
        closeButton2 = findViewById(R.id.close2);
        fullNameField = findViewById(R.id.edtfullname);
        dateField = findViewById(R.id.edtdd);
        birthTimeField = findViewById(R.id.edtbirthtime);
        placeField = findViewById(R.id.edtplace);
        heightField = findViewById(R.id.edthight);
        educationField = findViewById(R.id.edteducation);
        fullAddressField = findViewById(R.id.edtfulladress);
        fatherNameField = findViewById(R.id.edtfatherfullname);
        fatherOccupationField = findViewById(R.id.edtfaoccupation);
        siblingsField = findViewById(R.id.edtsisbro);
        maternalUncleField = findViewById(R.id.edtmosal);
        maternalUncleAddressField = findViewById(R.id.edtmosaladress);
        contactField = findViewById(R.id.edtcontact);
        occupationField = findViewById(R.id.edtoccupation);
        brotherField = findViewById(R.id.edtbro);
        motherField = findViewById(R.id.edtmother);
        fatherContactField = findViewById(R.id.edtfcontactno);
        addNewFieldText = findViewById(R.id.txtaddnew);
        personalDetailText = findViewById(R.id.txtpersodetail);
        familyDetailText = findViewById(R.id.txtfamilydetail);
        otherFieldsRecycler = findViewById(R.id.recyclernfield);
        personalFieldsRecycler = findViewById(R.id.recycpersnlfield);
        familyFieldsRecycler = findViewById(R.id.recycfamilyfield);
        imageSection = findViewById(R.id.relsecimage);
    }

}

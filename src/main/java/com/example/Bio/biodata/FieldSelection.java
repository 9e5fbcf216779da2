/*
 * Loads the bio record whose id is in AppPrefs.currentBioId into the shared BioProfile instance
 * and shows its fields in text views. Checkboxes let the user pick which fields to show, and their
 * states are kept in appPrefs as 1 or 0. onCreate binds views first, then restores box states,
 * attaches listeners and loads the record, because those later steps call methods on the bound
 * fields. From here the user can open format selection, open the editor for this record, or delete
 * it after confirming. Buttons that launch another screen are disabled on tap and enabled again in
 * onResume, so a second quick tap does not launch twice.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.example.Bio.biodata.database.DatabaseHelper;
import com.example.Bio.biodata.dialog.ConfirmDialog;
import com.example.Bio.biodata.utils.AppPrefs;
import com.example.Bio.biodata.utils.AppUtils;
import com.example.Bio.biodata.utils.BioProfile;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.radhikatech.biodata.R;

public class FieldSelection extends BaseActivity {

    /**
     * Each box mirrors one appPrefs show flag: restoreCheckStates reads the flags and
     * setCheckListeners writes them back.
     */
    CheckBox birthPlaceCheck, birthDateCheck, birthTimeCheck, heightCheck, occupationCheck, educationCheck,
            addressCheck, fatherNameCheck, fatherOccupationCheck, fatherNumberCheck, motherNameCheck,
            siblingNameCheck, brotherNameCheck, mosalNameCheck, mosalAddressCheck,motherContactCheck,image1Check, image2Check;
    /**
     * Plain text views that receive the loaded record's values in loadBioData.
     */
    TextView nameText,dateText, timeText,placeText,educationText,addressText, fatherNameText;
    TextView fatherBusinessText,siblingText, mosalText, mosalAddressText, contactText, occupationText, brotherText;
    /**
     * editButton and deleteButton are TextViews used as buttons, and their taps are handled in
     * onClick.
     */
    TextView heightText, motherText, fatherContactText, editButton, deleteButton;
    Button formatButton;
    /**
     * Shared profile instance filled by loadBioData. The edit and delete paths read its id and
     * image ids, so they act on whatever record was loaded last.
     */
    BioProfile bioData;
    /**
     * Replaced with a new helper in loadBioData and again when a delete is confirmed.
     */
    DatabaseHelper myDb;
    AdView adView;

    /**
     * Kept so showDeleteDialog can tell whether a dialog is already on screen.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_selection);

        adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Must run before restoreCheckStates and setCheckListeners, which call methods on the
        // bound fields and would otherwise hit null references.
        bindViews();
        setupToolbar();
        setToolbarTitle(getResources().getString(R.string.txtfieldselec), true);
        bioData = BioProfile.getInstance();
        // setChecked does not fire an OnClickListener, so restoring the states writes nothing
        // back; only user taps update appPrefs.
        restoreCheckStates();
        setCheckListeners();

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a double tap opens format selection only once, and onResume
                // turns it back on.
                actionButton.setEnabled(false);
                openFormatSelection();
            }
        });
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        formatButton.setOnClickListener(this);

        // onCreate already runs on the UI thread, so runOnUiThread runs loadBioData right away
        // instead of posting it. The database read therefore finishes on the main thread before
        // onCreate returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadBioData();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the three launch buttons that the click handlers disabled, so they work again
        // when the user comes back to this screen.
        editButton.setEnabled(true);
        formatButton.setEnabled(true);
        actionButton.setEnabled(true);
    }

    private void restoreCheckStates() {

        // Only a stored value of exactly 1 checks a box, and 0 or any other number leaves it
        // unchecked.
        birthPlaceCheck.setChecked(appPrefs.getShowBirthPlace() == 1);
        birthDateCheck.setChecked(appPrefs.getShowBirthDate() == 1);
        birthTimeCheck.setChecked(appPrefs.getShowBirthTime() == 1);
        heightCheck.setChecked(appPrefs.getShowHeight() == 1);
        occupationCheck.setChecked(appPrefs.getShowOccupation() == 1);
        educationCheck.setChecked(appPrefs.getShowEducation() == 1);
        addressCheck.setChecked(appPrefs.getShowAddress() == 1);
        fatherNameCheck.setChecked(appPrefs.getShowFatherName() == 1);
        fatherOccupationCheck.setChecked(appPrefs.getShowFatherOccupation() == 1);
        fatherNumberCheck.setChecked(appPrefs.getShowFatherNumber() == 1);
        motherNameCheck.setChecked(appPrefs.getShowMotherName() == 1);
        siblingNameCheck.setChecked(appPrefs.getShowSiblingName() == 1);
        brotherNameCheck.setChecked(appPrefs.getShowBrotherName() == 1);
        mosalNameCheck.setChecked(appPrefs.getShowMosalName() == 1);
        mosalAddressCheck.setChecked(appPrefs.getShowMosalAddress() == 1);
        motherContactCheck.setChecked(appPrefs.getShowMotherContact() == 1);
        image1Check.setChecked(appPrefs.getShowImage1() == 1);
        image2Check.setChecked(appPrefs.getShowImage2() == 1);
    }

    /**
     * Resolves every view field from the layout set in onCreate, so it must run after
     * setContentView.
     */
    void bindViews() {

        birthPlaceCheck = findViewById(R.id.checkbirthplace);
        birthDateCheck = findViewById(R.id.checkbirthdate);
        birthTimeCheck = findViewById(R.id.checkbirthtime);
        heightCheck = findViewById(R.id.checkheight);
        occupationCheck = findViewById(R.id.checkoccupation);
        educationCheck = findViewById(R.id.checkeducation);
        addressCheck = findViewById(R.id.checkaddress);
        fatherNameCheck = findViewById(R.id.checkfname);
        fatherOccupationCheck = findViewById(R.id.checkfoccu);
        fatherNumberCheck = findViewById(R.id.checkfno);
        motherNameCheck = findViewById(R.id.checkmname);
        siblingNameCheck = findViewById(R.id.checksname);
        brotherNameCheck = findViewById(R.id.checkbname);
        mosalNameCheck = findViewById(R.id.checkmosalname);
        mosalAddressCheck = findViewById(R.id.checkmaddress);
        motherContactCheck = findViewById(R.id.checkmcontact);
        image1Check = findViewById(R.id.checkimage1);
        image2Check = findViewById(R.id.checkimage2);

        formatButton = findViewById(R.id.btnselectformate);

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
        brotherText = findViewById(R.id.txtbrother);

        heightText = findViewById(R.id.txtheight);
        motherText = findViewById(R.id.txtmother);
        fatherContactText = findViewById(R.id.txtfacontact);

        TextView referText = findViewById(R.id.txtrefrance);
        TextView familyText = findViewById(R.id.txtfmilback);

        editButton = findViewById(R.id.txtEdit);
        deleteButton = findViewById(R.id.txtDelete);

    }
    /**
     * The listener fires after the box has toggled, so isChecked gives the new state. For example,
     * ticking an unchecked birth date box stores 1 at once, with no separate save step.
     */
    public void setCheckListeners() {
        birthDateCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowBirthDate(birthDateCheck.isChecked() ? 1 : 0);
            }
        });

        birthPlaceCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowBirthPlace(birthPlaceCheck.isChecked() ? 1 : 0);
            }
        });

        birthTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowBirthTime(birthTimeCheck.isChecked() ? 1 : 0);
            }
        });

        heightCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowHeight(heightCheck.isChecked() ? 1 : 0);
            }
        });

        occupationCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowOccupation(occupationCheck.isChecked() ? 1 : 0);
            }
        });

        educationCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowEducation(educationCheck.isChecked() ? 1 : 0);
            }
        });

        addressCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowAddress(addressCheck.isChecked() ? 1 : 0);
            }
        });

        fatherNameCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowFatherName(fatherNameCheck.isChecked() ? 1 : 0);
            }
        });

        fatherOccupationCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowFatherOccupation(fatherOccupationCheck.isChecked() ? 1 : 0);
            }
        });

        fatherNumberCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowFatherNumber(fatherNumberCheck.isChecked() ? 1 : 0);
            }
        });

        motherNameCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowMotherName(motherNameCheck.isChecked() ? 1 : 0);
            }
        });

        siblingNameCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowSiblingName(siblingNameCheck.isChecked() ? 1 : 0);
            }
        });

        brotherNameCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowBrotherName(brotherNameCheck.isChecked() ? 1 : 0);
            }
        });

        mosalNameCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowMosalName(mosalNameCheck.isChecked() ? 1 : 0);
            }
        });

        mosalAddressCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowMosalAddress(mosalAddressCheck.isChecked() ? 1 : 0);
            }
        });

        motherContactCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowMotherContact(motherContactCheck.isChecked() ? 1 : 0);
            }
        });

        image1Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowImage1(image1Check.isChecked() ? 1 : 0);
            }
        });

        image2Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setShowImage2(image2Check.isChecked() ? 1 : 0);
            }
        });
    }

    private void loadBioData() {

        // A new helper is created on each call, and it is closed on both the empty path and the
        // found path.
        myDb = new DatabaseHelper(this);
        Cursor cursor = myDb.getBio(AppPrefs.currentBioId);
        // The shared lists are cleared before the query, so they stay empty even when no row is
        // found.
        AppPrefs.labels.clear();
        AppPrefs.values.clear();
        AppPrefs.images.clear();
        // When no row matches, the method returns after the toast and before dismissProgressDialog
        // is reached. The views keep their layout text.
        if(cursor.getCount() == 0){
            cursor.close();
            myDb.close();
            Toast.makeText(this, "Please Restart Your App", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first row is read, and any further rows the query returns are ignored.
        cursor.moveToFirst();
        // Image ids are kept in locals for the lookups below, because the cursor is closed before
        // those scans run.
        int image1id = cursor.getInt(DatabaseHelper.COL_IMAGE1_ID);
        int image2id = cursor.getInt(DatabaseHelper.COL_IMAGE2_ID);

        bioData.setId(cursor.getInt(DatabaseHelper.COL_ID));
        bioData.setName(cursor.getString(DatabaseHelper.COL_NAME));
        bioData.setBirthDate(cursor.getString(DatabaseHelper.COL_BIRTH_DATE));
        bioData.setBirthTime(cursor.getString(DatabaseHelper.COL_BIRTH_TIME));
        bioData.setOccupation(cursor.getString(DatabaseHelper.COL_OCCUPATION));
        bioData.setHeight(cursor.getString(DatabaseHelper.COL_HEIGHT));
        bioData.setMother(cursor.getString(DatabaseHelper.COL_MOTHER_NAME));
        bioData.setEducation(cursor.getString(DatabaseHelper.COL_EDUCATION));
        bioData.setAddress(cursor.getString(DatabaseHelper.COL_ADDRESS));
        bioData.setFatherName(cursor.getString(DatabaseHelper.COL_FATHER_NAME));
        bioData.setFatherBusiness(cursor.getString(DatabaseHelper.COL_FATHER_OCCUPATION));
        bioData.setFatherContact(cursor.getString(DatabaseHelper.COL_FATHER_CONTACT));
        bioData.setMosalAddress(cursor.getString(DatabaseHelper.COL_MOSAL_ADDRESS));
        bioData.setBirthPlace(cursor.getString(DatabaseHelper.COL_BIRTH_PLACE));
        bioData.setBrother(cursor.getString(DatabaseHelper.COL_BROTHER));
        bioData.setSiblings(cursor.getString(DatabaseHelper.COL_SIBLINGS));
        bioData.setMosal(cursor.getString(DatabaseHelper.COL_MOSAL_NAME));
        bioData.setContactNo(cursor.getString(DatabaseHelper.COL_CONTACT_NO));
        bioData.setNewFields(cursor.getString(DatabaseHelper.COL_OTHER_FIELDS));
        bioData.setPersonalFields(cursor.getString(DatabaseHelper.COL_PERSONAL_FIELDS));
        bioData.setFamilyFields(cursor.getString(DatabaseHelper.COL_FAMILY_FIELDS));
        bioData.setImage1Id(cursor.getInt(DatabaseHelper.COL_IMAGE1_ID));
        bioData.setImage2Id(cursor.getInt(DatabaseHelper.COL_IMAGE2_ID));
        cursor.close();

        // Image ids 135 and 136 are skipped; any other id is looked up in the image table
        if(image1id!=135) {
            // Each lookup scans the whole image table, compares column 1 with the wanted id and
            // takes the blob in column 2. There is no break, so if several rows share the id, the
            // last one with a non-null blob wins.
            Cursor imageCursor1 = myDb.getAllImages();
            if (imageCursor1.moveToFirst()) {
                do {
                    if(imageCursor1.getInt(1) == image1id) {
                        // When no row matches or its blob is null, setImage1 is not called and the
                        // profile keeps the bytes it held before.
                        if (imageCursor1.getBlob(2) != null) {
                            byte[] imageByte = imageCursor1.getBlob(2);
                            bioData.setImage1(imageByte);
                        }
                    }
                }while (imageCursor1.moveToNext());
            }
            imageCursor1.close();
        }
        if(image2id!=136) {
            // The second scan opens its own cursor on the same helper and follows the same rules
            // for image 2.
            Cursor imageCursor2 = myDb.getAllImages();
            if (imageCursor2.moveToFirst()) {
                do {
                    if (imageCursor2.getInt(1) == image2id) {
                        if (imageCursor2.getBlob(2) != null) {
                            byte[] imageByte = imageCursor2.getBlob(2);
                            bioData.setImage2(imageByte);
                        }
                    }
                } while (imageCursor2.moveToNext());
            }
            imageCursor2.close();
        }
        // Closed only after both scans, since both reuse this helper.
        myDb.close();

        // Views are filled from the profile and not the cursor, which is already closed at this
        // point.
        nameText.setText(bioData.getName());
        dateText.setText(bioData.getBirthDate());
        timeText.setText(bioData.getBirthTime());
        placeText.setText(bioData.getBirthPlace());
        heightText.setText(bioData.getHeight());
        occupationText.setText(bioData.getOccupation());
        educationText.setText(bioData.getEducation());
        addressText.setText(bioData.getAddress());
        fatherNameText.setText(bioData.getFatherName());
        fatherBusinessText.setText(bioData.getFatherBusiness());
        fatherContactText.setText(bioData.getFatherContact());
        motherText.setText(bioData.getMother());
        siblingText.setText(bioData.getSiblings());
        brotherText.setText(bioData.getBrother());
        mosalText.setText(bioData.getMosal());
        mosalAddressText.setText(bioData.getMosalAddress());
        contactText.setText(bioData.getContactNo());


        // dismissProgressDialog is reached only when a row was found.
        AppUtils.dismissProgressDialog();
    }

    /**
     * Opens the format screen through AppPrefs.openActivity. Callers disable their own button to
     * stop a second launch.
     */
    private void openFormatSelection() {
        AppPrefs.openActivity(this, Selectformate.class);
    }

    @Override
    public void navigateBack() {
        // Sets the slide animation pair before going back.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Handles taps from editButton, deleteButton and formatButton, each of which was given
        // this activity as its listener in onCreate.
        switch (view.getId()) {

            case R.id.txtDelete:

                showDeleteDialog();
                break;

            case R.id.txtEdit:

                // Progress is shown first, and showInterstitialIfReady hides it when it returns
                // false. The editor is opened only on a false result. On true, an interstitial is
                // shown and this screen stays.
                AppUtils.showProgressDialog(this);
                boolean adShown = showInterstitialIfReady();
                if(!adShown) {
                    // The editor reads the currentBioId and editMode set here, so it opens this
                    // record for editing. finish then removes this screen from the back stack.
                    AppPrefs.currentBioId = bioData.getId();
                    AppPrefs.editMode = true;
                    AppPrefs.openActivity(this, CreateBioPage.class);
                    editButton.setEnabled(false);
                    finish();
                }
                break;

            case R.id.btnselectformate:
                openFormatSelection();
                // Disabled after launching, and onResume enables it again.
                formatButton.setEnabled(false);
                break;
        }
    }

    private void showDeleteDialog() {
        // Returns early while a dialog is already showing, so repeated delete taps create only one
        // dialog.
        if (confirmDialog != null && confirmDialog.isShowing()) return;

        confirmDialog = new ConfirmDialog(
                this,
                getResources().getString(R.string.txt_leave),
                getResources().getString(R.string.txt_delete_discreption),
                getResources().getString(R.string.txt_delete),
                getResources().getString(R.string.str_cancel)) {
            @Override
            public void onNegativeClick() {
                dismiss();
            }
            @Override
            public void onPositiveClick() {
                dismiss();
                Intent intent = new Intent(FieldSelection.this, MainActivity.class);
                myDb = new DatabaseHelper(FieldSelection.this);
                // Deletes the bio row by the loaded id, then each image id that is nonzero. An id
                // of 0 skips the image delete call.
                myDb.deleteBio(bioData.getId());
                if(bioData.getImage1Id() != 0)
                    myDb.deleteImage(bioData.getImage1Id());
                if(bioData.getImage2Id() != 0)
                    myDb.deleteImage(bioData.getImage2Id());
                Toast.makeText(FieldSelection.this, "Delete Successfully", Toast.LENGTH_SHORT).show();
                // refreshHome is set to 1 before MainActivity starts. CLEAR_TOP brings an existing
                // MainActivity forward and finishes the activities above it, and finish then
                // closes this one.
                AppPrefs.refreshHome = 1;
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        };
        confirmDialog.show();
    }

    /**
     * Returns true only when an ad is ready and the network is available, and in that case the
     * progress dialog the caller opened is not dismissed here. On false it dismisses that dialog,
     * so the caller can go straight to the editor.
     */
    public boolean showInterstitialIfReady() {
        if ( isAdReady() && AppUtils.isNetworkAvailable(this)) {
            showInterstitial(this, "field");
            return true;
        } else {
            AppUtils.dismissProgressDialog();
            return false;
        }
    }
}

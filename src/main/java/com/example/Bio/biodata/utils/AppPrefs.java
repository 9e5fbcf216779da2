/*
 * Wraps one private SharedPreferences file behind a lazily made singleton: getInstance builds it
 * once from the application context, each typed getter reads one key with a fixed default, and
 * each setter writes one key through apply(). Alongside it sit public static fields that are never
 * persisted; screens set them before starting the next activity and read them there, so they last
 * only as long as the process and any screen can change them. Two static helpers hide the soft
 * keyboard and start an activity.
 */
package com.example.Bio.biodata.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.Bio.biodata.model.FieldItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the biodata screens in one SharedPreferences file, plus the static values the
 * screens hand to each other while the process lives.
 * One name per show/hide choice: FieldSelection's names (ShowFatherNumber, ShowSiblingName,
 * ShowBrotherName, ShowMosalName, ShowMosalAddress, ShowMotherContact, ShowImage1/2); Captureimage
 * reads the same ones. Values 1 show and 0 hide; all start at 1.
 */
public class AppPrefs {
    /**
     * Name of the preferences file; changing it leaves every stored value behind in the old file.
     */
    private static final String PREF_NAME = "BiodataPrefs";
    /**
     * Made on the first getInstance call and kept for the life of the process.
     */
    private static AppPrefs instance;
    private final SharedPreferences preferences;

    /** Tab MainActivity restores: 0 Home, 1 View biodata, 2 Account. */
    public static int currentTab = 0;
    /** Id of the bio that FieldSelection shows and CreateBioPage edits. */
    public static int currentBioId = 0;
    /** True when CreateBioPage opens to edit currentBioId, false to create a new bio. */
    public static boolean editMode = false;
    /** Set to 1 when a bio was added, changed or deleted. */
    public static int refreshHome = 0;
    /**
     * Kept in memory only; isBackActionEnabled reads the stored key back_action_enabled, which
     * this field does not touch.
     */
    public static boolean backActionEnabled = false;
    /**
     * Like the lists below, a mutable static list shared by every screen; nothing in this class
     * clears or copies it, and a new process starts with it empty.
     */
    public static List<String> labels = new ArrayList<>();
    public static List<String> values = new ArrayList<>();
    public static List<byte[]> images = new ArrayList<>();
    /** Custom fields being edited in CreateBioPage. */
    public static List<FieldItem> otherFields = new ArrayList<>();
    public static List<FieldItem> personalFields = new ArrayList<>();
    public static List<FieldItem> familyFields = new ArrayList<>();
    /** Custom fields shown in the Captureimage preview. */
    public static List<FieldItem> newFieldList = new ArrayList<>();
    public static List<FieldItem> personalFieldList = new ArrayList<>();
    public static List<FieldItem> familyFieldList = new ArrayList<>();

    /**
     * Takes the application context so the singleton does not keep the activity or other
     * short-lived context it was first called with.
     */
    private AppPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two first calls on different threads still make one instance; later calls
     * ignore the context passed in.
     */
    public static synchronized AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached View stands in so getWindowToken is called on an
        // object instead of a null reference.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the keyboard is left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Each write opens its own editor and applies it: the in-memory value changes at once and the
     * disk write happens later, so a read right after a set already sees the new value.
     */
    private void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getLanguage() {
        // Falls back to en until a language has been saved.
        return preferences.getString("language", "en");
    }

    public void setLanguage(String language) {
        putString("language", language);
    }

    public void setLanguageDialogShown(boolean shown) {
        putBoolean("language_dialog_shown", shown);
    }

    public int getForceUpdateVersion() {
        return preferences.getInt("force_update_version", 0);
    }

    public void setForceUpdateVersion(int version) {
        putInt("force_update_version", version);
    }

    public int getLatestVersion() {
        return preferences.getInt("latest_version", 0);
    }

    public void setLatestVersion(int version) {
        putInt("latest_version", version);
    }

    public String getFcmToken() {
        // Empty until a token has been stored, so callers can test isEmpty to tell.
        return preferences.getString("fcm_token", "");
    }

    public void setFcmToken(String token) {
        putString("fcm_token", token);
    }

    /** A random id made once on the first start; it also keys this user's feedback. */
    public String getDefaultToken() {
        return preferences.getString("default_token", "");
    }

    public void setDefaultToken(String token) {
        putString("default_token", token);
    }

    public boolean isFirstLaunch() {
        // Reads true until setFirstLaunch(false) is called, so a fresh install or cleared app data
        // counts as a first launch.
        return preferences.getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        putBoolean("first_launch", firstLaunch);
    }

    /** The page TutorialScreen shows; it must not touch the template. */
    public void setSelectedPosition(int position) {
        putInt("selected_position", position);
    }

    /** The template picked in Selectformate (0 to 5); getTemplate reads it back. */
    public void setTemplate(int template) {
        putInt("selected_template", template);
    }

    public int getTemplate() {
        // 0 until a template has been saved, so the first template is the default.
        return preferences.getInt("selected_template", 0);
    }

    public int getLastImageId() {
        return preferences.getInt("last_image_id", 0);
    }

    public void setLastImageId(int id) {
        putInt("last_image_id", id);
    }

    /** Text size of the preview in sp. */
    public int getTextSize() {
        // 14 is used until the user has stored another size.
        return preferences.getInt("text_size", 14);
    }

    public void setTextSize(int size) {
        putInt("text_size", size);
    }

    /** Time of the last rewarded video in epoch milliseconds, "0" before any. */
    public String getLastVideoTime() {
        return preferences.getString("last_video_time", "0");
    }

    public void setLastVideoTime(String time) {
        putString("last_video_time", time);
    }

    /** Key of this user's feedback: the default token, made here when none was made yet. */
    public String getUserKey() {
        // Relies on apply() updating the in-memory value at once: the second getDefaultToken
        // returns the UUID just stored, so every later call returns that same key.
        if (getDefaultToken().isEmpty()) {
            setDefaultToken(AppUtils.createDefaultToken());
        }
        return getDefaultToken();
    }

    public int getVideoWatchCount() {
        // Starts at 0; nothing here increments it, so the count is whatever the last
        // setVideoWatchCount call wrote.
        return preferences.getInt("video_watch_count", 0);
    }

    public void setVideoWatchCount(int count) {
        putInt("video_watch_count", count);
    }

    public boolean isBackActionEnabled() {
        return preferences.getBoolean("back_action_enabled", false);
    }

    public int getShowBirthPlace() {
        // From here on each field's visibility has its own key; the setters store any int passed
        // without checking that it is 0 or 1.
        return preferences.getInt("show_birth_place", 1);
    }

    public void setShowBirthPlace(int show) {
        putInt("show_birth_place", show);
    }

    public int getShowBirthDate() {
        return preferences.getInt("show_birth_date", 1);
    }

    public void setShowBirthDate(int show) {
        putInt("show_birth_date", show);
    }

    public int getShowBirthTime() {
        return preferences.getInt("show_birth_time", 1);
    }

    public void setShowBirthTime(int show) {
        putInt("show_birth_time", show);
    }

    public int getShowHeight() {
        return preferences.getInt("show_height", 1);
    }

    public void setShowHeight(int show) {
        putInt("show_height", show);
    }

    public int getShowOccupation() {
        return preferences.getInt("show_occupation", 1);
    }

    public void setShowOccupation(int show) {
        putInt("show_occupation", show);
    }

    public int getShowEducation() {
        return preferences.getInt("show_education", 1);
    }

    public void setShowEducation(int show) {
        putInt("show_education", show);
    }

    public int getShowAddress() {
        return preferences.getInt("show_address", 1);
    }

    public void setShowAddress(int show) {
        putInt("show_address", show);
    }

    public int getShowFatherName() {
        return preferences.getInt("show_father_name", 1);
    }

    public void setShowFatherName(int show) {
        putInt("show_father_name", show);
    }

    public int getShowFatherOccupation() {
        return preferences.getInt("show_father_occupation", 1);
    }

    public void setShowFatherOccupation(int show) {
        putInt("show_father_occupation", show);
    }

    public int getShowFatherNumber() {
        return preferences.getInt("show_father_number", 1);
    }

    public void setShowFatherNumber(int show) {
        putInt("show_father_number", show);
    }

    public int getShowMotherName() {
        return preferences.getInt("show_mother_name", 1);
    }

    public void setShowMotherName(int show) {
        putInt("show_mother_name", show);
    }

    public int getShowSiblingName() {
        return preferences.getInt("show_sibling_name", 1);
    }

    public void setShowSiblingName(int show) {
        putInt("show_sibling_name", show);
    }

    public int getShowBrotherName() {
        return preferences.getInt("show_brother_name", 1);
    }

    public void setShowBrotherName(int show) {
        putInt("show_brother_name", show);
    }

    public int getShowMosalName() {
        return preferences.getInt("show_mosal_name", 1);
    }

    public void setShowMosalName(int show) {
        putInt("show_mosal_name", show);
    }

    public int getShowMosalAddress() {
        return preferences.getInt("show_mosal_address", 1);
    }

    public void setShowMosalAddress(int show) {
        putInt("show_mosal_address", show);
    }

    public int getShowMotherContact() {
        return preferences.getInt("show_mother_contact", 1);
    }

    public void setShowMotherContact(int show) {
        putInt("show_mother_contact", show);
    }

    public int getShowImage1() {
        return preferences.getInt("show_image1", 1);
    }

    public void setShowImage1(int show) {
        putInt("show_image1", show);
    }

    /**
     * The key string in each getter must match the one in its setter; a typo in either splits the
     * setting into two keys.
     */
    public int getShowImage2() {
        return preferences.getInt("show_image2", 1);
    }

    public void setShowImage2(int show) {
        putInt("show_image2", show);
    }
}

/*
 * Creates and serves three tables: bio rows whose columns are built from the BIO_COLUMNS array,
 * photo rows holding image bytes under an app-chosen photo id, and extra-image paths per bio. Bio
 * rows refer to photos by value through IMAGE1_ID and IMAGE2_ID, with no foreign key, so deleting
 * a bio leaves its photos and extra path in place. Reads return raw cursors that the caller
 * closes. Any schema version change drops all three tables and recreates them, discarding the
 * stored data.
 */
package com.example.Bio.biodata.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite store of the biodata screens: the bio rows, the photos (PNG blobs keyed by the photo id
 * from AppPrefs' lastImageId counter) and the extra image path per bio.
 * Bio columns by position, as CreateBioPage writes them (the COL_ constants).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Biodata.db";
    public static final String BIO_TABLE = "biodata_table";
    public static final String IMAGE_TABLE = "image_table";
    public static final String EXTRA_IMAGE_TABLE = "extra_image_table";

    /**
     * Each COL_ constant indexes both BIO_COLUMNS and the cursor columns of SELECT * on the bio
     * table. This holds only while onCreate adds the columns in array order.
     */
    public static final int COL_ID = 0;
    public static final int COL_FLAG = 1;
    public static final int COL_NAME = 2;
    public static final int COL_BIRTH_DATE = 3;
    public static final int COL_BIRTH_TIME = 4;
    public static final int COL_BIRTH_PLACE = 5;
    public static final int COL_HEIGHT = 6;
    public static final int COL_OCCUPATION = 7;
    public static final int COL_EDUCATION = 8;
    public static final int COL_ADDRESS = 9;
    public static final int COL_FATHER_NAME = 10;
    public static final int COL_FATHER_OCCUPATION = 11;
    public static final int COL_FATHER_CONTACT = 12;
    public static final int COL_MOTHER_NAME = 13;
    public static final int COL_SIBLINGS = 14;
    public static final int COL_BROTHER = 15;
    public static final int COL_MOSAL_NAME = 16;
    public static final int COL_MOSAL_ADDRESS = 17;
    public static final int COL_CONTACT_NO = 18;
    public static final int COL_OTHER_FIELDS = 19;
    public static final int COL_PERSONAL_FIELDS = 20;
    public static final int COL_FAMILY_FIELDS = 21;
    public static final int COL_IMAGE1_ID = 22;
    public static final int COL_IMAGE2_ID = 23;

    /**
     * Column names in COL_ order: BIO_COLUMNS[COL_X] names column COL_X, both when building the
     * table and as a ContentValues key.
     */
    private static final String[] BIO_COLUMNS = {"ID", "FLAG", "NAME", "BIRTH_DATE", "BIRTH_TIME",
            "BIRTH_PLACE", "HEIGHT", "OCCUPATION", "EDUCATION", "ADDRESS", "FATHER_NAME",
            "FATHER_OCCUPATION", "FATHER_CONTACT", "MOTHER_NAME", "SIBLINGS", "BROTHER", "MOSAL_NAME",
            "MOSAL_ADDRESS", "CONTACT_NO", "OTHER_FIELDS", "PERSONAL_FIELDS", "FAMILY_FIELDS",
            "IMAGE1_ID", "IMAGE2_ID"};

    public DatabaseHelper(Context context) {
        // Version 1; raising it runs onUpgrade, which erases every table.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID is added here by hand. The loop adds indexes 1 to 21, FLAG through FAMILY_FIELDS, as
        // TEXT, then the two image ids follow as INTEGER, giving 24 columns in array order.
        StringBuilder sql = new StringBuilder("CREATE TABLE " + BIO_TABLE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = COL_FLAG; i < COL_IMAGE1_ID; i++) {
            sql.append(", ").append(BIO_COLUMNS[i]).append(" TEXT");
        }
        sql.append(", IMAGE1_ID INTEGER, IMAGE2_ID INTEGER)");
        db.execSQL(sql.toString());
        db.execSQL("CREATE TABLE " + IMAGE_TABLE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, IMAGE_ID INTEGER, IMAGE BLOB)");
        db.execSQL("CREATE TABLE " + EXTRA_IMAGE_TABLE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, BIO_ID INTEGER, PATH TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing is migrated: every stored bio, photo and path is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + BIO_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + IMAGE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + EXTRA_IMAGE_TABLE);
        onCreate(db);
    }

    private ContentValues bioValues(String name, String birthDate, String birthTime, String birthPlace,
                                    String height, String occupation, String education, String address,
                                    String fatherName, String fatherOccupation, String fatherContact,
                                    String motherName, String siblings, String brother, String mosalName,
                                    String mosalAddress, String contactNo, String otherFields,
                                    String personalFields, String familyFields, int image1Id, int image2Id) {
        // The order must match BIO_COLUMNS from COL_NAME on, since texts[i] goes to BIO_COLUMNS[2
        // + i]. For example, texts[0] goes to NAME and texts[19] goes to FAMILY_FIELDS at index
        // 21.
        String[] texts = {name, birthDate, birthTime, birthPlace, height, occupation, education, address,
                fatherName, fatherOccupation, fatherContact, motherName, siblings, brother, mosalName,
                mosalAddress, contactNo, otherFields, personalFields, familyFields};
        ContentValues values = new ContentValues();
        for (int i = 0; i < texts.length; i++) {
            values.put(BIO_COLUMNS[COL_NAME + i], texts[i]);
        }
        values.put(BIO_COLUMNS[COL_IMAGE1_ID], image1Id);
        values.put(BIO_COLUMNS[COL_IMAGE2_ID], image2Id);
        return values;
    }

    public boolean insertBio(String flag, String name, String birthDate, String birthTime, String birthPlace,
                             String height, String occupation, String education, String address,
                             String fatherName, String fatherOccupation, String fatherContact,
                             String motherName, String siblings, String brother, String mosalName,
                             String mosalAddress, String contactNo, String otherFields,
                             String personalFields, String familyFields, int image1Id, int image2Id) {
        ContentValues values = bioValues(name, birthDate, birthTime, birthPlace, height, occupation,
                education, address, fatherName, fatherOccupation, fatherContact, motherName, siblings,
                brother, mosalName, mosalAddress, contactNo, otherFields, personalFields, familyFields,
                image1Id, image2Id);
        // FLAG is written only on insert, so updateBio leaves a row's flag unchanged.
        values.put(BIO_COLUMNS[COL_FLAG], flag);
        // insert returns -1 on failure, which becomes false here.
        return getWritableDatabase().insert(BIO_TABLE, null, values) != -1;
    }

    public boolean updateBio(int id, String name, String birthDate, String birthTime, String birthPlace,
                             String height, String occupation, String education, String address,
                             String fatherName, String fatherOccupation, String fatherContact,
                             String motherName, String siblings, String brother, String mosalName,
                             String mosalAddress, String contactNo, String otherFields,
                             String personalFields, String familyFields, int image1Id, int image2Id) {
        ContentValues values = bioValues(name, birthDate, birthTime, birthPlace, height, occupation,
                education, address, fatherName, fatherOccupation, fatherContact, motherName, siblings,
                brother, mosalName, mosalAddress, contactNo, otherFields, personalFields, familyFields,
                image1Id, image2Id);
        // True only if a row with this id existed; an unknown id changes nothing and returns
        // false.
        return getWritableDatabase().update(BIO_TABLE, values, "ID = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public Cursor getBio(int id) {
        // The id is passed as a bound argument rather than spliced into the SQL.
        return getReadableDatabase().rawQuery("SELECT * FROM " + BIO_TABLE + " WHERE ID = ?", new String[]{String.valueOf(id)});
    }

    /** Every bio row, oldest first (the list of the View biodata tab). */
    public Cursor getAllBio() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + BIO_TABLE, null);
    }

    /**
     * Returns the number of rows removed, 0 for an unknown id. The bio's photos and extra-image
     * row are not touched.
     */
    public int deleteBio(int id) {
        return getWritableDatabase().delete(BIO_TABLE, "ID = ?", new String[]{String.valueOf(id)});
    }

    /**
     * IMAGE_ID is not unique in the schema, so inserting the same photo id twice stores two rows,
     * and updateImage and deleteImage then affect both.
     */
    public boolean insertImage(int imageId, byte[] image) {
        ContentValues values = new ContentValues();
        values.put("IMAGE_ID", imageId);
        values.put("IMAGE", image);
        return getWritableDatabase().insert(IMAGE_TABLE, null, values) != -1;
    }

    public boolean updateImage(int imageId, byte[] image) {
        ContentValues values = new ContentValues();
        values.put("IMAGE", image);
        // Matches by photo id, not row id. It returns false when no photo has that id and does not
        // insert one.
        return getWritableDatabase().update(IMAGE_TABLE, values, "IMAGE_ID = ?", new String[]{String.valueOf(imageId)}) > 0;
    }

    /** Columns: 0 row id, 1 photo id, 2 PNG bytes. */
    public Cursor getAllImages() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + IMAGE_TABLE, null);
    }

    public int deleteImage(int imageId) {
        return getWritableDatabase().delete(IMAGE_TABLE, "IMAGE_ID = ?", new String[]{String.valueOf(imageId)});
    }

    /** Columns: 0 row id, 1 bio id, 2 path of the extra image. */
    public Cursor getExtraImage(int bioId) {
        // Every row for the bio is returned; the caller reads the path from column 2 and closes
        // the cursor.
        return getReadableDatabase().rawQuery("SELECT * FROM " + EXTRA_IMAGE_TABLE + " WHERE BIO_ID = ?", new String[]{String.valueOf(bioId)});
    }

    /** Stores the extra image path of a bio: updates its row, or adds one when it has none. */
    public boolean updateExtraImage(int bioId, String path) {
        ContentValues values = new ContentValues();
        values.put("BIO_ID", bioId);
        values.put("PATH", path);
        SQLiteDatabase db = getWritableDatabase();
        // Update first, insert only when nothing matched. For example, bio 7 with a path row gets
        // its path replaced, and bio 8 without one gets a new row. Duplicate rows for one bio all
        // receive the new path.
        if (db.update(EXTRA_IMAGE_TABLE, values, "BIO_ID = ?", new String[]{String.valueOf(bioId)}) > 0) {
            return true;
        }
        return db.insert(EXTRA_IMAGE_TABLE, null, values) != -1;
    }
}

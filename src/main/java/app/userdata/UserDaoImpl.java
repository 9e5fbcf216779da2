/*
 * Stores UserData rows in the SQLite table userTable through Room and reads them back. The
 * constructor builds three reusable statement holders on the shared RoomDatabase: an insert
 * adapter, an update adapter and a delete statement, which insert, update and deleteByUid each
 * wrap in a transaction. findByUid and getAll run SELECT queries taken from Room's query pool and
 * map each row to a UserData by column name. Every public data method first asserts it is not on
 * the main thread, so callers must run them on a background thread.
 */
package app.userdata;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDaoImpl implements UserDao {
  /**
   * Shared by all three statement holders and both queries; every transaction here begins and ends
   * on this object.
   */
  private final RoomDatabase database;

  /**
   * Holds the INSERT for userTable; its bind fills all twelve placeholders from one UserData.
   */
  private final EntityInsertionAdapter<UserData> insertionAdapter;

  /**
   * Holds an UPDATE that rewrites every column of the row whose uid equals the entity's uid.
   */
  private final EntityDeletionOrUpdateAdapter<UserData> updateAdapter;

  /**
   * Pooled DELETE statement; each use must acquire it, bind the uid and hand it back through
   * release.
   */
  private final SharedSQLiteStatement deleteAdapter;

  /**
   * No query runs here; each holder only supplies its SQL through createQuery and its bind logic.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL so SQLite assigns a new id
        return "INSERT OR ABORT INTO `userTable` (`uid`,`biodata_title`,`fullNameHint`,`fullNameValue`,`personal_details_title`,`personal_details`,`family_details_title`,`family_details`,`other_details_title`,`other_details`,`first_image`,`second_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserData value) {
        // Placeholder order follows the column list in createQuery: 1 is uid, 2 to 12 are the
        // eleven text columns in the listed order, so adding a column means changing the SQL and
        // this method together.
        statement.bindLong(1, value.getUid());
        // Each text field binds NULL when its getter returns null and its string otherwise, so
        // bindString is never handed a null.
        if (value.getBiodataTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBiodataTitle());
        }
        if (value.getFullNameHint() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFullNameHint());
        }
        if (value.getFullNameValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFullNameValue());
        }
        if (value.getPersonalTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPersonalTitle());
        }
        if (value.getPersonalDetails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPersonalDetails());
        }
        if (value.getFamilyTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFamilyTitle());
        }
        if (value.getFamilyDetails() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFamilyDetails());
        }
        if (value.getOtherTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOtherTitle());
        }
        if (value.getOtherDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getOtherDetails());
        }
        if (value.getFirstImage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFirstImage());
        }
        if (value.getSecondImage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getSecondImage());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict stop this statement and throw, which leaves
        // update's transaction unmarked so all rows from that call roll back.
        return "UPDATE OR ABORT `userTable` SET `uid` = ?,`biodata_title` = ?,`fullNameHint` = ?,`fullNameValue` = ?,`personal_details_title` = ?,`personal_details` = ?,`family_details_title` = ?,`family_details` = ?,`other_details_title` = ?,`other_details` = ?,`first_image` = ?,`second_image` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserData value) {
        // Slot 1 rewrites uid with its own value while slot 13 picks the row; an entity with uid 7
        // runs SET uid = 7, ... WHERE uid = 7, and a uid that no row holds changes nothing and
        // raises no error.
        statement.bindLong(1, value.getUid());
        if (value.getBiodataTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBiodataTitle());
        }
        if (value.getFullNameHint() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFullNameHint());
        }
        if (value.getFullNameValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFullNameValue());
        }
        if (value.getPersonalTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPersonalTitle());
        }
        if (value.getPersonalDetails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPersonalDetails());
        }
        if (value.getFamilyTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFamilyTitle());
        }
        if (value.getFamilyDetails() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFamilyDetails());
        }
        if (value.getOtherTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOtherTitle());
        }
        if (value.getOtherDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getOtherDetails());
        }
        if (value.getFirstImage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFirstImage());
        }
        if (value.getSecondImage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getSecondImage());
        }
        // The WHERE value is bound last because it is the thirteenth placeholder, after the twelve
        // SET values.
        statement.bindLong(13, value.getUid());
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has one placeholder for the uid; deleting a uid that is absent removes zero rows and
        // raises no error.
        return "DELETE FROM userTable WHERE uid == ?";
      }
    };
  }

  /**
   * Empty because UserData's columns are only int and String, which need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public UserData findByUid(final int uid) {
    // SELECT * returns every column, and each is later found by name, so the column order in the
    // table does not matter.
    final String sql = "SELECT * from userTable WHERE uid == ?";
    // Taken from Room's shared pool with room for one argument; the finally block releases it back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    database.assertNotMainThread();
    // false asks for no in-memory copy of the cursor and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a name is missing from the result, so a table whose
      // columns no longer match these names fails here rather than reading the wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBiodataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "biodata_title");
      final int _cursorIndexOfFullNameHint = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameHint");
      final int _cursorIndexOfFullNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameValue");
      final int _cursorIndexOfPersonalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_details_title");
      final int _cursorIndexOfPersonalDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_details");
      final int _cursorIndexOfFamilyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "family_details_title");
      final int _cursorIndexOfFamilyDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "family_details");
      final int _cursorIndexOfOtherTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "other_details_title");
      final int _cursorIndexOfOtherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "other_details");
      final int _cursorIndexOfFirstImage = CursorUtil.getColumnIndexOrThrow(_cursor, "first_image");
      final int _cursorIndexOfSecondImage = CursorUtil.getColumnIndexOrThrow(_cursor, "second_image");
      final UserData _result;
      // Only the first row is read; when no row has this uid, moveToFirst returns false and the
      // method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        // uid is read with getInt and no null check because the entity stores it as a primitive
        // int.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpBiodataTitle;
        // A NULL column is passed on as null instead of being read with getString.
        if (_cursor.isNull(_cursorIndexOfBiodataTitle)) {
          _tmpBiodataTitle = null;
        } else {
          _tmpBiodataTitle = _cursor.getString(_cursorIndexOfBiodataTitle);
        }
        final String _tmpFullNameHint;
        if (_cursor.isNull(_cursorIndexOfFullNameHint)) {
          _tmpFullNameHint = null;
        } else {
          _tmpFullNameHint = _cursor.getString(_cursorIndexOfFullNameHint);
        }
        final String _tmpFullNameValue;
        if (_cursor.isNull(_cursorIndexOfFullNameValue)) {
          _tmpFullNameValue = null;
        } else {
          _tmpFullNameValue = _cursor.getString(_cursorIndexOfFullNameValue);
        }
        final String _tmpPersonalTitle;
        if (_cursor.isNull(_cursorIndexOfPersonalTitle)) {
          _tmpPersonalTitle = null;
        } else {
          _tmpPersonalTitle = _cursor.getString(_cursorIndexOfPersonalTitle);
        }
        final String _tmpPersonalDetails;
        if (_cursor.isNull(_cursorIndexOfPersonalDetails)) {
          _tmpPersonalDetails = null;
        } else {
          _tmpPersonalDetails = _cursor.getString(_cursorIndexOfPersonalDetails);
        }
        final String _tmpFamilyTitle;
        if (_cursor.isNull(_cursorIndexOfFamilyTitle)) {
          _tmpFamilyTitle = null;
        } else {
          _tmpFamilyTitle = _cursor.getString(_cursorIndexOfFamilyTitle);
        }
        final String _tmpFamilyDetails;
        if (_cursor.isNull(_cursorIndexOfFamilyDetails)) {
          _tmpFamilyDetails = null;
        } else {
          _tmpFamilyDetails = _cursor.getString(_cursorIndexOfFamilyDetails);
        }
        final String _tmpOtherTitle;
        if (_cursor.isNull(_cursorIndexOfOtherTitle)) {
          _tmpOtherTitle = null;
        } else {
          _tmpOtherTitle = _cursor.getString(_cursorIndexOfOtherTitle);
        }
        final String _tmpOtherDetails;
        if (_cursor.isNull(_cursorIndexOfOtherDetails)) {
          _tmpOtherDetails = null;
        } else {
          _tmpOtherDetails = _cursor.getString(_cursorIndexOfOtherDetails);
        }
        final String _tmpFirstImage;
        if (_cursor.isNull(_cursorIndexOfFirstImage)) {
          _tmpFirstImage = null;
        } else {
          _tmpFirstImage = _cursor.getString(_cursorIndexOfFirstImage);
        }
        final String _tmpSecondImage;
        if (_cursor.isNull(_cursorIndexOfSecondImage)) {
          _tmpSecondImage = null;
        } else {
          _tmpSecondImage = _cursor.getString(_cursorIndexOfSecondImage);
        }
        // Argument order must match the UserData constructor: uid first, then the eleven text
        // values in the order they were read above.
        _result = new UserData(_tmpUid,_tmpBiodataTitle,_tmpFullNameHint,_tmpFullNameValue,_tmpPersonalTitle,_tmpPersonalDetails,_tmpFamilyTitle,_tmpFamilyDetails,_tmpOtherTitle,_tmpOtherDetails,_tmpFirstImage,_tmpSecondImage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on the found path, the not-found
      // path and on any exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final UserData... dataList) {
    database.assertNotMainThread();
    // The writes sit inside the try before setTransactionSuccessful(), so it is reached only when
    // every row in dataList went through without throwing. endTransaction() runs on every exit,
    // including a failed row.
    database.beginTransaction();
    try {
      // Binds and runs the insert once per element; an empty array inserts nothing and the
      // transaction still commits.
      insertionAdapter.insert(dataList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByUid(final int uid) {
    database.assertNotMainThread();
    // The statement comes from deleteAdapter and is handed back in the finally after endTransaction(),
    // on every path through the try.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    // The uid is bound before the transaction opens, since binding does not touch the table.
    _stmt.bindLong(_argIndex, uid);
    database.beginTransaction();
    try {
      // The count of deleted rows that this returns is not kept, so callers cannot tell whether a
      // row existed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public void update(final UserData... dataList) {
    database.assertNotMainThread();
    // Same structure as insert: setTransactionSuccessful only after all rows succeed, endTransaction
    // on every path.
    database.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE for each element in turn; its count of changed
      // rows is dropped, so an entity whose uid has no row goes unnoticed.
      updateAdapter.handleMultiple(dataList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<UserData> getAll() {
    final String sql = "SELECT * from userTable";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBiodataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "biodata_title");
      final int _cursorIndexOfFullNameHint = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameHint");
      final int _cursorIndexOfFullNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameValue");
      final int _cursorIndexOfPersonalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_details_title");
      final int _cursorIndexOfPersonalDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_details");
      final int _cursorIndexOfFamilyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "family_details_title");
      final int _cursorIndexOfFamilyDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "family_details");
      final int _cursorIndexOfOtherTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "other_details_title");
      final int _cursorIndexOfOtherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "other_details");
      final int _cursorIndexOfFirstImage = CursorUtil.getColumnIndexOrThrow(_cursor, "first_image");
      final int _cursorIndexOfSecondImage = CursorUtil.getColumnIndexOrThrow(_cursor, "second_image");
      // Sized to the row count so the list does not grow while filling; an empty table yields an
      // empty list, never null.
      final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row starting with the
      // first; rows arrive in whatever order SQLite returns, as the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final UserData _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpBiodataTitle;
        if (_cursor.isNull(_cursorIndexOfBiodataTitle)) {
          _tmpBiodataTitle = null;
        } else {
          _tmpBiodataTitle = _cursor.getString(_cursorIndexOfBiodataTitle);
        }
        final String _tmpFullNameHint;
        if (_cursor.isNull(_cursorIndexOfFullNameHint)) {
          _tmpFullNameHint = null;
        } else {
          _tmpFullNameHint = _cursor.getString(_cursorIndexOfFullNameHint);
        }
        final String _tmpFullNameValue;
        if (_cursor.isNull(_cursorIndexOfFullNameValue)) {
          _tmpFullNameValue = null;
        } else {
          _tmpFullNameValue = _cursor.getString(_cursorIndexOfFullNameValue);
        }
        final String _tmpPersonalTitle;
        if (_cursor.isNull(_cursorIndexOfPersonalTitle)) {
          _tmpPersonalTitle = null;
        } else {
          _tmpPersonalTitle = _cursor.getString(_cursorIndexOfPersonalTitle);
        }
        final String _tmpPersonalDetails;
        if (_cursor.isNull(_cursorIndexOfPersonalDetails)) {
          _tmpPersonalDetails = null;
        } else {
          _tmpPersonalDetails = _cursor.getString(_cursorIndexOfPersonalDetails);
        }
        final String _tmpFamilyTitle;
        if (_cursor.isNull(_cursorIndexOfFamilyTitle)) {
          _tmpFamilyTitle = null;
        } else {
          _tmpFamilyTitle = _cursor.getString(_cursorIndexOfFamilyTitle);
        }
        final String _tmpFamilyDetails;
        if (_cursor.isNull(_cursorIndexOfFamilyDetails)) {
          _tmpFamilyDetails = null;
        } else {
          _tmpFamilyDetails = _cursor.getString(_cursorIndexOfFamilyDetails);
        }
        final String _tmpOtherTitle;
        if (_cursor.isNull(_cursorIndexOfOtherTitle)) {
          _tmpOtherTitle = null;
        } else {
          _tmpOtherTitle = _cursor.getString(_cursorIndexOfOtherTitle);
        }
        final String _tmpOtherDetails;
        if (_cursor.isNull(_cursorIndexOfOtherDetails)) {
          _tmpOtherDetails = null;
        } else {
          _tmpOtherDetails = _cursor.getString(_cursorIndexOfOtherDetails);
        }
        final String _tmpFirstImage;
        if (_cursor.isNull(_cursorIndexOfFirstImage)) {
          _tmpFirstImage = null;
        } else {
          _tmpFirstImage = _cursor.getString(_cursorIndexOfFirstImage);
        }
        final String _tmpSecondImage;
        if (_cursor.isNull(_cursorIndexOfSecondImage)) {
          _tmpSecondImage = null;
        } else {
          _tmpSecondImage = _cursor.getString(_cursorIndexOfSecondImage);
        }
        // Same constructor argument order as in findByUid.
        _item = new UserData(_tmpUid,_tmpBiodataTitle,_tmpFullNameHint,_tmpFullNameValue,_tmpPersonalTitle,_tmpPersonalDetails,_tmpFamilyTitle,_tmpFamilyDetails,_tmpOtherTitle,_tmpOtherDetails,_tmpFirstImage,_tmpSecondImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs after the list is returned or on any exception, closing the cursor and returning the
      // query to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Builds, checks and clears the SQLite schema behind RadhikaDatabase: two tables, userTable and
 * imageTable, at schema version 5. createOpenHelper wraps a RoomOpenHelper delegate inside a
 * SupportSQLiteOpenHelper taken from the configured factory. That delegate creates, drops and
 * validates the tables, and forwards lifecycle events to the registered callbacks in mCallbacks.
 * clearAllTables empties both tables in one transaction, the invalidation tracker watches both
 * tables, and userDao lazily creates one UserDaoImpl shared by all callers.
 */
package com.obretec.technology.roomdatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.userdata.UserDao;
import app.userdata.UserDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadhikaDatabase_Impl extends RadhikaDatabase {
  // volatile lets the unlocked read in userDao see a fully constructed instance that another
  // thread published.
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version that RoomOpenHelper compares with the stored version when
    // deciding between creating and migrating the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // uid is assigned by SQLite through AUTOINCREMENT. Every other column is NOT NULL, so an
        // insert with a null field fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userTable` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `biodata_title` TEXT NOT NULL, `fullNameHint` TEXT NOT NULL, `fullNameValue` TEXT NOT NULL, `personal_details_title` TEXT NOT NULL, `personal_details` TEXT NOT NULL, `family_details_title` TEXT NOT NULL, `family_details` TEXT NOT NULL, `other_details_title` TEXT NOT NULL, `other_details` TEXT NOT NULL, `first_image` TEXT NOT NULL, `second_image` TEXT NOT NULL)");
        // The index name, column and uniqueness must match the TableInfo.Index built in
        // onValidateSchema, or validation reports a mismatch.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_userTable_uid` ON `userTable` (`uid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `imageTable` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT NOT NULL, `file_type` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `file_created_Date` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_imageTable_uid` ON `imageTable` (`uid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which is the same literal passed as the first hash to
        // RoomOpenHelper below. If either one changes alone, the stored hash and the expected hash
        // no longer agree.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6deb7c98045ef9d39a28e92bb9155521')");
      }

      // Drops both tables, then calls onDestructiveMigration on each entry of mCallbacks, if set.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drop order does not matter here because neither table declares foreign keys.
        db.execSQL("DROP TABLE IF EXISTS `userTable`");
        db.execSQL("DROP TABLE IF EXISTS `imageTable`");
        if (RadhikaDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RadhikaDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RadhikaDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Calls onCreate on each entry of mCallbacks; nothing happens when it is null.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (RadhikaDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RadhikaDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RadhikaDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // db is stored in mDatabase before the invalidation tracker and the callbacks run, so any of
        // them reading mDatabase sees it.
        RadhikaDatabase_Impl.this.mDatabase = db;
        RadhikaDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (RadhikaDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RadhikaDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RadhikaDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Runs after migrations. No FTS tables are created by this schema, so this only clears
        // triggers that may be left over.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes a name, a type, notNull, a primary-key position (1 for uid, 0 for the
        // rest), a null default and a created-from flag of 1. All twelve must match the CREATE
        // TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(12);
        _columnsUserTable.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsUserTable.put("biodata_title", new TableInfo.Column("biodata_title", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("fullNameHint", new TableInfo.Column("fullNameHint", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("fullNameValue", new TableInfo.Column("fullNameValue", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("personal_details_title", new TableInfo.Column("personal_details_title", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("personal_details", new TableInfo.Column("personal_details", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("family_details_title", new TableInfo.Column("family_details_title", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("family_details", new TableInfo.Column("family_details", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("other_details_title", new TableInfo.Column("other_details_title", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("other_details", new TableInfo.Column("other_details", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("first_image", new TableInfo.Column("first_image", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("second_image", new TableInfo.Column("second_image", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(1);
        _indicesUserTable.add(new TableInfo.Index("index_userTable_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        final TableInfo _infoUserTable = new TableInfo("userTable", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        // TableInfo.read takes the live schema from db, and equals compares its columns, foreign
        // keys and indices with the expected set.
        final TableInfo _existingUserTable = TableInfo.read(db, "userTable");
        // userTable is checked first and returns at once. If both tables differ, only the
        // userTable mismatch is reported, with the expected and found descriptions side by side.
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "userTable(com.obretec.technology.roomdatabase.UserData).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // Same check for imageTable: five columns, with uid as the only primary key and a unique
        // index on it.
        final HashMap<String, TableInfo.Column> _columnsImageTable = new HashMap<String, TableInfo.Column>(5);
        _columnsImageTable.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsImageTable.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
        _columnsImageTable.put("file_type", new TableInfo.Column("file_type", "INTEGER", true, 0, null, 1));
        _columnsImageTable.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
        _columnsImageTable.put("file_created_Date", new TableInfo.Column("file_created_Date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageTable = new HashSet<TableInfo.Index>(1);
        _indicesImageTable.add(new TableInfo.Index("index_imageTable_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        final TableInfo _infoImageTable = new TableInfo("imageTable", _columnsImageTable, _foreignKeysImageTable, _indicesImageTable);
        final TableInfo _existingImageTable = TableInfo.read(db, "imageTable");
        if (!_infoImageTable.equals(_existingImageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "imageTable(com.obretec.technology.activity.download.model.FileModel).\n"
                  + " Expected:\n" + _infoImageTable + "\n"
                  + " Found:\n" + _existingImageTable);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6deb7c98045ef9d39a28e92bb9155521", "3760764125e007d1e4b9e82ef2d777e0");
    // configuration.name becomes the database file name. Room uses a null name for an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Clearing is blocking disk work, so a call from the main thread is rejected unless the
    // configuration allows it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `userTable`");
      _db.execSQL("DELETE FROM `imageTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally, so it runs even if a DELETE threw. The checkpoint copies
      // write-ahead-log pages into the main file before VACUUM, and the returned cursor is closed
      // at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already holds an outer transaction,
      // this step is skipped and the freed space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these two tables trigger change notifications for observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "userTable","imageTable");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so this returns an empty list and version changes rely on
    // migrations supplied elsewhere.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDaoImpl itself reports which type converters UserDao needs. Room uses this list to check
    // that they were supplied.
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDao userDao() {
    // Once set, the field is returned without locking. The check is repeated inside the lock so
    // that two threads racing here still create only one UserDaoImpl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}

package com.obretec.technology.roomdatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m0.m0_2;
import m0.o_2;

import q0.j_2;
import q0.k_2;

import app.userdata.UserDao;
import app.userdata.UserDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadhikaDatabase_Impl extends RadhikaDatabase {
  // Volatile so the double-checked lazy init in userDao hands other threads a fully built
  // instance.
  private volatile UserDao _userDao;

  @Override
  protected k_2 h(m0.f_2 configuration) {
    // The first hash passed after this callback must equal the identity_hash inserted when the
    // tables are created.
    final m0_2 _openCallback = new m0_2(configuration, new m0_2.b_2(5) {
      @Override
      public void a(j_2 db) {
        // Every column is NOT NULL; the schema check below must describe these same columns, types
        // and indexes, or it reports a mismatch.
        db.q("CREATE TABLE IF NOT EXISTS `userTable` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `biodata_title` TEXT NOT NULL, `fullNameHint` TEXT NOT NULL, `fullNameValue` TEXT NOT NULL, `personal_details_title` TEXT NOT NULL, `personal_details` TEXT NOT NULL, `family_details_title` TEXT NOT NULL, `family_details` TEXT NOT NULL, `other_details_title` TEXT NOT NULL, `other_details` TEXT NOT NULL, `first_image` TEXT NOT NULL, `second_image` TEXT NOT NULL)");
        db.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_userTable_uid` ON `userTable` (`uid`)");
        db.q("CREATE TABLE IF NOT EXISTS `imageTable` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT NOT NULL, `file_type` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `file_created_Date` TEXT NOT NULL)");
        db.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_imageTable_uid` ON `imageTable` (`uid`)");
        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so reruns overwrite the stored hash.
        db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6deb7c98045ef9d39a28e92bb9155521')");
      }

      // Drops both tables, then calls b on each entry of h, if h is set.
      @Override
      public void b(j_2 db) {
        db.q("DROP TABLE IF EXISTS `userTable`");
        db.q("DROP TABLE IF EXISTS `imageTable`");
        if (RadhikaDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = RadhikaDatabase_Impl.this.h.size(); _i < _size; _i++) {
            RadhikaDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      // Calls a on each entry of h; nothing happens when h is null.
      @Override
      public void c(j_2 db) {
        if (RadhikaDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = RadhikaDatabase_Impl.this.h.size(); _i < _size; _i++) {
            RadhikaDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(j_2 db) {
        // db is stored in this.a before u and the callbacks run, so any of them reading this.a
        // sees it.
        RadhikaDatabase_Impl.this.a = db;
        RadhikaDatabase_Impl.this.u(db);
        if (RadhikaDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = RadhikaDatabase_Impl.this.h.size(); _i < _size; _i++) {
            RadhikaDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(j_2 db) {
      }

      @Override
      public void f(j_2 db) {
        o0.b_2.a(db);
      }

      // Builds the expected shape of each table and compares it with what the database reports.
      // The first mismatch returns false with both descriptions, so imageTable goes unchecked when
      // userTable differs.
      @Override
      public m0_2.c_2 g(j_2 db) {
        final HashMap<String, o0.e_2.a_2> _columnsUserTable = new HashMap<String, o0.e_2.a_2>(12);
        _columnsUserTable.put("uid", new o0.e_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsUserTable.put("biodata_title", new o0.e_2.a_2("biodata_title", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("fullNameHint", new o0.e_2.a_2("fullNameHint", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("fullNameValue", new o0.e_2.a_2("fullNameValue", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("personal_details_title", new o0.e_2.a_2("personal_details_title", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("personal_details", new o0.e_2.a_2("personal_details", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("family_details_title", new o0.e_2.a_2("family_details_title", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("family_details", new o0.e_2.a_2("family_details", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("other_details_title", new o0.e_2.a_2("other_details_title", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("other_details", new o0.e_2.a_2("other_details", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("first_image", new o0.e_2.a_2("first_image", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("second_image", new o0.e_2.a_2("second_image", "TEXT", true, 0, null, 1));
        final HashSet<o0.e_2.c_2> _foreignKeysUserTable = new HashSet<o0.e_2.c_2>(0);
        final HashSet<o0.e_2.e_3> _indicesUserTable = new HashSet<o0.e_2.e_3>(1);
        _indicesUserTable.add(new o0.e_2.e_3("index_userTable_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        final o0.e_2 _infoUserTable = new o0.e_2("userTable", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final o0.e_2 _existingUserTable = o0.e_2.a(db, "userTable");
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new m0_2.c_2(false, "userTable(com.obretec.technology.roomdatabase.UserData).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        final HashMap<String, o0.e_2.a_2> _columnsImageTable = new HashMap<String, o0.e_2.a_2>(5);
        _columnsImageTable.put("uid", new o0.e_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsImageTable.put("file_name", new o0.e_2.a_2("file_name", "TEXT", true, 0, null, 1));
        _columnsImageTable.put("file_type", new o0.e_2.a_2("file_type", "INTEGER", true, 0, null, 1));
        _columnsImageTable.put("file_path", new o0.e_2.a_2("file_path", "TEXT", true, 0, null, 1));
        _columnsImageTable.put("file_created_Date", new o0.e_2.a_2("file_created_Date", "TEXT", true, 0, null, 1));
        final HashSet<o0.e_2.c_2> _foreignKeysImageTable = new HashSet<o0.e_2.c_2>(0);
        final HashSet<o0.e_2.e_3> _indicesImageTable = new HashSet<o0.e_2.e_3>(1);
        _indicesImageTable.add(new o0.e_2.e_3("index_imageTable_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        final o0.e_2 _infoImageTable = new o0.e_2("imageTable", _columnsImageTable, _foreignKeysImageTable, _indicesImageTable);
        final o0.e_2 _existingImageTable = o0.e_2.a(db, "imageTable");
        if (!_infoImageTable.equals(_existingImageTable)) {
          return new m0_2.c_2(false, "imageTable(com.obretec.technology.activity.download.model.FileModel).\n"
                  + " Expected:\n" + _infoImageTable + "\n"
                  + " Found:\n" + _existingImageTable);
        }
        return new m0_2.c_2(true, null);
      }
    }, "6deb7c98045ef9d39a28e92bb9155521", "3760764125e007d1e4b9e82ef2d777e0");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.a)
        .c(configuration.b)
        .b(_openCallback)
        .a();
    final k_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected o_2 g() {
    // There are no shadow tables or views; only userTable and imageTable are passed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "userTable","imageTable");
  }

  @Override
  public List<n0.a_2> j(
      Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // There are no auto-migrations; the empty list is fixed-size.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> o() {
    // A new mutable set on each call, always empty.
    final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao is the only DAO registered with converters.
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unsynchronized read is the fast path, and the second null check
  // under the lock stops two threads from each creating a UserDaoImpl.
  @Override
  public UserDao userDao() {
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

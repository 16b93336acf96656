/*
 * Implements CenterDataBase for Room at schema version 1. createOpenHelper wires a RoomOpenHelper
 * delegate. The delegate creates the `user` and `custom` tables in a new file, checks their layout
 * after a create or migration, and passes create, open and destructive-migration events on to the
 * registered callbacks. The invalidation tracker watches both tables so that observers learn of
 * writes. clearAllTables empties both tables off the main thread. The DAO accessors lazily build
 * one UserDao_Impl and one CustomDao_Impl per database instance.
 */
package gov.lanrario.lunzi.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import gov.lanrario.lunzi.data.custom.CustomDao;
import gov.lanrario.lunzi.data.custom.CustomDao_Impl;
import gov.lanrario.lunzi.data.user.UserDao;
import gov.lanrario.lunzi.data.user.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of CenterDataBase (version 1), in the form Room generates: it creates and
 * checks the `user` and `custom` tables and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CenterDataBase_Impl extends CenterDataBase {
  // Volatile so that the double-checked creation in userDao hands other threads a fully built DAO.
  private volatile UserDao _userDao;

  private volatile CustomDao _customDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares version 1. The two strings after it are the identity hash and the
    // legacy hash, which RoomOpenHelper compares with the value stored in room_master_table when
    // it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId is an AUTOINCREMENT INTEGER PRIMARY KEY without NOT NULL, so inserting a null
        // userId makes SQLite assign the next id; every other column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `auditStatus` TEXT, `boundaryPolygon` INTEGER, `boundaryStatus` TEXT, `businessLicense` TEXT, `contact` TEXT, `fastModel` INTEGER, `hasSetPassword` INTEGER, `imageUrl` TEXT, `isServiceOrder` INTEGER, `location` TEXT, `messageCount` INTEGER, `motorcadeBusiness` INTEGER, `name` TEXT, `orderCount` INTEGER, `phone` TEXT, `qrcode` TEXT, `rentStoreType` INTEGER, `submitAudit` INTEGER, `teachStatus` TEXT, `threeguaranteesGrantStatus` INTEGER, `threeguaranteesShowIcon` INTEGER, `title` TEXT, `tyreInstallWorkStatus` INTEGER, `userType` TEXT, `wisdomSign` INTEGER, `workStatus` TEXT, `isEnableRent` INTEGER, `access_token` TEXT)");
        // In `custom`, userId is the NOT NULL primary key, so each user has at most one row; no
        // foreign key ties it to `user`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom` (`userId` INTEGER NOT NULL, `customItems` TEXT, PRIMARY KEY(`userId`))");
        // Room's bookkeeping table; row 42 holds the identity hash, which must equal the first
        // hash passed to RoomOpenHelper, or opening the file fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f1c2d6b9a0e7f3c5d8b1a2e6c9f0d3b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables and then notifies each callback through onDestructiveMigration; all
        // stored users and shortcut lists are lost.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `custom`");
        // mCallbacks is null when no callback was added to the builder, which is why it is checked
        // here and in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables has built the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Sets the database and starts invalidation tracking before the callbacks run, so a
        // callback that queries or observes sees a working setup.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration; this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized 30 for the 30 columns of `user`.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(30);
        // The arguments are name, type affinity, not-null, position in the primary key (0 for
        // none) and default value. userId is key position 1 but is not not-null, which matches the
        // CREATE statement. A column changed in only one of the two places fails this check.
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("auditStatus", new TableInfo.Column("auditStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("boundaryPolygon", new TableInfo.Column("boundaryPolygon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("boundaryStatus", new TableInfo.Column("boundaryStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("businessLicense", new TableInfo.Column("businessLicense", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fastModel", new TableInfo.Column("fastModel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hasSetPassword", new TableInfo.Column("hasSetPassword", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isServiceOrder", new TableInfo.Column("isServiceOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("motorcadeBusiness", new TableInfo.Column("motorcadeBusiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("orderCount", new TableInfo.Column("orderCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("qrcode", new TableInfo.Column("qrcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("rentStoreType", new TableInfo.Column("rentStoreType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("submitAudit", new TableInfo.Column("submitAudit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("teachStatus", new TableInfo.Column("teachStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("threeguaranteesGrantStatus", new TableInfo.Column("threeguaranteesGrantStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("threeguaranteesShowIcon", new TableInfo.Column("threeguaranteesShowIcon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tyreInstallWorkStatus", new TableInfo.Column("tyreInstallWorkStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("wisdomSign", new TableInfo.Column("wisdomSign", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("workStatus", new TableInfo.Column("workStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isEnableRent", new TableInfo.Column("isEnableRent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // returns an invalid result with this message. The message names the entity class and
        // prints the expected and found layouts.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(gov.lanrario.lunzi.data.user.UserCenter).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCustom = new HashMap<String, TableInfo.Column>(2);
        // Here userId is not-null, unlike in `user`, so the key columns of the two tables are
        // checked differently.
        _columnsCustom.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom.put("customItems", new TableInfo.Column("customItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustom = new TableInfo("custom", _columnsCustom, _foreignKeysCustom, _indicesCustom);
        final TableInfo _existingCustom = TableInfo.read(_db, "custom");
        if (! _infoCustom.equals(_existingCustom)) {
          return new RoomOpenHelper.ValidationResult(false, "custom(gov.lanrario.lunzi.data.custom.CustomCenter).\n"
                  + " Expected:\n" + _infoCustom + "\n"
                  + " Found:\n" + _existingCustom);
        }
        // Both tables matched, and success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f1c2d6b9a0e7f3c5d8b1a2e6c9f0d3b", "a7e2c4f19b3d5e8f0c6a1b2d3e4f5a6b");
    // The file name and the open callback defined above go into the helper configuration; that
    // callback drives create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is built by the configuration's factory, so a custom
    // SupportSQLiteOpenHelper.Factory set on the builder takes effect here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to `user` and `custom` notify their observers; there are no shadow tables or views to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","custom");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the DELETEs and the VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so if the second fails the first is rolled back and
      // neither table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `custom`");
      super.setTransactionSuccessful();
    } finally {
      // Rolls back unless setTransactionSuccessful was reached. The checkpoint and VACUUM below
      // sit in finally, so they still run after a failed clear.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when a caller already
      // holds one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists, for each DAO, the type converter classes it needs, so Room can check that they were
    // supplied.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomDao.class, CustomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public UserDao userDao() {
    // Returns without locking once the DAO exists; the second null check inside the lock stops two
    // threads from each building one.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CustomDao customDao() {
    // Uses the same double-checked creation as userDao, locked on the same database instance.
    if (_customDao != null) {
      return _customDao;
    } else {
      synchronized(this) {
        if(_customDao == null) {
          _customDao = new CustomDao_Impl(this);
        }
        return _customDao;
      }
    }
  }
}

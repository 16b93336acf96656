/*
 * Stores UserCenter objects as rows of the `user` table and reads them back, by running SQL
 * through the Room database passed to the constructor. The constructor builds three reusable
 * statement adapters for insert, delete and update; insertUser, deleteUser and updateUser each
 * wrap one adapter call in its own transaction. queryUsers and queryUser run SELECT statements and
 * copy each cursor row field by field into a new UserCenter, looking columns up by name. All 30
 * columns follow one encoding in both directions: the 11 Boolean fields are stored as 1, 0 or
 * NULL, the 5 Integer fields as integers and the 14 String fields as text, with a Java null always
 * stored as SQL NULL and read back as null.
 */
package gov.lanrario.lunzi.data.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserDao over a RoomDatabase; every public method blocks the calling thread until
 * SQLite finishes, and each adapter field is shared by all calls on the instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database every adapter and query runs against; transactions begun on it by the write methods
  // also cover the adapter statements, because the adapters were built on this same instance.
  private final RoomDatabase __db;

  // Writes new rows with the INSERT OR ABORT statement below, binding one UserCenter per
  // execution.
  private final EntityInsertionAdapter<UserCenter> __insertionAdapterOfUserCenter;

  // Deletes rows matched only by `userId`; no other field of the passed object takes part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<UserCenter> __deletionAdapterOfUserCenter;

  // Rewrites every column of the row whose `userId` equals the object's own userId.
  private final EntityDeletionOrUpdateAdapter<UserCenter> __updateAdapterOfUserCenter;

  // Only builds the three adapters; no SQL runs here, since the adapters prepare their statements
  // when first used.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL text and bind fills its 30 placeholders from
    // one object for each row written.
    this.__insertionAdapterOfUserCenter = new EntityInsertionAdapter<UserCenter>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order matches the column list, so bind must set index 1 for userId up to
        // index 30 for access_token in exactly this order. OR ABORT means a constraint violation,
        // such as a repeated unique key, undoes this statement and throws, which in insertUser
        // skips setTransactionSuccessful and rolls back the whole call.
        return "INSERT OR ABORT INTO `user` (`userId`,`id`,`auditStatus`,`boundaryPolygon`,`boundaryStatus`,`businessLicense`,`contact`,`fastModel`,`hasSetPassword`,`imageUrl`,`isServiceOrder`,`location`,`messageCount`,`motorcadeBusiness`,`name`,`orderCount`,`phone`,`qrcode`,`rentStoreType`,`submitAudit`,`teachStatus`,`threeguaranteesGrantStatus`,`threeguaranteesShowIcon`,`title`,`tyreInstallWorkStatus`,`userType`,`wisdomSign`,`workStatus`,`isEnableRent`,`access_token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per object; every branch sets its index, either to NULL or to a value, so no
      // placeholder keeps a value left over from the previous object.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserCenter value) {
        // userId is an Integer; a null is stored as SQL NULL rather than 0, and a value is unboxed
        // and widened to long for bindLong.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.userId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.auditStatus == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.auditStatus);
        }
        // Boolean fields are stored as integers while keeping three states: true becomes 1, false
        // becomes 0 and null becomes NULL, so the read path can tell "unset" apart from false.
        final Integer _tmp;
        _tmp = value.boundaryPolygon == null ? null : (value.boundaryPolygon ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.boundaryStatus == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.boundaryStatus);
        }
        if (value.businessLicense == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.businessLicense);
        }
        if (value.contact == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.contact);
        }
        final Integer _tmp_1;
        // Same three-state encoding as boundaryPolygon; for example, fastModel = false binds 0 at
        // index 8, not NULL.
        _tmp_1 = value.fastModel == null ? null : (value.fastModel ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.hasSetPassword == null ? null : (value.hasSetPassword ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imageUrl);
        }
        final Integer _tmp_3;
        _tmp_3 = value.isServiceOrder == null ? null : (value.isServiceOrder ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.location == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.location);
        }
        // Counts keep null as NULL instead of defaulting to 0, so a missing count survives a round
        // trip through the table.
        if (value.messageCount == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.messageCount);
        }
        final Integer _tmp_4;
        _tmp_4 = value.motorcadeBusiness == null ? null : (value.motorcadeBusiness ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        if (value.name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.name);
        }
        if (value.orderCount == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.orderCount);
        }
        if (value.phone == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.phone);
        }
        if (value.qrcode == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.qrcode);
        }
        // rentStoreType is bound as a plain integer, not as one of the 1/0 flags, so any Integer
        // value is kept as given.
        if (value.rentStoreType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.rentStoreType);
        }
        final Integer _tmp_5;
        _tmp_5 = value.submitAudit == null ? null : (value.submitAudit ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        if (value.teachStatus == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.teachStatus);
        }
        final Integer _tmp_6;
        _tmp_6 = value.threeguaranteesGrantStatus == null ? null : (value.threeguaranteesGrantStatus ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.threeguaranteesShowIcon == null ? null : (value.threeguaranteesShowIcon ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        if (value.title == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.title);
        }
        final Integer _tmp_8;
        _tmp_8 = value.tyreInstallWorkStatus == null ? null : (value.tyreInstallWorkStatus ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        if (value.userType == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.userType);
        }
        final Integer _tmp_9;
        _tmp_9 = value.wisdomSign == null ? null : (value.wisdomSign ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_9);
        }
        if (value.workStatus == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.workStatus);
        }
        final Integer _tmp_10;
        _tmp_10 = value.isEnableRent == null ? null : (value.isEnableRent ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_10);
        }
        // Last insert placeholder; index 30 must stay in step with `access_token`, the last column
        // named in the INSERT text.
        if (value.access_token == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.access_token);
        }
      }
    };
    // Delete adapter built on the same database, so its statement joins the transaction begun by
    // deleteUser.
    this.__deletionAdapterOfUserCenter = new EntityDeletionOrUpdateAdapter<UserCenter>(__db) {
      @Override
      public String createQuery() {
        // A null userId binds NULL here, and `userId = NULL` is never true in SQL, so deleting an
        // object whose userId is null removes no row and raises no error.
        return "DELETE FROM `user` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCenter value) {
        // Only placeholder 1 exists in the DELETE text, so only the key is bound.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.userId);
        }
      }
    };
    // Update adapter: the SET list covers the same 30 columns as the insert, plus a 31st
    // placeholder for the WHERE key.
    this.__updateAdapterOfUserCenter = new EntityDeletionOrUpdateAdapter<UserCenter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw, which rolls back
        // the transaction opened in updateUser.
        return "UPDATE OR ABORT `user` SET `userId` = ?,`id` = ?,`auditStatus` = ?,`boundaryPolygon` = ?,`boundaryStatus` = ?,`businessLicense` = ?,`contact` = ?,`fastModel` = ?,`hasSetPassword` = ?,`imageUrl` = ?,`isServiceOrder` = ?,`location` = ?,`messageCount` = ?,`motorcadeBusiness` = ?,`name` = ?,`orderCount` = ?,`phone` = ?,`qrcode` = ?,`rentStoreType` = ?,`submitAudit` = ?,`teachStatus` = ?,`threeguaranteesGrantStatus` = ?,`threeguaranteesShowIcon` = ?,`title` = ?,`tyreInstallWorkStatus` = ?,`userType` = ?,`wisdomSign` = ?,`workStatus` = ?,`isEnableRent` = ?,`access_token` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCenter value) {
        // Indexes 1 to 30 repeat the insert encoding exactly, so a value written by update reads
        // back the same as one written by insert.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.userId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.auditStatus == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.auditStatus);
        }
        final Integer _tmp;
        _tmp = value.boundaryPolygon == null ? null : (value.boundaryPolygon ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.boundaryStatus == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.boundaryStatus);
        }
        if (value.businessLicense == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.businessLicense);
        }
        if (value.contact == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.contact);
        }
        final Integer _tmp_1;
        _tmp_1 = value.fastModel == null ? null : (value.fastModel ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.hasSetPassword == null ? null : (value.hasSetPassword ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imageUrl);
        }
        final Integer _tmp_3;
        _tmp_3 = value.isServiceOrder == null ? null : (value.isServiceOrder ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.location == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.location);
        }
        if (value.messageCount == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.messageCount);
        }
        final Integer _tmp_4;
        _tmp_4 = value.motorcadeBusiness == null ? null : (value.motorcadeBusiness ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        if (value.name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.name);
        }
        if (value.orderCount == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.orderCount);
        }
        if (value.phone == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.phone);
        }
        if (value.qrcode == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.qrcode);
        }
        if (value.rentStoreType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.rentStoreType);
        }
        final Integer _tmp_5;
        _tmp_5 = value.submitAudit == null ? null : (value.submitAudit ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        if (value.teachStatus == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.teachStatus);
        }
        final Integer _tmp_6;
        _tmp_6 = value.threeguaranteesGrantStatus == null ? null : (value.threeguaranteesGrantStatus ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.threeguaranteesShowIcon == null ? null : (value.threeguaranteesShowIcon ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        if (value.title == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.title);
        }
        final Integer _tmp_8;
        _tmp_8 = value.tyreInstallWorkStatus == null ? null : (value.tyreInstallWorkStatus ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        if (value.userType == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.userType);
        }
        final Integer _tmp_9;
        _tmp_9 = value.wisdomSign == null ? null : (value.wisdomSign ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_9);
        }
        if (value.workStatus == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.workStatus);
        }
        final Integer _tmp_10;
        _tmp_10 = value.isEnableRent == null ? null : (value.isEnableRent ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_10);
        }
        if (value.access_token == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.access_token);
        }
        // Index 31 is the WHERE key, taken from the same field as index 1, so the row is found by
        // its current userId and that column is rewritten with the same value. A null userId
        // matches no row and nothing changes.
        if (value.userId == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.userId);
        }
      }
    };
  }

  // Inserts any number of objects inside one transaction, so either all of them are written or, if
  // one insert throws, none are kept.
  @Override
  public void insertUser(final UserCenter... user) {
    // Room rejects this call when it is made from inside a coroutine-based transaction that
    // belongs to another context; the check runs before a new transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter executes its statement once per array element; an empty array runs nothing and
      // the transaction commits with no change.
      __insertionAdapterOfUserCenter.insert(user);
      // Reached only if every insert succeeded; without this call endTransaction would roll back
      // even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, committing when marked successful and rolling back
      // otherwise, so no transaction is left open.
      __db.endTransaction();
    }
  }

  // Removes the row whose userId matches user.userId inside its own transaction; the number of
  // rows removed is not returned, so callers cannot tell whether a row existed.
  @Override
  public void deleteUser(final UserCenter user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE once; its row count is discarded here.
      __deletionAdapterOfUserCenter.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all columns of the row whose userId matches the object; when no row matches,
  // nothing is written and no error is raised.
  @Override
  public void updateUser(final UserCenter user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like delete, the affected-row count from handle is dropped, so an update of a missing user
      // passes silently.
      __updateAdapterOfUserCenter.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of the table into a new list; with no ORDER BY the row order is whatever
  // SQLite returns, and an empty table gives an empty list, never null.
  @Override
  public List<UserCenter> queryUsers() {
    final String _sql = "SELECT * FROM user";
    // Takes a pooled statement with zero arguments; it must be handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // stays tied to the database until closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so their physical order in the table does not matter; if any
      // of the 30 names is missing from the result, the lookup throws and no list is returned.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfBoundaryPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaryPolygon");
      final int _cursorIndexOfBoundaryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaryStatus");
      final int _cursorIndexOfBusinessLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "businessLicense");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfFastModel = CursorUtil.getColumnIndexOrThrow(_cursor, "fastModel");
      final int _cursorIndexOfHasSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSetPassword");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsServiceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiceOrder");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfMotorcadeBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "motorcadeBusiness");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcode");
      final int _cursorIndexOfRentStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "rentStoreType");
      final int _cursorIndexOfSubmitAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "submitAudit");
      final int _cursorIndexOfTeachStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "teachStatus");
      final int _cursorIndexOfThreeguaranteesGrantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "threeguaranteesGrantStatus");
      final int _cursorIndexOfThreeguaranteesShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "threeguaranteesShowIcon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTyreInstallWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tyreInstallWorkStatus");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfWisdomSign = CursorUtil.getColumnIndexOrThrow(_cursor, "wisdomSign");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfIsEnableRent = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnableRent");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      // Sizes the list to the row count up front, so adding each row does not grow the backing
      // array.
      final List<UserCenter> _result = new ArrayList<UserCenter>(_cursor.getCount());
      // One UserCenter is built per row; moveToNext returns false at once on an empty result.
      while(_cursor.moveToNext()) {
        final UserCenter _item;
        final Integer _tmpUserId;
        // userId is read first because it is the constructor argument; every other field is
        // assigned after the object exists.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          // getInt suffices because writes only ever store Integer values, which fit in an int.
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item = new UserCenter(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfAuditStatus)) {
          _item.auditStatus = null;
        } else {
          _item.auditStatus = _cursor.getString(_cursorIndexOfAuditStatus);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBoundaryPolygon)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBoundaryPolygon);
        }
        // Any nonzero stored value reads back as true, for example 1 or 2 gives true, 0 gives
        // false and NULL gives null, mirroring the 1/0/NULL encoding used when binding.
        _item.boundaryPolygon = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfBoundaryStatus)) {
          _item.boundaryStatus = null;
        } else {
          _item.boundaryStatus = _cursor.getString(_cursorIndexOfBoundaryStatus);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLicense)) {
          _item.businessLicense = null;
        } else {
          _item.businessLicense = _cursor.getString(_cursorIndexOfBusinessLicense);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.contact = null;
        } else {
          _item.contact = _cursor.getString(_cursorIndexOfContact);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFastModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFastModel);
        }
        _item.fastModel = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasSetPassword)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasSetPassword);
        }
        _item.hasSetPassword = _tmp_2 == null ? null : _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.imageUrl = null;
        } else {
          _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsServiceOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsServiceOrder);
        }
        _item.isServiceOrder = _tmp_3 == null ? null : _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        // A NULL count is kept as null rather than turned into 0, matching how a null count is
        // bound on write.
        if (_cursor.isNull(_cursorIndexOfMessageCount)) {
          _item.messageCount = null;
        } else {
          _item.messageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMotorcadeBusiness)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfMotorcadeBusiness);
        }
        _item.motorcadeBusiness = _tmp_4 == null ? null : _tmp_4 != 0;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfOrderCount)) {
          _item.orderCount = null;
        } else {
          _item.orderCount = _cursor.getInt(_cursorIndexOfOrderCount);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfQrcode)) {
          _item.qrcode = null;
        } else {
          _item.qrcode = _cursor.getString(_cursorIndexOfQrcode);
        }
        if (_cursor.isNull(_cursorIndexOfRentStoreType)) {
          _item.rentStoreType = null;
        } else {
          _item.rentStoreType = _cursor.getInt(_cursorIndexOfRentStoreType);
        }
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSubmitAudit)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSubmitAudit);
        }
        _item.submitAudit = _tmp_5 == null ? null : _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfTeachStatus)) {
          _item.teachStatus = null;
        } else {
          _item.teachStatus = _cursor.getString(_cursorIndexOfTeachStatus);
        }
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfThreeguaranteesGrantStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfThreeguaranteesGrantStatus);
        }
        _item.threeguaranteesGrantStatus = _tmp_6 == null ? null : _tmp_6 != 0;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfThreeguaranteesShowIcon)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfThreeguaranteesShowIcon);
        }
        _item.threeguaranteesShowIcon = _tmp_7 == null ? null : _tmp_7 != 0;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTyreInstallWorkStatus)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfTyreInstallWorkStatus);
        }
        _item.tyreInstallWorkStatus = _tmp_8 == null ? null : _tmp_8 != 0;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _item.userType = null;
        } else {
          _item.userType = _cursor.getString(_cursorIndexOfUserType);
        }
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfWisdomSign)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfWisdomSign);
        }
        _item.wisdomSign = _tmp_9 == null ? null : _tmp_9 != 0;
        if (_cursor.isNull(_cursorIndexOfWorkStatus)) {
          _item.workStatus = null;
        } else {
          _item.workStatus = _cursor.getString(_cursorIndexOfWorkStatus);
        }
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsEnableRent)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsEnableRent);
        }
        // Same conversion as boundaryPolygon; a stored 0 for isEnableRent yields Boolean false,
        // not null.
        _item.isEnableRent = _tmp_10 == null ? null : _tmp_10 != 0;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _item.access_token = null;
        } else {
          _item.access_token = _cursor.getString(_cursorIndexOfAccessToken);
        }
        // The object is added only after all 30 fields are set, so a half-filled object never
        // reaches the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup throws part way through.
      _cursor.close();
      // Returns the pooled statement after the cursor is closed; skipping this would keep the
      // statement out of the pool.
      _statement.release();
    }
  }

  // Looks up one user by key and returns null when no row matches; the key arrives as a String
  // although writes bind userId as an integer.
  @Override
  public UserCenter queryUser(final String userId) {
    // Whether text such as "5" matches a stored 5 depends on the declared type of the `userId`
    // column, which SQLite uses to convert the text before comparing.
    final String _sql = "SELECT * FROM user WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and `userId = NULL` matches nothing, so queryUser(null) always
    // returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor setup as queryUsers, with the single key argument already bound to the pooled
    // statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups run before the row check, so a missing column throws even when no user
      // matches.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfBoundaryPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaryPolygon");
      final int _cursorIndexOfBoundaryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaryStatus");
      final int _cursorIndexOfBusinessLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "businessLicense");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfFastModel = CursorUtil.getColumnIndexOrThrow(_cursor, "fastModel");
      final int _cursorIndexOfHasSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSetPassword");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsServiceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiceOrder");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfMotorcadeBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "motorcadeBusiness");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcode");
      final int _cursorIndexOfRentStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "rentStoreType");
      final int _cursorIndexOfSubmitAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "submitAudit");
      final int _cursorIndexOfTeachStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "teachStatus");
      final int _cursorIndexOfThreeguaranteesGrantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "threeguaranteesGrantStatus");
      final int _cursorIndexOfThreeguaranteesShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "threeguaranteesShowIcon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTyreInstallWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tyreInstallWorkStatus");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfWisdomSign = CursorUtil.getColumnIndexOrThrow(_cursor, "wisdomSign");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfIsEnableRent = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnableRent");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      // Assigned exactly once on each branch below: a filled object or null.
      final UserCenter _result;
      // Only the first matching row is used; any further matches are ignored, and an empty result
      // falls through to null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        // Field filling below repeats the queryUsers conversions, so both queries yield equal
        // objects for the same row.
        _result = new UserCenter(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfAuditStatus)) {
          _result.auditStatus = null;
        } else {
          _result.auditStatus = _cursor.getString(_cursorIndexOfAuditStatus);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBoundaryPolygon)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBoundaryPolygon);
        }
        _result.boundaryPolygon = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfBoundaryStatus)) {
          _result.boundaryStatus = null;
        } else {
          _result.boundaryStatus = _cursor.getString(_cursorIndexOfBoundaryStatus);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLicense)) {
          _result.businessLicense = null;
        } else {
          _result.businessLicense = _cursor.getString(_cursorIndexOfBusinessLicense);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _result.contact = null;
        } else {
          _result.contact = _cursor.getString(_cursorIndexOfContact);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFastModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFastModel);
        }
        _result.fastModel = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasSetPassword)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasSetPassword);
        }
        _result.hasSetPassword = _tmp_2 == null ? null : _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.imageUrl = null;
        } else {
          _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsServiceOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsServiceOrder);
        }
        _result.isServiceOrder = _tmp_3 == null ? null : _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _result.location = null;
        } else {
          _result.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfMessageCount)) {
          _result.messageCount = null;
        } else {
          _result.messageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMotorcadeBusiness)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfMotorcadeBusiness);
        }
        _result.motorcadeBusiness = _tmp_4 == null ? null : _tmp_4 != 0;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfOrderCount)) {
          _result.orderCount = null;
        } else {
          _result.orderCount = _cursor.getInt(_cursorIndexOfOrderCount);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfQrcode)) {
          _result.qrcode = null;
        } else {
          _result.qrcode = _cursor.getString(_cursorIndexOfQrcode);
        }
        if (_cursor.isNull(_cursorIndexOfRentStoreType)) {
          _result.rentStoreType = null;
        } else {
          _result.rentStoreType = _cursor.getInt(_cursorIndexOfRentStoreType);
        }
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSubmitAudit)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSubmitAudit);
        }
        _result.submitAudit = _tmp_5 == null ? null : _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfTeachStatus)) {
          _result.teachStatus = null;
        } else {
          _result.teachStatus = _cursor.getString(_cursorIndexOfTeachStatus);
        }
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfThreeguaranteesGrantStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfThreeguaranteesGrantStatus);
        }
        _result.threeguaranteesGrantStatus = _tmp_6 == null ? null : _tmp_6 != 0;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfThreeguaranteesShowIcon)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfThreeguaranteesShowIcon);
        }
        _result.threeguaranteesShowIcon = _tmp_7 == null ? null : _tmp_7 != 0;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTyreInstallWorkStatus)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfTyreInstallWorkStatus);
        }
        _result.tyreInstallWorkStatus = _tmp_8 == null ? null : _tmp_8 != 0;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _result.userType = null;
        } else {
          _result.userType = _cursor.getString(_cursorIndexOfUserType);
        }
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfWisdomSign)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfWisdomSign);
        }
        _result.wisdomSign = _tmp_9 == null ? null : _tmp_9 != 0;
        if (_cursor.isNull(_cursorIndexOfWorkStatus)) {
          _result.workStatus = null;
        } else {
          _result.workStatus = _cursor.getString(_cursorIndexOfWorkStatus);
        }
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsEnableRent)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsEnableRent);
        }
        _result.isEnableRent = _tmp_10 == null ? null : _tmp_10 != 0;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _result.access_token = null;
        } else {
          _result.access_token = _cursor.getString(_cursorIndexOfAccessToken);
        }
      } else {
        // No matching row: callers get null rather than an exception or an empty object.
        _result = null;
      }
      // Returned before the finally block runs, so the object is complete when the cursor is
      // closed.
      return _result;
    } finally {
      // Cursor and statement are freed on every path, including after a lookup failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field maps straight to an SQLite integer or text value,
  // with the Booleans converted inline as 1, 0 or NULL, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

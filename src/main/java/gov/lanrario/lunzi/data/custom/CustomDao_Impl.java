/*
 * Maps CustomCenter objects to rows of the custom table and back through SQLite statements on the
 * RoomDatabase. Four write statements are built once in the constructor and reused on every call:
 * insert-or-replace, delete by userId, update by userId, and delete all. Each write method first
 * checks that it is not running inside a suspending transaction, then runs its statement in a
 * transaction that is marked successful only if the statement returns. The two reads bind the
 * userId, walk a cursor and turn the customItems JSON text back into a list through
 * CustomItemsConverter.
 */
package gov.lanrario.lunzi.data.custom;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `custom` table (userId, customItems as JSON), in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomDao_Impl implements CustomDao {
  // Database that every statement and query runs on; its beginTransaction/endTransaction calls
  // bracket each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomCenter> __insertionAdapterOfCustomCenter;

  private final EntityDeletionOrUpdateAdapter<CustomCenter> __deletionAdapterOfCustomCenter;

  private final EntityDeletionOrUpdateAdapter<CustomCenter> __updateAdapterOfCustomCenter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustom;

  public CustomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomCenter = new EntityInsertionAdapter<CustomCenter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that on a uniqueness conflict the old row is dropped and this one
        // written, so repeated inserts for one user leave the latest list.
        return "INSERT OR REPLACE INTO `custom` (`userId`,`customItems`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomCenter value) {
        // bindLong takes a primitive long, so passing a null Integer would throw on unboxing; null
        // is bound as SQL NULL instead.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.userId);
        }
        final String _tmp;
        // A null list becomes a null string and is stored as NULL; an empty list is stored as the
        // JSON text "[]", so the two read back differently.
        _tmp = CustomItemsConverter.fromCustomItems(value.customItems);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCustomCenter = new EntityDeletionOrUpdateAdapter<CustomCenter>(__db) {
      @Override
      public String createQuery() {
        // Only userId is bound; the customItems of the passed object play no part in which row is
        // removed.
        return "DELETE FROM `custom` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomCenter value) {
        // In SQL "userId = NULL" is never true, so a CustomCenter with a null userId deletes no
        // row.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.userId);
        }
      }
    };
    this.__updateAdapterOfCustomCenter = new EntityDeletionOrUpdateAdapter<CustomCenter>(__db) {
      @Override
      public String createQuery() {
        // A row is only changed, never created: if no row has this userId the update does nothing,
        // unlike insertCustom.
        return "UPDATE OR ABORT `custom` SET `userId` = ?,`customItems` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomCenter value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.userId);
        }
        final String _tmp;
        _tmp = CustomItemsConverter.fromCustomItems(value.customItems);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Slot 3 is the WHERE key and gets the same userId as slot 1, so the key stays the same
        // and in effect only customItems is rewritten.
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.userId);
        }
      }
    };
    // The delete-all statement is compiled once and handed out through acquire/release rather than
    // built per call.
    this.__preparedStmtOfDeleteAllCustom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM custom";
        return _query;
      }
    };
  }

  @Override
  public void insertCustom(final CustomCenter... customCenters) {
    // Throws if this blocking call is made inside a coroutine-style transaction, before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given rows go in within one transaction, so if any row fails none of them stay
      // written.
      __insertionAdapterOfCustomCenter.insert(customCenters);
      // Reached only when every insert returned; if one throws, endTransaction in finally rolls
      // the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCustom(final CustomCenter customCenter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted; that count is dropped here.
      __deletionAdapterOfCustomCenter.handle(customCenter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCustom(final CustomCenter customCenter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the changed-row count is dropped, so a caller cannot tell whether a row
      // matched.
      __updateAdapterOfCustomCenter.handle(customCenter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCustom() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after
    // endTransaction, so later calls can reuse it even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustom.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCustom.release(_stmt);
    }
  }

  @Override
  public CustomCenter queryCustom(final Integer userId) {
    final String _sql = "SELECT * FROM custom WHERE userId = ?";
    // Takes a pooled query with one argument slot; it must be released, which the finally below
    // does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, which matches no row, so the result is then null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both column indexes are looked up once; a missing column throws here instead of returning
      // bad data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCustomItems = CursorUtil.getColumnIndexOrThrow(_cursor, "customItems");
      final CustomCenter _result;
      // Only the first matching row is read; no match gives null, and any further rows are
      // ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final List<CustomItem> _tmpCustomItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCustomItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCustomItems);
        }
        // A NULL column gives a null list rather than an empty one.
        _tmpCustomItems = CustomItemsConverter.toCustomItems(_tmp);
        _result = new CustomCenter(_tmpUserId,_tmpCustomItems);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomCenter> queryAllCustom() {
    final String _sql = "SELECT * FROM custom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCustomItems = CursorUtil.getColumnIndexOrThrow(_cursor, "customItems");
      // Capacity is preset to the row count; an empty table still returns an empty list, never
      // null.
      final List<CustomCenter> _result = new ArrayList<CustomCenter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomCenter _item;
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final List<CustomItem> _tmpCustomItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCustomItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCustomItems);
        }
        _tmpCustomItems = CustomItemsConverter.toCustomItems(_tmp);
        _item = new CustomCenter(_tmpUserId,_tmpCustomItems);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter classes are listed; CustomItemsConverter is called directly by the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

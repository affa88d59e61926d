/*
 * Stores and reads drafts in the drafts table through Room. Writes go through three adapters built
 * once in the constructor, each binding a Draft's fields to numbered SQL parameters. Every write
 * method wraps its adapter call in a transaction that commits only if the call returns normally.
 * The two query methods share one row-mapping pattern: they resolve column indices once, then copy
 * each row into a new Draft, keeping NULL text columns as null. The RoomDatabase passed in is held
 * for the object's life and used by every method.
 */
package app.db.draft;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.entity.Draft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Column names appear in the insert and update statements and in both query mappings; a column
 * renamed in one place but not the others makes the statement or getColumnIndexOrThrow fail.
 */
@SuppressWarnings("unchecked")
public final class DraftDaoImpl implements MsgDao {
  /**
   * Shared database handle; all transactions and queries below run on it.
   */
  public final RoomDatabase __db;

  /**
   * Reused for every insert; it builds its statement from createQuery and fills it through bind
   * for each draft.
   */
  public final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft;

  /**
   * Matches rows by id alone.
   */
  public final EntityDeletionOrUpdateAdapter<Draft> __deletionAdapterOfDraft;

  /**
   * Rewrites all ten columns of the row whose id equals the draft's id.
   */
  public final EntityDeletionOrUpdateAdapter<Draft> __updateAdapterOfDraft;

  public DraftDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraft = new EntityInsertionAdapter<Draft>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 is treated as no id rather than stored as
        // key 0; a non-zero id that already exists makes REPLACE overwrite that row, so id 7
        // replaces draft 7.
        return "INSERT OR REPLACE INTO `drafts` (`id`,`pubType`,`targetId`,`title`,`content`,`anonymousFlag`,`tagValues`,`tags`,`localImages`,`upImages`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        // Parameter numbers follow the column list above: 1 is id, 2 is pubType, and so on up to
        // 10 for upImages; shifting one misplaces every later field.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.pubType);
        // bindString does not accept null, so each nullable text field takes the bindNull branch
        // instead.
        if (value.targetId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.targetId);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.content);
        }
        // pubType and anonymousFlag are ints, so they can't be null and are bound directly.
        stmt.bindLong(6, value.anonymousFlag);
        if (value.tagValues == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tagValues);
        }
        if (value.tags == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tags);
        }
        if (value.localImages == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.localImages);
        }
        if (value.upImages == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.upImages);
        }
      }
    };
    this.__deletionAdapterOfDraft = new EntityDeletionOrUpdateAdapter<Draft>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound; the other fields of the passed draft are ignored, and a
        // draft whose id matches no row deletes nothing.
        return "DELETE FROM `drafts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDraft = new EntityDeletionOrUpdateAdapter<Draft>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. That skips setTransactionSuccessful in
        // update, so endTransaction rolls the batch back.
        return "UPDATE OR ABORT `drafts` SET `id` = ?,`pubType` = ?,`targetId` = ?,`title` = ?,`content` = ?,`anonymousFlag` = ?,`tagValues` = ?,`tags` = ?,`localImages` = ?,`upImages` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.pubType);
        if (value.targetId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.targetId);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.content);
        }
        stmt.bindLong(6, value.anonymousFlag);
        if (value.tagValues == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tagValues);
        }
        if (value.tags == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tags);
        }
        if (value.localImages == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.localImages);
        }
        if (value.upImages == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.upImages);
        }
        // Parameter 11 is the WHERE key and equals parameter 1, so the id itself never changes and
        // a draft with no matching row updates nothing.
        stmt.bindLong(11, value.id);
      }
    };
  }

  /**
   * Lists no type converters, because every Draft column maps to a plain int or String.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.<java.lang.Class<?>>emptyList();
  }

  @Override
  public void delete(final Draft draft) {
    // Room's guard against calling this blocking method inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDraft.handle(draft);
      // Marking success before endTransaction commits the delete; if handle throws, this step is
      // skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Draft> queryByType(final int pubType) {
    final String _sql = "SELECT * FROM drafts WHERE pubType = ?";
    // Borrows a pooled query with one argument slot; the finally block must release it so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pubType);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once before the loop, so a missing column throws here rather than on
      // each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPubType = CursorUtil.getColumnIndexOrThrow(_cursor, "pubType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAnonymousFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousFlag");
      final int _cursorIndexOfTagValues = CursorUtil.getColumnIndexOrThrow(_cursor, "tagValues");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfLocalImages = CursorUtil.getColumnIndexOrThrow(_cursor, "localImages");
      final int _cursorIndexOfUpImages = CursorUtil.getColumnIndexOrThrow(_cursor, "upImages");
      // Sized from the row count; an empty result yields an empty list, never null.
      final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Draft _item;
        _item = new Draft();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpPubType;
        _tmpPubType = _cursor.getInt(_cursorIndexOfPubType);
        _item.pubType = _tmpPubType;
        final String _tmpTargetId;
        // Checking isNull first keeps a NULL column as null in the Draft instead of reading it as
        // text.
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item.targetId = _tmpTargetId;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.title = _tmpTitle;
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.content = _tmpContent;
        final int _tmpAnonymousFlag;
        _tmpAnonymousFlag = _cursor.getInt(_cursorIndexOfAnonymousFlag);
        _item.anonymousFlag = _tmpAnonymousFlag;
        final String _tmpTagValues;
        if (_cursor.isNull(_cursorIndexOfTagValues)) {
          _tmpTagValues = null;
        } else {
          _tmpTagValues = _cursor.getString(_cursorIndexOfTagValues);
        }
        _item.tagValues = _tmpTagValues;
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = _tmpTags;
        final String _tmpLocalImages;
        if (_cursor.isNull(_cursorIndexOfLocalImages)) {
          _tmpLocalImages = null;
        } else {
          _tmpLocalImages = _cursor.getString(_cursorIndexOfLocalImages);
        }
        _item.localImages = _tmpLocalImages;
        final String _tmpUpImages;
        if (_cursor.isNull(_cursorIndexOfUpImages)) {
          _tmpUpImages = null;
        } else {
          _tmpUpImages = _cursor.getString(_cursorIndexOfUpImages);
        }
        _item.upImages = _tmpUpImages;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Draft> queryAll() {
    // Same mapping as queryByType but with no filter and no arguments, so the pooled query needs
    // zero slots.
    final String _sql = "SELECT * FROM drafts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPubType = CursorUtil.getColumnIndexOrThrow(_cursor, "pubType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAnonymousFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousFlag");
      final int _cursorIndexOfTagValues = CursorUtil.getColumnIndexOrThrow(_cursor, "tagValues");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfLocalImages = CursorUtil.getColumnIndexOrThrow(_cursor, "localImages");
      final int _cursorIndexOfUpImages = CursorUtil.getColumnIndexOrThrow(_cursor, "upImages");
      final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Draft _item;
        _item = new Draft();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpPubType;
        _tmpPubType = _cursor.getInt(_cursorIndexOfPubType);
        _item.pubType = _tmpPubType;
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item.targetId = _tmpTargetId;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.title = _tmpTitle;
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.content = _tmpContent;
        final int _tmpAnonymousFlag;
        _tmpAnonymousFlag = _cursor.getInt(_cursorIndexOfAnonymousFlag);
        _item.anonymousFlag = _tmpAnonymousFlag;
        final String _tmpTagValues;
        if (_cursor.isNull(_cursorIndexOfTagValues)) {
          _tmpTagValues = null;
        } else {
          _tmpTagValues = _cursor.getString(_cursorIndexOfTagValues);
        }
        _item.tagValues = _tmpTagValues;
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = _tmpTags;
        final String _tmpLocalImages;
        if (_cursor.isNull(_cursorIndexOfLocalImages)) {
          _tmpLocalImages = null;
        } else {
          _tmpLocalImages = _cursor.getString(_cursorIndexOfLocalImages);
        }
        _item.localImages = _tmpLocalImages;
        final String _tmpUpImages;
        if (_cursor.isNull(_cursorIndexOfUpImages)) {
          _tmpUpImages = null;
        } else {
          _tmpUpImages = _cursor.getString(_cursorIndexOfUpImages);
        }
        _item.upImages = _tmpUpImages;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Draft... drafts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All drafts go in one transaction, so if any insert fails, none of the batch is kept.
      __insertionAdapterOfDraft.insert(drafts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Draft... drafts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each draft is updated by its own id within the shared transaction; a failure on one undoes
      // the updates already applied in this call.
      __updateAdapterOfDraft.handleMultiple(drafts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Persists and queries QuestionTest rows through Room. Writes go through one insertion adapter
 * that replaces conflicting rows, or through six reusable SQL statements. The statement-based
 * writes all follow the same order: acquire the statement, begin a transaction, bind, execute,
 * mark success, end the transaction, then release the statement. The two insert methods share the
 * transaction part of that pattern. Plain reads bind their arguments into pooled queries, walk the
 * cursor and rebuild QuestionTest objects column by column, then close the cursor and release the
 * query. LiveData reads keep their bound query for their whole life and recompute whenever the
 * QuestionTest table is reported changed.
 */
package com.lannoza.finance.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lannoza.finance.entity.QuestionTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class QuestionTestDao_Impl extends QuestionTestDao {
  /**
   * Database handle shared by every method. It supplies transactions, the query executor used by
   * the LiveData results, the invalidation tracker that drives their recomputes, and the cursors
   * for every read.
   */
  private final RoomDatabase db;

  /**
   * Created once in the constructor and used by both insert overloads. It carries the INSERT OR
   * REPLACE text and the mapping from one QuestionTest to the 17 placeholders. It is declared as a
   * raw type, so calls on it are unchecked, which is what the class-level warning suppression
   * covers.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuestionTest;

  /**
   * Reusable statement that sets boxLevel and timeExisted of the row matched by id. Only
   * updateQuestionTest uses it, and every acquire there is paired with a release in a finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionTest;

  /**
   * Reusable statement that zeroes boxLevel for every row of one levelID and leaves timeExisted as
   * it was. Used by refreshByLevelID.
   */
  private final SharedSQLiteStatement __preparedStmtOfRefreshByLevelID;

  /**
   * Reusable statement that deletes every row of one levelID. Used by clearQuestionTestByLevelID.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearQuestionTestByLevelID;

  /**
   * Reusable statement that moves every row of one levelID to a new topicID. Used by
   * updateTopicIDAllQuestionInLevel.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTopicIDAllQuestionInLevel;

  /**
   * Reusable statement with no WHERE clause and no placeholders. It zeroes boxLevel and
   * timeExisted in every row of the table. Used by clearData.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearData;

  /**
   * Reusable statement that zeroes boxLevel, timeExisted, statusType and isBookmarked for one
   * topicID. Used by clearDataByTopicID.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDataByTopicID;

  /**
   * Builds every write helper up front against the same database. None of them runs SQL here; each
   * only supplies query text, which is compiled when the helper is first acquired. The database
   * passed in must be the one holding the QuestionTest table, because every helper and every read
   * goes through it.
   */
  public QuestionTestDao_Impl(RoomDatabase db) {
    this.db = db;
    // Each call to the adapter's insert acquires its compiled statement, calls bind, executes, and
    // releases the statement. For a list, the statement is acquired once and bind plus execute run
    // once per element.
    this.__insertionAdapterOfQuestionTest = new EntityInsertionAdapter<QuestionTest>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that collides on a unique or primary key and
        // writes the new one in its place. Re-inserting a question with a known id therefore
        // overwrites all 17 columns instead of failing. The column order here fixes the
        // placeholder numbers used in bind below.
        return "INSERT OR REPLACE INTO `QuestionTest`(`id`,`question`,`o1`,`o2`,`o3`,`o4`,`topicID`,`answer`,`explanation`,`imageID`,`testID`,`levelID`,`boxLevel`,`timeExisted`,`statusType`,`isBookmarked`,`uniqueCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the order of the column list above: id 1, question 2,
      // o1 to o4 are 3 to 6, topicID 7, answer 8, explanation 9, imageID 10, testID 11, levelID
      // 12, boxLevel 13, timeExisted 14, statusType 15, isBookmarked 16, uniqueCode 17. Reordering
      // the column list without renumbering these calls would store values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionTest value) {
        // Each nullable field is checked first because passing a null Long to bindLong, which
        // takes a primitive long, would throw on unboxing. bindNull stores SQL NULL instead, so a
        // question whose id is still null is written with a NULL id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          // Text columns follow the same pattern: a null string goes to bindNull, and only
          // non-null text reaches bindString.
          stmt.bindString(2, value.getQuestion());
        }
        if (value.getO1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getO1());
        }
        if (value.getO2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getO2());
        }
        if (value.getO3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getO3());
        }
        if (value.getO4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getO4());
        }
        // topicID, answer, testID, levelID, boxLevel and timeExisted are Long values, and all use
        // the same null-to-bindNull branch. The read paths below mirror this with an isNull check
        // before getLong.
        if (value.getTopicID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTopicID());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnswer());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExplanation());
        }
        if (value.getImageID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageID());
        }
        if (value.getTestID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTestID());
        }
        if (value.getLevelID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLevelID());
        }
        if (value.getBoxLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBoxLevel());
        }
        if (value.getTimeExisted() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTimeExisted());
        }
        // statusType, isBookmarked and uniqueCode are bound directly with no null branch, so this
        // adapter never writes SQL NULL into these three columns. The read paths below also fetch
        // them with getInt and no NULL check.
        stmt.bindLong(15, value.getStatusType());
        stmt.bindLong(16, value.getIsBookmarked());
        stmt.bindLong(17, value.getUniqueCode());
      }
    };
    // Placeholder order in this UPDATE is boxLevel, timeExisted, id. That differs from the
    // parameter order of updateQuestionTest, so the binding code there follows this text, not the
    // method signature.
    this.__preparedStmtOfUpdateQuestionTest = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE QuestionTest SET boxLevel = ?, timeExisted = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRefreshByLevelID = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Only boxLevel is reset to 0; timeExisted and the other columns keep their values. Rows
        // of a refreshed level therefore still sort among themselves by their old timeExisted in
        // getCurrentQuestionTest.
        final String _query = "UPDATE QuestionTest SET boxLevel = 0 WHERE levelID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearQuestionTestByLevelID = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Removes the rows outright instead of resetting them. Afterwards
        // countTotalQuestionByLevelID returns 0 for that level until rows are inserted again.
        final String _query = "DELETE FROM QuestionTest WHERE levelID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTopicIDAllQuestionInLevel = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new topicID and placeholder 2 the levelID filter.
        // updateTopicIDAllQuestionInLevel receives them in the opposite order and binds
        // accordingly.
        final String _query = "UPDATE QuestionTest SET topicID = ? WHERE levelID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this touches every row. statusType and isBookmarked are left alone,
        // so the list and count queries that filter on those columns match the same rows before
        // and after.
        final String _query = "UPDATE QuestionTest SET boxLevel = 0, timeExisted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearDataByTopicID = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Resets four columns for one topic, unlike the whole-table reset above, which keeps
        // statusType and isBookmarked. Afterwards that topic's rows fail every statusType and
        // isBookmarked filter below: getQuestionListAll, getQuestionWrong, getQuestionReview,
        // getQuestionMasterd, getQuestionBookmarks and their LiveData counts.
        final String _query = "UPDATE QuestionTest SET boxLevel = 0, timeExisted = 0, statusType = 0, isBookmarked = 0 WHERE topicID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row inside a transaction. If the adapter throws,
   * setTransactionSuccessful is skipped, endTransaction rolls the write back, and the exception
   * reaches the caller.
   */
  @Override
  public void insert(QuestionTest questionTest) {
    db.beginTransaction();
    try {
      __insertionAdapterOfQuestionTest.insert(questionTest);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every element is written or, if any
   * insert throws, none are. An empty list runs no insert and ends an empty transaction. Two
   * elements with the same id leave the later one in the table, because each replaces what came
   * before it.
   */
  @Override
  public void insert(List<QuestionTest> questionTestList) {
    db.beginTransaction();
    try {
      __insertionAdapterOfQuestionTest.insert(questionTestList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Writes a new boxLevel and timeExisted into one row. Parameters arrive as id, box_level,
   * timeExisted but are bound at positions 3, 1 and 2 to match the UPDATE text. For example,
   * updateQuestionTest(7, 2, 1500) runs SET boxLevel = 2, timeExisted = 1500 WHERE id = 7. A null
   * id binds NULL, and because NULL = NULL is not true in SQL, no row is updated.
   */
  @Override
  public void updateQuestionTest(Long id, Long box_level, Long timeExisted) {
    // The statement is acquired before the transaction begins and released only in finally, after
    // endTransaction. It therefore returns to its shared slot even when binding or execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionTest.acquire();
    db.beginTransaction();
    try {
      // A null box_level or timeExisted is not skipped. It writes SQL NULL into that column of the
      // matched row, and getCurrentQuestionTest then sorts that row ahead of every numbered one.
      if (box_level == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, box_level);
      }
      if (timeExisted == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindLong(2, timeExisted);
      }
      if (id == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindLong(3, id);
      }
      // The changed-row count from executeUpdateDelete is not used. A call whose id matches
      // nothing completes normally with no change.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateQuestionTest.release(_stmt);
    }
  }

  /**
   * Sets boxLevel to 0 for every row of the level, in one transaction. A null levelID binds NULL,
   * which never equals anything, so the call changes no rows.
   */
  @Override
  public void refreshByLevelID(Long levelID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRefreshByLevelID.acquire();
    db.beginTransaction();
    try {
      if (levelID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, levelID);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfRefreshByLevelID.release(_stmt);
    }
  }

  /**
   * Deletes every row of the level inside a transaction. A null levelID deletes nothing, for the
   * same NULL comparison reason. Deleted rows are gone; refreshByLevelID is the call that keeps
   * rows and resets only their box.
   */
  @Override
  public void clearQuestionTestByLevelID(Long levelID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearQuestionTestByLevelID.acquire();
    db.beginTransaction();
    try {
      if (levelID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, levelID);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearQuestionTestByLevelID.release(_stmt);
    }
  }

  /**
   * Moves all rows of a level to a topic, binding the arguments in reverse of the signature.
   * updateTopicIDAllQuestionInLevel(4, 9) runs SET topicID = 9 WHERE levelID = 4. A null topicID
   * writes NULL into those rows, and getQuestionByTopicID can then reach them with no value,
   * because topicID = ? never holds for NULL.
   */
  @Override
  public void updateTopicIDAllQuestionInLevel(Long levelID, Long topicID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopicIDAllQuestionInLevel.acquire();
    db.beginTransaction();
    try {
      if (topicID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, topicID);
      }
      if (levelID == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindLong(2, levelID);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateTopicIDAllQuestionInLevel.release(_stmt);
    }
  }

  /**
   * Resets boxLevel and timeExisted across the whole table in one statement and one transaction.
   * It binds nothing because the statement has no placeholders.
   */
  @Override
  public void clearData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearData.release(_stmt);
    }
  }

  /**
   * Resets progress and flags for one topic. topicID is a primitive long, so unlike the other
   * writes there is no null branch, and every call binds a concrete number.
   */
  @Override
  public void clearDataByTopicID(long topicID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDataByTopicID.acquire();
    db.beginTransaction();
    try {
      _stmt.bindLong(1, topicID);
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearDataByTopicID.release(_stmt);
    }
  }

  /**
   * Returns LiveData counting the rows with the given levelID and boxLevel. Both arguments are
   * bound once here, so this LiveData always answers for that pair; a different pair needs a new
   * call. No SQL runs during this call; the count is first computed on the query executor when the
   * LiveData becomes active.
   */
  @Override
  public LiveData<Long> getQuestionByBoxID(Long levelID, Long boxLevel) {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE levelID = ? AND boxLevel = ?";
    // The query comes from Room's shared pool with room for two arguments. It is not released at
    // the end of this method because every later recompute reuses it with the same bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    _argIndex = 2;
    if (boxLevel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, boxLevel);
    }
    // compute runs on the database's query executor, not on the calling thread. Each run opens a
    // new cursor on the same bound query and hands a fresh value to observers.
    return new ComputableLiveData<Long>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Long compute() {
        // The observer is created on the first compute only and kept in this field, so later runs
        // never register it again. The invalidation tracker holds it weakly; the strong reference
        // is this field, which lives as long as this LiveData object.
        if (_observer == null) {
          _observer = new Observer("QuestionTest") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Invalidation is per table, not per row. A boxLevel change on some other level also
              // triggers a recount, even when the number observers receive stays the same.
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final Long _result;
          // COUNT(*) always yields exactly one non-null row, so observers receive 0 rather than
          // null when nothing matches.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this object is finalized. compute can run again at
      // any point before then, and it needs the query with its bindings intact.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs the same count as getQuestionByBoxID once, on the calling thread, and returns the number
   * directly. Unlike the LiveData form, it does not follow later changes.
   * countQuestionTestByBoxLevel runs identical SQL.
   */
  @Override
  public Long getQuestionByBoxIDNormal(Long levelID, Long boxLevel) {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE levelID = ? AND boxLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    _argIndex = 2;
    if (boxLevel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, boxLevel);
    }
    // The cursor and the query are both freed in finally. An exception while reading still closes
    // the cursor and returns the query to the pool.
    final Cursor _cursor = db.query(_statement);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks the next row for a level: lowest boxLevel first, then the smallest timeExisted among
   * equal boxes. For rows (box 0, time 500), (box 0, time 200) and (box 1, time 100), it returns
   * the box 0, time 200 row. SQLite sorts NULL before any number in ascending order, so a NULL
   * boxLevel or timeExisted wins. Returns null when the level has no rows.
   */
  @Override
  public QuestionTest getCurrentQuestionTest(Long levelID) {
    final String _sql = "SELECT * FROM QuestionTest WHERE levelID = ? ORDER BY boxLevel ASC, timeExisted ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      // All 17 column positions are looked up by name once, before any row is read.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so no
      // partial object is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final QuestionTest _result;
      // moveToFirst returns false on an empty result, and that is the only path by which this
      // method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpQuestion;
        // getString returns null for a NULL column, so the text fields are copied without a null
        // check, unlike the Long fields below.
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        // answer is kept as a nullable Long, so NULL is tested explicitly; calling getLong on a
        // NULL would yield 0 instead.
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        // The constructor receives the eight content columns. id, topicID, testID, levelID,
        // boxLevel, timeExisted and the three int columns are filled afterwards through setters.
        // Any change to the constructor's parameter list must be mirrored in every mapping block
        // of this class.
        _result = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _result.setTopicID(null);
        } else {
          _result.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _result.setTestID(null);
        } else {
          _result.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _result.setLevelID(null);
        } else {
          _result.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _result.setBoxLevel(null);
        } else {
          _result.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        // timeExisted goes through a local before its setter, with the same NULL check as the
        // other Long columns, so a NULL stays null on the object.
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _result.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        // statusType, isBookmarked and uniqueCode are read with getInt and no NULL check, so a
        // NULL stored in any of them comes back as 0.
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _result.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _result.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _result.setUniqueCode(_tmpUniqueCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed in finally, so a failure in column lookup
      // or mapping leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Draws one row at random from the rows of a level that sit in a given box. RANDOM() shuffles
   * every matching row before LIMIT 1, so two calls with the same arguments can return different
   * rows. Returns null when the level has no row in that box, and also when either argument is
   * null.
   */
  @Override
  public QuestionTest getQuestionTestByBoxLevel(Long levelID, Long boxLevel) {
    final String _sql = "SELECT * FROM QuestionTest WHERE levelID = ? AND boxLevel = ? ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    _argIndex = 2;
    if (boxLevel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, boxLevel);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final QuestionTest _result;
      if(_cursor.moveToFirst()) {
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _result = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _result.setTopicID(null);
        } else {
          _result.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _result.setTestID(null);
        } else {
          _result.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _result.setLevelID(null);
        } else {
          _result.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _result.setBoxLevel(null);
        } else {
          _result.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _result.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _result.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _result.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _result.setUniqueCode(_tmpUniqueCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getQuestionTestByBoxLevel, but deterministic: of the matching rows it returns
   * the one with the smallest id. With ids 12, 5 and 9 in level 2, box 1,
   * getQuestionTestByBoxLevelOrderByID(2, 1) returns id 5 on every call until that row changes box
   * or is deleted.
   */
  @Override
  public QuestionTest getQuestionTestByBoxLevelOrderByID(Long levelID, Long boxLevel) {
    final String _sql = "SELECT * FROM QuestionTest WHERE levelID = ? AND boxLevel = ? ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    _argIndex = 2;
    if (boxLevel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, boxLevel);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final QuestionTest _result;
      if(_cursor.moveToFirst()) {
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _result = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _result.setTopicID(null);
        } else {
          _result.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _result.setTestID(null);
        } else {
          _result.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _result.setLevelID(null);
        } else {
          _result.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _result.setBoxLevel(null);
        } else {
          _result.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _result.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _result.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _result.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _result.setUniqueCode(_tmpUniqueCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the level in random order. The query has no boxLevel condition, so rows
   * from every box are included. A null levelID yields an empty list, never null.
   */
  @Override
  public List<QuestionTest> getAllQuestionTestByBoxLevel(Long levelID) {
    final String _sql = "SELECT * FROM QuestionTest WHERE levelID = ? ORDER BY RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      // The list is sized from the cursor's row count, so it does not need to grow. It stays
      // empty, not null, when nothing matches.
      final List<QuestionTest> _result = new ArrayList<QuestionTest>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once, and
      // the body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final QuestionTest _item;
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _item = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _item.setTopicID(null);
        } else {
          _item.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _item.setTestID(null);
        } else {
          _item.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _item.setLevelID(null);
        } else {
          _item.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _item.setBoxLevel(null);
        } else {
          _item.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _item.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _item.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        // Each row becomes its own new object, and the list keeps the shuffled order the query
        // produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same rows as getAllQuestionTestByBoxLevel, but in ascending id order. Repeated
   * calls give the same sequence while the data is unchanged.
   */
  @Override
  public List<QuestionTest> getAllQuestionTestOrderById(Long levelID) {
    final String _sql = "SELECT * FROM QuestionTest WHERE levelID = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final List<QuestionTest> _result = new ArrayList<QuestionTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionTest _item;
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _item = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _item.setTopicID(null);
        } else {
          _item.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _item.setTestID(null);
        } else {
          _item.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _item.setLevelID(null);
        } else {
          _item.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _item.setBoxLevel(null);
        } else {
          _item.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _item.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _item.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synchronous count with the same SQL as getQuestionByBoxIDNormal. A null levelID or boxLevel
   * counts 0 rows, because a comparison with NULL never holds.
   */
  @Override
  public Long countQuestionTestByBoxLevel(Long levelID, Long boxLevel) {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE levelID = ? AND boxLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    _argIndex = 2;
    if (boxLevel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, boxLevel);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by id and returns the first row the cursor yields. Returns null when nothing
   * matches or when id is null.
   */
  @Override
  public QuestionTest getQuestionByID(Long id) {
    final String _sql = "SELECT * FROM QuestionTest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final QuestionTest _result;
      if(_cursor.moveToFirst()) {
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _result = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _result.setTopicID(null);
        } else {
          _result.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _result.setTestID(null);
        } else {
          _result.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _result.setLevelID(null);
        } else {
          _result.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _result.setBoxLevel(null);
        } else {
          _result.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _result.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _result.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _result.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _result.setUniqueCode(_tmpUniqueCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getQuestionByID. The id is bound once, and the row is re-read on the query
   * executor whenever QuestionTest changes. If the row is deleted, observers receive null on the
   * next recompute.
   */
  @Override
  public LiveData<QuestionTest> getQuestionTestLiveByID(Long id) {
    final String _sql = "SELECT * FROM QuestionTest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // compute maps the whole row on every run, because invalidation does not say which row
    // changed. An update to any other question also reloads this one.
    return new ComputableLiveData<QuestionTest>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected QuestionTest compute() {
        if (_observer == null) {
          _observer = new Observer("QuestionTest") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed after each run, but the bound query is kept for the next run and
        // freed only in finalize below.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
          final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
          final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
          final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
          final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
          final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
          final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
          final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
          final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
          final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
          final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
          final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
          final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
          final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
          final QuestionTest _result;
          // An empty result yields a null value for observers rather than an exception, so they
          // must handle null whenever the id is absent.
          if(_cursor.moveToFirst()) {
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpO1;
            _tmpO1 = _cursor.getString(_cursorIndexOfO1);
            final String _tmpO2;
            _tmpO2 = _cursor.getString(_cursorIndexOfO2);
            final String _tmpO3;
            _tmpO3 = _cursor.getString(_cursorIndexOfO3);
            final String _tmpO4;
            _tmpO4 = _cursor.getString(_cursorIndexOfO4);
            final Long _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
            }
            final String _tmpExplanation;
            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            final String _tmpImageID;
            _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
            _result = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfTopicID)) {
              _result.setTopicID(null);
            } else {
              _result.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
            }
            if (_cursor.isNull(_cursorIndexOfTestID)) {
              _result.setTestID(null);
            } else {
              _result.setTestID(_cursor.getLong(_cursorIndexOfTestID));
            }
            if (_cursor.isNull(_cursorIndexOfLevelID)) {
              _result.setLevelID(null);
            } else {
              _result.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
            }
            if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
              _result.setBoxLevel(null);
            } else {
              _result.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
            }
            final Long _tmpTimeExisted;
            if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
              _tmpTimeExisted = null;
            } else {
              _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
            }
            _result.setTimeExisted(_tmpTimeExisted);
            final int _tmpStatusType;
            _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
            _result.setStatusType(_tmpStatusType);
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _result.setIsBookmarked(_tmpIsBookmarked);
            final int _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
            _result.setUniqueCode(_tmpUniqueCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this LiveData object is collected, matching the
        // lifetime of the observer registered in compute.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Counts every row of a level regardless of box. With 40 rows in a level, 12 of them at boxLevel
   * 3, this returns 40 and countMateredQuestionByLevelID returns 12.
   */
  @Override
  public Long countTotalQuestionByLevelID(Long levelID) {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE levelID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows of a level whose boxLevel is exactly 3; rows with any other boxLevel, including
   * values above 3, are not counted. refreshByLevelID and clearData both bring this count to 0 for
   * the rows they reset.
   */
  @Override
  public Long countMateredQuestionByLevelID(Long levelID) {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE levelID = ? AND boxLevel = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (levelID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, levelID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows by testID rather than levelID. No update in this class writes testID, so only
   * insert and clearQuestionTestByLevelID change which rows this counts.
   */
  @Override
  public Long countTotalQuestionByTestID(Long testID) {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE testID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (testID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, testID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows of a test whose boxLevel is exactly 3. updateQuestionTest, refreshByLevelID,
   * clearData and clearDataByTopicID can all change the result, because each rewrites boxLevel.
   */
  @Override
  public Long countMasteredQuestionByTestID(Long testID) {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE testID = ? AND boxLevel = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (testID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, testID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * RANDOM() orders every row before LIMIT takes one, so repeated calls can return different
   * rows. Returns null only when the table is empty.
   */
  @Override
  public QuestionTest getRandom() {
    final String _sql = "SELECT * FROM QuestionTest ORDER BY RANDOM() LIMIT 1";
    // The pooled query is acquired with zero argument slots because the SQL has no placeholders.
    // It is still released in finally like every other pooled query here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final QuestionTest _result;
      // The row is mapped exactly as in the other single-row reads, so the same NULL-to-0 rule
      // applies to the three int columns.
      if(_cursor.moveToFirst()) {
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _result = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _result.setTopicID(null);
        } else {
          _result.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _result.setTestID(null);
        } else {
          _result.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _result.setLevelID(null);
        } else {
          _result.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _result.setBoxLevel(null);
        } else {
          _result.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _result.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _result.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _result.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _result.setUniqueCode(_tmpUniqueCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole table with no filter and no ORDER BY, so the row order is whatever SQLite
   * returns and can differ between calls. Every row is built into memory at once.
   */
  @Override
  public List<QuestionTest> getAllQuestionTest() {
    final String _sql = "SELECT * FROM QuestionTest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      // An empty table gives an empty list, sized 0 from the cursor count.
      final List<QuestionTest> _result = new ArrayList<QuestionTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionTest _item;
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _item = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _item.setTopicID(null);
        } else {
          _item.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _item.setTestID(null);
        } else {
          _item.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _item.setLevelID(null);
        } else {
          _item.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _item.setBoxLevel(null);
        } else {
          _item.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _item.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _item.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with the given topicID, in unspecified order. A null topicID never matches,
   * and neither do rows whose topicID is NULL; in both cases the result is an empty list, not
   * null.
   */
  @Override
  public List<QuestionTest> getQuestionByTopicID(Long topicID) {
    final String _sql = "SELECT * FROM QuestionTest WHERE topicID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, topicID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final List<QuestionTest> _result = new ArrayList<QuestionTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionTest _item;
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _item = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _item.setTopicID(null);
        } else {
          _item.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _item.setTestID(null);
        } else {
          _item.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _item.setLevelID(null);
        } else {
          _item.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _item.setBoxLevel(null);
        } else {
          _item.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _item.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _item.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL as getRandom: one row drawn at random.
   */
  @Override
  public QuestionTest getRandomQuestionTest() {
    final String _sql = "SELECT * FROM QuestionTest ORDER BY RANDOM() LIMIT 1";
    // The shuffle is redone on each call, and nothing here excludes a previous pick, so two calls
    // in a row can return the same row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final QuestionTest _result;
      if(_cursor.moveToFirst()) {
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _result = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _result.setTopicID(null);
        } else {
          _result.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _result.setTestID(null);
        } else {
          _result.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _result.setLevelID(null);
        } else {
          _result.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _result.setBoxLevel(null);
        } else {
          _result.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _result.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _result.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _result.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _result.setUniqueCode(_tmpUniqueCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose statusType is not 0 or whose isBookmarked is 1. A row with statusType 2 and
   * isBookmarked 0 is included; a row with statusType 0 and isBookmarked 0 is not.
   * countQuestionAll uses the same predicate, so it equals this list's size over the same data.
   */
  @Override
  public List<QuestionTest> getQuestionListAll() {
    // A row with NULL statusType makes statusType != 0 NULL rather than true, so that row is
    // included only if it is bookmarked. Rows written by the insertion adapter never hold NULL
    // there.
    final String _sql = "SELECT * FROM QuestionTest WHERE statusType != 0 OR isBookmarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final List<QuestionTest> _result = new ArrayList<QuestionTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionTest _item;
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _item = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _item.setTopicID(null);
        } else {
          _item.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _item.setTestID(null);
        } else {
          _item.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _item.setLevelID(null);
        } else {
          _item.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _item.setBoxLevel(null);
        } else {
          _item.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _item.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _item.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows with statusType 1, in unspecified order; countQuestionWrong counts the same set.
   * clearDataByTopicID removes a topic's rows from this set by zeroing statusType, whereas
   * clearData leaves them in.
   */
  @Override
  public List<QuestionTest> getQuestionWrong() {
    final String _sql = "SELECT * FROM QuestionTest WHERE statusType = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final List<QuestionTest> _result = new ArrayList<QuestionTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionTest _item;
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _item = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _item.setTopicID(null);
        } else {
          _item.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _item.setTestID(null);
        } else {
          _item.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _item.setLevelID(null);
        } else {
          _item.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _item.setBoxLevel(null);
        } else {
          _item.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _item.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _item.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows with statusType 2, counted by countQuestionReview. Because statusType holds one value, a
   * row appears in at most one of getQuestionWrong, this list and getQuestionMasterd, though it
   * may also appear in getQuestionBookmarks.
   */
  @Override
  public List<QuestionTest> getQuestionReview() {
    final String _sql = "SELECT * FROM QuestionTest WHERE statusType = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final List<QuestionTest> _result = new ArrayList<QuestionTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionTest _item;
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _item = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _item.setTopicID(null);
        } else {
          _item.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _item.setTestID(null);
        } else {
          _item.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _item.setLevelID(null);
        } else {
          _item.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _item.setBoxLevel(null);
        } else {
          _item.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _item.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _item.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on statusType = 3, not boxLevel. Its rows can therefore differ from those counted by
   * countMateredQuestionByLevelID and countMasteredQuestionByTestID, which test boxLevel = 3.
   */
  @Override
  public List<QuestionTest> getQuestionMasterd() {
    final String _sql = "SELECT * FROM QuestionTest WHERE statusType = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final List<QuestionTest> _result = new ArrayList<QuestionTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionTest _item;
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _item = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _item.setTopicID(null);
        } else {
          _item.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _item.setTestID(null);
        } else {
          _item.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _item.setLevelID(null);
        } else {
          _item.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _item.setBoxLevel(null);
        } else {
          _item.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _item.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _item.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionTest> getQuestionBookmarks() {
    // Only isBookmarked equal to exactly 1 matches. A row holding any other nonzero value appears
    // neither here nor in countQuestionBookMark.
    final String _sql = "SELECT * FROM QuestionTest WHERE isBookmarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final List<QuestionTest> _result = new ArrayList<QuestionTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionTest _item;
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _item = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _item.setTopicID(null);
        } else {
          _item.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _item.setTestID(null);
        } else {
          _item.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _item.setLevelID(null);
        } else {
          _item.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _item.setBoxLevel(null);
        } else {
          _item.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _item.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _item.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData count of rows with isBookmarked = 1. With no arguments, the query is acquired once
   * with zero slots and lives until this object is finalized.
   */
  @Override
  public LiveData<Long> countQuestionBookMark() {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE isBookmarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Long>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Long compute() {
        // Any write that touches QuestionTest triggers a recount. For example, after
        // clearDataByTopicID the value drops by the number of bookmarked rows in that topic.
        if (_observer == null) {
          _observer = new Observer("QuestionTest") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData count with the same predicate as getQuestionListAll, so its value follows that list's
   * size as rows change.
   */
  @Override
  public LiveData<Long> countQuestionAll() {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE statusType != 0 OR isBookmarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Long>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Long compute() {
        if (_observer == null) {
          _observer = new Observer("QuestionTest") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData count of rows with statusType 1, matching getQuestionWrong. Like the other count
   * streams, it recomputes on every QuestionTest change, not only on statusType changes.
   */
  @Override
  public LiveData<Long> countQuestionWrong() {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE statusType = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Long>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Long compute() {
        if (_observer == null) {
          _observer = new Observer("QuestionTest") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData count of rows with statusType 2, matching getQuestionReview.
   */
  @Override
  public LiveData<Long> countQuestionReview() {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE statusType = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Long>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Long compute() {
        if (_observer == null) {
          _observer = new Observer("QuestionTest") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData count of rows with statusType 3, matching getQuestionMasterd. clearData leaves this
   * value unchanged because it does not touch statusType.
   */
  @Override
  public LiveData<Long> countQuestionMastered() {
    final String _sql = "SELECT COUNT(*) FROM QuestionTest WHERE statusType = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Long>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Long compute() {
        if (_observer == null) {
          _observer = new Observer("QuestionTest") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Among rows sharing a uniqueCode, returns the one with the smallest id. For rows with ids 9, 4
   * and 12 and the same code, it returns id 4. Returns null only when no row carries that code.
   */
  @Override
  public QuestionTest getQuestionTestMinID(int uniqueCode) {
    final String _sql = "SELECT * FROM QuestionTest WHERE uniqueCode = ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // uniqueCode is a primitive int, so there is no null branch. It widens to long for binding,
    // just as the insertion adapter binds uniqueCode with bindLong.
    _statement.bindLong(_argIndex, uniqueCode);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfO1 = _cursor.getColumnIndexOrThrow("o1");
      final int _cursorIndexOfO2 = _cursor.getColumnIndexOrThrow("o2");
      final int _cursorIndexOfO3 = _cursor.getColumnIndexOrThrow("o3");
      final int _cursorIndexOfO4 = _cursor.getColumnIndexOrThrow("o4");
      final int _cursorIndexOfTopicID = _cursor.getColumnIndexOrThrow("topicID");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("explanation");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfTestID = _cursor.getColumnIndexOrThrow("testID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfBoxLevel = _cursor.getColumnIndexOrThrow("boxLevel");
      final int _cursorIndexOfTimeExisted = _cursor.getColumnIndexOrThrow("timeExisted");
      final int _cursorIndexOfStatusType = _cursor.getColumnIndexOrThrow("statusType");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final QuestionTest _result;
      if(_cursor.moveToFirst()) {
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpO1;
        _tmpO1 = _cursor.getString(_cursorIndexOfO1);
        final String _tmpO2;
        _tmpO2 = _cursor.getString(_cursorIndexOfO2);
        final String _tmpO3;
        _tmpO3 = _cursor.getString(_cursorIndexOfO3);
        final String _tmpO4;
        _tmpO4 = _cursor.getString(_cursorIndexOfO4);
        final Long _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getLong(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpImageID;
        _tmpImageID = _cursor.getString(_cursorIndexOfImageID);
        _result = new QuestionTest(_tmpQuestion,_tmpO1,_tmpO2,_tmpO3,_tmpO4,_tmpAnswer,_tmpExplanation,_tmpImageID);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _result.setTopicID(null);
        } else {
          _result.setTopicID(_cursor.getLong(_cursorIndexOfTopicID));
        }
        if (_cursor.isNull(_cursorIndexOfTestID)) {
          _result.setTestID(null);
        } else {
          _result.setTestID(_cursor.getLong(_cursorIndexOfTestID));
        }
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _result.setLevelID(null);
        } else {
          _result.setLevelID(_cursor.getLong(_cursorIndexOfLevelID));
        }
        if (_cursor.isNull(_cursorIndexOfBoxLevel)) {
          _result.setBoxLevel(null);
        } else {
          _result.setBoxLevel(_cursor.getLong(_cursorIndexOfBoxLevel));
        }
        final Long _tmpTimeExisted;
        if (_cursor.isNull(_cursorIndexOfTimeExisted)) {
          _tmpTimeExisted = null;
        } else {
          _tmpTimeExisted = _cursor.getLong(_cursorIndexOfTimeExisted);
        }
        _result.setTimeExisted(_tmpTimeExisted);
        final int _tmpStatusType;
        _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
        _result.setStatusType(_tmpStatusType);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _result.setIsBookmarked(_tmpIsBookmarked);
        final int _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getInt(_cursorIndexOfUniqueCode);
        _result.setUniqueCode(_tmpUniqueCode);
      } else {
        _result = null;
      }
      // The result is null only when moveToFirst found no row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

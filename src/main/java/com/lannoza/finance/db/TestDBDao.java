/*
 * Room accessor for TestDB rows: a lookup by id, an insert that replaces on conflict, and progress
 * writes for one row or, as a reset, for every row.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.TestDB;

@Dao
public interface TestDBDao {
    @Query("SELECT * FROM TestDB WHERE id = :id")
    TestDB getTestByID(Long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TestDB testDB);

    /**
     * An id with no row changes nothing and raises no error.
     */
    @Query("UPDATE TestDB SET progressValue = :progressValue WHERE id = :id")
    void updateProgressValueByID(Long id, double progressValue);

    /**
     * Resets the progress; the rows stay, since they name each course's folder.
     */
    @Query("UPDATE TestDB SET progressValue = 0")
    void clearData();
}

/*
 * Image rows keyed by the string imageID; REPLACE lets a second write with the same key overwrite
 * the first.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.ImageDB;

import java.util.List;

@Dao
public interface ImageDBDao {
    /**
     * Null when absent.
     */
    @Query("SELECT * FROM ImageDB WHERE imageID = :imageID")
    ImageDB getByID(String imageID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ImageDB imageDB);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ImageDB> imageDBS);
}

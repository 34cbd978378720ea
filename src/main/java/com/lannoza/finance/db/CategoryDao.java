package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Category;

import java.util.List;

@Dao
public interface CategoryDao {
    /**
     * The home rows: visible categories in id order.
     */
    @Query("SELECT * FROM Category WHERE visible = 1 ORDER BY id")
    List<Category> getListCategoryNormal();

    @Query("SELECT * FROM Category LIMIT 1")
    LiveData<Category> getFirstCategoryLive();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Category> categories);

    /**
     * Touches every row, so observers of the table load the home rows again.
     */
    @Query("UPDATE Category SET reload = :reload")
    void updateToReload(int reload);
}

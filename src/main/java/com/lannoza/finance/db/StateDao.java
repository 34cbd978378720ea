/*
 * Room lookup of one State row by id; Room returns null when none matches.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.lannoza.finance.entity.State;

@Dao
public interface StateDao {
    @Query("SELECT * FROM State WHERE id = :stateID")
    State getStateByID(Long stateID);
}

/*
 * A Room DAO interface declaring no queries or writes.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;

@Dao
public interface QuestionForTestSeperatedDao {
}

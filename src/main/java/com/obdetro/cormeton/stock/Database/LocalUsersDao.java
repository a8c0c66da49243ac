/*
 * Declares insert, update and read operations on the local_users table, and both readers sort by
 * Name in descending order.
 */
package com.obdetro.cormeton.stock.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.StockModels.LocalUsers;

import java.util.List;

@Dao
public interface LocalUsersDao {
    @Insert
    void insert(final LocalUsers user);

    @Update
    void update(final LocalUsers user);

    @Query("SELECT * FROM local_users ORDER BY Name DESC")
    List<LocalUsers> getAllUser();

    /**
     * Returns only the Name column, in the same descending order as getAllUser, so positions in
     * the two lists line up.
     */
    @Query("SELECT Name FROM local_users ORDER BY Name DESC")
    List<String> getAll();
}

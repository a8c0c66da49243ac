/*
 * Declares the operations on the CheckInOut table: insert, update by id, delete all rows, delete
 * rows by their isUpdated flag, fetch one by id, and list rows by that flag.
 */
package com.obdetro.cormeton.stock.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.models.CheckInOut;

import java.util.List;

@Dao
public interface CheckInOutDao {
    @Insert
    void insert(CheckInOut checkInOut);

    @Update
    void updateCheckIn(CheckInOut checkInOut);

    @Query("DELETE FROM CheckInOut")
    void deleteCheckIn();

    /**
     * Removes only rows whose isUpdated column holds the text '0'. Rows marked '1', or holding
     * NULL or any other value, remain.
     */
    @Query("DELETE FROM CheckInOut where isUpdated ='0'")
    void deleteSync();

    @Query("select * from CheckInOut where id = :id")
    CheckInOut getCheckIn(int id);

    /**
     * Returns the rows whose isUpdated is the text '1', which are the rows that deleteSync leaves
     * untouched.
     */
    @Query("select * from CheckInOut where isUpdated ='1'")
    List<CheckInOut> toSyncCheckIn();
}

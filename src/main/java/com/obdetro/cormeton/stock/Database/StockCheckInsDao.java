package com.obdetro.cormeton.stock.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.StockModels.StockCheckin;

import java.util.List;

/**
 * Room DAO for stock_check_in. sync_status=0 marks rows that toSync returns.
 */
@Dao
public interface StockCheckInsDao {

    /*Get the record with the given id from Room Database*/
    @Query("SELECT * FROM stock_check_in WHERE id=:id")
    StockCheckin getStockCheckIn(String id);

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM stock_check_in")
    LiveData<List<StockCheckin>> getStockCheckIn();

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM stock_check_in")
    List<StockCheckin> getAllStockIn();

    /*Update the matching record, replacing on conflict*/
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(StockCheckin work);

    /*Insert the record, replacing on conflict*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StockCheckin work);

    /*Delete the given records from Room Database*/
    @Delete
    int deleteAll(List<StockCheckin> tickets);

    /**
     * Removes every row whatever its sync_status; returns the count removed.
     */
    @Query("DELETE FROM stock_check_in")
    int deleteStockCheckIn();

    /*Get all records from Room Database which are unsynced*/
    @Query("SELECT * FROM stock_check_in WHERE sync_status=0")
    List<StockCheckin> toSync();

    /*count the items*/
    @Query("SELECT COUNT(*) from stock_check_in")
    LiveData<Integer> count();

    /**
     * Uses the same sync_status=0 filter as toSync, so it removes exactly the rows toSync would
     * return.
     */
    @Query("Delete FROM stock_check_in WHERE sync_status=0")
    int deleteSyncedDataStockCheckIn();
}

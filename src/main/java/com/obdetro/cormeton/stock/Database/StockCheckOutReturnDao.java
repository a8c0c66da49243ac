package com.obdetro.cormeton.stock.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.StockModels.StockCheckoutReturn;

import java.util.List;

/**
 * Room DAO for stock_check_out_return, with the same query set as the check-in and check-out DAOs.
 */
@Dao
public interface StockCheckOutReturnDao {

    /*Get the record with the given id from Room Database*/
    @Query("SELECT * FROM stock_check_out_return WHERE id=:id")
    StockCheckoutReturn getStockCheckOutReturn(String id);

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM stock_check_out_return")
    LiveData<List<StockCheckoutReturn>> getStockCheckOutReturn();

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM stock_check_out_return")
    List<StockCheckoutReturn> getAllStockOutReturn();

    /*Update the matching record, replacing on conflict*/
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(StockCheckoutReturn work);

    /*Insert the record, replacing on conflict*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StockCheckoutReturn work);

    /*Delete the given records from Room Database*/
    @Delete
    int deleteAll(List<StockCheckoutReturn> tickets);

    /**
     * Removes every row whatever its sync_status; returns the count removed.
     */
    @Query("DELETE FROM stock_check_out_return")
    int deleteStockCheckOutReturn();

    /*Get all records from Room Database which are unsynced*/
    @Query("SELECT * FROM stock_check_out_return WHERE sync_status=0")
    List<StockCheckoutReturn> toSync();

    /*count the items*/
    @Query("SELECT COUNT(*) from stock_check_out_return")
    LiveData<Integer> count();

    /**
     * Uses the same sync_status=0 filter as toSync, so it removes exactly the rows toSync would
     * return.
     */
    @Query("Delete FROM stock_check_out_return WHERE sync_status=0")
    int deleteSyncedDataStockCheckOutReturn();
}

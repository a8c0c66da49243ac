package com.obdetro.cormeton.stock.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.StockModels.StockCheckout;

import java.util.List;

/**
 * Room DAO for stock_check_out, with the same query set as the check-in DAO.
 */
@Dao
public interface StockCheckOutDao {

    /*Get the record with the given id from Room Database*/
    @Query("SELECT * FROM stock_check_out WHERE id=:id")
    StockCheckout getStockCheckOut(String id);

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM stock_check_out")
    LiveData<List<StockCheckout>> getStockCheckOut();

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM stock_check_out")
    List<StockCheckout> getAllStockOut();

    /*Update the matching record, replacing on conflict*/
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(StockCheckout work);

    /*Insert the record, replacing on conflict*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StockCheckout work);

    /*Delete the given records from Room Database*/
    @Delete
    int deleteAll(List<StockCheckout> tickets);

    /**
     * Removes every row whatever its sync_status; returns the count removed.
     */
    @Query("DELETE FROM stock_check_out")
    int deleteStockCheckOut();

    /*Get all records from Room Database which are unsynced*/
    @Query("SELECT * FROM stock_check_out WHERE sync_status=0")
    List<StockCheckout> toSync();

    /*count the items*/
    @Query("SELECT COUNT(*) from stock_check_out")
    LiveData<Integer> count();


    /**
     * Uses the same sync_status=0 filter as toSync, so it removes exactly the rows toSync would
     * return.
     */
    @Query("Delete FROM stock_check_out WHERE sync_status=0")
    int deleteSyncedDataStockCheckOut();
}

package com.obdetro.cormeton.stock.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.StockModels.StockRequest;

import java.util.List;

/**
 * Room DAO for stock_request; status filtering is an exact string match.
 */
@Dao
public interface StockRequestDao {

    /*Get the record with the given id from Room Database*/
    @Query("SELECT * FROM stock_request WHERE id=:id")
    StockRequest getStockRequest(String id);

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM stock_request")
    LiveData<List<StockRequest>> getStockRequest();

    /*Get the stored records with the given status*/
    @Query("SELECT * FROM stock_request WHERE status =:status")
    LiveData<List<StockRequest>> getStockRequestOnStatus(String status);

    /*Update the matching record, replacing on conflict*/
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(StockRequest work);

    /*Insert the record, replacing on conflict*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StockRequest work);

    /*Delete the given records from Room Database*/
    @Delete
    int deleteAll(List<StockRequest> tickets);

    /**
     * Removes every request row; returns the count removed.
     */
    @Query("DELETE FROM stock_request")
    int deleteStockRequest();

    /*Get all records from Room Database which are unsynced*/
    @Query("SELECT * FROM stock_request WHERE sync_status=0")
    List<StockRequest> toSync();

    /*count the items*/
    @Query("SELECT COUNT(*) from stock_request")
    LiveData<Integer> count();

    /**
     * Uses the same sync_status=0 filter as toSync, so it removes exactly the rows toSync would
     * return.
     */
    @Query("Delete FROM stock_request WHERE sync_status=0")
    int deleteSyncedDataStockRequest();
}

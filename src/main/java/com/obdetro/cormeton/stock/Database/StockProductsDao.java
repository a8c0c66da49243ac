package com.obdetro.cormeton.stock.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.StockModels.StockProduct;

import java.util.List;

/**
 * Room DAO for stock_products; lookups are by id or by code.
 */
@Dao
public interface StockProductsDao {

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM stock_products")
    LiveData<List<StockProduct>> getStockPrducts();

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM stock_products")
    List<StockProduct> getStockPrductsList();


    /*Get the products that have been checked out*/
    @Query("SELECT * FROM stock_products WHERE check_out_count>0")
    List<StockProduct> getStockOutProductList();

    /*Update the matching record, replacing on conflict*/
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(StockProduct work);

    /*Insert the record, replacing on conflict*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StockProduct work);

    /*Delete the given records from Room Database*/
    @Delete
    int deleteAll(List<StockProduct> tickets);

    /**
     * Removes every product row; returns the count removed.
     */
    @Query("DELETE FROM stock_products")
    int deleteStockProducts();

    /*Get all records from Room Database which are unsynced*/
    @Query("SELECT * FROM stock_products WHERE sync_status=0")
    List<StockProduct> toSync();

    /*count the items*/
    @Query("SELECT COUNT(*) from stock_products")
    LiveData<Integer> count();

    /**
     * LIMIT 1 returns the first match or null when no product has this id.
     */
    @Query("SELECT * FROM stock_products WHERE id =:id LIMIT 1")
    StockProduct getStockPrductById(String id);

    /**
     * Runs the same query as getStockPrductById.
     */
    @Query("SELECT * FROM stock_products WHERE id =:id LIMIT 1")
    StockProduct getScanedStockPrduct(String id);

    /**
     * Looks up by code rather than id; returns null when no product has this code.
     */
    @Query("SELECT * FROM stock_products WHERE code =:code LIMIT 1")
     StockProduct getStockPrduct(String code);
}

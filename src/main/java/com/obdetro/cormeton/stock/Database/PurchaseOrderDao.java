package com.obdetro.cormeton.stock.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.StockModels.PurchaseOrder;

import java.util.List;

/**
 * Room DAO for purchase_order. The LiveData queries re-emit whenever the table changes; the List
 * and single-row methods read once on the calling thread.
 */
@Dao
public interface PurchaseOrderDao {

    /*Update the matching record, replacing on conflict*/
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(PurchaseOrder purchaseOrder);

    /*Insert the record, replacing on conflict*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PurchaseOrder purchaseOrder);

    /*Delete the given records from Room Database*/
    @Delete
    int deleteAll(List<PurchaseOrder> purchaseOrders);

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM purchase_order")
    LiveData<List<PurchaseOrder>> getPurchaseOrder();

    /*Get all stored records from Room Database*/
    @Query("SELECT * FROM purchase_order")
    List<PurchaseOrder> getAllPurchaseOrder();

    /*count the items*/
    @Query("SELECT COUNT(*) from purchase_order")
    LiveData<Integer> count();

    /**
     * Clears the whole table and returns the number of rows removed.
     */
    @Query("DELETE FROM purchase_order")
    int deletePurchaseOrder();

    /**
     * LIMIT 1 returns the first match or null when no row has this id.
     */
    @Query("SELECT * FROM purchase_order WHERE id =:id LIMIT 1")
    PurchaseOrder getPurchaseOrderById(String id);

    /**
     * Runs the same lookup as getPurchaseOrderById under another name.
     */
    @Query("SELECT * FROM purchase_order WHERE id= :purchaseOrderID LIMIT 1")
    PurchaseOrder getPurchaseOrder(String purchaseOrderID);

}

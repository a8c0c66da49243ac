/*
 * Declares the app's Room database over nine entity tables and hands out one shared instance of
 * it. Callers reach each table through the abstract DAO getters, which Room implements. Every
 * caller of getInstance gets the same database object.
 */
package com.obdetro.cormeton.stock.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.*;
import com.obdetro.cormeton.stock.models.*;
import com.obdetro.cormeton.stock.utils.Application;

/**
 * Version 31 is the schema version Room compares on open, and exportSchema = false means no schema
 * file is written at build time.
 */
@Database(entities = { LocalUsers.class,  StockRequest.class, StockCheckout.class,
        CheckInOut.class, StockProduct.class, PurchaseOrder.class,  StockCheckin.class, Categories.class, StockCheckoutReturn.class}, version = 31, exportSchema = false)
public abstract class AppDB extends RoomDatabase {

    public abstract LocalUsersDao localUsersDao();
    public abstract StockRequestDao stockRequest();
    public abstract StockProductsDao stockProductsDao();
    public abstract StockCheckOutDao stockCheckOutDao();
    public abstract CheckInOutDao checkInOutDao();
    public abstract PurchaseOrderDao purchaseOrderDao();
    public abstract StockCheckInsDao stockCheckinDao();
    public abstract CategoriesDao categoriesDao();
    public abstract StockCheckOutReturnDao stockCheckOutReturnDao();

    // Holds the single instance; it stays null until the first getInstance call.
    private static AppDB appDataBase;

    // Builds the database on the first call, using the application context and a file name from a
    // string resource, and returns that same object on every later call.
    public static AppDB getInstance() {
        if(appDataBase == null){
            Context context = Application.getContext();
            // No migrations are registered, so any version change drops and recreates every table
            // and the stored rows are lost. Main-thread queries are allowed, so a call from the UI
            // thread runs its disk access there.
            appDataBase = Room.databaseBuilder(context, AppDB.class, context.getString(R.string.database)).
                    fallbackToDestructiveMigration().
                    allowMainThreadQueries().
                    build();
        }
        return appDataBase;
    }
}

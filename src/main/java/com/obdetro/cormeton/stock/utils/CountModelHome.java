/*
 * Exposes five row counts as LiveData for the UI to observe: stock requests, check-ins,
 * check-outs, check-out returns and products. Each count comes from the matching DAO on the AppDB
 * singleton.
 */
package com.obdetro.cormeton.stock.utils;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.cormeton.stock.Database.AppDB;

public class CountModelHome extends AndroidViewModel {

    public CountModelHome(Application application) {
        super(application);
    }

    /**
     * Returns the DAO's LiveData directly with nothing cached here, so observers get a new count
     * whenever that LiveData emits.
     */
    public LiveData<Integer> getStockRequestCount(){
        return AppDB.getInstance().stockRequest().count();
    }
    public LiveData<Integer> getStockCheckinCount(){
        return AppDB.getInstance().stockCheckinDao().count();
    }
    public LiveData<Integer> getStockCheckoutCount(){
        return AppDB.getInstance().stockCheckOutDao().count();
    }
    public LiveData<Integer> getStockSchekoutReturnCount(){
        return AppDB.getInstance().stockCheckOutReturnDao().count();
    }
    public LiveData<Integer> getStockProductCount(){
        return AppDB.getInstance().stockProductsDao().count();
    }
}

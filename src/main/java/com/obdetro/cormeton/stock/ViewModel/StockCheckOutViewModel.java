/*
 * Gives the UI every stock check-out as LiveData. The DAO is taken from the AppDB singleton at
 * construction, and getAllCheckOut returns its query result.
 */
package com.obdetro.cormeton.stock.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Database.StockCheckOutDao;
import com.obdetro.cormeton.stock.StockModels.StockCheckout;

import java.util.List;

public class StockCheckOutViewModel extends AndroidViewModel {
    private StockCheckOutDao mRepo;

    public StockCheckOutViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockCheckOutDao();
    }

    /**
     * The same LiveData the DAO builds is handed on, so changes flow to observers as the DAO emits
     * them.
     */
    public LiveData<List<StockCheckout>> getAllCheckOut(){
        return mRepo.getStockCheckOut();
    }
}

/*
 * Gives the UI the returned check-out records as LiveData. The constructor takes
 * StockCheckOutReturnDao from the AppDB singleton, and getAllCheckOutReturn returns the DAO query
 * result.
 */
package com.obdetro.cormeton.stock.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Database.StockCheckOutReturnDao;
import com.obdetro.cormeton.stock.StockModels.StockCheckoutReturn;

import java.util.List;

public class StockCheckOutReturnViewModel extends AndroidViewModel {

    private StockCheckOutReturnDao mRepo;

    public StockCheckOutReturnViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockCheckOutReturnDao();
    }

    /**
     * No filtering or caching happens here; observers receive the DAO's LiveData and every update
     * it emits.
     */
    public LiveData<List<StockCheckoutReturn>> getAllCheckOutReturn(){
        return mRepo.getStockCheckOutReturn();
    }
}

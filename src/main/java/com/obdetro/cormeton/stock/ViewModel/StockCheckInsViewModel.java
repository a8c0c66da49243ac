/*
 * Gives the UI every stock check-in as LiveData. The DAO is taken once from the AppDB singleton in
 * the constructor, and getAllStockCheckIn passes its query result straight through.
 */
package com.obdetro.cormeton.stock.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Database.StockCheckInsDao;
import com.obdetro.cormeton.stock.StockModels.StockCheckin;

import java.util.List;

public class StockCheckInsViewModel extends AndroidViewModel {

    private StockCheckInsDao mRepo;

    public StockCheckInsViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockCheckinDao();
    }

    /**
     * Returns the DAO's LiveData unchanged, so updates reach observers without this view model.
     */
    public LiveData<List<StockCheckin>> getAllStockCheckIn() {
        return mRepo.getStockCheckIn();
    }
}

package com.obdetro.cormeton.stock.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Database.StockRequestDao;
import com.obdetro.cormeton.stock.StockModels.StockRequest;

import java.util.List;

public class StockRequestViewModel extends AndroidViewModel {

    private StockRequestDao mRepo;

    public StockRequestViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockRequest();
    }

    /**
     * "all" in any letter case returns every request; any other value is passed on as a status
     * filter. A null status throws NullPointerException before the DAO is reached.
     */
    public LiveData<List<StockRequest>> getStockRequests(String status){
        if (status.equalsIgnoreCase("all")){
            return mRepo.getStockRequest();
        } else {
            return mRepo.getStockRequestOnStatus(status);
        }

    }
}

/*
 * Gives the UI the stock product list as LiveData. The DAO comes from the AppDB singleton when the
 * view model is built, and getStock hands back its query result.
 */
package com.obdetro.cormeton.stock.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Database.StockProductsDao;
import com.obdetro.cormeton.stock.StockModels.StockProduct;

import java.util.List;

public class StockAvailableViewModel extends AndroidViewModel {

    private StockProductsDao mRepo;

    public StockAvailableViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockProductsDao();
    }

    /**
     * The DAO's LiveData is returned directly and nothing is cached here, so each observer sees
     * whatever the DAO emits.
     */
    public LiveData<List<StockProduct>> getStock(){
        return  mRepo.getStockPrducts();
    }
}

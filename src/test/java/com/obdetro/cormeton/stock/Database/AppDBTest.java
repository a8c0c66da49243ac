/*
 * Exercises AppDB's DAOs on the fresh database AppTestCase gives each test: a stock request keeps
 * its product list through a round trip, toSync returns only records flagged as updated, local
 * users come back by name in descending order, and the home screen's LiveData counts change as
 * soon as a row is inserted.
 */
package com.obdetro.cormeton.stock.Database;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.StockModels.LocalUsers;
import com.obdetro.cormeton.stock.StockModels.Product;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.StockModels.StockRequest;
import com.obdetro.cormeton.stock.utils.CountModelHome;
import com.obdetro.cormeton.stock.utils.Application;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class AppDBTest extends AppTestCase {

    /**
     * A product whose title is Item plus its id, so a read-back row can be matched to the one
     * written.
     */
    public static Product product(String id, String qty) {
        Product product = new Product();
        product.setId(id);
        product.setTitle("Item " + id);
        product.setInventory_qty(qty);
        return product;
    }

    @Test
    public void recordsComeBackWithTheirListsAndOnlyChangedOnesAreToSync() {
        AppDB db = AppDB.getInstance();
        StockRequest changed = new StockRequest();
        changed.setGlobal_id("g1");
        changed.setRequested_by_title("Sam");
        changed.setUpdated(true);
        changed.setProducts(Arrays.asList(product("7", "2"), product("9", "5")));
        db.stockRequest().insert(changed);
        StockRequest synced = new StockRequest();
        synced.setGlobal_id("g2");
        // An unchanged request next to a changed one shows that toSync filters on the updated
        // flag: of g1 and g2 only g1 comes back.
        synced.setUpdated(false);
        db.stockRequest().insert(synced);

        StockRequest read = db.stockRequest().getStockRequest("g1");
        assertEquals("Sam", read.getRequested_by_title());
        // The list comes back in the order written, so index 1 is product 9 with quantity 5.
        assertEquals(2, read.getProducts().size());
        assertEquals("Item 9", read.getProducts().get(1).getTitle());
        assertEquals("5", read.getProducts().get(1).getInventory_qty());
        List<StockRequest> toSync = db.stockRequest().toSync();
        assertEquals(1, toSync.size());
        assertEquals("g1", toSync.get(0).getGlobal_id());

        StockProduct stock = new StockProduct();
        stock.setGlobal_id("p1");
        stock.setId("41");
        stock.setTitle("Bolts");
        stock.setQty_in_hand("12");
        stock.setUpdated(true);
        db.stockProductsDao().insert(stock);
        // Looked up by its id, 41, not by its global_id.
        StockProduct readStock = db.stockProductsDao().getStockPrduct("41");
        assertEquals("Bolts", readStock.getTitle());
        assertEquals("12", readStock.getQty_in_hand());
        assertEquals(1, db.stockProductsDao().toSync().size());
    }

    @Test
    public void localUsersComeBackByNameDescending() {
        // Inserted in an order that is neither ascending nor descending, so the expected Zoe, Kim,
        // Ann can only come from the query's sort.
        for (String name : new String[]{"Ann", "Zoe", "Kim"}) {
            LocalUsers user = new LocalUsers();
            user.setName(name);
            AppDB.getInstance().localUsersDao().insert(user);
        }

        assertEquals(Arrays.asList("Zoe", "Kim", "Ann"), AppDB.getInstance().localUsersDao().getAll());
        assertEquals("Zoe", AppDB.getInstance().localUsersDao().getAllUser().get(0).getName());
    }

    @Test
    public void homeCountsFollowInserts() {
        CountModelHome counts = new CountModelHome((Application) Application.getContext());
        LiveData<Integer> requests = counts.getStockRequestCount();
        LiveData<Integer> products = counts.getStockProductCount();
        // Room computes its LiveData only while observed, so an empty observer is needed for
        // getValue to return a count.
        requests.observeForever(n -> { });
        products.observeForever(n -> { });
        assertEquals(Integer.valueOf(0), requests.getValue());

        StockRequest request = new StockRequest();
        request.setGlobal_id("g3");
        AppDB.getInstance().stockRequest().insert(request);

        // Read straight after the insert with no waiting, which works because AppTestCase runs the
        // disk work at once on this thread; the product count stays 0.
        assertEquals(Integer.valueOf(1), requests.getValue());
        assertEquals(Integer.valueOf(0), products.getValue());
    }
}

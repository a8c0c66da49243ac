/*
 * Starts the home screen after a login with no permissions and checks that it registers itself as
 * the main activity, lists five tabs, and that the Stock Requests tab's total moves from 0 to 1
 * when a request row is inserted.
 */
package com.obdetro.cormeton.stock.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestCase {

    /**
     * Idles the main looper first so posted count updates and layout reach the tab views; tab is a
     * child index of the list, not an adapter position.
     */
    static TextView tabText(MainActivity activity, int tab, int view) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tabs = activity.findViewById(R.id.rv_home_tabs);
        return tabs.getChildAt(tab).findViewById(view);
    }

    @Test
    public void homeShowsFiveTabsWhoseCountsFollowTheTables() {
        login("[]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(activity, MainActivity.getMain());
        RecyclerView tabs = activity.findViewById(R.id.rv_home_tabs);
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals("Check-Out Returns", tabText(activity, 4, R.id.txt_title).getText().toString());
        assertEquals("0", tabText(activity, 1, R.id.txt_total).getText().toString());

        StockRequest request = new StockRequest();
        request.setGlobal_id("r1");
        AppDB.getInstance().stockRequest().insert(request);

        assertEquals("Stock Requests", tabText(activity, 1, R.id.txt_title).getText().toString());
        // No wait is needed here: the insert's new count reaches the view through the idle in
        // tabText.
        assertEquals("1", tabText(activity, 1, R.id.txt_total).getText().toString());
    }
}

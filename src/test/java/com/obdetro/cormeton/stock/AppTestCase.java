package com.obdetro.cormeton.stock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.client.android.Intents;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.HomeActivity.MainActivity;
import com.obdetro.cormeton.stock.SyncData.Sync;
import com.obdetro.cormeton.stock.models.UserResponse;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.Application;
import com.obdetro.cormeton.stock.utils.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Base of the app's tests: each test gets a fresh database (AppDB keeps one in a static that
 * would outlive Robolectric's application), and Room's LiveData work runs at once on the test's
 * thread so that a count follows an insert without waiting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * %s takes the permissions as a JSON array. access_key and secret_key match the S3Proxy
     * credentials in SyncOptionsTest.
     */
    public static final String LOGIN = "{\"authToken\":\"t0k\",\"data\":{\"firstname\":\"ann\",\"lastname\":\"lee\","
            + "\"staffid\":\"5\",\"siteid\":\"12\",\"admin\":\"1\",\"contact_type\":\"Staff\",\"is_staff\":true,"
            + "\"access_key\":\"AKIDSTOCKLOCAL\",\"secret_key\":\"stock-local-secret\"},"
            + "\"permissions\":%s,\"subscriptions\":[{\"module\":\"stock\",\"is_subscribed\":1}]}";

    /** Saves the session as the login before this module does, with these permissions. */
    public static void login(String permissions) {
        UserResponse response = new Gson().fromJson(String.format(LOGIN, permissions), UserResponse.class);
        AppPrefrences.savePrefData(Application.getContext(), response);
        // Port 1, so an API call a test did not set up fails at once. Online tests set their own
        // url.
        Application.getContext().getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE).edit()
                .putString("url", "http://127.0.0.1:1").commit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in, starts the app and taps a home tab; gives the screen that the tap opened. */
    public static <T extends Activity> T openTab(int tab, Class<T> screen) {
        login("[]");
        return tapTab(tab, screen);
    }

    public static <T extends Activity> T tapTab(int tab, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the tab list lay out, so getChildAt finds the rows.
        idle();
        RecyclerView tabs = main.findViewById(R.id.rv_home_tabs);
        // getChildAt counts visible children. It matches the tab position only while the list is
        // scrolled to the top.
        tabs.getChildAt(tab).performClick();
        return next(main, screen);
    }

    /** Starts the screen that the activity asked for last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here, naming the screen, when the tap started a different one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return started;
    }

    /** Taps a scan control and answers the scanner that it started with this barcode. */
    public static void scan(Activity screen, int scanControl, String barcode) {
        screen.findViewById(scanControl).performClick();
        Intent scanner = shadowOf(screen).getNextStartedActivity();
        // Answers as the scanner does, with RESULT_OK, the text and its format.
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent()
                .putExtra(Intents.Scan.RESULT, barcode).putExtra(Intents.Scan.RESULT_FORMAT, "CODE_128"));
    }

    /** The quantity field of the line with this title. */
    public static EditText quantityOf(RecyclerView lines, String title) {
        for (int i = 0; i < lines.getAdapter().getItemCount(); i++) {
            View line = row(lines, i);
            if (((TextView) line.findViewById(R.id.tv_name)).getText().toString().equals(title)) {
                return line.findViewById(R.id.tvQty);
            }
        }
        // Throws rather than returning null, so a missing line fails at the lookup, not at a later
        // use.
        throw new AssertionError("no line " + title);
    }

    /** The row views of a list, in the order shown. */
    public static View row(RecyclerView list, int position) {
        idle();
        // Gives null for a row that is not laid out, such as one scrolled off screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Screens run offline unless a test goes online, so that saving does not start a sync. */
    @Before
    public void offline() {
        ConnectivityManager manager = (ConnectivityManager) Application.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so Helper.isNetworkAvailable is false.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Room's LiveData work runs at once, and its results reach the main thread at once when they
     * are made there; work made on a background thread (a sync's download) is posted to it.
     */
    @Before
    public void runArchitectureTasksNow() {
        Handler main = new Handler(Looper.getMainLooper());
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(@NonNull Runnable runnable) {
                if (isMainThread()) {
                    runnable.run();
                } else {
                    // Results made off the main thread wait in its queue until the test idles the
                    // main looper.
                    main.post(runnable);
                }
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread();
            }
        });
    }

    @After
    public void forgetDatabase() throws Exception {
        // Both statics are found by field name, so renaming Sync.sync or AppDB.appDataBase breaks
        // this teardown.
        Field sync = Sync.class.getDeclaredField("sync");
        sync.setAccessible(true);
        sync.set(null, null);
        Field field = AppDB.class.getDeclaredField("appDataBase");
        field.setAccessible(true);
        AppDB db = (AppDB) field.get(null);
        if (db != null) {
            // Closed before the static is cleared, so the next test's database does not share this
            // one's connection.
            db.close();
        }
        field.set(null, null);
        // Puts back Room's default executor for whatever runs after.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }
}

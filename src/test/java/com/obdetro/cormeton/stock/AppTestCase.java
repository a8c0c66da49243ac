package com.obdetro.cormeton.stock;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.google.gson.Gson;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.models.UserResponse;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Base of the app's tests: each test gets a fresh database (AppDB keeps one in a static that
 * would outlive Robolectric's application), and Room's LiveData work runs at once on the test's
 * thread so that a count follows an insert without waiting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final String LOGIN = "{\"authToken\":\"t0k\",\"data\":{\"firstname\":\"ann\",\"lastname\":\"lee\","
            + "\"staffid\":\"5\",\"siteid\":\"12\",\"admin\":\"1\",\"contact_type\":\"Staff\",\"is_staff\":true},"
            + "\"permissions\":%s,\"subscriptions\":[{\"module\":\"stock\",\"is_subscribed\":1}]}";

    /** Saves the session as the login before this module does, with these permissions. */
    public static void login(String permissions) {
        UserResponse response = new Gson().fromJson(String.format(LOGIN, permissions), UserResponse.class);
        AppPrefrences.savePrefData(Application.getContext(), response);
    }

    @Before
    public void runArchitectureTasksNow() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    @After
    public void forgetDatabase() throws Exception {
        Field field = AppDB.class.getDeclaredField("appDataBase");
        field.setAccessible(true);
        AppDB db = (AppDB) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
        ArchTaskExecutor.getInstance().setDelegate(null);
    }
}

package com.obdetro.cormeton.stock.utils;

import android.content.Context;

/**
 * The app's Application; keeps its context for AppDB, which opens the database without one.
 */
public class Application extends android.app.Application {
    /**
     * Holds the application context, which outlives any activity.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Null until Application.onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}

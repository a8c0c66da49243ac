package com.obdetro.cormeton.stock;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.obdetro.cormeton.stock.HomeActivity.MainActivity;
import com.obdetro.cormeton.stock.utils.Application;
import com.obdetro.cormeton.stock.utils.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, as it runs after the login that precedes this module:
 *     mvn test -Dtest=StartApp -Dapi.url=http://127.0.0.1:8080 -Ds3.endpoint=http://127.0.0.1:9000
 * It saves the session from a login response, points the API setting at api.url (and the S3
 * endpoint setting at s3.endpoint, when given), launches
 * MainActivity and writes the screen to target/home.png. Not a test: surefire runs it by name only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = Application.getContext();
        AppTestCase.login("[]");
        // Replaces the port-1 url that login sets. An empty s3.endpoint leaves s3Client on
        // Amazon's own endpoint.
        context.getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE).edit()
                .putString("url", System.getProperty("api.url", "http://127.0.0.1:8080"))
                .putString("s3_endpoint", System.getProperty("s3.endpoint", "")).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Twenty rounds of idling with a 100 ms sleep give about 2 s for background work to post
        // its results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view must have a size by now. A width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

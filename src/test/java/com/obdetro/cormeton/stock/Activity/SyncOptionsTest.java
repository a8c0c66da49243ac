/*
 * Runs the sync and the backup against a local API server and an S3Proxy that keeps objects in an
 * in-memory jclouds blob store, then checks what reached the two buckets and the API's records.
 * Before each test the API is loaded from the master data stub and the proxy is started; after it,
 * both are stopped. Each test sets s3_endpoint once SyncTest.startOnline has started MainActivity,
 * so uploads take Helper.s3Client's path-style branch towards the proxy or, in the last test, an
 * unreachable port.
 */
package com.obdetro.cormeton.stock.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.HomeActivity.MainActivity;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.StockModels.StockRequest;
import com.obdetro.cormeton.stock.SyncData.SyncTest;
import com.obdetro.cormeton.stock.utils.Application;
import com.obdetro.cormeton.stock.utils.Global;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStore;
import org.jclouds.blobstore.BlobStoreContext;
import org.jclouds.blobstore.domain.StorageMetadata;
import org.jclouds.blobstore.options.ListContainerOptions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import api.ApiServer;

/**
 * Native graphics, so the bitmap made in productWithImage is compressed by real graphics code into
 * PNG bytes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncOptionsTest extends AppTestCase {
    ApiServer api;
    S3Proxy s3;
    BlobStore blobs;

    @Before
    public void startServers() throws Exception {
        String master = new String(Files.readAllBytes(Paths.get("stubs/api-server/master-data.json")), StandardCharsets.UTF_8);
        api = new ApiServer(0, JsonParser.parseString(master).getAsJsonObject());
        SyncTest.subscribe(api);
        // The transient provider keeps blobs in memory for this test only; both buckets are made
        // here because the sync and the backup write into them.
        blobs = ContextBuilder.newBuilder("transient").build(BlobStoreContext.class).getBlobStore();
        blobs.createContainerInLocation(null, "example-bucket");
        blobs.createContainerInLocation(null, "example-archive-bucket");
        // Port 0 lets the system choose a free port, read back later through getPort; the proxy
        // accepts v2 or v4 signatures made with the same key pair that AppTestCase.LOGIN puts in
        // the session.
        s3 = S3Proxy.builder().blobStore(blobs).endpoint(URI.create("http://127.0.0.1:0"))
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, "AKIDSTOCKLOCAL", "stock-local-secret").build();
        s3.start();
        // Polls until the proxy reports STARTED, so no test sends a request before it is
        // listening.
        while (!s3.getState().equals("STARTED")) {
            Thread.sleep(10);
        }
    }

    @After
    public void stopServers() throws Exception {
        s3.stop();
        api.stop();
    }

    /**
     * Helper.s3Client reads s3_endpoint each time it builds a client, so writing it after the
     * activity has started still reaches clients built afterwards; commit writes it before
     * returning.
     */
    MainActivity startWithS3(String endpoint) {
        MainActivity main = SyncTest.startOnline(api.url());
        Application.getContext().getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE).edit()
                .putString("s3_endpoint", endpoint).commit();
        return main;
    }

    List<String> keys(String bucket) {
        List<String> keys = new ArrayList<>();
        // Recursive listing gives every object by its full key, so keys under uploads/ or
        // StockControl/ are counted.
        for (StorageMetadata blob : blobs.list(bucket, ListContainerOptions.Builder.recursive())) {
            keys.add(blob.getName());
        }
        return keys;
    }

    /**
     * Writes a 40 by 40 PNG to the files directory and stores a product flagged as updated whose
     * image is that local path, giving the sync one changed product with a file to upload.
     */
    void productWithImage() throws Exception {
        File image = new File(Application.getContext().getFilesDir(), "hinge.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StockProduct product = new StockProduct();
        product.setGlobal_id("new-pr");
        product.setTitle("Hinges");
        product.setImage(image.getPath());
        product.setUpdated(true);
        AppDB.getInstance().stockProductsDao().insert(product);
    }

    /**
     * The record the API holds under stocks with global_id new-pr, or null if the sync never sent
     * it.
     */
    JsonObject productAtApi() {
        for (int i = 0; i < api.records("stocks").size(); i++) {
            JsonObject product = api.records("stocks").get(i).getAsJsonObject();
            if (product.get("global_id").getAsString().equals("new-pr")) {
                return product;
            }
        }
        return null;
    }

    /**
     * Taps the sync options menu item and starts the screen it asked for; next fails unless that
     * screen is SyncOptions.
     */
    static SyncOptions openSyncOptions(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_sync_options);
        return next(main, SyncOptions.class);
    }

    @Test
    public void syncUploadsAPickedImageAndTheProductCarriesItsUrl() throws Exception {
        productWithImage();
        MainActivity main = startWithS3("http://127.0.0.1:" + s3.getPort());

        shadowOf(main).clickMenuItem(R.id.action_sync);
        // Waiting also for the two downloaded categories keeps this from passing before the sync
        // has begun, while isSyncing is still false.
        SyncTest.waitFor(() -> !MainActivity.isSyncing && AppDB.getInstance().categoriesDao().getCategories().size() == 2);

        List<String> uploads = keys("example-bucket");
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).startsWith("uploads/"));
        // The product's image at the API is the bucket's https URL for the uploaded key, not the
        // proxy's path-style address used to upload it.
        assertEquals("https://example-bucket.s3.example/" + uploads.get(0), productAtApi().get("image").getAsString());
    }

    @Test
    public void backupFromSyncOptionsPutsAZipOfTheRecordsInTheArchiveBucket() throws Exception {
        StockRequest request = new StockRequest();
        request.setGlobal_id("backed-up-request");
        request.setUpdated(true);
        AppDB.getInstance().stockRequest().insert(request);
        SyncOptions options = openSyncOptions(startWithS3("http://127.0.0.1:" + s3.getPort()));

        options.findViewById(R.id.btn_backup).performClick();
        // The progress dialog shows while the backup runs; its closing marks the end of the
        // upload.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        SyncTest.waitFor(() -> !progress.isShowing());

        List<String> archives = keys("example-archive-bucket");
        assertEquals(1, archives.size());
        assertTrue(archives.get(0).startsWith("StockControl/"));
        String json = "";
        try (InputStream in = blobs.getBlob("example-archive-bucket", archives.get(0)).getPayload().openStream();
             ZipInputStream zip = new ZipInputStream(in)) {
            // Scans every entry and keeps the one whose name contains backup_json; readAllBytes
            // stops at the end of that entry.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().contains("backup_json")) {
                    json = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        assertTrue(json.contains("backed-up-request"));
    }

    @Test
    public void withS3UnreachableSyncAndBackupFailWithoutCrashing() throws Exception {
        productWithImage();
        MainActivity main = startWithS3("http://127.0.0.1:1");

        shadowOf(main).clickMenuItem(R.id.action_sync);
        SyncTest.waitFor(() -> !MainActivity.isSyncing && AppDB.getInstance().categoriesDao().getCategories().size() == 2);
        // The image must not have been swapped for an https URL when its upload failed.
        assertFalse(productAtApi().has("image") && productAtApi().get("image").getAsString().startsWith("https"));

        SyncOptions options = openSyncOptions(main);
        options.findViewById(R.id.btn_backup).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        SyncTest.waitFor(() -> !progress.isShowing());
        // The failed backup leaves the options screen open rather than closing it.
        assertFalse(options.isFinishing());
    }
}

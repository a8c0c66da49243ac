/*
 * Backs up local app data to S3 with a progress dialog. The four-argument constructor shows the
 * dialog and starts an AsyncTask that copies the database and two shared-preference files into a
 * timestamped cache folder. It then writes a text dump of five JSON exports from Sync, zips the
 * folder, deletes the folder, and queues the zip for upload through TransferUtility. The task, the
 * upload listener and the outer object share progressDialog, syncOptions and FOLDERNAME. The
 * listener, not the task, closes the dialog on a completed or failed transfer, while onPostExecute
 * closes it only when setup threw.
 */
package com.obdetro.cormeton.stock.backup;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.obdetro.cormeton.stock.Activity.SyncOptions;
import com.obdetro.cormeton.stock.SyncData.Sync;
import com.obdetro.cormeton.stock.utils.Helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import org.zeroturnaround.zip.ZipUtil;

public class BackuptoS3 {


    /**
     * Stays empty until doInBackground sets it. getAllDataLists reads it, so the dump must be
     * written after that assignment.
     */
    String FOLDERNAME = "";

    SyncOptions syncOptions;
    String userName;

    /**
     * Used only by uploadBackupToS3 to build BasicAWSCredentials, and set only by the
     * four-argument constructor.
     */
    String access;
    String secretKey;


    ProgressDialog progressDialog;

    /**
     * Leaves every field except FOLDERNAME null and starts nothing. Of the methods, only copyFile,
     * deleteFiles and importFile make no use of these fields.
     */
    public BackuptoS3() {
    }

    /**
     * Constructing starts the backup at once. syncOptions serves as the dialog's context, the
     * file-path source and the Toast context.
     */
    public BackuptoS3(SyncOptions syncOptions, String userName, String accessKey, String secKey) {


        access = accessKey;
        secretKey = secKey;

        this.syncOptions = syncOptions;
        this.userName = userName;

        progressDialog = new ProgressDialog(syncOptions);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("Backing Up Data");
        progressDialog.setProgress(10);
        progressDialog.setIndeterminate(false);

        // Disable the number indicator
        progressDialog.setProgressNumberFormat(null);

        // Not cancelable, so the dialog closes only through the transfer listener, or when the
        // backup fails before its upload.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Runs after show(), so the dialog is already visible when doInBackground starts off the
        // main thread.
        new UploadFileToS3(syncOptions, userName).execute();


    }


    /**
     * Deletes through an rm -r process. exec returns once the process starts, so removal may still
     * be running when this returns. An IOException is only printed, and the log line is written
     * whether or not the path existed.
     */
    public static void deleteFiles(String filePath) {

        File file = new File(filePath);

        if (file.exists()) {

            String deleteCmd = "rm -r " + filePath;
            Runtime runtime = Runtime.getRuntime();
            try {
                runtime.exec(deleteCmd);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        Log.e("--------", "file deleted ");

    }


    /**
     * Copies filePath to dbPath/fileName. For example, dbPath "cache/x", a database path and
     * fileName "StockControl" yield "cache/x/StockControl". If the source is missing it returns
     * false and creates nothing; doInBackground ignores the result.
     */
    public boolean importFile(String dbPath, String filePath, String fileName) throws IOException {

        {
            File newDb = new File(dbPath, fileName);
            File oldDb = new File(filePath);
            if (oldDb.exists()) {

                Log.e("--------", "coping file " + dbPath);

                copyFile(new FileInputStream(oldDb), new FileOutputStream(newDb));
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the whole source in one transferTo call starting at position 0. The nested finally
     * closes the destination channel even if closing the source throws.
     */
    public static void copyFile(FileInputStream fromFile, FileOutputStream toFile) throws IOException {
        FileChannel fromChannel = null;
        FileChannel toChannel = null;
        try {
            fromChannel = fromFile.getChannel();
            toChannel = toFile.getChannel();
            fromChannel.transferTo(0, fromChannel.size(), toChannel);

            Log.e("--------", "coping success ");

        } finally {
            try {
                if (fromChannel != null) {
                    fromChannel.close();
                }
            } finally {
                if (toChannel != null) {
                    toChannel.close();
                }
            }
        }
    }


    /**
     * Inner class, so it reaches the outer progressDialog, syncOptions and FOLDERNAME. failed is
     * set only inside doInBackground and read in onPostExecute.
     */
    public class UploadFileToS3 extends AsyncTask<Void, Void, Void> {

        Context co;
        String user;
        boolean failed;

        UploadFileToS3(Context co, String user) {
            this.co = co;
            this.user = user;
        }

        /**
         * All five JSON strings are fetched before any file is created. Every exception is printed
         * and swallowed, so a failure here does not set failed and the zip is still built and
         * uploaded.
         */
        private void getAllDataLists(File parentFolder) {

            try {

                String stockProductsJson = Sync.getInstance().getStockProductsJson(co);
                String stockCheckinJson = Sync.getInstance().getStockCheckinJson(co);
                String stockCheckoutJson = Sync.getInstance().getStockCheckoutJson(co);
                String stockCheckoutReturnJson = Sync.getInstance().getStockCheckoutReturnJson(co);
                String stockRequestJson = Sync.getInstance().getStockRequestJson(co);

                // parentFolder already ends in FOLDERNAME, so the text file goes into a nested
                // folder of the same relative name inside the staging folder.
                File customFolder = new File(parentFolder, FOLDERNAME);

                if (!customFolder.exists()) {
                    customFolder.mkdirs();
                }

                // The millisecond timestamp gives each dump a distinct name. The delete branch
                // runs only if a file with that exact name exists.
                File newfile = new File(customFolder, "backup_json" + System.currentTimeMillis() + ".txt");
                if (newfile.exists()) {
                    newfile.delete();
                }
                newfile.createNewFile();

                FileOutputStream fWriter = new FileOutputStream(newfile);
                fWriter.write(stockProductsJson.getBytes());
                fWriter.write("\n\n\n ---------------------------------------------data stockProductsJson------------------------------\n\n\n ".getBytes());
                fWriter.write(stockCheckinJson.getBytes());
                fWriter.write("\n\n\n ---------------------------------------------data stockCheckinJson------------------------------\n\n\n ".getBytes());
                fWriter.write(stockCheckoutJson.getBytes());
                fWriter.write("\n\n\n ---------------------------------------------data stockCheckoutJson------------------------------\n\n\n ".getBytes());
                fWriter.write(stockCheckoutReturnJson.getBytes());
                fWriter.write("\n\n\n ---------------------------------------------data stockCheckoutReturnJson------------------------------\n\n\n ".getBytes());
                fWriter.write(stockRequestJson.getBytes());
                fWriter.write("\n\n\n ---------------------------------------------data stockRequestJson------------------------------\n\n\n ".getBytes());

                fWriter.flush();
                fWriter.close();

            } catch (Exception e) {

                e.printStackTrace();

            }


        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {


                // For package "a.b" at time 1000 this gives "a.b/USERNAMES3Backup1000". The text
                // USERNAME is literal, not the userName field.
                FOLDERNAME = syncOptions.getPackageName() + "/USERNAME" + "S3Backup" + System.currentTimeMillis();

                // The database file stock_module_mp is later copied under the name StockControl;
                // the two XML files keep their names.
                String dbBackupPath = "/data/data/" + syncOptions.getPackageName() + "/databases/stock_module_mp";
                String prefFilePath = "/data/data/" + syncOptions.getPackageName() + "/shared_prefs/" + "com.obdetro.uptivity.stockmodule_preferences" + ".xml";
                String userFilePath = "/data/data/" + syncOptions.getPackageName() + "/shared_prefs/" + "userfile" + ".xml";

                // FOLDERNAME contains a slash, so mkdirs creates both path levels under the cache
                // directory.
                File file = new File(syncOptions.getCacheDir(), FOLDERNAME);
                if (!file.exists()) {
                    file.mkdirs();
                }

                progressDialog.setProgress(20);
                // The three copies go into the staging folder before the JSON dump, and each is
                // skipped if its source does not exist.
                importFile(file.getAbsolutePath(), dbBackupPath, "StockControl");
                importFile(file.getAbsolutePath(), prefFilePath, "com.obdetro.uptivity.stockmodule_preferences.xml");
                importFile(file.getAbsolutePath(), userFilePath, "userfile.xml");
                getAllDataLists(file);
                progressDialog.setProgress(30);


                // The zip sits beside the staging folder with ".zip" appended to its path, so it
                // survives the folder's deletion.
                File zipFile = new File(file.getAbsolutePath() + ".zip");
                File newfile = new File(file.getAbsolutePath());
                ZipUtil.pack(newfile, zipFile);

                deleteFiles(newfile.getAbsolutePath());

                progressDialog.setProgress(40);

                // Only queues the transfer and returns before it finishes, so failed reflects
                // setup errors, not upload errors.
                uploadBackupToS3(zipFile, syncOptions, userName);
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }

            // Runs on success and failure alike; the three-second sleep delays onPostExecute by
            // that much.
            Log.e("-----", "backup complete-------------");
            try {
                Thread.sleep(3000);
                Log.e("=====>", "thread sleep-------");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Log.e("=====>", "thread sleep 2-------");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // On success nothing happens here; the dialog stays open until the transfer listener
            // dismisses it.
            if (failed) {
                Toast.makeText(syncOptions, "Something went wrong, please try again later", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }

    }

    /**
     * The key is "StockControl/<userName>_<millis>.zip". For example, user "u1" at time 1700 gives
     * "StockControl/u1_1700.zip". The userName parameter shadows the field, and doInBackground
     * passes the field.
     */
    public void uploadBackupToS3(File file, Context context, String userName) {

        BasicAWSCredentials awsCredentials = new BasicAWSCredentials(access, secretKey);
        AmazonS3Client s3Client = Helper.s3Client(context, awsCredentials);

        TransferUtility transferUtility = TransferUtility.builder()
                .context(context)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .build();

        String time = String.valueOf(System.currentTimeMillis());
        String fileName = userName + "_" + time + ".zip";

        progressDialog.setProgress(55);
        String bucketPath = "StockControl" + "/" + fileName;
        // upload returns an observer immediately; progress and outcome arrive only through the
        // listener set below.
        TransferObserver observer = transferUtility.upload(
                "example-archive-bucket",
                bucketPath,
                file
        );

        observer.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED is handled: the local zip is deleted and the dialog closes. Other
                // states leave the dialog open unless onError fires.
                if (TransferState.COMPLETED == state) {
                    try {
                        Log.e("======> ", "successfully created");
                        file.delete();
                        progressDialog.setProgress(100);
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        Toast.makeText(syncOptions, "Something went wrong, please try again later", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                // The error path dismisses the dialog without a toast and leaves the zip in the
                // cache directory.
                Log.e("S3Upload", ex.toString());
                progressDialog.dismiss();
            }
        });

        // Logged right after queuing, before the transfer has finished.
        Log.e("-----------", "Upload to s3 completed......");
    }

}

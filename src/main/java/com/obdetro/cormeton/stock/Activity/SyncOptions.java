package com.obdetro.cormeton.stock.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.SyncData.Sync;
import com.obdetro.cormeton.stock.backup.BackuptoS3;
import com.obdetro.cormeton.stock.utils.AppPrefrences;

/**
 * Sync options from the home menu: sync with the API now, or back the data up to S3 with the
 * session's keys.
 */
public class SyncOptions extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_options);
        setTitle("Sync Options");
        // Same sync as the home menu's sync item, with all three flags set.
        findViewById(R.id.btn_sync).setOnClickListener(view -> Sync.getInstance().activitySyncData(true, true, true));
        // The backup starts from the constructor alone, and nothing keeps the object. Name and
        // keys are read from AppPrefrences at the moment of the tap.
        findViewById(R.id.btn_backup).setOnClickListener(view ->
                new BackuptoS3(this, AppPrefrences.firstName, AppPrefrences.accessKey, AppPrefrences.secretKey));
    }
}

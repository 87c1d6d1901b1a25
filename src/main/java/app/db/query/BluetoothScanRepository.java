/*
 * Serves two roles depending on the constructor. One is a permission listener that starts a BLE
 * scan once permission is granted, or reports a failure code when it is denied. The other holds
 * the database with insert, upsert and update adapters. The four Object fields are shared by both
 * roles and cast back at use, so the permission callbacks need the four-argument constructor,
 * while deleteById and RawQueryPagingSource2 need the database one.
 */
package app.db.query;

import android.bluetooth.le.ScanSettings;

import androidx.room.EntityUpsertAdapter;
import androidx.room.support.SingleIdStatement;
import androidx.room.util.DBUtil;

import app.ble.BleManager;
import app.ble.ResponseCallback;
import app.db.insert.MultiEntityInsertAdapter;
import permission.PermissionListener;
import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.db.AppDatabase_Impl;

import java.io.Serializable;
import java.util.ArrayList;

public final class BluetoothScanRepository implements PermissionListener {
    public final Object adapter;
    public final Object callback;
    public final Object state;
    public final Object settings;

    // The database the chat-message actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    /**
     * In the scan role, state holds the filter list for startScan2, settings holds the
     * ScanSettings and callback holds the ResponseCallback.
     */
    public BluetoothScanRepository(Object bleClient, Serializable serializable, Object settings, Object callback) {
        this.adapter = bleClient;
        this.state = serializable;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public void onDenied() {
        ResponseCallback responseCallback = (ResponseCallback) this.callback;
        String string = AndroidUtils.getString(R.string.text_has_not_permission);
        // A denial is reported as code -4 with the localized no-permission text and no data.
        responseCallback.onResult(-4, string, null);
    }

    public void deleteById(long j) {
        // Runs a blocking write, not read-only and inside a transaction, whose statement binds j
        // through SingleIdStatement kind 10.
        DBUtil.performBlocking((AppDatabase_Impl) this.state, false, true, new SingleIdStatement(j, 10));
    }

    public BluetoothScanRepository(AppDatabase_Impl appDatabase_Impl) {
        this.state = appDatabase_Impl;
        this.database = appDatabase_Impl;
        this.settings = new MultiEntityInsertAdapter(8);
        this.callback = new MultiEntityInsertAdapter(9);
        // The upsert adapter pairs insert adapter kind 10 with MultiEntityWriter kind 0, the
        // P2PChatMessages update, so an insert that hits a uniqueness conflict falls back to
        // updating the row by id.
        this.adapter = new EntityUpsertAdapter(new MultiEntityInsertAdapter(10), new MultiEntityWriter(0));
    }

    @Override
    public void onGranted() {
        // state must be an ArrayList here, although the constructor accepts any Serializable.
        ArrayList arrayList = (ArrayList) this.state;
        ResponseCallback responseCallback = (ResponseCallback) this.callback;
        ((BleManager) this.adapter).startScan2(arrayList, (ScanSettings) this.settings, responseCallback);
    }
}

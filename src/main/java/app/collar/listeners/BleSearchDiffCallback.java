/*
 * Tells a list differ when two Bluetooth search rows match. Items count as the same when their
 * wrapped devices have equal addresses, and contents always count as unchanged.
 */
package app.collar.listeners;

import android.bluetooth.BluetoothDevice;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.collar.ui.BleSearchItemModel;
import com.garlador.client.core.BasicItemModel;

import java.util.Objects;

public final class BleSearchDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        BasicItemModel basicItemModel = (BleSearchItemModel) oldItem;
        BasicItemModel basicItemModel2 = (BleSearchItemModel) newItem;
        // A row whose data is null compares as a null address, so two device-less rows match each
        // other but never match a row that has a device.
        return Objects.equals(basicItemModel.data != null ? ((BluetoothDevice) basicItemModel.data).getAddress() : null, basicItemModel2.data != null ? ((BluetoothDevice) basicItemModel2.data).getAddress() : null);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        BleSearchItemModel model = (BleSearchItemModel) oldItem;
        BleSearchItemModel model2 = (BleSearchItemModel) newItem;
        // Because this returns true for every pair, a row whose address is kept is never rebound
        // by the differ.
        return true;
    }
}

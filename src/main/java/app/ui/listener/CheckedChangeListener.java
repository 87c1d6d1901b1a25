/*
 * One listener class serves two kinds of checked-change target, chosen by the index given at
 * construction. Index 0 treats the target as the measurement-units screen and toggles its
 * location-based setting. Any other index treats the target as a Chip and passes the event on to
 * that chip's own listeners. When the location switch turns on, the code either asks for location
 * permission or starts location updates. It keeps the subscription in the activity's disposable
 * field, so a repeat check does not start a second one.
 */
package app.ui.listener;

import permission.PermissionRequest;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import app.request.DataCallback;
import app.util3.LocationClient;

import com.google.android.material.chip.Chip;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.ui.setting.MeasurementUnitsActivity;
import com.garlador.client.ui.setting.MeasurementUnitsViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged: 0 is the units switch, and every other value takes the
     * chip path.
     */
    public final int index;
    /**
     * Typed as KeyEvent.Callback so both an activity and a Chip fit here; each branch casts it, so
     * an index that does not match the target's class throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        KeyEvent.Callback target = this.target;
        switch (index) {
            case 0: {
                MeasurementUnitsActivity activity = (MeasurementUnitsActivity) target;
                MeasurementUnitsViewModel viewModel = activity.viewModel;
                UnitSettings units = viewModel.units;
                // Writes and notifies binding id 29 only when the value actually changes, so
                // setting the same state again fires no update.
                if (isChecked != units.baseOnLocation) {
                    units.baseOnLocation = isChecked;
                    viewModel.notifyChange(29);
                }

                if (isChecked) {
                    // Permission is requested only when neither fine nor coarse location is
                    // granted; holding either one is enough to go straight to location updates.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        PermissionRequest request = PermissionRequest.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                        // The permission result goes to a DataCallback built with the activity and
                        // 1.
                        request.callback = new DataCallback(activity, 1);
                        request.execute();
                    } else if (activity.disposable == null) {
                        activity.disposable = LocationClient.getInstance();
                        activity.disposable.requestUpdates(activity.locationListener, null);
                    }
                }
                break;
            }
            default: {
                forwardChipChecked((Chip) target, v, isChecked);
            }
        }
    }

    // A Chip's own checked-change hook: tells the chip's internal (chip group) listener, then the
    // listener given to setOnCheckedChangeListener. Both are private to Chip.
    @SuppressWarnings("unchecked")
    private static void forwardChipChecked(Chip chip, CompoundButton v, boolean isChecked) {
        try {
            // Reading a field name that does not exist throws NoSuchFieldException, which the
            // catch below turns into IllegalStateException.
            java.lang.reflect.Field internal = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            internal.setAccessible(true);
            Object internalListener = internal.get(chip);
            if (internalListener != null) {
                ((com.google.android.material.internal.MaterialCheckable.OnCheckedChangeListener<Chip>) internalListener)
                        .onCheckedChanged(chip, isChecked);
            }
            java.lang.reflect.Field user = Chip.class.getDeclaredField("onCheckedChangeListener");
            user.setAccessible(true);
            Object userListener = user.get(chip);
            if (userListener != null) {
                ((CompoundButton.OnCheckedChangeListener) userListener).onCheckedChanged(v, isChecked);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure is rethrown unchecked, so the checked change fails loudly
            // instead of being silently dropped.
            throw new IllegalStateException(e);
        }
    }
}

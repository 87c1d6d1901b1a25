/*
 * Drives the elapsed-time label on AldeVexActivity. With eventType 0 it receives status integers:
 * 1 or 3 start a one-second interval unless one is already running or the elapsed time reads "Time
 * out", and any other status stops the interval and resets the label. With eventType 1 it receives
 * each interval tick and rewrites the label from the view model.
 */
package app.databinding3;

import app.walk.callbacks.ActionConsumer;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.aldevex.AldeVexActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class AldeVexTickConsumer implements Consumer {
    public final int eventType;
    public final AldeVexActivity activity;

    public AldeVexTickConsumer(AldeVexActivity sittingActivity, int i) {
        this.eventType = i;
        this.activity = sittingActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.eventType) {
            case 0:
                AldeVexActivity picker = this.activity;
                Integer integer = (Integer) obj;

                if (integer.intValue() == 1 || integer.intValue() == 3) {
                    // The disposable check keeps a repeated status 1 or 3 from starting a second
                    // interval.
                    if (picker.disposable == null) {
                        String elapsedTime = picker.viewModel.getElapsedTime();
                        if (!elapsedTime.equalsIgnoreCase("Time out")) {
                            // The label is set right away because Observable.interval first emits
                            // only after one second, and the label would otherwise lag until then.
                            picker.binding.syncLayout.setText(elapsedTime);
                            picker.disposable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new AldeVexTickConsumer(picker, 1), new ActionConsumer(26));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    if (picker.disposable != null) {
                        picker.disposable.dispose();
                        // Clearing the field lets a later status 1 or 3 start a fresh interval;
                        // for example, status 2 stops the ticking and shows 00:00:00.
                        picker.disposable = null;
                    }
                    if (picker.binding != null) {
                        picker.binding.syncLayout.setText("00:00:00");
                        return;
                    }
                    return;
                }
            default:
                AldeVexActivity pet = this.activity;
                // The tick count is not used; only the view model's current elapsed time is shown.
                Long v = (Long) obj;

                if (pet.binding != null) {
                    pet.binding.syncLayout.setText(pet.viewModel.getElapsedTime());
                    return;
                }
                return;
        }
    }
}

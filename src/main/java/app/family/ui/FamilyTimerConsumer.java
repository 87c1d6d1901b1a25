/*
 * Keeps the fragment's elapsed-time text up to date. Mode 0 reacts to a state value: it either
 * starts a one-second interval or resets the text. The interval's subscriber is a mode 1 instance
 * that rewrites the text on each tick. While loadDisposable is set, no new interval is started.
 */
package app.family.ui;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.databinding.FragmentFamilyBinding;
import com.garlador.client.ui.family.FamilyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class FamilyTimerConsumer implements Consumer {
    public final int mode;
    public final FamilyFragment fragment;

    private void onStateChanged(Integer state) {
        if (this.fragment.binding != null) {
            // States 1 and 3 may start the ticker; every other state, while bound, shows 00:00:00.
            if (state.intValue() == 1 || state.intValue() == 3) {
                // A non-null loadDisposable means a subscription already exists, so a second
                // interval is never added.
                if (this.fragment.loadDisposable == null) {
                    String formatElapsedTime = this.fragment.viewModel.formatElapsedTime();
                    // A "Time out" result, in any letter case, leaves the text untouched and
                    // starts no ticker.
                    if (!formatElapsedTime.equalsIgnoreCase("Time out")) {
                        // Writing the text first shows a value at once, not one second later.
                        // Observing on the main thread lets the tick subscriber touch views.
                        this.fragment.binding.textFive.setText(formatElapsedTime);
                        // refresh the elapsed time once per second
                        this.fragment.loadDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new FamilyTimerConsumer(this.fragment, 1));
                        return;
                    }
                    return;
                }
                return;
            }
            this.fragment.binding.textFive.setText("00:00:00");
        }
    }

    private void onTick(Long tick) {
        ViewDataBinding viewDataBinding = this.fragment.binding;
        // A null binding skips this tick, but the interval itself keeps running.
        if (viewDataBinding != null) {
            ((FragmentFamilyBinding) viewDataBinding).textFive.setText(this.fragment.viewModel.formatElapsedTime());
        }
    }

    @Override
    public final void accept(Object value) {
        switch(this.mode) {
            case 0:
                this.onStateChanged((Integer) value);
                break;
            default:
                this.onTick((Long) value);
        }

    }

    public FamilyTimerConsumer(FamilyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}

/*
 * Pushes each value an Rx stream emits into a MutableLiveData. The mode picks the type it expects:
 * mode 0 takes an Integer and any other mode takes a List.
 */
package app.walk.callbacks;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LiveDataSetter implements Consumer {
    public final int mode;
    public final MutableLiveData data;

    public LiveDataSetter(MutableLiveData liveData, int i) {
        this.mode = i;
        this.data = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // A value of the other type fails its cast with ClassCastException before setValue runs.
        switch (mode) {
            case 0:
                this.data.setValue((Integer) obj);
                return;
            default:
                this.data.setValue((List) obj);
        }
    }
}

/*
 * LiveData that keeps its latest value in a volatile field and counts setValue calls in version.
 * observe wraps each observer in a VersionedObserver along with the version current when it
 * subscribed. getValue reads the field, not the LiveData's own value.
 */
package com.garlador.client.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

import app.event.DeviceStatusCommand;

import app.config2.VersionedObserver;

public class EventLiveData<T> extends MutableLiveData<T> {

    public final AtomicInteger version = new AtomicInteger(0);
    public volatile Object value;

    public EventLiveData() {}

    public EventLiveData(DeviceStatusCommand value) {
        super((T) value);
        this.value = value;
    }

    @Override
    public final T getValue() {
        return (T) this.value;
    }

    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        int currentVersion = version.get();
        super.observe(owner, new VersionedObserver(this, currentVersion, observer));
    }

    @Override
    public final void postValue(T value) {
        // The field changes at once, so getValue sees the value before delivery; version is not
        // bumped here but when LiveData's posted task calls the overridden setValue on the main
        // thread.
        this.value = value;
        super.postValue(value);
    }

    @Override
    public final void setValue(T value) {
        this.value = value;
        version.incrementAndGet();
        super.setValue(value);
    }
}

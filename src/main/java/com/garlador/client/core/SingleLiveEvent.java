/*
 * MutableLiveData that raises pending on every set or post and wraps each observer in a
 * LiveDataObserver given this event. A postValue raises pending twice: once here, and again when
 * LiveData's posted task calls the overridden setValue on the main thread.
 */
package com.garlador.client.core;

import app.dispatch.LiveDataObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent() {}

    public SingleLiveEvent(Boolean value) {
        super((T) value);
    }

    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new LiveDataObserver(5, this, observer));
    }

    @Override
    public final void postValue(T value) {
        pending.set(true);
        super.postValue(value);
    }

    @Override
    public final void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}

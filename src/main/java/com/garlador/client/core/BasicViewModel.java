package com.garlador.client.core;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base view model of every screen and list item: observable for data binding (property ids from
 * the BR classes) and the owner of the Rx subscriptions it starts, which are disposed when the
 * view model is cleared.
 */
public abstract class BasicViewModel extends ViewModel implements Observable {

    /**
     * Binding callbacks, created with the first registration.
     */
    public transient PropertyChangeRegistry callbacks;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True while a request of this model runs; layouts show their progress indicator from it.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Shows or hides the progress indicator; an unchanged value wakes no observer. Paged models
     * keep their own loading state and override this.
     */
    public void setLoading(boolean loading) {
        if (Boolean.valueOf(loading).equals(this.loading.getValue())) {
            return;
        }
        this.loading.setValue(loading);
    }

    /**
     * Set by the hosting screen while it is paused, cleared again on resume.
     */
    public boolean needsReload = false;

    /**
     * True once the view model has been cleared; late callbacks check it before touching state.
     */
    public boolean isCleared = false;

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    /**
     * Tells the bound views that the property with this BR id changed; 0 rebinds everything.
     */
    public void notifyChange(int propertyId) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, propertyId, null);
    }

    public void notifyPropertyChanged(int propertyId) {
        notifyChange(propertyId);
    }

    public void notifyFieldChanged(int propertyId) {
        notifyChange(propertyId);
    }

    public void notifyProperty(int propertyId) {
        notifyChange(propertyId);
    }

    public void notifyPropertyChange(int propertyId) {
        notifyChange(propertyId);
    }

    public void firePropertyChanged(int propertyId) {
        notifyChange(propertyId);
    }

    /**
     * Keeps the subscription until the view model is cleared.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Stops tracking the subscription without disposing it.
     */
    public void removeDisposable(Disposable disposable) {
        disposables.delete(disposable);
    }

    /**
     * Called each time the hosting activity or fragment starts.
     */
    public void onActivityStart() {
        // Hook for subclasses; the base model has nothing to refresh.
    }

    /**
     * Called each time the hosting activity or fragment stops.
     */
    public void onActivityStop() {
        // Hook for subclasses; the base model holds nothing to pause.
    }

    @Override
    public void onCleared() {
        super.onCleared();
        isCleared = true;
        disposables.clear();
    }
}

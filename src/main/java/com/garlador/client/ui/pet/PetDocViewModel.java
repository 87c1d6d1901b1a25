/*
 * Base for the pet document forms. It parses the "params" JSON from the saved state into the
 * subclass's entity type and tracks a dirty flag for unsaved edits.
 */
package com.garlador.client.ui.pet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.widget.form.FormViewModel;

import java.lang.reflect.Type;

public abstract class PetDocViewModel<T> extends FormViewModel {

    public T entity;
    public boolean dirty = false;

    public PetDocViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super();

        String paramsJson = savedStateHandle.get("params");
        if (paramsJson != null) {
            // getEntityClass runs before the subclass constructor body, so implementations must
            // not rely on subclass fields. entity stays null when "params" is absent.
            Class<T> entityClass = getEntityClass();
            entity = JsonUtils2.gson.fromJson(paramsJson, (Type) entityClass);
        }
    }

    public abstract Class<T> getEntityClass();

    /**
     * Setter.
     *
     * @param isDirty The new dirty status.
     */
    public final void setDirty(boolean isDirty) {
        // Ignoring repeated values means notifyChange fires only on an actual change.
        if (isDirty == this.dirty) {
            return;
        }

        this.dirty = isDirty;
        this.notifyChange(427);
    }

    public abstract void onSave(View v);
}

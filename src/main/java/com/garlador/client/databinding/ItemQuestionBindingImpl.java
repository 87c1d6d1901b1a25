/*
 * Binds a QuestionItemModel to a row of a clickable container, an icon and a title. setVariable
 * and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and writes the model's values to the views.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.listeners.QuestionItemClickListener;
import app.util3.UnitFormat;

import com.garlador.client.ui.question.QuestionItemModel;

public class ItemQuestionBindingImpl extends ItemQuestionBinding {

    /**
     * Created on the first pass with a non-null item and kept afterwards; executeBindings points
     * its model field at the current item, so one listener serves every model the row shows.
     */
    public QuestionItemClickListener mClickHandler;
    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatImageView mboundView1;

    public ItemQuestionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers the three tagged views: slot 0 is the root container, slot 1 the
        // icon, and slot 2 the title handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every view even if no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            QuestionItemModel model = (QuestionItemModel) variable;
            // Moves the observer in local slot 0 to the new model, so its later property changes
            // arrive in onFieldChange.
            updateRegistration(0, model);
            this.mQuestion = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        QuestionItemModel model = (QuestionItemModel) object;
        // Only id 0 marks the item dirty; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuestionItemModel item = this.mQuestion;
        // Either bit makes the views update. With flags 0x2 and a null item they are reset to no
        // click listener, a null image URL and null text.
        long dirtyItem = dirtyFlags & 0x3L;
        QuestionItemClickListener clickHandler = null;
        String valueText = null;
        Integer itemIconRes = null;
        String iconUrl = null;

        // A non-null item needs a non-null iconRes and data that is a FeedItem.FeedOption, or the
        // unboxing and casts throw. For the converted type the value must also parse as a float.
        if (dirtyItem != 0L && item != null) {
            clickHandler = mClickHandler;
            if (clickHandler == null) {
                clickHandler = new QuestionItemClickListener();
                mClickHandler = clickHandler;
            }
            clickHandler.model = item;
            // answers of this question type are shown converted, with a unit label
            valueText = item.iconRes.intValue() == 2131231077
                    ? Math.round(UnitFormat.toMetricTemperature(Float.parseFloat(item.data.getContent()))) + UnitFormat.getTemperatureUnitLabel()
                    : item.data.getContent();
            // A missing icon gives a null URL; otherwise the icon path is appended to
            // AppConfig.ossBaseUrl.
            iconUrl = item.data.icon != null
                    ? AppConfig.ossBaseUrl + item.data.icon : null;
            itemIconRes = item.iconRes;
        }
        if (dirtyItem != 0L) {
            this.mboundView0.setOnClickListener(clickHandler);
            BindingAdapters.setBackgroundRes(this.mboundView0, itemIconRes);
            BindingAdapters.loadImageWithPlaceholders(this.mboundView1, iconUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.title, valueText);
        }
    }
}

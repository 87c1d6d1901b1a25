/*
 * Binds a SelectImageOptionModel to a clickable root, an image and a label. The selected flag
 * picks the label colour and image background from two resource pairs. The key, the remote image
 * URL and a reused click listener come from the model. The model is observed at local field 0: its
 * field id 0 sets bit 0x1 like setVariable, field id 66 sets 0x2, and invalidateAll sets 0x4, so a
 * selection change can restyle the option without reloading its image.
 */
package com.garlador.client.businessCore.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garlador.client.widget.form.SelectImageOptionModel;

import app.click.SelectImageOptionClickListener;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

public class WidgetFormImageRadionButtonBindingImpl extends WidgetFormImageRadionButtonBinding {

    public final LinearLayoutCompat mboundView0;
    public final AppCompatImageView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public WidgetFormImageRadionButtonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three tagged views are mapped: index 0 is the root layout, 1 the image and 2 the label.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The bound views have to be looked up before the label can be handed to the base class.
    private WidgetFormImageRadionButtonBindingImpl(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2]);
        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flags = 0;
        {
            synchronized (this) {
                _flags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }

        var model = this.model;
        Drawable iconBg;
        String name;
        String url;
        int textColor = 0;
        SelectImageOptionClickListener handler = null;

        // Selection styling is recomputed on any bit, and a null model counts as not selected. For
        // example, onFieldChange(0, model, 66) sets 0x2, which passes this guard but not the 0x5
        // guards, so colour and background change while text, image and listener stay.
        if ((_flags & 0x7L) != 0) {
            boolean selected = false;
            if (model != null) {
                selected = model.selected;
            }
            _flags |= selected ? 0x50L : 0x28L;
            textColor = ViewDataBinding.getColorFromResource(label, selected ? 2131099727 : 2131099716);
            iconBg = AppCompatResources.getDrawable(mboundView1.getContext(), selected ? 2131231216 : 2131231215);
            if ((_flags & 0x5L) != 0 && model != null) {
                name = model.key;
                // The image URL is the configured base URL followed by the model's relative
                // imageUrl.
                url = AppConfig.ossBaseUrl + model.imageUrl;
                handler = this.handler;
                if (handler == null) {
                    handler = new SelectImageOptionClickListener();
                    this.handler = handler;
                }
                handler.viewModel = model;
            } else {
                name = null;
                url = null;
            }
        } else {
            name = null;
            iconBg = null;
            url = null;
        }

        // Runs on 0x1 or 0x4 only; with a null model the listener, URL and text are all null.
        if ((_flags & 0x5L) != 0) {
            {
                this.mboundView0.setOnClickListener(handler);
            }
            // Only the URL is supplied; every other option is null or false.
            BindingAdapters.loadImageWithPlaceholders(mboundView1, url, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.label, name);
        }
        if ((_flags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, iconBg);
            this.label.setTextColor(textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (0 == variableId) {
            SelectImageOptionModel newModel = (SelectImageOptionModel) value;
            updateRegistration(0, newModel);
            this.model = newModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        } else
            return false;
    }

    /**
     * Created on the first pass that has a model, then reused; each pass repoints its viewModel.
     */
    public SelectImageOptionClickListener handler;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                SelectImageOptionModel changedModel = (SelectImageOptionModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                } else if (fieldId == 66) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

}

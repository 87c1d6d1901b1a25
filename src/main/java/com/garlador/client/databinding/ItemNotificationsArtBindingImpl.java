/*
 * Binds one image-style notification row to a NotificationsItemView model. setVariable, or a
 * property change reported for the registered model, sets dirty bits under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits, reads the model, and
 * pushes the image URL, texts, icon and the click and long-click listeners onto the views. Both
 * listener objects are created on first use, kept in fields and pointed at the current model on
 * every pass. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.notifications.NotificationsItemView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.ItemLongClickListener;
import app.listeners.NotificationsItemClickListener;

public class ItemNotificationsArtBindingImpl extends ItemNotificationsArtBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public ItemLongClickListener mModelCenterAndroidxAppcompatViewViewOnLongClickListener;
    /**
     * Listener caches filled lazily by executeBindings. They stay null until a non-null model is
     * first bound; after that, only their target model changes.
     */
    public NotificationsItemClickListener mModelCenterAndroidxAppcompatViewViewOnClickListener;

    /**
     * mapBindings collects the root and its four bound children into a five-slot array, in the
     * index order the private constructor expects.
     */
    public ItemNotificationsArtBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemNotificationsArtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 4 image, 2 titleView, 3 contentView and 1 timeView, with slot 0 the root
        // layout kept in this class.
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the view tags the layout used to mark bound views, now that each view is held in
        // a field.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 alone is enough: executeBindings treats
                // it the same as a model change.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views change when the rebind runs, not here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 0, the model, is the only one accepted; any other id leaves state untouched
        // and returns false.
        if (0 == variableId) {
            NotificationsItemView model = (NotificationsItemView) variable;
            // Registering the model in observer slot 0 routes its later property changes to
            // onFieldChange with localFieldId 0.
            updateRegistration(0, model);
            this.model = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.garlador.client.ui.notifications.NotificationsItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.garlador.client.ui.notifications.NotificationsItemView Model, int fieldId) {
        // Only field id 0, which stands for a change to every property, marks the model dirty;
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemTimeText = null;
        int modelItemIconRes = 0;
        java.lang.String modelItemNotificationTitle = null;
        java.lang.String modelItemNotificationContent = null;
        java.lang.String modelItemNotificationImageUrl = null;
        NotificationsItemClickListener modelCenterAndroidxAppcompatViewViewOnClickListener = null;
        com.garlador.client.db.entity.NotificationEntity modelItemNotification = null;
        ItemLongClickListener modelCenterAndroidxAppcompatViewViewOnLongClickListener = null;
        NotificationsItemView model = this.model;

        // Mask 0x3 is model or invalidate-all. After setVariable the flags are 0x1, and 0x1 & 0x3
        // is non-zero, so every value below is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its null or 0 default, so the views are
                // cleared and both listeners are removed.
                if (model != null) {
                    modelCenterAndroidxAppcompatViewViewOnClickListener = mModelCenterAndroidxAppcompatViewViewOnClickListener;
                    if (modelCenterAndroidxAppcompatViewViewOnClickListener == null) {
                        modelCenterAndroidxAppcompatViewViewOnClickListener = new NotificationsItemClickListener();
                        mModelCenterAndroidxAppcompatViewViewOnClickListener = modelCenterAndroidxAppcompatViewViewOnClickListener;
                    }
                    // The cached listener is pointed at the current model on each pass, so clicks
                    // act on whichever model is bound now.
                    modelCenterAndroidxAppcompatViewViewOnClickListener.itemView = model;

                    // read model.notification
                    modelItemNotification = model.notification;
                    // read model.timeText
                    modelItemTimeText = model.timeText;

                    modelCenterAndroidxAppcompatViewViewOnLongClickListener = mModelCenterAndroidxAppcompatViewViewOnLongClickListener;
                    if (modelCenterAndroidxAppcompatViewViewOnLongClickListener == null) {
                        modelCenterAndroidxAppcompatViewViewOnLongClickListener = new ItemLongClickListener(0);
                        mModelCenterAndroidxAppcompatViewViewOnLongClickListener = modelCenterAndroidxAppcompatViewViewOnLongClickListener;
                    }
                    modelCenterAndroidxAppcompatViewViewOnLongClickListener.owner = model;

                    // read model.iconRes
                    modelItemIconRes = model.iconRes;
                    // A stored image path p becomes AppConfig.ossBaseUrl + p + "_w150"; with no
                    // path the URL stays null.
                    modelItemNotificationImageUrl = modelItemNotification.getImageUrl() == null ? null
                            : AppConfig.ossBaseUrl + modelItemNotification.getImageUrl() + "_w150";
                }

                if (modelItemNotification != null) {
                    modelItemNotificationTitle = modelItemNotification.getTitle();
                    modelItemNotificationContent = modelItemNotification.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.image, modelItemNotificationImageUrl, null, null, null, false, null);
            this.mboundView0.setOnClickListener(modelCenterAndroidxAppcompatViewViewOnClickListener);
            this.mboundView0.setOnLongClickListener(modelCenterAndroidxAppcompatViewViewOnLongClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelItemTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, modelItemNotificationContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, modelItemNotificationTitle);
            // Resource id 0 puts no drawable at the start of timeView.
            this.timeView.setCompoundDrawablesRelativeWithIntrinsicBounds(modelItemIconRes, 0, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Binds one AddCustomItemModel to a row made of a root ConstraintLayout, an inherited icon view
 * and a title text view. Setting the model through setVariable, or a whole-object change reported
 * to onFieldChange, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 for
 * a full refresh. executeBindings later takes and clears the bits, reads label and icon from the
 * model, and pushes them into the views together with a reused click listener. Flag updates and
 * the read in executeBindings hold the binding's monitor, so a change that arrives during a pass
 * is left for the next one.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.businessCard.popup.AddCustomItemModel;

import app.listeners.AddCustomItemClickListener;

import app.settings.units.UnitSettingItem;

import app.config2.BindingAdapters;

public class ItemBCardCustomBindingImpl extends ItemBCardCustomBinding  {

    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    // click handler, created on first bind
    public AddCustomItemClickListener listener;

    public ItemBCardCustomBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated layout and fills a three-slot array with the tagged
        // views: slot 0 is the root layout, slot 1 the icon and slot 2 the title, and the private
        // constructor reads them by those indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBCardCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        // Each captured view's tag is reset to null, removing the binding tag that mapBindings
        // used to find it.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every view field is assigned, so the first executeBindings
        // pass can reach all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it lies inside the 0x3 mask that
                // executeBindings tests, so every view is rewritten even before a model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 0 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (0 == variableId) {
            AddCustomItemModel model = (AddCustomItemModel) variable;
            // updateRegistration watches the new model in local slot 0, so its later change
            // notices reach onFieldChange with localFieldId 0.
            updateRegistration(0, model);
            this.customItem = model;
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
            case 0 : {
                AddCustomItemModel model = (AddCustomItemModel) object;
                // fieldId 0 is the data binding code for all properties changed; any other id is
                // ignored, and false tells the caller no rebind is needed.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setVariable or field change that
            // lands while the views are being updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String customItemLabel = null;
        AddCustomItemModel customItem = this.customItem;
        AddCustomItemClickListener customItemModelPopupAddCustomItemClickListenerAndroidMBindingActionPresentersBusinessCardAddCustomItemPopupHandlerOnClickAddAddCustomItemClickListener = null;
        Integer customItemDataIconIds = null;
        UnitSettingItem customItemData = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local stays null, so the pass below passes a null icon,
                // sets a null click listener and sets null text.
                if (customItem != null) {
                    customItemModelPopupAddCustomItemClickListenerAndroidMBindingActionPresentersBusinessCardAddCustomItemPopupHandlerOnClickAddAddCustomItemClickListener = this.listener;
                    // One listener instance is created lazily and kept; each pass only repoints
                    // its model field, so a recycled row clicks through to the item it currently
                    // shows.
                    if (customItemModelPopupAddCustomItemClickListenerAndroidMBindingActionPresentersBusinessCardAddCustomItemPopupHandlerOnClickAddAddCustomItemClickListener == null) {
                        customItemModelPopupAddCustomItemClickListenerAndroidMBindingActionPresentersBusinessCardAddCustomItemPopupHandlerOnClickAddAddCustomItemClickListener = new AddCustomItemClickListener();
                        this.listener = customItemModelPopupAddCustomItemClickListenerAndroidMBindingActionPresentersBusinessCardAddCustomItemPopupHandlerOnClickAddAddCustomItemClickListener;
                    }
                    customItemModelPopupAddCustomItemClickListenerAndroidMBindingActionPresentersBusinessCardAddCustomItemPopupHandlerOnClickAddAddCustomItemClickListener.model = customItem;

                    // read customItem.getLabel()
                    customItemLabel = customItem.getLabel();
                    // read customItem.data
                    customItemData = customItem.data;
                    // icon of the selected entry
                    customItemDataIconIds = UnitSettingItem.iconIds[customItemData.selectedIndex];
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When a model is set, its data must be non-null and data.selectedIndex must be a
            // valid index into UnitSettingItem.iconIds; the Integer picked there, or null with no
            // model, goes to setImageResourceOrClear.
            BindingAdapters.setImageResourceOrClear(this.iconView, customItemDataIconIds);
            this.rootLayout.setOnClickListener(customItemModelPopupAddCustomItemClickListenerAndroidMBindingActionPresentersBusinessCardAddCustomItemPopupHandlerOnClickAddAddCustomItemClickListener);
            TextViewBindingAdapter.setText(this.titleView, customItemLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

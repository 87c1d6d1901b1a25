/*
 * Binds one stay-with-me row to a StayWithMeItemModel. setVariable stores the item and registers
 * it for change callbacks, and both setVariable and onFieldChange set bits in mDirtyFlags.
 * executeBindings later copies the item's labels, avatar URL, two unitType-dependent constants and
 * three visibilities onto the views. The constructor locates every view once from the array that
 * mapBindings builds, so the slot numbers used there decide which view each field holds.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.StayWithMeItemModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.StayWithMeNoopClickListener;

public class ActivityStayWithMeBindingImpl extends ActivityStayWithMeBinding  {

    /**
     * Maps two layout ids to slots 9 and 10 of the bindings array, so mapBindings also collects
     * those views even though they have no binding expressions; slot 9 reaches the base class as
     * the Toolbar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTitle, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatImageView unitIcon;
    @NonNull
    public final View overlayView;
    // listeners
    public StayWithMeNoopClickListener mAppListenersStayWithMeNoopClickListener;

    public ActivityStayWithMeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills an 11-slot array, which the private constructor then
        // casts slot by slot, so each index there must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityStayWithMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[3]
            , (Toolbar) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeIcon = (AppCompatImageView) bindings[1];
        this.badgeIcon.setTag(null);
        this.unitIcon = (AppCompatImageView) bindings[2];
        this.unitIcon.setTag(null);
        this.overlayView = (View) bindings[6];
        this.overlayView.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.tvPet.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll replaces
        // it with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh: executeBindings tests dirtyFlags & 0x3, so this bit
                // alone updates every view even when the item has not changed.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (variableId == 0) {
            StayWithMeItemModel item = (StayWithMeItemModel) variable;
            // Registers the item as local field 0, so its change callbacks reach onFieldChange
            // with localFieldId 0; passing a different item moves the registration to it.
            updateRegistration(0, item);
            this.mItem = item;
            synchronized(this) {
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
        // Only local field 0, the item, is observed. A change reported with fieldId 0 marks the
        // whole item dirty, and any other property id returns false and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StayWithMeItemModel item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        int itemBackgroundColor = 0;
        String itemDataNickName = null;
        StayWithMeNoopClickListener appListenersStayWithMeNoopClickListener = null;
        int itemUnitIcon;
        String itemDateLabel;
        String itemHintText;
        int itemHintVisibility;
        String imageUrl;
        int badgeVisibility;
        String itemCountText;
        float overlayAlpha;
        // Values are computed only when the item bit or the full-refresh bit is set; otherwise the
        // else-branch defaults never reach a view, because the updates below use the same 0x3
        // test.
        if (itemDirtyFlags != 0L) {
            // a non-zero unit type dims the row, shows the badge and hides the hint
            boolean itemUnitTypeNonZero;
            if (item != null) {
                // A unitType of 0 picks the first of two fixed constants and any other value picks
                // the second; itemBackgroundColor below follows the same split.
                itemUnitIcon = item.unitType == 0 ? 2131231136 : 2131231138;
                appListenersStayWithMeNoopClickListener = mAppListenersStayWithMeNoopClickListener;
                if (appListenersStayWithMeNoopClickListener == null) {
                    appListenersStayWithMeNoopClickListener = new StayWithMeNoopClickListener();
                    mAppListenersStayWithMeNoopClickListener = appListenersStayWithMeNoopClickListener;
                }
                // Re-pointed on every bind, so a click on rootLayout sees the current item and not
                // the one from the first bind.
                appListenersStayWithMeNoopClickListener.item = item;
                // The date label is blank when both the adoption date and the birthday are null.
                itemDateLabel = item.data.getAdoptionDate() == null && item.data.getBirthday() == null ? "" : item.dateLabel;
                itemHintText = item.getHintText();
                itemBackgroundColor = item.unitType == 0 ? 2131099725 : 2131099713;
                itemCountText = item.getCountText();
                Object itemData = item.data;
                // Null when data or its profile URL is null. Otherwise a profile URL of "p/1.jpg"
                // becomes ossBaseUrl + "p/1.jpg_150x150".
                imageUrl = itemData == null || ((PetDetail) itemData).getProfileUrl() == null ? null : AppConfig.ossBaseUrl + item.data.getProfileUrl() + "_150x150";
                itemData = item.data;
                if (itemData != null) {
                    itemDataNickName = ((PetDetail) itemData).getNickName();
                }
                itemUnitTypeNonZero = item.unitType != 0;
            }
            else {
                // With no item, every text is null and both constants are 0. unitType counts as
                // zero, so the hint shows, alpha is 1.0 and the badge is hidden. The listener
                // stays null, which clears rootLayout's click listener.
                itemUnitTypeNonZero = false;
                itemUnitIcon = 0;
                itemBackgroundColor = 0;
                imageUrl = null;
                itemDataNickName = null;
                itemDateLabel = null;
                itemHintText = null;
                itemCountText = null;
            }
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= itemUnitTypeNonZero ? 0xa8L : 0x54L;
            }
            itemHintVisibility = itemUnitTypeNonZero ? View.GONE : View.VISIBLE;
            // Worked case: unitType 3 gives hint GONE, alpha 0.5 and badge VISIBLE, while unitType
            // 0 gives hint VISIBLE, alpha 1.0 and badge GONE.
            overlayAlpha = itemUnitTypeNonZero ? 0.5F : 1.0F;
            badgeVisibility = itemUnitTypeNonZero ? View.VISIBLE : View.GONE;
        }
        else {
            overlayAlpha = 0.0F;
            badgeVisibility = View.VISIBLE;
            itemUnitIcon = 0;
            itemHintVisibility = View.VISIBLE;
            itemCountText = null;
            itemDataNickName = null;
            itemDateLabel = null;
            itemHintText = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.avatarImage, imageUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131230911), null, null, false, null);
            this.rootLayout.setOnClickListener(appListenersStayWithMeNoopClickListener);
            BindingAdapters.setBackgroundRes(this.rootLayout, itemBackgroundColor);
            this.badgeIcon.setVisibility(badgeVisibility);
            BindingAdapters.setImageResourceOrClear(this.unitIcon, itemUnitIcon);
            TextViewBindingAdapter.setText(this.nameText, itemDateLabel);
            TextViewBindingAdapter.setText(this.ageText, itemHintText);
            this.ageText.setVisibility(itemHintVisibility);
            TextViewBindingAdapter.setText(this.tvPet, itemDataNickName);
            TextViewBindingAdapter.setText(this.tvPosition, itemCountText);
            // overlayView's alpha is set only when the build SDK level is at least 11; below that
            // the view keeps its current alpha.
            if (getBuildSdkInt() >= 11) {
                this.overlayView.setAlpha(overlayAlpha);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

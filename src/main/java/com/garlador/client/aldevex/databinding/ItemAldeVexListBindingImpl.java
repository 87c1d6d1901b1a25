/*
 * Binds an AldeVexItemView to one list row: avatar image, name, date, order line, status text with
 * a badge drawable, a clickable row and an action text. setVariable or a field-0 notification sets
 * 0x1, field 42 sets 0x2, and invalidateAll sets 0x4. executeBindings recomputes most values when
 * 0x1 or 0x4 is dirty and the status text on any of the three, so a field-42 change refreshes only
 * that text.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.aldevex.AldeVexItemView;

import app.aldevex.click.AldeVexOrderClickListener;
import app.aldevex.click.ItemClickListener;
import app.config2.BindingAdapters;

public class ItemAldeVexListBindingImpl extends ItemAldeVexListBinding  {

    /**
     * Both click listeners are created on the first pass that has an item, then reused with their
     * itemView repointed to the current item.
     */
    public AldeVexOrderClickListener cardClickHandler;
    public ItemClickListener actionClickHandler;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView actionText;

    public ItemAldeVexListBindingImpl(View view, DataBindingComponent component) {
        // mapBindings fills a 7-slot array from layout tags; no id-only views exist, so no id map
        // is passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private ItemAldeVexListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText = (AppCompatTextView) bindings[6];
        this.actionText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.orderText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing, because 0x4 passes both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (variableId == 0) {
            AldeVexItemView item = (AldeVexItemView) variable;
            // Registering at local field 0 routes the item's notifications to onChangeItem.
            updateRegistration(0, item);
            this.item = item;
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AldeVexItemView) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 and 42 returns false, so those notifications cause no rebind.
     */
    private boolean onChangeItem(AldeVexItemView item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        AldeVexItemView item = this.item;
        // changed keeps bits 0x1, 0x2 and 0x4, while the narrower mask 0x5 leaves out 0x2.
        // Example: a field-42 notification gives dirtyFlags 0x2, so the row's other values are not
        // applied, and only getBreedLabel is read and set on the status text.
        long changed = 0x7L & dirtyFlags;
        String dateText;
        String nickName;
        ItemClickListener actionHandler;
        String orderText;
        int badgeIconRes;
        String statusText;
        String imageUrl;
        AldeVexOrderClickListener cardHandler;

        if (changed != 0L) {
            if ((dirtyFlags & 0x5L) != 0L) {
                Integer badgeIcon;
                if (item != null) {
                    imageUrl = item.getAvatarUrl();
                    PetEntity pet = item.pet;
                    // birthday, falling back to the adoption date
                    Long date = pet.getBirthday();
                    if (date == null) {
                        date = pet.getAdoptionDate();
                    }
                    // Example: with neither date set, the text is empty; otherwise formatFullDate
                    // receives the unboxed long value.
                    dateText = date == null ? "" : TimeFormatter.formatFullDate(date.longValue());
                    cardHandler = this.cardClickHandler;
                    if (cardHandler == null) {
                        cardHandler = new AldeVexOrderClickListener();
                        this.cardClickHandler = cardHandler;
                    }
                    cardHandler.itemView = item;
                    nickName = item.pet.getNickName();
                    actionHandler = this.actionClickHandler;
                    if (actionHandler == null) {
                        actionHandler = new ItemClickListener();
                        this.actionClickHandler = actionHandler;
                    }
                    actionHandler.itemView = item;
                    int sex = item.pet.getSex();
                    // Sex 1 and sex 2 each pick a badge. Any other value gives null, which
                    // safeUnbox turns into 0, and 0 leaves the status text with no start drawable.
                    badgeIcon = sex != 1 ? sex != 2 ? null : Integer.valueOf(2131231385) : Integer.valueOf(2131231976);
                    // Empty without an order; otherwise a localized label, ": " and the formatted
                    // start time. The order is cast to AldeVexOrderEntity, so any other type
                    // throws ClassCastException.
                    orderText = item.data == null ? "" : AndroidUtils.getString(2132018878) + ": "
                            + TimeFormatter.formatTimeOrDate(((AldeVexOrderEntity) item.data).getTimeStart());
                } else {
                    // With no item, every value becomes null and badgeIconRes becomes 0, so both
                    // listeners are removed and the status text loses its start drawable.
                    badgeIcon = null;
                    orderText = null;
                    imageUrl = null;
                    dateText = null;
                    cardHandler = null;
                    nickName = null;
                    actionHandler = null;
                }
                badgeIconRes = ViewDataBinding.safeUnbox(badgeIcon);
            } else {
                badgeIconRes = 0;
                orderText = null;
                imageUrl = null;
                dateText = null;
                cardHandler = null;
                nickName = null;
                actionHandler = null;
            }
            if (item != null) {
                statusText = item.getBreedLabel();
            } else {
                statusText = null;
            }
        } else {
            badgeIconRes = 0;
            statusText = null;
            orderText = null;
            cardHandler = null;
            dateText = null;
            nickName = null;
            actionHandler = null;
            imageUrl = null;
        }
        // The image reload, both listeners, three texts and the badge drawable all share mask 0x5,
        // and the drawable passed with imageUrl is resolved from the image view's context on each
        // reload.
        if ((dirtyFlags & 0x5L) != 0L) {
            ShapeableImageView imageView = this.imageView;
            BindingAdapters.loadImageWithPlaceholders(imageView, imageUrl, AppCompatResources.getDrawable(imageView.getContext(), 2131230911), null, null, false, null);
            this.mboundView0.setOnClickListener(cardHandler);
            this.actionText.setOnClickListener(actionHandler);
            TextViewBindingAdapter.setText(this.dateText, dateText);
            TextViewBindingAdapter.setText(this.nameText, nickName);
            TextViewBindingAdapter.setText(this.orderText, orderText);
            this.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(badgeIconRes, 0, 0, 0);
        }
        // The status text uses the wider mask, so it is the one view rewritten when only field 42
        // changed.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusText);
        }
    }
}

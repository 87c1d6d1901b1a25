/*
 * Binds a pet-list row to a PostPetsListItemModel: avatar image, name with a sex icon,
 * birthday-derived time text and breed, with row clicks routed to a reused PostPetsListClick.
 * setVariable and observed changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits and redraws only the views whose mask matches. Bit 0x1 marks a new
 * model, 0x2 a change with field id 42, which refreshes only breedText, and 0x4 a full refresh.
 */
package com.garlador.client.post.databinding;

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
import com.garlador.client.ui.post.PostPetsListItemModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.ui.listeners2.PostPetsListClick;

public class ItemPostPetsListBindingImpl extends ItemPostPetsListBinding  {

    // variables
    public PostPetsListClick mClickHandler;
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ItemPostPetsListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps the 5 views under root into slots by their binding tags. No id table is passed
        // because none of them needs lookup by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemPostPetsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.breedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is matched by both masks (0x5 and 0x7), so the next pass redraws every view.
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
        // Only variable id 0 is handled. After the model is registered as local field 0, its
        // changes reach onChangeModel; other ids return false.
        if (variableId == 0) {
            PostPetsListItemModel model = (PostPetsListItemModel) variable;
            updateRegistration(0, model);
            this.itemModel = model;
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
                return onChangeModel((PostPetsListItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and refreshes everything. Id 42 sets 0x2, which only the 0x7 mask
     * includes, so it redraws breedText alone.
     */
    private boolean onChangeModel(PostPetsListItemModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change flagged during this pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostPetsListItemModel model = itemModel;
        long modelDirty = dirtyFlags & 0x7L;
        PostPetsListClick clickHandler = null;
        String birthdayText = null;
        String nickName = null;
        int sexIcon = 0;
        String breedName = null;
        String avatarUrl = null;

        if (modelDirty != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                Integer sexIconRes = null;
                if (model != null) {
                    Long birthday = model.data.getBirthday();
                    // A null birthday gives an empty time text instead of calling the formatter.
                    birthdayText = birthday == null ? "" : TimeFormatter.formatMonthsAndDaysAgo(birthday.longValue());
                    avatarUrl = model.data.getProfileUrl() == null ? null
                            : AppConfig.ossBaseUrl + model.data.getProfileUrl() + "_150x150";
                    // The click listener is created once and kept. Each pass only points it at the
                    // current model, so the row's listener object stays the same.
                    clickHandler = mClickHandler;
                    if (clickHandler == null) {
                        clickHandler = new PostPetsListClick();
                        mClickHandler = clickHandler;
                    }
                    clickHandler.petsListItem = model;
                    nickName = model.data.getNickName();
                    int sex = model.data.getSex();
                    // Sex values 1 and 2 each pick a drawable, and any other value gives null.
                    // safeUnbox turns null into 0, and a 0 resource id leaves nameText without a
                    // start drawable.
                    sexIconRes = sex != 1 ? sex != 2 ? null : Integer.valueOf(2131231385) : Integer.valueOf(2131231976);
                }
                sexIcon = ViewDataBinding.safeUnbox(sexIconRes);
            }
            // falls back to the "add breed" hint when no breed is set
            breedName = model != null
                    ? model.data.getBreedName() != null && !model.data.getBreedName().isEmpty()
                    ? model.data.getBreedName() : AndroidUtils.getString(2132018966) : null;
        }
        // A null model leaves avatarUrl, the texts and the handler null. The loader then receives
        // a null URL with the placeholder drawable, and row clicks are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            ShapeableImageView avatarImage = this.avatarImage;
            BindingAdapters.loadImageWithPlaceholders(avatarImage, avatarUrl, AppCompatResources.getDrawable(avatarImage.getContext(), 2131230911), null, null, false, null);
            this.mboundView0.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setText(this.timeText, birthdayText);
            this.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(sexIcon, 0, 0, 0);
            TextViewBindingAdapter.setText(this.nameText, nickName);
        }
        // Runs for any of the three bits, so a field-42 change updates breedText without touching
        // the other views. A null model clears the text.
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.breedText, breedName);
        }
    }
}

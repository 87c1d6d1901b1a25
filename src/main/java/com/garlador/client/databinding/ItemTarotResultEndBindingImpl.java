/*
 * Binds a TarotResultItemModel to the closing row of a reading. The model's nullable rating
 * becomes the selected state of two icons, and each icon gets a click listener whose model field
 * is set to the model. Replacing the model rewires the listeners and refreshes both icons; a
 * change to the rating field only refreshes the icons. Each listener object is created on the
 * first pass that has a model and reused afterwards.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.tarot.TarotResultItemModel;

import app.listeners.TarotDislikeClickListener;
import app.listeners.TarotLikeClickListener;

/**
 * The last row of a tarot reading: a like icon (slot 1) and a dislike icon (slot 2) under the
 * root (slot 0). Each icon sends its reaction for the model and shows as selected when the
 * model's rating matches it. Dirty bits: 0x1 the model was replaced, 0x2 the rating (field 213)
 * changed, 0x4 a full invalidation.
 */
@SuppressWarnings("unchecked")
public class ItemTarotResultEndBindingImpl extends ItemTarotResultEndBinding {

    public TarotLikeClickListener likeClickListener;
    public TarotDislikeClickListener dislikeClickListener;
    public long mDirtyFlags = -1L;

    public ItemTarotResultEndBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemTarotResultEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (0 != variableId) {
            return false;
        }
        TarotResultItemModel model = (TarotResultItemModel) variable;
        // Slot 0 now observes this model, so its rating notifications reach onFieldChange as field
        // 213.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 213) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        TarotResultItemModel model = mModel;
        // Mask 0x5: a rating-only change (0x2) skips the rewiring, since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0L) {
            TarotLikeClickListener like = null;
            TarotDislikeClickListener dislike = null;
            // The listeners are made once and only repointed; a null model detaches them.
            if (model != null) {
                if (likeClickListener == null) {
                    likeClickListener = new TarotLikeClickListener();
                }
                // Reassigning model on the reused listener makes later taps act on the current
                // model rather than the first one bound.
                likeClickListener.model = model;
                like = likeClickListener;
                if (dislikeClickListener == null) {
                    dislikeClickListener = new TarotDislikeClickListener();
                }
                dislikeClickListener.model = model;
                dislike = dislikeClickListener;
            }
            // With no model, both icons get a null listener, which removes any earlier one.
            this.leftIcon.setOnClickListener(like);
            this.rightIcon.setOnClickListener(dislike);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // The rating is a Boolean: TRUE selects only the like icon, FALSE only the dislike
            // icon, and null leaves both unselected.
            Boolean rating = model != null ? model.rating : null;
            // Boolean.TRUE.equals avoids unboxing, which would throw on a null rating.
            this.leftIcon.setSelected(Boolean.TRUE.equals(rating));
            this.rightIcon.setSelected(Boolean.FALSE.equals(rating));
        }
    }
}

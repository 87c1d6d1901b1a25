/*
 * Binds a RateSitterViewModel to the rate-sitter screen's avatar, text fields, rating bar, review
 * list and submit button. setVariable, or a property notification from the registered view model,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose masks overlap them. Bit 0x1 (new view model or
 * field 0) is in every mask, each other recognized field id owns one bit, and 0x80 comes only from
 * invalidateAll, which the constructor calls so the first pass binds everything and attaches the
 * text and rating listeners.
 */
package com.garlador.client.aldevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.aldevex.RateSitterViewModel;

import binding2.SittingReview;
import app.aldevex.click.RateSitterClickListener;
import app.listener.CallbackAdapter;
import app.reminder2.TaggedDelegate;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityRateSitterBindingImpl extends ActivityRateSitterBinding {

    /**
     * Maps view ids that have no binding expression to slots 9 to 11 of the array mapBindings
     * fills; the superclass receives only views from slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first pass that has a view model, then reused, with its viewModel field
     * repointed on each such pass.
     */
    public RateSitterClickListener clickHandler;
    public final CallbackAdapter textWatcher = new CallbackAdapter(this, 9);
    public final TaggedDelegate ratingListener = new TaggedDelegate(this, 9);
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x80 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatEditText nameEdit;

    static {
        sViewsWithIds.put(2131363636, 9);
        sViewsWithIds.put(2131362053, 10);
        sViewsWithIds.put(2131363969, 11);
    }

    public ActivityRateSitterBindingImpl(View view, DataBindingComponent component) {
        // mapBindings fills a 12-slot array: tagged layout views land in slots 0 to 8, and the
        // views listed in sViewsWithIds land in slots 9 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private ActivityRateSitterBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (ShapeableImageView) bindings[1]
            , (RatingBar) bindings[6]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameEdit = (AppCompatEditText) bindings[7];
        this.nameEdit.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewList.setTag(null);
        this.submitButton.setTag(null);
        this.sittingDate.setTag(null);
        this.sittingTime.setTag(null);
        this.sitterName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending bits without loss, because every view
                // mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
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
        // Only variable id 0 is handled; any other id returns false. updateRegistration points
        // local field 0 at the new view model, so its later notifications reach onFieldChange.
        if (variableId == 0) {
            RateSitterViewModel viewModel = (RateSitterViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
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
                return onChangeViewModel((RateSitterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognized field id sets its own bit and returns true to request a rebind; an unknown
     * id returns false and changes nothing. Example: field 319 sets 0x20, and only the rating mask
     * 0xa1 contains 0x20, so setRating is the one view update on that pass.
     */
    private boolean onChangeViewModel(RateSitterViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing together under the lock means a bit set while views are being
            // updated stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RateSitterViewModel viewModel = mViewModel;
        RateSitterClickListener handler;
        String comment;
        float rating;
        String placeholder;
        String levelText;
        String nickName;
        String avatarUrl;
        BindEnableAdapter adapter;

        if ((dirtyFlags & 0xffL) != 0L) {
            // The handler and adapter are fetched only when the whole view model changed or
            // everything was invalidated. With no view model both stay null, which removes the
            // submit listener and the list adapter.
            if ((dirtyFlags & 0x81L) != 0L && viewModel != null) {
                handler = this.clickHandler;
                if (handler == null) {
                    handler = new RateSitterClickListener();
                    this.clickHandler = handler;
                }
                handler.viewModel = viewModel;
                adapter = viewModel.getAdapter();
            } else {
                handler = null;
                adapter = null;
            }
            // Each value is read only when one of its mask bits is dirty and a view model exists;
            // otherwise it falls back to null, or 0 for the rating.
            comment = (dirtyFlags & 0xc1L) != 0L && viewModel != null ? viewModel.comment : null;
            rating = (dirtyFlags & 0xa1L) != 0L && viewModel != null ? viewModel.rating : 0.0F;
            placeholder = (dirtyFlags & 0x91L) != 0L && viewModel != null ? viewModel.placeholder : null;
            SittingReview.ReviewMember sitter;
            // Any null among the view model, its sitterListener or that member's profileUrl leaves
            // avatarUrl null, and the loader still receives the drawable resolved from the view's
            // context.
            if ((dirtyFlags & 0x83L) != 0L && viewModel != null && (sitter = viewModel.sitterListener) != null
                    && sitter.profileUrl != null) {
                // thumbnail url of the sitter's avatar
                avatarUrl = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl),
                        viewModel.sitterListener.profileUrl, "_150x150");
            } else {
                avatarUrl = null;
            }
            // A view model without a sitterListener gives an empty string, while no view model
            // gives null. Example: a sittingLevel of 3 yields "Lv 3".
            levelText = (dirtyFlags & 0x89L) != 0L && viewModel != null
                    ? viewModel.sitterListener == null ? "" : "Lv " + viewModel.sitterListener.sittingLevel
                    : null;
            if ((dirtyFlags & 0x85L) != 0L && viewModel != null) {
                SittingReview.ReviewMember current = viewModel.sitterListener;
                nickName = current == null ? "" : current.nickName;
            } else {
                nickName = null;
            }
        } else {
            nickName = null;
            comment = null;
            handler = null;
            placeholder = null;
            adapter = null;
            levelText = null;
            avatarUrl = null;
            rating = 0.0F;
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            ShapeableImageView avatarImage = this.avatarImage;
            BindingAdapters.loadImageWithPlaceholders(avatarImage, avatarUrl, AppCompatResources.getDrawable(avatarImage.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.nameEdit, comment);
        }
        // Listeners are attached only on a full invalidation, so a new view model or a field
        // change does not reattach them.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, textWatcher);
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingListener);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            this.reviewList.setAdapter(adapter);
            this.submitButton.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            TextViewBindingAdapter.setText(this.sittingDate, placeholder);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.sittingTime, levelText);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            TextViewBindingAdapter.setText(this.sitterName, nickName);
        }
    }
}

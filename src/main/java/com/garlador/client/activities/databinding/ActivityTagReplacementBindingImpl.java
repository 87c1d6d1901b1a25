/*
 * Binds a TagReplacementViewModel to the tag-replacement screen. It fills a description text with
 * a tip whose tag word is tinted, sets the replace button's label and hooks a reused click
 * listener to the button. setVariable and onFieldChange only set bits in dirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and pushes values to the views. Bit
 * 0x1 means the view model was set or changed as a whole, 0x2 that its field 431 changed, and 0x4
 * that everything was invalidated.
 */
package com.garlador.client.activities.databinding;

import listener.TagReplacementClickListener;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activities.R;
import com.garlador.client.activity.replacement.TagReplacementViewModel;

public class ActivityTagReplacementBindingImpl extends ActivityTagReplacementBinding {

    /**
     * Maps view ids to slots 3 to 6 of the array that mapBindings fills, so those views are found
     * by id rather than by tag.
     */
    public static final android.util.SparseIntArray idIndexMap = new android.util.SparseIntArray();

    static {
        idIndexMap.put(2131363636, 3);
        idIndexMap.put(2131363412, 4);
        idIndexMap.put(2131363750, 5);
        idIndexMap.put(2131362234, 6);
    }

    /**
     * Pending-change bits, read and written under synchronized (this). The initial all-ones value
     * is replaced by 0x4 when the constructor calls invalidateAll, before any binding runs.
     */
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    public final com.google.android.material.button.MaterialButton replaceButton;

    /**
     * mapBindings walks the view tree into an array of 7 slots: 0 to 2 are the root, the
     * description view and the button, and 3 to 6 come from idIndexMap.
     */
    public ActivityTagReplacementBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, idIndexMap));
    }

    private ActivityTagReplacementBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Slot 6 goes to the base class as a LinearLayoutCompat. Each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, view, (LinearLayoutCompat) objects[6]);
        final NestedScrollView scrollView = (NestedScrollView) objects[4];
        final Toolbar toolbar = (Toolbar) objects[3];
        final androidx.appcompat.widget.AppCompatTextView tagDialogTip = (AppCompatTextView) objects[5];
        final ConstraintLayout rootView = (ConstraintLayout) objects[0];
        // Tags are cleared on the bound views because mapBindings has already used them to find
        // those views; the binding itself is then attached to the root through setRootTag.
        rootView.setTag(null);
        this.descriptionView = (AppCompatTextView) objects[1];
        this.descriptionView.setTag(null);
        this.replaceButton = (MaterialButton) objects[2];
        this.replaceButton.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty so that the first executeBindings fills all views.
        this.invalidateAll();
    }

    /**
     * Created on the first bind with a non-null view model and reused after that; each bind only
     * swaps its viewModel reference.
     */
    public TagReplacementClickListener clickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. Bits set by another thread during this
        // pass are therefore kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final TagReplacementViewModel viewModel = super.viewModel;
        String replaceButtonTextResult = null;
        long dirtyFlagsLong2;
        android.text.SpannableStringBuilder descriptionViewTextSpannableStringBuilderResult = null;
        TagReplacementClickListener androidViewViewOnClickListenerUTIL3Clic = null;

        if ((dirtyFlags & 7L) != 0L) {
            final int dataBinderValue = (viewModel != null) ? 1 : 0;
            dirtyFlagsLong2 = dirtyFlags;
            if ((dirtyFlags & 7L) != 0L) {
                if (dataBinderValue != 0) {
                    dirtyFlagsLong2 = (dirtyFlags | 0x10L);
                } else {
                    dirtyFlagsLong2 = (dirtyFlags | 0x8L);
                }
            }
            // With a view model present the label is string_return, otherwise string_delete. This
            // step runs on any of the three bits, so a field-431 change on its own refreshes only
            // this label.
            replaceButtonTextResult = this.replaceButton.getResources().getString((dataBinderValue != 0) ? R.string.string_return : R.string.string_delete);
            dirtyFlags = dirtyFlagsLong2;
            // The description and the listener depend only on bits 0x1 and 0x4, so a field-431
            // change (0x2) skips this block. With a null view model both stay null and are written
            // as null below, which clears the text and the click listener.
            if ((dirtyFlagsLong2 & 0x5L) != 0x0L && viewModel != null) {
                final SpannableStringBuilder descriptionString = new SpannableStringBuilder(AndroidUtils.getString(R.string.tip_allow_a_particular_hashtag_to_appear_in_the_suggestions));
                final ForegroundColorSpan tagForegroundColorSpan = new ForegroundColorSpan(AndroidUtils.getColor(R.color.lightnavy));
                final String languageTag = AndroidUtils.getLanguageTag();
                // The highlighted range differs per translation of the tip
                if (languageTag.startsWith("en")) {
                    // Span ends are exclusive, so for en the characters 9 to 15 of the tip are
                    // tinted. Each translation must be at least as long as its end index, or
                    // setSpan throws IndexOutOfBoundsException.
                    descriptionString.setSpan(tagForegroundColorSpan, 9, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("pt")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 11, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("es")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 12, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("ja")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 17, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("ko")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 21, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("fr")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("bg")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 11, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("de")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 11, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("it")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("nl")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("pl")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("ro")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (languageTag.startsWith("cs")) {
                    descriptionString.setSpan(tagForegroundColorSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Any language tag not matched above tints characters 4 to 6.
                    descriptionString.setSpan(tagForegroundColorSpan, 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                descriptionViewTextSpannableStringBuilderResult = descriptionString;
                // The listener is kept in a field so that repeated binds reuse one instance and
                // only its viewModel reference is updated.
                TagReplacementClickListener replaceButtonAndroidViewViewOnClickList = this.clickListener;
                if (replaceButtonAndroidViewViewOnClickList == null) {
                    replaceButtonAndroidViewViewOnClickList = new TagReplacementClickListener();
                    this.clickListener = replaceButtonAndroidViewViewOnClickList;
                }
                replaceButtonAndroidViewViewOnClickList.viewModel = viewModel;
                androidViewViewOnClickListenerUTIL3Clic = replaceButtonAndroidViewViewOnClickList;
            }
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionViewTextSpannableStringBuilderResult);
            this.replaceButton.setOnClickListener(androidViewViewOnClickListenerUTIL3Clic);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.replaceButton, replaceButtonTextResult);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags rather than ORing into them, since 0x4 alone
            // already matches every mask in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    private boolean onChangeViewModel(final TagReplacementViewModel viewModelParam, final int localFieldIndex) {
        // Field id 0 marks the whole object as changed and sets 0x1, which rebinds every view.
        // Field 431 sets 0x2, which refreshes only the button label. Any other field id returns
        // false and is ignored.
        if (localFieldIndex == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldIndex == 431) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int viewModelIndex, final Object viewModel, final int listenedFieldIndex) {
        // Slot 0, registered in setVariable, is the only observed object; every other slot returns
        // false.
        switch (viewModelIndex) {
            case 0:
                return this.onChangeViewModel((TagReplacementViewModel) viewModel, listenedFieldIndex);
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 0 is accepted, and the cast throws ClassCastException for a value that
        // is not a TagReplacementViewModel. updateRegistration moves observation from the old
        // model to the new one, then bit 0x1 schedules a full rebind.
        if (0 == variableId) {
            final TagReplacementViewModel model = (TagReplacementViewModel) variable;
            this.updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

}

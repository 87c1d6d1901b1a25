/*
 * Shows one MoodItemModel whose data is a MoodDetail: an avatar loaded from a URL, a mood icon and
 * mood text picked from the mood number, and a label formatted with the nickname. setVariable or a
 * change of the observed item sets bit 1, and invalidateAll sets bit 2. executeBindings recomputes
 * every view when either bit is set.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.ui.calendar.MoodItemModel;

public class ItemCalendarMoodBindingImpl extends ItemCalendarMoodBinding {

    /**
     * Sends a layout view id to slot 5, which becomes moodBackground; that view is not tag-cleared
     * below.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * Text view in slot 4 that shows the mood text resource; it has no field in the base class.
     */
    public final AppCompatTextView mboundView4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364056, 5);
    }

    public ItemCalendarMoodBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCalendarMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2], (View) bindings[5]);
        this.mDirtyFlags = -1L;
        this.moodImage.setTag(null);
        this.moodIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
        this.mboundView4 = appCompatTextView;
        appCompatTextView.setTag(null);
        this.moodLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The item's data is cast to MoodDetail on every access, so a model carrying any other
        // data type throws ClassCastException here.
        BasicItemModel moodItemModel = this.mItem;
        long dirtyMask = j & 3L;
        Integer num = null;
        String str;
        String str2;
        Integer num2;
        if (dirtyMask != 0L && moodItemModel != null) {
            // The URL is AppConfig.ossBaseUrl, then the profile path, then the _150x150 suffix. A
            // null path passes a null URL to the loader along with the placeholder.
            str = ((MoodDetail) moodItemModel.data).getProfileUrl() != null
                    ? AppConfig.ossBaseUrl + ((MoodDetail) moodItemModel.data).getProfileUrl() + "_150x150"
                    : null;
            str2 = String.format(AndroidUtils.getString(2132018808), ((MoodDetail) moodItemModel.data).getNickName());
            // Moods 1 to 4 each have their own text; any other value, such as 0 or 7, falls to the
            // default.
            switch (((MoodDetail) moodItemModel.data).getMood()) {
                case 1:
                    num2 = 2132018034;
                    break;
                case 2:
                    num2 = 2132018035;
                    break;
                case 3:
                    num2 = 2132018031;
                    break;
                case 4:
                    num2 = 2132018032;
                    break;
                default:
                    num2 = 2132018033;
                    break;
            }
            // A second switch on the same mood number selects the drawable for moodIcon, and its
            // default again covers every value outside 1 to 4.
            switch (((MoodDetail) moodItemModel.data).getMood()) {
                case 1:
                    num = Integer.valueOf(2131232151);
                    break;
                case 2:
                    num = Integer.valueOf(2131232149);
                    break;
                case 3:
                    num = Integer.valueOf(2131232148);
                    break;
                case 4:
                    num = Integer.valueOf(2131232152);
                    break;
                default:
                    num = Integer.valueOf(2131232150);
                    break;
            }
        } else {
            // With a null item, all three values are null and are still pushed to the views, since
            // the write block depends only on the mask.
            str = null;
            num2 = null;
            str2 = null;
        }
        if (dirtyMask != 0L) {
            ShapeableImageView shapeableImageView = this.moodImage;
            // The placeholder drawable is resolved from the image view's own context on each
            // rebind.
            BindingAdapters.loadImageWithPlaceholders(shapeableImageView, str,
                    AppCompatResources.getDrawable(shapeableImageView.getContext(), 2131230911),
                    null, null, false, null);
            BindingAdapters.setImageResourceOrClear(this.moodIcon, num);
            BindingAdapters.setTextRes(this.mboundView4, num2);
            TextViewBindingAdapter.setText(this.moodLabel, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone selects every view, because the only mask tested is 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((MoodItemModel) object, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (0 != variableId) {
            return false;
        }
        MoodItemModel item = (MoodItemModel) value;
        // Registers the item under local id 0 so its property changes reach onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    /**
     * Only property id 0 causes a rebind; any other id returns false.
     */
    private boolean onChangeItem(MoodItemModel moodItemModel, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }
}

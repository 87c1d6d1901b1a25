/*
 * Abstract binding for a tag scan record row. It holds eight views and the TagScanRecordItemModel
 * item: the root layout, the avatar, status and thumbnail images, and the title, subtitle, time
 * and detail texts. The constructor stores each view under the field matching its parameter. It
 * passes 1 to the superclass to reserve one observable slot, the same count the other bindings
 * here use for their item.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.device.tag.TagScanRecordItemModel;

public abstract class ItemTagScanRecordBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView statusImage;
    public final ShapeableImageView thumbnailImage;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final AppCompatTextView timeText;
    public final TextView detailText;
    public TagScanRecordItemModel item;

    public ItemTagScanRecordBinding(
            DataBindingComponent bindingComponent,
            View rootView,
            ConstraintLayout root,
            ShapeableImageView avatar,
            AppCompatImageView status,
            ShapeableImageView thumbnail,
            AppCompatTextView title,
            TextView subtitle,
            AppCompatTextView time,
            TextView detail
    ) {
        super((Object) bindingComponent, rootView, 1);
        this.rootLayout = root;
        this.avatarImage = avatar;
        this.statusImage = status;
        this.thumbnailImage = thumbnail;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.timeText = time;
        this.detailText = detail;
    }
}

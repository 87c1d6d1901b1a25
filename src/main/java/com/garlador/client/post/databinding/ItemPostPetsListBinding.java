/*
 * Declares the four views and the PostPetsListItemModel variable of a pet-list row binding. The
 * subclass fills them from the mapped layout and supplies the rebinding logic.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.post.PostPetsListItemModel;

public abstract class ItemPostPetsListBinding extends ViewDataBinding {
    public PostPetsListItemModel itemModel;
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView timeText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView breedText;

    public ItemPostPetsListBinding(DataBindingComponent _bindingComponent, View _root, ShapeableImageView avatarImage, AppCompatTextView timeText, AppCompatTextView nameText, AppCompatTextView breedText) {
        // The count 1 reserves one observed local field, which the subclass uses for the item
        // model.
        super((Object) _bindingComponent, _root, 1);
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.nameText = nameText;
        this.breedText = breedText;
    }
}

/*
 * Declares the ranks dialog's view references, including a nested ItemObtaRioRanksBinding, and the
 * slot for its GameRanksViewModel. A subclass locates the views, passes them to this constructor
 * and does the binding.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaRio.popup.GameRanksViewModel;
import com.garlador.client.widget.text.StrokeTextView;

public abstract class DialogGameRanksBinding extends ViewDataBinding {

    /**
     * The bound view model; no code here reads or sets it.
     */
    public GameRanksViewModel mViewModel;
    public final StrokeTextView title;
    public final ConstraintLayout rankContainer;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView badgeIcon;
    public final RecyclerView rankList;
    public final AppCompatTextView timeText;
    public final AppCompatTextView countText;
    /**
     * A second binding object held alongside the dialog's own views, so its views can be reached
     * through this one.
     */
    public final ItemObtaRioRanksBinding itemBinding;

    public DialogGameRanksBinding(DataBindingComponent bindingComponent, View root, StrokeTextView title
            , ConstraintLayout rankContainer
            , ShapeableImageView avatarImage
            , AppCompatImageView badgeIcon
            , RecyclerView rankList
            , AppCompatTextView timeText
            , AppCompatTextView countText
            , ItemObtaRioRanksBinding itemBinding
    ) {
        // The 2 tells ViewDataBinding how many observable local fields a subclass may register.
        super((Object) bindingComponent, root, 2);
        this.title = title;
        this.rankContainer = rankContainer;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.rankList = rankList;
        this.timeText = timeText;
        this.countText = countText;
        this.itemBinding = itemBinding;
    }
}

/*
 * Declares the rank menu dialog's two text views and the WalkRankViewModel they show. The 1 passed
 * to the superclass gives the single observer slot in which the implementation registers the view
 * model.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.walk.WalkRankViewModel;

public abstract class DialogWalkRankMenuBinding extends ViewDataBinding {

    public final AppCompatTextView rankText;

    public final AppCompatTextView scoreText;

    public WalkRankViewModel mViewModel;

    public DialogWalkRankMenuBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView rankText, AppCompatTextView scoreText) {
        super((Object) bindingComponent, root, 1);
        this.rankText = rankText;
        this.scoreText = scoreText;
    }

}

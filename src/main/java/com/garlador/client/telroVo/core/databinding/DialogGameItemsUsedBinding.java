/*
 * Abstract binding for a dialog that shows a used item. It exposes the item icon, two team score
 * views and a luck text view, and holds the view model that the subclass reads when it rebinds.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaRio.popup.GameItemsUsedViewModel;
import com.garlador.client.widget.game.TeamScoresView;

public abstract class DialogGameItemsUsedBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setVariable stores a model; executeBindings turns a null model
     * into empty values.
     */
    public GameItemsUsedViewModel viewModel;

    public DialogGameItemsUsedBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      AppCompatImageView itemIcon,
                                      TeamScoresView teamOneScores,
                                      TeamScoresView teamTwoScores,
                                      AppCompatTextView textView) {
        // One local field slot, which the subclass uses to observe the view model at index 0.
        super((Object) bindingComponent, root, 1);
        this.itemIcon = itemIcon;
        this.teamOneScores = teamOneScores;
        this.teamTwoScores = teamTwoScores;
        // The last text view parameter is stored as luckText.
        this.luckText = textView;
    }

    public final AppCompatImageView itemIcon;
    public final TeamScoresView teamOneScores;
    public final TeamScoresView teamTwoScores;
    public final AppCompatTextView luckText;
}

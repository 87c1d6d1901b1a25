/*
 * Turns a GameItemsUsedViewModel into view state. setVariable stores and observes the model, and
 * its property changes and invalidateAll set bits in dirtyFlags. executeBindings takes a snapshot
 * of those bits, derives the icon URL, the luck text and up to two team effects, then pushes them
 * into the views. A non-zero luck value replaces the item's team effects with one built effect
 * whose score change is that value. The second score view is hidden unless at least two effects
 * exist, and nothing is updated unless bit 1 or bit 2 is set.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.obtaRio.popup.GameItemsUsedViewModel;
import com.garlador.client.widget.game.TeamScoresView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.obtario.model.ObtaRioRewardEntity;

public class DialogGameItemsUsedBindingImpl
        extends DialogGameItemsUsedBinding {

    public DialogGameItemsUsedBindingImpl(DataBindingComponent component, View root,
                                          AppCompatImageView imageView, TeamScoresView scoresView1,
                                          TeamScoresView scoresView2, AppCompatTextView textView) {
        super(component, root, imageView, scoresView1, scoresView2, textView);
    }

    /**
     * Bit 1 marks a view model change and bit 2 a full invalidation; the mask 3 in executeBindings
     * tests for either.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets bit 2, and executeBindings treats it the same as a model
            // change.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (variableId == 0) {
            GameItemsUsedViewModel viewModel = (GameItemsUsedViewModel) variable;
            // Registers the new model at local field 0 so its property changes come back through
            // onFieldChange; passing null drops the earlier registration.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // The bit is set before the rebind is requested so that the scheduled pass sees
                // the change.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((GameItemsUsedViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(GameItemsUsedViewModel object, int fieldId) {
        // Only property id 0 sets bit 1, and returning true lets the base class schedule a rebind;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameItemsUsedViewModel viewModel = this.viewModel;
        java.lang.String viewModelLuckText;
        boolean viewModelUsedItemLuckValue;
        java.lang.String viewModelUsedItemIconPathBinderAdaptersOssBaseUrlViewModelUsedItemIconPath;
        // Starts as null so it stays null when there is no first effect.
        java.lang.String viewModelUsedItemTeamEffect0IconUrl = null;
        int viewModelUsedItemTeamEffect0Score;
        int viewModelUsedItemTeamEffect0ScoreChange;
        java.lang.String viewModelUsedItemSecondTeamEffectIconUrl;
        int viewModelUsedItemSecondTeamEffectScore;
        int viewModelUsedItemSecondTeamEffectScoreChange;
        // Defaults to 0, which is View.VISIBLE, and becomes GONE only when there are fewer than
        // two effects.
        int viewModelUsedItemSecondTeamEffectIconUrlViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 3L) != 0) {
            // true while fewer than two team effects are shown
            boolean singleTeamEffect = true;
            ObtaRioRewardEntity.TeamEffect[] viewModelUsedItemTeamEffect;

            // When a model is set, usedItem is read without a null check, so the model must carry
            // one.
            if (viewModel != null) {
                java.lang.Integer luckValue = viewModel.usedItem.luckValue;
                // true when the item has no luck value
                viewModelUsedItemLuckValue = luckValue == null || luckValue.intValue() == 0;
                viewModelLuckText = viewModel.usedItem.getLuckText();
                java.lang.Integer viewModelUsedItemLuckValue1 = viewModel.usedItem.luckValue;
                // Example: a luckValue of 7 builds a one-element array whose effect has
                // scoreChange 7. The first score view then shows a delta of 7, the second is
                // hidden, and the item's own teamEffect array is not read.
                if (viewModelUsedItemLuckValue1 != null && viewModelUsedItemLuckValue1.intValue() != 0) {
                    // a luck value is shown as a single team effect
                    viewModelUsedItemTeamEffect = new ObtaRioRewardEntity.TeamEffect[1];
                    ObtaRioRewardEntity.TeamEffect luckEffect = new ObtaRioRewardEntity.TeamEffect();
                    luckEffect.scoreChange = viewModel.usedItem.luckValue;
                    viewModelUsedItemTeamEffect[0] = luckEffect;
                } else {
                    // This may be null; the steps below treat a null array like an empty one.
                    viewModelUsedItemTeamEffect = viewModel.usedItem.teamEffect;
                }
                // Joins AppConfig.ossBaseUrl with the item's icon path; a null path gives a null
                // URL, not the base alone.
                viewModelUsedItemIconPathBinderAdaptersOssBaseUrlViewModelUsedItemIconPath = viewModel.usedItem.getPropIcon() == null ? null : AppConfig.ossBaseUrl + viewModel.usedItem.getPropIcon();
            } else {
                viewModelUsedItemIconPathBinderAdaptersOssBaseUrlViewModelUsedItemIconPath = null;
                viewModelLuckText = null;
                viewModelUsedItemTeamEffect = null;
                viewModelUsedItemLuckValue = false;
            }
            ObtaRioRewardEntity.TeamEffect viewModelUsedItemTeamEffect1SecondTeamEffect;
            int viewModelUsedItemTeamEffectLength;
            ObtaRioRewardEntity.TeamEffect viewModelUsedItemTeamEffect0;
            if (viewModelUsedItemTeamEffect != null) {
                // getFromArray returns null for an index past the end, so a one-element array
                // yields no second effect instead of throwing.
                viewModelUsedItemTeamEffect1SecondTeamEffect = ViewDataBinding.getFromArray(viewModelUsedItemTeamEffect, 1);
                viewModelUsedItemTeamEffectLength = viewModelUsedItemTeamEffect.length;
                viewModelUsedItemTeamEffect0 = ViewDataBinding.getFromArray(viewModelUsedItemTeamEffect, 0);
            } else {
                viewModelUsedItemTeamEffect1SecondTeamEffect = null;
                viewModelUsedItemTeamEffect0 = null;
                viewModelUsedItemTeamEffectLength = 0;
            }
            // Without a second effect, its icon is null and its score and delta are 0.
            if (viewModelUsedItemTeamEffect1SecondTeamEffect != null) {
                viewModelUsedItemSecondTeamEffectIconUrl = viewModelUsedItemTeamEffect1SecondTeamEffect.getIconUrl150();
                viewModelUsedItemSecondTeamEffectScore = viewModelUsedItemTeamEffect1SecondTeamEffect.score;
                viewModelUsedItemSecondTeamEffectScoreChange = viewModelUsedItemTeamEffect1SecondTeamEffect.scoreChange;
            } else {
                viewModelUsedItemSecondTeamEffectIconUrl = null;
                viewModelUsedItemSecondTeamEffectScoreChange = 0;
                viewModelUsedItemSecondTeamEffectScore = 0;
            }
            // Example: two or more effects clear singleTeamEffect so the second view stays
            // visible, while lengths 0 and 1 keep it true. Effects beyond index 1 are not shown.
            if (viewModelUsedItemTeamEffectLength >= 2) {
                singleTeamEffect = false;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (singleTeamEffect) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // A missing first effect gives a score and delta of 0 and leaves its icon URL null.
            if (viewModelUsedItemTeamEffect0 != null) {
                viewModelUsedItemTeamEffect0Score = viewModelUsedItemTeamEffect0.score;
                viewModelUsedItemTeamEffect0ScoreChange = viewModelUsedItemTeamEffect0.scoreChange;
                viewModelUsedItemTeamEffect0IconUrl = viewModelUsedItemTeamEffect0.getIconUrl150();
            } else {
                viewModelUsedItemTeamEffect0Score = 0;
                viewModelUsedItemTeamEffect0ScoreChange = 0;
            }
            if (singleTeamEffect) {
                viewModelUsedItemSecondTeamEffectIconUrlViewGONEViewVISIBLE = View.GONE;
            }
        } else {
            // When neither bit is set, every value is reset, but the update block below is
            // skipped, so the views keep what they already show.
            viewModelUsedItemTeamEffect0IconUrl = null;
            viewModelUsedItemIconPathBinderAdaptersOssBaseUrlViewModelUsedItemIconPath = null;
            viewModelLuckText = null;
            viewModelUsedItemSecondTeamEffectIconUrl = null;
            viewModelUsedItemSecondTeamEffectScoreChange = 0;
            viewModelUsedItemSecondTeamEffectScore = 0;
            viewModelUsedItemTeamEffect0Score = 0;
            viewModelUsedItemTeamEffect0ScoreChange = 0;
            viewModelUsedItemLuckValue = false;
        }

        if ((dirtyFlags & 3L) != 0) {
            // A null URL is passed on unchanged; the placeholder and other options are all null or
            // false.
            BindingAdapters.loadImageWithPlaceholders(this.itemIcon, viewModelUsedItemIconPathBinderAdaptersOssBaseUrlViewModelUsedItemIconPath, null, null, null, false, null);
            // The first effect drives teamOneScores, setting its icon, current score, delta and
            // then the luck-based type flag.
            this.teamOneScores.setUrl(viewModelUsedItemTeamEffect0IconUrl);
            this.teamOneScores.setScores(viewModelUsedItemTeamEffect0Score);
            this.teamOneScores.showDelta(viewModelUsedItemTeamEffect0ScoreChange);
            this.teamOneScores.setType(viewModelUsedItemLuckValue);
            // Visibility is set before the second view's data, so a hidden view still receives
            // zeros and a null icon.
            this.teamTwoScores.setVisibility(viewModelUsedItemSecondTeamEffectIconUrlViewGONEViewVISIBLE);
            this.teamTwoScores.setUrl(viewModelUsedItemSecondTeamEffectIconUrl);
            this.teamTwoScores.setScores(viewModelUsedItemSecondTeamEffectScore);
            this.teamTwoScores.showDelta(viewModelUsedItemSecondTeamEffectScoreChange);
            // With no model, a null luck text is passed to the text adapter.
            TextViewBindingAdapter.setText(this.luckText, viewModelLuckText);
        }
    }

}

/*
 * Binds the game-ranks dialog to a GameRanksViewModel: the team's avatar, score and name, the rank
 * list's adapter, and an included item binding. setVariable and the observer callbacks only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and writes views only for the bits it finds. Bit 0x1 marks a change in the
 * included binding, 0x2 a new or changed view model, and 0x4 a full invalidation. The included
 * binding is invalidated, checked for pending work and given the lifecycle owner alongside this
 * one, and executeBindingsOn runs it on every pass.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.BindingAdapters;
import app.obtario.model.ObtaRioActivityInfo;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.obtaRio.popup.GameRanksViewModel;
import com.garlador.client.widget.text.StrokeTextView;

public class DialogGameRanksBindingImpl extends DialogGameRanksBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout, named item_walk_game_ranks, under parent view index 1 and
        // given view index 6, in a table sized for 10 views.
        sIncludes.setIncludes(1,
            new String[] {"item_walk_game_ranks"},
            new int[] {6},
            new int[] {2131558884});
        // Maps three keys to the view indexes 7, 8 and 9, which follow the index the include
        // occupies.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363683, 7);
        sViewsWithIds.put(2131361961, 8);
        sViewsWithIds.put(2131362327, 9);
    }
    /**
     * Pending-change bits shared by the setters, the observer callbacks and executeBindings; every
     * read and write of it here happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public DialogGameRanksBindingImpl(DataBindingComponent bindingComponent, View root, StrokeTextView teamText,
            ConstraintLayout rankContainer, ShapeableImageView avatarImage, AppCompatImageView badgeIcon,
            RecyclerView rankList, AppCompatTextView timeText, AppCompatTextView unitText,
            ItemObtaRioRanksBinding teamRankItem) {
        super(bindingComponent, root, teamText, rankContainer, avatarImage, badgeIcon, rankList, timeText, unitText,
            teamRankItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing replaces every bit with the full-invalidation
                // bit. That bit falls inside the 0x6 mask, so all of this binding's views are
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so a full refresh has to invalidate it
        // separately.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings runs it as part
        // of this binding's pass.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            GameRanksViewModel viewModel = (GameRanksViewModel) variable;
            // Registers the view model in observer slot 1, the slot onFieldChange routes to
            // onChangeViewModel; slot 0 belongs to the included binding.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells this binding's own observers that field 0 changed, then schedules the rebind.
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            // Any other variable id is refused and leaves the state untouched, so the caller gets
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((ItemObtaRioRanksBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((GameRanksViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(ItemObtaRioRanksBinding ItemBinding, int fieldId) {
        // Field id 0 stands for a change of the whole observed object. Bit 0x1 lies outside the
        // 0x6 mask, so this binding's own views are not rewritten; the included binding's own pass
        // through executeBindingsOn deals with it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GameRanksViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field 0) is acted on; other field ids return false and raise
        // no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change raised during the
            // pass sets fresh bits that stay pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTeamScoreString = null;
        Paging3Adapter viewModelPagingAdapter = null;
        String viewModelTeamTeamName = null;
        String viewModelTeamIconUrl320 = null;
        GameRanksViewModel viewModel = mViewModel;

        // With a null view model every value keeps its default: the avatar gets a null URL, the
        // list loses its adapter and both texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pagingAdapter
                    viewModelPagingAdapter = viewModel.getPagingAdapter();
                    // read viewModel.team.score
                    ObtaRioActivityInfo.ObtaRioTeam viewModelTeam = viewModel.team;
                    // A missing team shows empty text rather than null; a score of 1200 becomes
                    // "1200".
                    viewModelTeamScoreString = viewModelTeam == null ? "" : String.valueOf(viewModelTeam.score);
                    // read viewModel.team.iconUrl320
                    viewModelTeam = viewModel.team;
                    // Unlike the two texts, the icon URL stays null when there is no team, and
                    // that null is still passed to the image loader.
                    viewModelTeamIconUrl320 = viewModelTeam != null ? viewModelTeam.getIconUrl320() : null;
                    // read viewModel.team.teamName
                    viewModelTeam = viewModel.team;
                    viewModelTeamTeamName = viewModelTeam == null ? "" : viewModelTeam.teamName;
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.loadImageWithPlaceholders(this.avatarImage, viewModelTeamIconUrl320, null, null, null, false, null);
                this.rankList.setAdapter(viewModelPagingAdapter);
                TextViewBindingAdapter.setText(this.timeText, viewModelTeamScoreString);
                TextViewBindingAdapter.setText(this.countText, viewModelTeamTeamName);
            }
        // This call sits outside the mask check, so the included binding gets its pass even when
        // only bit 0x1, or no bit at all, was set.
        ViewDataBinding.executeBindingsOn(itemBinding);
    }
}

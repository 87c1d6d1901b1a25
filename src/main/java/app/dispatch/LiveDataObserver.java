/*
 * Reacts to LiveData emissions for several unrelated screens from one Observer class. The `kind`
 * chosen at construction picks a branch in onChanged, and that branch casts `target` and
 * `argument` to the types it needs. Kinds 0 to 4 act only on a true Boolean: they scroll a list
 * back to the top, open a drop-down popup or re-select a pager page. Any other kind wraps a
 * SingleLiveEvent and forwards the value to an inner Observer only while the event's pending flag
 * is set.
 */
package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.family.ui.FamilyPageSelectCallback;
import app.businesscard.ViewClickDispatcher;
import app.ui.popups.ConfigurablePopup;
import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.DialogAddOptionBinding;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.art.ArtFragment;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.post.BasicPostsActivity;
import com.garlador.client.ui.obtaRio.GameMainActivity;

import post.ui.TaskRunnable2;
import ui.widget.DialogClickHandler;
import ui.widget.OptionAddDialogBase;

/**
 * The three fields are fixed at construction, and every call to onChanged reads them. The caller
 * must pair each kind with the matching target and argument types, or the casts in that branch
 * throw ClassCastException.
 */
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LiveDataObserver(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object p) {
    // Kinds 0 to 4 cast the emitted value to Boolean, so a false or non-Boolean emission does
    // nothing or fails the cast. Only the default branch passes the raw value on.
    switch (this.kind) {
    case 0:
        Boolean bool = (Boolean)p;
        ArtFragment artFragment = (ArtFragment)this.target;
        if (bool != false) {
            // If the first visible item is far down the grid, the list jumps straight to the top.
            // For example, first visible 35 is above 20 and jumps, while first visible 12
            // smooth-scrolls, so a long animated scroll is avoided.
            if(((GridLayoutManager) this.argument).findFirstVisibleItemPosition() > 20) {
                artFragment.binding.recyclerView.scrollToPosition(0);
            } else {
                artFragment.binding.recyclerView.smoothScrollToPosition(0);
            }
        }
        break;
    case 1:
        Boolean bool2 = (Boolean)p;
        BasicPostsActivity basicPostsActivity = (BasicPostsActivity)this.target;
        if (bool2 != false) {
            // The Handler is created on the observing thread, so the task runs on that thread's
            // looper after a 300 ms delay rather than at once.
            new Handler().postDelayed(new TaskRunnable2(0, basicPostsActivity, (RecyclerView)this.argument), 300L);
        }
        break;
    case 2:
        Boolean bool3 = (Boolean)p;
        OptionAddDialogBase optionAddDialogBase = (OptionAddDialogBase)this.target;
        if (bool3 != false) {
            // The popup is built only the first time and kept in binding2, so later emissions
            // reuse it and do not wire its buttons again.
            if (optionAddDialogBase.binding2 == null) {
                ConfigurablePopup globalPopup = new ConfigurablePopup((ComponentActivity)this.argument, 8);
                optionAddDialogBase.binding2 = globalPopup;
                DialogAddOptionBinding dialogAddOptionBinding = (DialogAddOptionBinding) globalPopup.binding;
                globalPopup.setAnimationStyle(2132082703);

                dialogAddOptionBinding.confirmButton.setOnClickListener(new DialogClickHandler(0, globalPopup, (OptionAddEnableViewModel) optionAddDialogBase.viewModel));
                dialogAddOptionBinding.cancelButton.setOnClickListener(new ViewClickDispatcher(globalPopup, 11));
            }

            // Focus is cleared and the soft keyboard is hidden before the popup opens. The
            // keyboard step runs only while the weakly held activity is still alive and not
            // finishing.
            if (optionAddDialogBase.binding != null) {
                ((DialogFilterChooseBinding)optionAddDialogBase.binding).searchInput.clearFocus();


                ComponentActivity activity = (ComponentActivity) optionAddDialogBase.activityRef.get();
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((DialogFilterChooseBinding) optionAddDialogBase.binding).searchInput.getWindowToken(), 0);
                }
            }

            optionAddDialogBase.binding2.showAsDropDown(((ComponentActivity)this.argument).findViewById(android.R.id.content), 8388659, 0, 0);
        }
        break;
    case 3:
        Boolean bool4 = (Boolean)p;
        FamilyFragment familyFragment = (FamilyFragment)this.target;
        if (familyFragment.binding != null && bool4 != false) {
            // The page-change callback is removed before the programmatic setCurrentItem and added
            // back afterwards, so this jump does not run the callback's page-selected logic.
            familyFragment.binding.secondaryViewPager.unregisterOnPageChangeCallback((FamilyPageSelectCallback)this.argument);

            int id = 0;

            ViewPager2 viewPager2 = familyFragment.binding.secondaryViewPager;

            // 确认选中宠卡
            PetEntity selectedPet = familyFragment.viewModel.selectedPet;
            if (selectedPet != null) {
                long petId = selectedPet.getPetId();
                PagingDataAdapter petListAdapter = familyFragment.viewModel.pagingAdapter;
                // This is a linear scan of the items the adapter has loaded, keeping the index of
                // the first entry whose pet id matches. If there is no selected pet or no match,
                // id stays 0 and the pager moves to the first page.
                for (int i = 0; i < petListAdapter.getItemCount(); i++) {
                    PetDetail petDetail = (PetDetail) petListAdapter.peek(i);
                    if (petDetail.getPetId() == petId) {
                        id = i;
                        break;
                    }
                }
            }
            viewPager2.setCurrentItem(id, true);

            familyFragment.binding.secondaryViewPager.registerOnPageChangeCallback((FamilyPageSelectCallback)this.argument);
        }
        break;
    case 4:
        Boolean bool5 = (Boolean)p;
        GameMainActivity gameMainActivity = (GameMainActivity)this.target;
        // The list scrolls only when the flag is true, music has started and the first completely
        // visible item is position 0.
        if (bool5 && gameMainActivity.isMusicStarted && ((LinearLayoutManager)this.argument).findFirstCompletelyVisibleItemPosition() == 0) {
            gameMainActivity.binding.teamList.scrollToPosition(0);
        }
        break;
    default:
        SingleLiveEvent singleLiveEvent = (SingleLiveEvent)this.target;
        // compareAndSet clears the pending flag as it reads it, so one pending value reaches the
        // inner observer only once, even if several observers of this kind are attached.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            ((Observer)this.argument).onChanged(p);
        }
        break;
    }
    }
}

/*
 * Shows one paged reminder list whose view model is built by a custom factory from the fragment's
 * pet id list and own-list flag. isActivityScoped returns false, and the view model comes from
 * this fragment's own factory. The factory is created only once, so later changes to petList or
 * isOwnList do not reach it.
 */
package com.garlador.client.ui.reminders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.ExperimentalPagingApi;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentRemindersListBinding;

import java.util.ArrayList;

/**
 * 提醒列表
 */
@ExperimentalPagingApi
public class RemindersListFragment extends BindEnableFragment<FragmentRemindersListBinding, RemindersListFragmentViewModel> {

    // 是否是自己的列表
    public boolean isOwnList;
    public ArrayList petList;

    public RemindersListFragment(boolean isOwnList) {
        this.isOwnList = isOwnList;
    }

    /**
     * The platform uses this constructor when it recreates the fragment. isOwnList is then false
     * and petList null, because neither is kept in the arguments.
     */
    public RemindersListFragment() {
    }

    @Override
    public final boolean isActivityScoped() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return 2131558723;
    }

    @Override
    public final Class getViewModelClass() {
        return RemindersListFragmentViewModel.class;
    }

    public RemindersListFragmentViewModelFactory viewModelFactory;

    @Override
    public final ViewModelProvider.Factory createViewModelFactory() {
        if (viewModelFactory == null) {
            // The factory captures petList and isOwnList as they are at this first call.
            viewModelFactory = new RemindersListFragmentViewModelFactory(petList, isOwnList);
        }
        return viewModelFactory;
    }

    public static class RemindersListFragmentViewModelFactory implements ViewModelProvider.Factory {

        public final ArrayList petList;
        public final boolean isOwnList;

        public RemindersListFragmentViewModelFactory(ArrayList petList, boolean isOwnList) {
            this.isOwnList = isOwnList;
            this.petList = petList;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> viewModelClass) {
            // isAssignableFrom means a request for RemindersListFragmentViewModel or any supertype
            // of it gets this view model; any other class throws.
            if (viewModelClass.isAssignableFrom(RemindersListFragmentViewModel.class)) {
                //noinspection unchecked
                return (T) new RemindersListFragmentViewModel(petList, isOwnList);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}

/*
 * Shows reminder info for one reminder type. The type travels in the fragment arguments so it
 * survives recreation; onCreate reads it back and onCreateView pushes it into the binding.
 */
package com.garlador.client.ui.reminders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentRemindersInfoBinding;

/**
 * 提醒信息
 */
public class RemindersInfoFragment extends BindEnableFragment<FragmentRemindersInfoBinding, RemindersInfoViewModel> {

    public int reminderType;

    /**
     * reminderType is unboxed by putInt, so a null argument throws.
     */
    public static RemindersInfoFragment newInstance(Integer reminderType) {
        RemindersInfoFragment fragment = new RemindersInfoFragment();
        Bundle args = new Bundle();
        args.putInt("reminderType", reminderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, reminderType keeps its default of 0.
            reminderType = getArguments().getInt("reminderType");
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558722;
    }

    @Override
    public final Class getViewModelClass() {
        return RemindersInfoViewModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The binding exists only after the super call has created the view, so the variable is
        // set afterwards and then reaches the layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.setVariable(413, reminderType);
        return view;
    }
}

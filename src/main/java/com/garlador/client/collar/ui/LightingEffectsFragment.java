/*
 * Shows a list of lighting effects from CollarMainViewModel in one of two modes chosen by the
 * "type" argument. Type 0 uses a LightingEffectsListAdapter kept on the view model and handles
 * bottom insets itself. Any other type uses the view model's paging adapter and the base class's
 * insets padding.
 */
package com.garlador.client.collar.ui;

import app.tag.InsetsPaddingConsumer;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.AndroidUtils;

import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.FragmentLightingEffectsBinding;
import com.garlador.client.core.BindEnableFragment;

import app.collar.listeners.LightingEffectsListAdapter;

import app.analytics.DisplayUtils;

public class LightingEffectsFragment extends BindEnableFragment<FragmentLightingEffectsBinding, CollarMainViewModel> {

    public int type;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lighting_effects;
    }

    @Override
    public final Class<CollarMainViewModel> getViewModelClass() {
        return CollarMainViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, and type also stays 0 when there are no
            // arguments, so the default is the type 0 list.
            type = getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (type == 0) {
            // the adapter is created lazily and kept in the shared view model
            if (viewModel.lifecycleHelper == null) {
                viewModel.lifecycleHelper = new LightingEffectsListAdapter();
            }
            // Reusing the view model's adapter means a recreated fragment view gets the same
            // adapter instance and its items.
            binding.setAdapter(viewModel.lifecycleHelper);
        } else {
            binding.setAdapter(viewModel.getPagingAdapter());
        }

        if (type == 0) {
            // The layout's own padding is captured first so it serves as the base that insets are
            // added to, rather than being lost when the padding is replaced.
            int paddingLeft = binding.list.getPaddingLeft();
            int paddingTop = binding.list.getPaddingTop();
            int paddingRight = binding.list.getPaddingRight();
            int paddingBottom = binding.list.getPaddingBottom();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AndroidUtils.setWindowInsetsListener(binding.list,
                        new InsetsPaddingConsumer(this, paddingLeft, paddingTop, paddingRight, paddingBottom, 2));
                // With clipToPadding off, items scroll into the padded area instead of being cut
                // at its edge.
                binding.list.setClipToPadding(false);
            } else {
                // Below Android 10 no insets listener is installed and a fixed 362dp is added to
                // the bottom padding instead. For example, a 16px bottom padding at density 2
                // becomes about 16 + 724 = 740px.
                binding.list.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + DisplayUtils.dpToPx(362.0F));
            }
        } else {
            applyWindowInsetsPadding();
        }

        return view;
    }
}

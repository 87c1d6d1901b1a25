/*
 * Screen with two vertical sound lists, the main list and a second list. Both get the same
 * bottom-line item decoration. Each decoration is given a colour resource and pixel values
 * converted from 1dp and 16dp. Item contents and selection come from ClickerSoundsViewModel.
 */
package com.garlador.client.ui.training;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityClikerSoundsBinding;
import com.garlador.client.widget.RecyclerView.BottomLineDecoration;

import app.analytics.DisplayUtils;

public class ClickerSoundsActivity extends ToolBarActivity<ActivityClikerSoundsBinding, ClickerSoundsViewModel> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cliker_sounds;
    }

    @Override
    public final Class<ClickerSoundsViewModel> getViewModelClass() {
        return ClickerSoundsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each list gets its own layout manager, because a RecyclerView's layout manager cannot be
        // shared with another list.
        this.binding.soundsList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.soundsList.addItemDecoration(new BottomLineDecoration(
                getColor(2131099811), DisplayUtils.dpToPx(1.0F), DisplayUtils.dpToPx(16.0F)));

        this.binding.secondList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.secondList.addItemDecoration(new BottomLineDecoration(
                getColor(2131099811), DisplayUtils.dpToPx(1.0F), DisplayUtils.dpToPx(16.0F)));

    }

}

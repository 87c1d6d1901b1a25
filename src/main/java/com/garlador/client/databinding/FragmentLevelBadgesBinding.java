/*
 * Base binding for the level badges screen; it holds the layout's RecyclerView and the
 * LevelBadgesViewModel variable.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.badges.LevelBadgesViewModel;

public abstract class FragmentLevelBadgesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mRecyclerView;
    @Nullable
    public LevelBadgesViewModel mViewModel;

    public FragmentLevelBadgesBinding(DataBindingComponent component, View view, RecyclerView recyclerView) {
        // The 1 is the number of observable local fields, which leaves room for one observed
        // object.
        super((Object) component, view, 1);
        mRecyclerView = recyclerView;
    }
}

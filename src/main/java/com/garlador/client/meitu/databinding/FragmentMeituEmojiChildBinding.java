/*
 * Abstract base for an emoji child page binding. It holds the page's RecyclerView and the
 * MeituEmojiChildFragmentModel bound to it.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.meitu.ui.MeituEmojiChildFragmentModel;

public abstract class FragmentMeituEmojiChildBinding extends ViewDataBinding {

    public MeituEmojiChildFragmentModel mViewModel;
    public final RecyclerView recyclerView;

    public FragmentMeituEmojiChildBinding(DataBindingComponent component, View view
        , RecyclerView recyclerView
    ) {
        // Reserves two observable slots for the subclass's registrations.
        super((Object) component, view, 2);
        this.recyclerView = recyclerView;
    }
}

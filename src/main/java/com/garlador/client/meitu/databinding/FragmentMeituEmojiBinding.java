/*
 * Abstract base for the emoji screen's binding. It holds the content layout, tab bar, emoji
 * container and a ViewPager2 for emoji pages, and has no bound values of its own.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMeituEmojiBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final RelativeLayout emojiContainer;
    public final ViewPager2 emojiPager;

    public FragmentMeituEmojiBinding(DataBindingComponent component, View view
        , ConstraintLayout rootLayout
        , TabLayout tabLayout
        , RelativeLayout emojiContainer
        , ViewPager2 emojiPager
    ) {
        // One observable slot, used by the subclass's onChangeViewModel.
        super((Object) component, view, 1);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.emojiContainer = emojiContainer;
        this.emojiPager = emojiPager;
    }
}

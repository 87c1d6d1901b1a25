/*
 * Serves ViewPager2 pages from a fragment list supplied up front: the page count is the list size,
 * and each position returns the stored instance rather than a newly built one.
 */
package app.meitu.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class EmojiPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public EmojiPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragments = fragmentList;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Valid positions run from 0 to fragments.size() - 1, as reported by getItemCount.
        return (Fragment) this.fragments.get(i);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.fragments.size();
    }
}

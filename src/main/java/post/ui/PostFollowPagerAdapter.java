/*
 * Supplies the two pages of a member's follow screen to ViewPager2, each a PostFollowListFragment
 * for the same member id that differs only in its isFollowers flag.
 */
package post.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garlador.client.ui.post.PostFollowListFragment;

public final class PostFollowPagerAdapter extends FragmentStateAdapter {

    public final long memberId;

    public PostFollowPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, long memberId) {
        super(fragmentManager, lifecycle);
        this.memberId = memberId;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Page 0 gets isFollowers true; since getItemCount is 2, the else branch serves only page
        // 1, with false.
        if (position == 0) {
            // A new fragment with its arguments set is built on each call, so FragmentStateAdapter
            // can recreate it from the bundle after state restore.
            Fragment fragment = new PostFollowListFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("memberId", memberId);
            bundle.putBoolean("isFollowers", true);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            Fragment fragment = new PostFollowListFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("memberId", memberId);
            bundle.putBoolean("isFollowers", false);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}

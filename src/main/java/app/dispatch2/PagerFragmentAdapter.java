/*
 * Supplies the pages of several ViewPager2 screens from one class. The kind set at construction
 * picks the page set: createFragment builds a new fragment for a position, and getItemCount bounds
 * the positions the pager requests. The two switches must agree for each kind, because the pager
 * asks only for positions below the count. Per-page settings go into the fragment's arguments
 * Bundle, which the fragment manager restores when it recreates a page.
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.codec2.NoteUrlHelper;

import com.garlador.client.collar.ui.LightingEffectsFragment;
import com.garlador.client.aldevex.AldeVexGuideFragment;
import com.garlador.client.ui.badges.AchievementBadgesFragment;
import com.garlador.client.ui.badges.LevelBadgesFragment;
import com.garlador.client.ui.notes.NotesListFragment;
import com.garlador.client.ui.pet.AddPetStep1Fragment;
import com.garlador.client.ui.pet.AddPetStep2Fragment;
import com.garlador.client.ui.pet.AddPetStep3Fragment;
import com.garlador.client.ui.pet.AddPetStep4Fragment;
import com.garlador.client.ui.reminders.RemindersInfoFragment;
import com.garlador.client.ui.reminders.RemindersListFragment;
import com.garlador.client.ui.testing.BCSRecordsFragment;
import com.garlador.client.ui.walk.WalkDayStatFragment;
import com.garlador.client.ui.walk.WalkDurationStatFragment;

public final class PagerFragmentAdapter extends FragmentStateAdapter {
    public final int kind;

    @Override
    public final Fragment createFragment(int position) {
        switch (kind) {
            case 0:
                // Kind 0 has 3 pages: level badges first, then achievement badges with badgeType 1
                // and 2.
                if (position == 0) {
                    return new LevelBadgesFragment();
                } else {
                    Fragment testDetailFragment = new AchievementBadgesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("badgeType", position);
                    testDetailFragment.setArguments(bundle);
                    return testDetailFragment;
                }
            case 1:
                // Kind 1 maps positions 0, 1 and 2 to the values 4, 2 and 1; any later position
                // would also get 1.
                if (position == 0) {
                    return RemindersInfoFragment.newInstance(Integer.valueOf(4));
                } else {
                    if (position == 1) {
                        return RemindersInfoFragment.newInstance(Integer.valueOf(2));
                    }
                    return RemindersInfoFragment.newInstance(Integer.valueOf(1));
                }
            case 2:
                if (position == 0) {
                    return new RemindersListFragment(false);
                } else {
                    return new RemindersListFragment(true);
                }
            case 3:
                // Kind 3, and kinds 5 and 7 below, pass the position itself (0 or 1) under their
                // argument key.
                BCSRecordsFragment fragment = new BCSRecordsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("Type", position);
                fragment.setArguments(bundle);
                return fragment;
            case 4:
                // Kind 4 has 4 pages: a day statistic, then duration statistics with statType 2, 3
                // and 4 for positions 1 to 3.
                if (position == 0) {
                    return new WalkDayStatFragment();
                } else {
                    Fragment testDetailFragment = new WalkDurationStatFragment();
                    Bundle statBundle = new Bundle();
                    statBundle.putInt("statType", position + 1);
                    testDetailFragment.setArguments(statBundle);
                    return testDetailFragment;
                }
            case 5:
                AldeVexGuideFragment f = new AldeVexGuideFragment();
                Bundle args = new Bundle();
                args.putInt("type", position);
                f.setArguments(args);
                return f;
            case 6:
                // NoteUrlHelper.typeIds must hold at least 7 entries for the 7 pages of kind 6, or
                // a position throws ArrayIndexOutOfBoundsException.
                int type = NoteUrlHelper.typeIds[position];
                Fragment notesFragment = new NotesListFragment();
                Bundle args2 = new Bundle();
                args2.putInt("noteType", type);
                notesFragment.setArguments(args2);
                return notesFragment;
            case 7:
                Fragment effectsFragment = new LightingEffectsFragment();
                Bundle args3 = new Bundle();
                args3.putInt("type", position);
                effectsFragment.setArguments(args3);
                return effectsFragment;
            default:
                // Every other kind, negative ones included, gets the four pet-adding steps; any
                // position past 2 gives step 4.
                if (position == 0) {
                    return new AddPetStep1Fragment();
                } else if (position == 1) {
                    return new AddPetStep2Fragment();
                } else if (position == 2) {
                    return new AddPetStep3Fragment();
                } else {
                    return new AddPetStep4Fragment();
                }
        }
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 4:
                return 4;
            case 3:
            case 2:
                return 2;
            case 1:
            case 0:
                return 3;
            case 5:
                return 2;
            case 6:
                return 7;
            case 7:
                return 2;
            // Kinds with no case here match the default page set in createFragment, which has four
            // steps.
            default:
                return 4;
        }
    }

    public PagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

}

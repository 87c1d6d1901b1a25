/*
 * Hosts the notes list screen: a view pager of note-type tabs, each showing a list fragment, plus
 * a toolbar menu for pet filtering and export and a popup for picking the type of a new note. A
 * pet filter flows from the chooser dialog into every attached list fragment and its view model,
 * and each adapter is then refreshed. Returning from certain requests either reopens the add-note
 * popup or schedules a follow-up task on each list fragment.
 */
package com.garlador.client.ui.notes;

import app.dispatch.TypedPopup;
import app.dispatch2.PagerFragmentAdapter;
import app.session.UserSession;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.analytics.Analytics;
import app.analytics.ColorUtils2;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.lost.ChangeObserver;
import app.pet.handlers.ChoosePetDialog;
import app.reactive.MultiModeCallback;

import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityNotesListBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.tencent.mapsdk.internal.FollowUpTask;

import java.util.ArrayList;
import java.util.List;

public class NotesListActivity extends ToolBarActivity<ActivityNotesListBinding, NotesListViewModel> {
    public static final int defaultValue = 0;

    public static final int REQUEST_CODE = 0;

    public TypedPopup addNotePopup;

    public ChoosePetDialog choosePetDialog;

    /**
     * Opens the notes page through the URL router with an animation, then logs an analytics event
     * for the visit.
     */
    public static void open(View view) {
        String url = "https://www.garlador.com/app/notes/index";
        UrlRouter.openAnimated(view, url);
        Analytics.logEvent("event_notes");
    }

    @Override
    public final int getLayoutId() {
        return 2131558516;
    }

    @Override
    public final Class getViewModelClass() {
        return NotesListViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), 6));
        // A large offscreen limit keeps pages alive instead of destroying them after swiping, so
        // the fragment loops in onOptionsItemSelected, onActivityResult and onOK can still find
        // them among the manager's fragments.
        binding.viewPager.setOffscreenPageLimit(7);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiModeCallback(4)).attach();


        viewModel.tabEvent.observe(this, new ChangeObserver(this, 3));

        // The indicator and the selected tab text use the configured colour value, and unselected
        // text uses that same value passed through withAlpha with 153.
        binding.tabLayout.setSelectedTabIndicatorColor(AppConfig.launchCount);
        binding.tabLayout.setTabTextColors(ColorUtils2.withAlpha(AppConfig.launchCount, 153), AppConfig.launchCount);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // When uploadState is nonzero, the first menu is added only for a signed-in user whose VIP
        // level is non-null and nonzero. When uploadState is zero, it is always added. The second
        // menu is inflated in every case.
        if (AppConfig.uploadState != 0) {
            UserEntity userEntity = UserSession.getCurrentUser();
            if (userEntity != null && userEntity.getVipLevel() != null && userEntity.getVipLevel() != 0) {
                getMenuInflater().inflate(2131689483, menu);
            }
        } else {
            getMenuInflater().inflate(2131689483, menu);
        }

        getMenuInflater().inflate(2131689487, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131361857) {
            // The chooser dialog is created once and reused, and a tap while it is already showing
            // is ignored.
            if (choosePetDialog == null) {
                choosePetDialog = new ChoosePetDialog(this);
                choosePetDialog.setLocked(false);
            }

            if (choosePetDialog.isShowing()) return true;

            // Only the first list fragment found is consulted to preselect pets, because onOK
            // assigns the same id list to every attached list fragment.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                if (fragmentList.get(i) instanceof NotesListFragment) {
                    NotesListFragment fragment = (NotesListFragment) fragmentList.get(i);
                    NotesListFragmentViewModel viewModel = (NotesListFragmentViewModel) fragment.viewModel;
                    choosePetDialog.updateSelection(viewModel.petIds);
                    break;
                }
            }

            choosePetDialog.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
            choosePetDialog.clearSelection();
            return true;
        } else if (item.getItemId() == 2131361864) {
            // Export opens only when firstLaunch is true; otherwise the third-party login route
            // opens instead.
            if (AppConfig.firstLaunch) {
                ExportNotesActivity.open(binding.toolbar);
                return true;
            } else {
                UrlRouter.openThirdLogin(binding.toolbar, null);
                return true;
            }
        } else if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void addNewNote(View view) {
        // The popup is created lazily and reused, so repeated taps do not stack popups.
        if (addNotePopup == null) {
            addNotePopup = new TypedPopup(this, null, 25);
        }

        if (addNotePopup.isShowing()) {
            return;
        }

        addNotePopup.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
    }

    public void onSelected(View view) {
        // Dismisses the popup first, then hands the tapped view to the view model, which reads the
        // note type from the view's tag.
        addNotePopup.dismiss();
        viewModel.addNewNote(view);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 125 returning 200 reopens the add-note popup. Request 325 returning 200 posts a
        // FollowUpTask for each attached list fragment, 350 ms later, on a Handler bound to the
        // current thread's looper.
        if (125 == requestCode && resultCode == 200) {
            addNewNote(binding.getRoot());
        } else if (325 == requestCode && resultCode == 200) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                if (fragmentList.get(i) instanceof NotesListFragment) {
                    NotesListFragment fragment = (NotesListFragment) fragmentList.get(i);
                    new Handler().postDelayed(new FollowUpTask(fragment, 10), 350L);
                }
            }
        }
    }

    public void onClose(View view) {
        if (addNotePopup != null) {
            addNotePopup.dismiss();
        }
        if (choosePetDialog != null) {
            choosePetDialog.dismiss();
        }
    }

    public void onOK(View view) {
        ArrayList<PetEntity> pets = (ArrayList<PetEntity>) choosePetDialog.getSelectedPets();
        // An empty selection shows a toast and leaves the dialog open, so no fragment receives an
        // empty filter.
        if (pets.isEmpty()) {
            Toast.makeText(this, 2132018585, Toast.LENGTH_SHORT).show();
            return;
        }

        ArrayList<Long> petIds = new ArrayList<>();
        for (int i = 0, n = pets.size(); i < n; i++) {
            petIds.add(pets.get(i).getPetId());
        }

        // Every list fragment gets the same list instance on both the fragment and its view model.
        // The fragment field feeds its factory if the view model is created later. The view model
        // field is what createPagingSource reads, and the adapter refresh makes later loads use
        // it. Fragments without a view model get only the fragment field.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i) instanceof NotesListFragment) {
                NotesListFragment fragment = (NotesListFragment) fragmentList.get(i);
                fragment.petIds = petIds;
                NotesListFragmentViewModel viewModel = (NotesListFragmentViewModel) fragment.viewModel;
                if (viewModel != null) {
                    viewModel.petIds = petIds;
                    viewModel.adapter.refresh();
                }
            }
        }

        choosePetDialog.dismiss();
    }
}

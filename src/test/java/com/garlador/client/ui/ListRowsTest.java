/*
 * Each test makes data through the app's own flows (a saved reminder, a saved note, a post on the
 * test backend), opens the list screen with Robolectric and waits in rowsShown until the list has
 * laid out a row. It then reads that row's data binding and checks its text or bound item.
 * rowsShown asks its supplier again on every poll, and listOf finds a list by the identity of its
 * adapter. texts flattens a row's TextViews into newline-ended lines, and petsShownOnRefilter
 * drives a screen's pet filter popup twice, reading which rows end up marked chosen.
 */
package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.pet.handlers.ChoosePetDialog;
import app.reminder.ReminderType;
import app.ui.reminders.ReminderAdapter;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.businessCore.databinding.ItemChoosePetBinding;
import com.garlador.client.databinding.ItemNotesListBinding;
import com.garlador.client.databinding.ItemRemindersInfoBinding;
import com.garlador.client.databinding.ItemRemindersListBinding;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.post.core.databinding.ItemPostPetTagBinding;
import com.garlador.client.post.databinding.ItemArtImageBinding;
import com.garlador.client.ui.art.ArtDetailActivity;
import com.garlador.client.ui.art.ArtFragment;
import com.garlador.client.ui.art.ArtsItemModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.notes.NotesListActivity;
import com.garlador.client.ui.notes.NotesListFragment;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.ui.post.FilterPostsActivity;
import com.garlador.client.ui.post.PostDetailTest;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;
import com.garlador.client.ui.reminders.RemindersInfoActivity;
import com.garlador.client.ui.reminders.RemindersListActivity;
import com.garlador.client.ui.reminders.RemindersListFragment;
import com.garlador.client.ui.reminders.data.InfoDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Lists whose rows are bound layouts: each list, shown on its screen at a phone's size,
 * makes its rows through their bindings (reminders, a pet's reminder dates, notes, the Art
 * detail's pictures, a post's pet tags).
 */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest extends AppTestBase {

    @Test
    public void remindersListShowsItsRows() throws Exception {
        signInNewMember("5552701", "rows.reminders@example.com");
        Long petId = addPet("Pico").getPetId();
        ReminderDetailActivity adding = openNewReminder(petId);
        ReminderDetailViewModel model = adding.viewModel;
        // Binds a reminder type on the model before the note is typed; the save is then awaited
        // until the screen finishes.
        model.onItemBound(new View(adding), ReminderType.fromValue(2), null);
        adding.binding.noteInput.setText("Ear drops");
        adding.binding.saveButton.performClick();
        assertTrue(await(adding::isFinishing));

        RemindersListActivity list = Robolectric.buildActivity(RemindersListActivity.class).setup().visible().get();
        // Only a RemindersListFragment whose isOwnList is false counts; the lambda answers null
        // until it and its list exist, so rowsShown keeps polling.
        RecyclerView rows = rowsShown(() -> list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RemindersListFragment && !((RemindersListFragment) f).isOwnList)
                .map(f -> listOf(f.getView(), ((RemindersListFragment) f).viewModel.getPagingAdapter()))
                .findFirst().orElse(null));
        // Child 0 is the first laid-out row, and getBinding answers its binding only because the
        // adapter inflated it through data binding.
        ItemRemindersListBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertTrue(texts(row.getRoot()).contains("Ear drops"));
        // Only one pet was added, so after choosing the first pet the chosen list must be exactly
        // that pet.
        assertEquals(List.of("Pico"), petsShownOnRefilter(list, R.id.action_menu_dog, () -> list.popupWindow));
    }

    @Test
    public void reminderInfoShowsItsDates() throws Exception {
        signInNewMember("5552706", "rows.info@example.com");
        Long petId = addPet("Olive").getPetId();
        // As the reminder screen's info link opens it (/app/reminder/info?petId=...&f=true).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RemindersInfoActivity.class)
                .putExtra("petId", String.valueOf(petId)).putExtra("f", "true");
        RemindersInfoActivity info = Robolectric.buildActivity(RemindersInfoActivity.class, open).setup().visible().get();
        // Tries the three adapters in this order and keeps the first whose list is under the
        // window and already holds items; listOf may answer null, which the filter drops.
        RecyclerView rows = rowsShown(() -> Stream.of(info.viewModel.getAdapter(), info.viewModel.firstLoader, info.viewModel.secondLoader)
                .map(dates -> listOf(info.getWindow().getDecorView(), dates))
                .filter(r -> r != null && r.getAdapter().getItemCount() > 0).findFirst().orElse(null));
        // day is used as a string resource id, so the row is expected to show that resource's
        // text.
        InfoDate first = (InfoDate) ((ReminderAdapter) rows.getAdapter()).getCurrentList().get(0);
        ItemRemindersInfoBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertTrue(texts(row.getRoot()).contains(info.getString(first.day)));
    }

    @Test
    public void notesListShowsItsRows() throws Exception {
        signInNewMember("5552702", "rows.notes@example.com");
        Long petId = addPet("Nala").getPetId();
        // The model reads its pet and note type from this handle, built directly rather than
        // through a screen, with both values given as strings.
        Map<String, Object> args = new HashMap<>();
        args.put("petId", String.valueOf(petId));
        args.put("noteType", "4");
        NotesDetailViewModel note = new NotesDetailViewModel(new SavedStateHandle(args));
        FixedDictImp rabies = new FixedDictImp();
        rabies.setId(3);
        rabies.setContent("Rabies");
        note.setCategory(rabies);
        note.setDescription("Booster");
        // onSave needs a View; a bare Activity is built only to give it a context.
        note.onSave(new View(Robolectric.buildActivity(Activity.class).setup().get()));
        // The save is done once finishEvent holds TRUE; null or false keeps waiting.
        assertTrue(await(() -> Boolean.TRUE.equals(note.finishEvent.getValue())));

        NotesListActivity list = Robolectric.buildActivity(NotesListActivity.class).setup().visible().get();
        // Several NotesListFragments may exist, so only one with a view and at least one item is
        // taken.
        RecyclerView rows = rowsShown(() -> list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotesListFragment && f.getView() != null)
                .map(f -> listOf(f.getView(), ((NotesListFragment) f).viewModel.getPagingAdapter()))
                .filter(r -> r != null && r.getAdapter().getItemCount() > 0)
                .findFirst().orElse(null));
        ItemNotesListBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertTrue(texts(row.getRoot()).contains("Rabies"));
        assertEquals(List.of("Nala"), petsShownOnRefilter(list, R.id.action_notes_pet, () -> list.choosePetDialog));
    }

    @Test
    public void artDetailShowsItsPictures() throws Exception {
        signInNewMember("5552703", "rows.art@example.com");
        long me = app.session.UserSession.getCurrentUser().getMemberId();
        // The post is made by the signed-in member, so the Art tab has at least one tile to show.
        backend.addPost(me, "Window light", "posts/window.jpg");
        // Opens the Art tab through openHeld, passing the post-list path, a test on the request
        // body and how to reach the tab's paging adapter.
        ArtFragment art = openHeld("v3/post/list", body -> !body.has("moreData"),
                () -> (ArtFragment) openTab(R.id.mainTabArt), tab -> tab.viewModel.getPagingAdapter());
        assertTrue(await(() -> art.viewModel.getPagingAdapter().getItemCount() > 0));
        // snapshot() answers the items loaded so far; the first is the tile whose detail is
        // opened.
        ArtsItemModel tile = (ArtsItemModel) art.viewModel.getPagingAdapter().snapshot().get(0);
        // As the tile's tap opens it (its shared-element entry aside).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArtDetailActivity.class)
                .putExtra("params", JsonUtils2.gson.toJson(tile.data));
        ArtDetailActivity detail = Robolectric.buildActivity(ArtDetailActivity.class, open).setup().visible().get();
        RecyclerView pictures = rowsShown(() -> listOf(detail.binding.pager, detail.viewModel.getPagingAdapter()));
        ItemArtImageBinding picture = DataBindingUtil.getBinding(pictures.getChildAt(0));
        // The detail's first picture must be bound to the same post as the tile it came from.
        assertEquals(tile.data.getPostId(), picture.mItem.data.getPostId());
    }

    @Test
    public void postShowsItsPetTags() throws Exception {
        // The backend starts with no posts by this member before the one to open is added.
        backend.dropPostsOf(20027);
        // The post carries a pet tag named Rex, which the tag row below must show.
        long post = backend.addPost(20027, "Rex owner", "Rex at the lake", 51027L, "Rex");
        signInNewMember("5552704", "rows.tags@example.com");
        FilterPostsActivity screen = PostDetailTest.openPost(post);
        RecyclerView posts = rowsShown(() -> screen.binding.postsRecyclerView);
        PostsItemModel shown = (PostsItemModel) screen.viewModel.itemAdapter.snapshot().get(0);
        // The tag list sits inside the posts list, so it is found by the shown item's own adapter
        // within that list.
        RecyclerView tags = rowsShown(() -> listOf(posts, shown.getAdapter()));
        ItemPostPetTagBinding tag = DataBindingUtil.getBinding(tags.getChildAt(0));
        // texts ends every TextView with a newline, so one tag TextView reading Rex gives exactly
        // "Rex\n".
        assertEquals("Rex\n", texts(tag.getRoot()));
    }

    /**
     * Waits for the list (looked up again each time, as pages and rows come and go) to make a row,
     * laying it out at a phone's size as a shown screen does; answers the list.
     */
    public static RecyclerView rowsShown(Supplier<RecyclerView> list) throws InterruptedException {
        // A one-slot array lets the polling lambda hand the list back, since a lambda cannot
        // assign a local.
        RecyclerView[] found = new RecyclerView[1];
        assertTrue(await(() -> {
            RecyclerView view = list.get();
            if (view == null) return false;
            laidOut(view);
            found[0] = view;
            // Only a list with at least one child ends the wait; found[0] holds the last list
            // seen.
            return view.getChildCount() > 0;
        }));
        return found[0];
    }

    /**
     * Filters the screen by its first pet (its pet filter item menuId, then in the popup that popup
     * answers the title's toggle to choose none, the first pet and OK), taps the item again and
     * answers the names of the pets that the popup's rows then show chosen. The popup's server pet
     * list is held until then, as a network that has not answered yet: its late store would make the
     * rows again, unmarked, while the test taps within milliseconds (a member takes seconds).
     */
    public static List<String> petsShownOnRefilter(Activity screen, int menuId, Supplier<ChoosePetDialog> popup) throws Exception {
        // The pet-list request is held for any request body while refilter runs, and the chosen
        // rows are read through the popup's inner adapter.
        return openHeld("v2/pet/list", body -> true, () -> refilter(screen, menuId, popup),
                chosen -> ((ChoosePetViewModel) popup.get().viewModel).getInnerAdapter(), states -> true);
    }

    private static List<String> refilter(Activity screen, int menuId, Supplier<ChoosePetDialog> popup) throws InterruptedException {
        shadowOf(screen).clickMenuItem(menuId);
        DialogChooseBinding choose = (DialogChooseBinding) popup.get().binding;
        // The popup's rows must be laid out before a row can be tapped.
        rowsShown(() -> choose.recyclerView);
        // Per the method's contract, tapping the title toggles the choice to none, so the next tap
        // leaves only the first pet chosen.
        choose.titleText.performClick();
        choose.recyclerView.getChildAt(0).performClick();
        choose.confirmButton.performClick();
        // Confirming must close the popup; reopening it below builds its rows from the stored
        // choice.
        assertFalse(popup.get().isShowing());
        shadowOf(screen).clickMenuItem(menuId);
        // The same binding is reused, so the rows read are those of the popup as it is shown
        // again.
        RecyclerView rows = rowsShown(() -> choose.recyclerView);
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ItemChoosePetBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            // Pending bindings are run first so the title's drawables reflect the current choice
            // rather than a stale one.
            row.executePendingBindings();
            // Compound drawables come as left, top, right, bottom; a right-hand drawable marks the
            // row as chosen.
            if (row.title.getCompoundDrawables()[2] != null) chosen.add(row.title.getText().toString());
        }
        return chosen;
    }

    /** The RecyclerView under this view (itself included) whose adapter is this one, or null. */
    public static RecyclerView listOf(View view, RecyclerView.Adapter<?> adapter) {
        // The adapter is compared by identity, and the search is depth-first in child order, so
        // the first match wins; a null view answers null.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown under this view. */
    public static String texts(View view) {
        // Each TextView adds its text and a newline, and children are joined in order whatever
        // their visibility; any other view adds nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}

package com.garlador.client.ui.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TarotArchiveEntity;
import com.garlador.client.databinding.ItemTarotCategoryBinding;
import com.garlador.client.gromore.databinding.ActivityPetTarotTipBindingImpl;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;

import app.util3.JsonUtils2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tarot.TarotCard;

/**
 * Tarot: the tarot screen deals the deck (v3/tarot/list); a drawn card opens the result
 * screen, which reads it for the pet (v3/tarot/reading); saved (v3/tarot/record/save), the reading
 * is in the pet's archive (v3/tarot/record/list into Room).
 */
@RunWith(RobolectricTestRunner.class)
public class TarotReadingTest extends AppTestBase {

    @Test
    public void drawnReadingIsSavedToThePetsArchive() throws Exception {
        signInNewMember("5551601", "tarot@example.com");
        PetEntity pet = addPet("Luna");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), PetTarotActivity.class)
                .putExtra("petId", String.valueOf(pet.getPetId()));
        PetTarotActivity tarot = Robolectric.buildActivity(PetTarotActivity.class, open).setup().get();
        // The deck is dealt into the shuffle view 1.8 s after it arrives.
        assertTrue(await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return !tarot.binding.shuffleView.cards.isEmpty() && tarot.binding.shuffleView.cards.get(0).id > 0;
        }));
        assertEquals("0", tarot.shuffleState);
        // The tip that fades in with the start button reads as one; the pet icon chooses a pet.
        assertTrue(tarot.binding.tipText.getText().toString().startsWith("Tip: "));
        assertEquals("Choose pet", tarot.binding.tipIcon.getContentDescription().toString());
        // A tap on a card puts it in the first slot; the single-card draw then opens the result.
        TarotCard drawn = tarot.binding.shuffleView.cards.get(2);
        tarot.viewModel.firstCard = drawn;
        new PetTarotShuffleRunnable(tarot).run();
        Intent next = shadowOf(tarot).getNextStartedActivityForResult().intent;
        assertEquals(TarotResultActivity.class.getName(), next.getComponent().getClassName());

        TarotResultActivity result = Robolectric.buildActivity(TarotResultActivity.class, next).setup().get();
        TarotResultViewModel reading = result.viewModel;
        assertTrue(await(() -> !reading.items.isEmpty()
                && ((TarotResultItemModel) reading.items.get(reading.items.size() - 1)).status == 2));
        assertEquals(drawn.getName(), ((TarotResultItemModel) reading.items.get(0)).text);
        shadowOf(result).clickMenuItem(2131361848);
        assertTrue(await(() -> Boolean.FALSE.equals(reading.loadingState.getValue())));

        Intent archive = new Intent(RuntimeEnvironment.getApplication(), TarotArchivesActivity.class)
                .putExtra("petId", String.valueOf(pet.getPetId()));
        TarotArchivesViewModel archives = Robolectric.buildActivity(TarotArchivesActivity.class, archive).setup().get().viewModel;
        archives.getRemoteMediator().loadSingle(LoadType.REFRESH,
                new PagingState(new ArrayList<>(), null, new PagingConfig(10), 0)).blockingGet();
        PagingSource source = archives.createPagingSource();
        PagingSource.LoadResult.Page page = (PagingSource.LoadResult.Page) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams.Refresh(null, 10, false), cont));
        assertEquals(1, page.getData().size());
        TarotArchiveEntity kept = (TarotArchiveEntity) page.getData().get(0);
        assertEquals(drawn.id, ((com.garlador.client.model.ImageCard) kept.getItemList().get(0)).id);
        assertNotNull(kept.getContent());
        assertTrue(kept.getContent().contains("Luna"));
    }

    /** On the tip screen the start button shows the progress bar for its wait, then opens the tarot. */
    @Test
    public void tipStartShowsTheBarThenOpensTheTarot() throws Exception {
        signInNewMember("5551602", "tarot.tip@example.com");
        PetEntity pet = addPet("Miso");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PetTarotTipActivity.class)
                .putExtra("params", JsonUtils2.gson.toJson(pet));
        PetTarotTipActivity tip = Robolectric.buildActivity(PetTarotTipActivity.class, open).setup().get();
        ((ActivityPetTarotTipBindingImpl) tip.binding).actionButton.performClick();
        tip.binding.executePendingBindings();
        assertEquals(View.VISIBLE, tip.binding.loadingBar.getVisibility());
        Intent next = awaitStarted(PetTarotActivity.class);
        assertNotNull(next);
        tip.binding.executePendingBindings();
        assertEquals(View.GONE, tip.binding.loadingBar.getVisibility());
    }

    /**
     * On a later visit Start opens the topic sheet, which lists the server's topics
     * (v3/tarot/category/list), the stored ones first; a topic picked moves on to shuffling.
     */
    @Test
    public void laterVisitsStartListsTheTopicsAndAPickShuffles() throws Exception {
        signInNewMember("5551603", "tarot.topics@example.com");
        PetEntity pet = addPet("Pip");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PetTarotActivity.class)
                .putExtra("petId", String.valueOf(pet.getPetId()));
        dealt(open); // the first visit shows the shuffle
        PetTarotActivity second = dealt(open);
        RecyclerView topics = topics(second);
        assertEquals("Mood", ((ItemTarotCategoryBinding) DataBindingUtil.getBinding(topics.getChildAt(0))).nameView.getText().toString());
        topics.getChildAt(1).performClick();
        assertTrue(await(() -> ((PetTarotViewModel) second.viewModel).step == 2));
        assertEquals("Health", second.category.getCategoryName());

        // A third visit lists the stored topics while the server's answer waits (up to 15 s) for them.
        CountDownLatch listed = new CountDownLatch(1);
        backend.holdNextAnswer("v3/tarot/category/list", body -> {
            try {
                listed.await(15, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return false;
        });
        try {
            assertEquals(3, topics(dealt(open)).getAdapter().getItemCount());
        } finally {
            listed.countDown();
        }
    }

    /**
     * A visit to the tarot for the pet, once its deck is dealt and Start takes taps: the layout shows
     * Start from the first frame, but its tap is joined only once the deck has been dealt.
     */
    private static PetTarotActivity dealt(Intent open) throws InterruptedException {
        PetTarotActivity tarot = Robolectric.buildActivity(PetTarotActivity.class, open).setup().get();
        assertTrue(await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return tarot.binding.actionView.getVisibility() == View.VISIBLE
                    && shadowOf(tarot.binding.actionView).getOnClickListener() != null;
        }));
        return tarot;
    }

    /** Start tapped: the topic sheet's list, laid out once it has its three topics. */
    private static RecyclerView topics(PetTarotActivity tarot) throws InterruptedException {
        tarot.binding.actionView.performClick();
        assertTrue(await(() -> tarot.tarotCallback != null && tarot.tarotCallback.isShowing()));
        RecyclerView list = (RecyclerView) ((ViewGroup) tarot.tarotCallback.binding.getRoot()).getChildAt(0);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        laidOut(tarot.tarotCallback.binding.getRoot());
        return list;
    }
}

package com.garlador.client.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlador.client.R;
import com.garlador.client.data.BannerInfo;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

/**
 * The Pet tab's server parts: the slogan from the config (TOP_PREMIUM_SLOGAN), the
 * header's banners (v2/event/banner: the running events, with the newest article from
 * v3/knowledge/banner) and the articles' ticker (banner type 2). With two type 2 banners
 * on the server, the ticker shows their titles in turn. When the running event ends, the
 * header drops its banner at the next refresh, even with no banner left.
 */
@RunWith(RobolectricTestRunner.class)
public class PetTabConfigTest extends AppTestBase {

    @Test
    public void petTabShowsTheConfigSloganAndBanners() throws Exception {
        signInNewMember("5552641", "pet.tab.config@example.com");
        backend.addArticle("Walking in the heat", "https://example.com/articles/heat");
        addPet("Biscuit");

        FamilyFragment pets = (FamilyFragment) openTab(R.id.mainTabPet);
        FamilyViewModel model = pets.viewModel;
        assertTrue(await(() -> model.topPremiumSlogan != null));
        assertEquals("Go Premium for more pet tools", model.topPremiumSlogan);
        assertTrue(await(() -> model.headerAdapter != null && model.headerAdapter.getItemCount() > 0));
    }

    /** The title on top of the ticker after its next turn (the main looper's clock run on, 10 s at most). */
    private static String nextTopTitle(FrameLayout ticker) {
        String top = ((TextView) ticker.getChildAt(0)).getText().toString();
        for (int i = 0; i < 100 && top.equals(((TextView) ticker.getChildAt(0)).getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return ((TextView) ticker.getChildAt(0)).getText().toString();
    }

    @Test
    public void petTabTickerShowsTheBannerTitlesInTurn() throws Exception {
        signInNewMember("5553403", "pet.tab.ticker@example.com");
        addPet("Biscuit");
        // The ticker turns for as long as the tab shows titles, and while an animation runs the main
        // looper's frames come without end at one time, so no idle() or idleFor() would return: the
        // titles are seeded here only and dropped after, their answer is held till the tab has asked
        // for them, and from then on frames run only as the test moves the clock on.
        backend.addTickerBanner("Walks in the heat", "https://www.garlador.com/app/events/index");
        backend.addTickerBanner("Brushing a long coat", "https://www.garlador.com/app/events/index");
        CountDownLatch tickerAnswer = backend.holdNextAnswer("v2/event/banner", body -> body.has("types"));
        try {
            FamilyFragment pets = (FamilyFragment) openTab(R.id.mainTabPet);
            // The header's banners come first (petCount), then the ticker's are asked for.
            assertTrue(await(() -> pets.viewModel.petCount != -1));
            ShadowChoreographer.setPaused(true);
            tickerAnswer.countDown();
            FrameLayout ticker = pets.binding.frameLayout;
            for (long end = System.currentTimeMillis() + 10000; ticker.getChildCount() < 2 && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            assertEquals(2, ticker.getChildCount());
            assertEquals("Walks in the heat", ((TextView) ticker.getChildAt(0)).getText().toString());
            assertEquals("Brushing a long coat", nextTopTitle(ticker));
            assertEquals("Walks in the heat", nextTopTitle(ticker));
        } finally {
            tickerAnswer.countDown();
            ShadowChoreographer.setPaused(false);
            backend.dropTickerBanners();
        }
    }

    /** Whether the header shows the banner of event id. */
    private static boolean showsEvent(FamilyViewModel model, long id) {
        for (Object item : model.headerAdapter.getCurrentList()) {
            if (((FamilyBannerItemModel) item).data.id == id) return true;
        }
        return false;
    }

    @Test
    public void petTabHeaderDropsTheBannerOfAnEndedEvent() throws Exception {
        signInNewMember("5552718", "pet.tab.ended@example.com");
        addPet("Biscuit");
        FamilyFragment pets = (FamilyFragment) openTab(R.id.mainTabPet);
        FamilyViewModel model = pets.viewModel;
        assertTrue(await(() -> model.headerAdapter != null && showsEvent(model, 1001)));
        // The seeded running event ends; a minute on, the tab asks for the header's banners again.
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        String about = "Walk at least 30 minutes a day with your pet; the longest walkers win a treat box.";
        backend.addEvent(1001, "Spring Walk Challenge", 3, now - 7 * day, now - day, about);
        try {
            model.lastFetchTime -= 60 * 1000;
            model.refreshPetsThrottled();
            assertTrue(await(() -> !showsEvent(model, 1001)));
        } finally {
            backend.addEvent(1001, "Spring Walk Challenge", 1, now - 7 * day, now + 23 * day, about);
        }
    }
}

package com.garlador.client.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlador.client.R;
import com.garlador.client.data.BannerInfo;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 26, the Pet tab's server parts: the slogan from the config (TOP_PREMIUM_SLOGAN), the
 * header's banners (v2/event/banner: the running events, with the newest article from
 * v3/knowledge/banner) and the articles' ticker (banner type 2).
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
}

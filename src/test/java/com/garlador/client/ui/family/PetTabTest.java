/*
 * Signs in a new member and adds two pets, then opens the Pet tab. It waits until the view model's
 * paging adapter holds two items. It then checks that the same adapter backs the secondary pager
 * and that the pets come in the order they were added.
 */
package com.garlador.client.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Pet tab: the signed-in member's pets are listed as cards in the pets pager. */
@RunWith(RobolectricTestRunner.class)
public class PetTabTest extends AppTestBase {

    @Test
    public void petTabListsTheMembersPets() throws Exception {
        signInNewMember("5550702", "pet.tab@example.com");
        addPet("Biscuit");
        addPet("Pepper");

        FamilyFragment pets = (FamilyFragment) openTab(R.id.mainTabPet);
        FamilyViewModel model = pets.viewModel;
        // await polls because the pets load asynchronously; peek reads items without asking the
        // pager to load more.
        assertTrue(await(() -> model.getPagingAdapter3().getItemCount() == 2));
        assertEquals(model.getPagingAdapter3(), pets.binding.secondaryViewPager.getAdapter());
        assertEquals("Biscuit", ((PetDetail) model.getPagingAdapter3().peek(0)).getNickName());
        assertEquals("Pepper", ((PetDetail) model.getPagingAdapter3().peek(1)).getNickName());
    }
}

/*
 * Opens a pet's detail page from a walking rank entry. openPetInfo copies the pet and owner fields
 * of the rank row into a summary and stores it in a static field of WalkRankPetInfoViewModel
 * before navigating. The route itself carries no ids.
 */
package com.garlador.client.ui.walk;

import android.view.View;

import app.analytics.UrlRouter;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.telroVo.databinding.ActivityWalkRankPetInfoBinding;
import com.garlador.client.ui.WalkRankPetInfoViewModel;
import com.garlador.client.ui.walk.data.WalkRank;
import com.garlador.client.ui.walk.data.WalkRankSummary;

public class WalkRankPetInfoActivity extends ToolBarActivity<ActivityWalkRankPetInfoBinding, WalkRankPetInfoViewModel> {

    @Override
    public final int getLayoutId() {
        return 2131558590;
    }

    @Override
    public final Class<WalkRankPetInfoViewModel> getViewModelClass() {
        return WalkRankPetInfoViewModel.class;
    }

    /**
     * Only the id, name, profile image, breed and sex of the pet and the id and name of the owner
     * are copied; every other field stays at its default.
     */
    public static void openPetInfo(View v, WalkRank pet) {
        WalkRankSummary data = new WalkRankSummary();
        PetDetail detail = new PetDetail();
        detail.setPetId(pet.getPetId());
        detail.setNickName(pet.getPetName());
        detail.setProfileUrl(pet.profileUrl);
        detail.breedName = pet.getBreedName();
        detail.setSex(pet.petSex);
        data.pet = detail;
        UserEntity member = new UserEntity();
        member.setMemberId(pet.getMemberId());
        member.setNickName(pet.getMemberName());
        data.member = member;
        // Each call overwrites the summary stored by the previous one.
        WalkRankPetInfoViewModel.cachedData = data;
        UrlRouter.openAnimated(v, "https://www.garlador.com" + "/app/walking/rank/info");
    }
}

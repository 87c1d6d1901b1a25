/*
 * Loads the badge sections of one member and tracks the badge the user selects. The member arrives
 * as JSON under the "member" key of the SavedStateHandle. The constructor parses it into a
 * UserEntity and requests that member's badges with the device id. The reply is flat-mapped
 * through TaggedResponseFunction and delivered to ActionConsumer on the main thread. Without that
 * key no request is made and member stays null.
 */
package com.garlador.client.ui.badges;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import post.ui.TaggedResponseFunction;

import app.dispatch2.MemberBadgesSectionDiffCallback;
import app.dispatch2.MemberBadgesSectionAdapter;

import app.model.ImageSaveTask;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.databinding.ItemMemberBadgesSectionBinding;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import app.config2.ItemBinder;

import app.network.api.MemberLevelApi;

import app.util.DeviceIdProvider;

public class MemberBadgesViewModel
        extends AdapterViewModel<AchievementSectionModel, ItemMemberBadgesSectionBinding>
        implements ItemBinder {

    public final MutableLiveData<BadgesItemView> selectedBadge = new MutableLiveData<>();

    public int badgeType = 0;
    public UserEntity member;

    public MemberBadgesSectionAdapter adapter;

    public MemberBadgesViewModel(SavedStateHandle savedStateHandle) {
        // Read in the constructor, so the request runs once per view model instance rather than on
        // each activity start.
        String member = savedStateHandle.get("member");
        if (member != null) {
            // The cast to Type selects Gson's fromJson(String, Type) overload. Malformed JSON
            // makes Gson throw here.
            this.member = JsonUtils2.gson.fromJson(member, (Type) UserEntity.class);

            ImageSaveTask imageSaveTask = ImageSaveTask.getInstance();
            // If this is null, addProperty stores a JSON null under "memberId".
            Long memberId = this.member.getMemberId();
            JsonObject object = new JsonObject();
            object.addProperty("uuid", DeviceIdProvider.getDeviceId());
            object.addProperty("memberId", memberId);

            // imageSaveTask.source is cast to MemberLevelApi. The request and the flatMap run on
            // io, and only the subscriber runs on the main thread.
            addDisposable(((MemberLevelApi) imageSaveTask.source).getMemberBadge(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new TaggedResponseFunction(18))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActionConsumer(this, 11), new ResultConsumer(20)));
        }
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MemberBadgesSectionAdapter(new MemberBadgesSectionDiffCallback());
        }
        return adapter;
    }

    @Override
    public final void onItemBound(View root, Object item, Object args) {
        RewardBadge badge = (RewardBadge) item;

        // Only args is published, cast to BadgesItemView. A null args clears the selection.
        selectedBadge.setValue( (BadgesItemView) args);
    }
}

/*
 * Handles results from RxJava streams for many screens through one Consumer class: the kind given
 * at construction picks a single branch of accept, and target is cast to the type that branch
 * expects. A kind and target must therefore be paired correctly, or the cast throws
 * ClassCastException. Most branches copy the emitted value into a view model, item or view and
 * then call notifyChange with binding ids so bound views refresh. Several branches compare the new
 * value with the stored one first and skip both the assignment and the notifications when nothing
 * changed. Kinds 0 to 28 have their own branches, and any other kind falls to the last one.
 */
package app.bcs;

import android.graphics.Color;
import android.location.Address;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.room.util.DBUtil;

import app.bean.BlessingInfo;
import app.bridge.WalkEventInfo;
import app.clicker.ClickSound;
import app.db.query.ImageTransformer;
import app.db.query.TagQueryHelper;
import events.EventDetailsHolder;
import app.repository.StringValue;
import app.session.UserSession;
import app.util3.AndroidUtils;
import app.util3.SoundManager;

import post.ui.ModeLocationListener;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activity.EventDetailsViewModel;
import com.garlador.client.activity.telroVo.TelroVoEventItemModel;
import com.garlador.client.activity.telroVo.TelroVoEventPrizeItemView;
import com.garlador.client.activity.telroVo.TelroVoEventViewModel;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.VipInfo;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.device.AllDevicesViewModel;
import com.garlador.client.ui.device.CollabDevicesViewModel;
import com.garlador.client.ui.family.MilestoneItemView;
import com.garlador.client.ui.family.PetBirthdayItemModel;
import com.garlador.client.ui.family.PetBirthdayV2ViewModel;
import com.garlador.client.ui.obtaZo.FamiliesListViewModel;
import com.garlador.client.ui.obtaZo.FamilyInviteViewModel;
import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;
import com.garlador.client.ui.favorites.MyFavoritesListViewModel;
import com.garlador.client.ui.im.ChatListItemView;
import com.garlador.client.ui.im.ChatMainItemModel;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.MobileLoginViewModel;
import com.garlador.client.ui.lose.LoseEditViewModel;
import com.garlador.client.ui.lose.ReportLostViewModel;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.testing.BCSWeightGoalViewModel;
import com.garlador.client.ui.training.ClickerMainViewModel;
import com.garlador.client.ui.trivia.ArticleViewModel;
import com.garlador.client.ui.vip.VIPAndBagsViewModel;
import com.garlador.client.ui.walk.WalkFinishViewModel;
import com.garlador.client.ui.walk.WalkRankViewModel;
import com.garlador.client.ui.walk.WalkShareStyleItem;
import com.garlador.client.ui.walk.data.WalkBanner;
import com.garlador.client.widget.text.StrokeTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ResultConsumer implements Consumer {
    /**
     * Selects the branch in accept. It is fixed per instance.
     */
    public final int kind;
    /**
     * The object the branch writes into. Its runtime type must match what the chosen kind casts it
     * to.
     */
    public final Object target;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // The emitted Boolean is not read. Any emission marks the weight-goal flow
                // finished.
                Boolean result = (Boolean) obj;
                Boolean finished = Boolean.TRUE;
                ((BCSWeightGoalViewModel) this.target).finishEvent.setValue(finished);
                break;
            }
            case 1: {
                Integer soundId = (Integer) obj;
                ClickerMainViewModel viewModel = (ClickerMainViewModel) this.target;

                // The lookup runs in three stages: all sounds first, then the built-in ones only
                // if nothing has been assigned yet, then the first entry of getAll as a last
                // resort. Whichever sound is chosen is played at once.
                for (ClickSound sound : ClickSound.getAll()) {
                    if (sound.id == soundId) {
                        viewModel.sound = sound;
                        break;
                    }
                }

                if (viewModel.sound == null) {
                    for (ClickSound sound : ClickSound.getBuiltIn()) {
                        if (sound.id == soundId) {
                            viewModel.sound = sound;
                            break;
                        }
                    }
                }

                // Without this fallback, an unknown id such as a deleted custom sound would leave
                // sound null, and the play call below would fail on resId.
                if (viewModel.sound == null) {
                    viewModel.sound = ClickSound.getAll().get(0);
                }

                // The chosen sound is played through the application context, so playback does not
                // depend on any activity.
                SoundManager.getInstance().play(AndroidUtils.app, viewModel.sound.resId);
                viewModel.notifyChange(361);
                break;
            }
            case 2: {
                PetBirthdayItemModel itemModel = (PetBirthdayItemModel) this.target;
                itemModel.pet = (PetDetail) obj;
                // Birthday info is recomputed from the new pet before the notifications fire, so
                // bindings read updated values.
                itemModel.updateBirthdayInfo();
                itemModel.notifyChange(14);
                itemModel.notifyChange(421);
                itemModel.notifyChange(403);
                itemModel.notifyChange(35);
                itemModel.notifyChange(34);
                itemModel.notifyChange(358);
                itemModel.notifyChange(38);
                itemModel.notifyChange(111);
                itemModel.notifyChange(243);
                itemModel.notifyChange(37);
                itemModel.notifyChange(249);
                itemModel.notifyChange(375);
                itemModel.notifyChange(112);
                break;
            }
            case 3: {
                BlessingInfo info = (BlessingInfo) obj;
                PetBirthdayV2ViewModel viewModel = (PetBirthdayV2ViewModel) this.target;
                viewModel.apiService = info;
                viewModel.notifyChange(260);
                viewModel.notifyChange(261);
                viewModel.notifyChange(183);
                // A null milestone list leaves the adapter's current list untouched instead of
                // clearing it.
                if (info.milestones != null) {
                    List items = new ArrayList();

                    for (int index = 0; index < info.milestones.size(); ++index) {
                        // The two flags mark the ends of the timeline. For three milestones the
                        // first item gets (true, false), the middle one (false, false) and the
                        // last one (false, true). A single milestone is both first and last.
                        items.add(new MilestoneItemView(info.milestones.get(index), index == 0, index == info.milestones.size() - 1));
                    }

                    viewModel.getAdapter().submitList(items);
                }
                break;
            }
            case 4: {
                PostDetail detail = (PostDetail) obj;
                ArticleViewModel viewModel = (ArticleViewModel) this.target;
                PostsItemModel postItem = new PostsItemModel(detail);
                // A wrapper equal to the current one causes no reassignment and no refresh.
                if (!postItem.equals(viewModel.postItem)) {
                    viewModel.postItem = postItem;
                    viewModel.notifyPostChanged();
                }
                break;
            }
            case 5: {
                WalkEventInfo eventInfo = (WalkEventInfo) obj;
                EventDetailsHolder holder = (EventDetailsHolder) this.target;
                EventDetailsViewModel viewModel = holder.viewModel;
                // Notifications fire only when the event differs. Banners are still pushed on
                // every emission, even an unchanged one.
                if (!eventInfo.equals(viewModel.event)) {
                    viewModel.event = eventInfo;
                    viewModel.notifyChange(403);
                    viewModel.notifyChange(115);
                    viewModel.notifyChange(107);
                    viewModel.notifyChange(372);
                    viewModel.notifyChange(374);
                    viewModel.notifyChange(305);
                }

                holder.setBanners(eventInfo.banners);
                break;
            }
            case 6: {
                PagingData data = (PagingData) obj;
                FamiliesListViewModel viewModel = (FamiliesListViewModel) this.target;
                LifecycleOwner owner = viewModel.getLifecycleOwner();
                // submitData needs a Lifecycle. With no owner attached yet, this page of data is
                // dropped.
                if (owner != null) {
                    viewModel.getPagingAdapter().submitData(owner.getLifecycle(), data);
                }
                break;
            }
            case 7: {
                String inviteCode = (String) obj;
                FamilyInviteViewModel viewModel = (FamilyInviteViewModel) this.target;
                // The code is stored and bound only when it differs from the current one.
                if (!inviteCode.equals(viewModel.inviteCode)) {
                    viewModel.inviteCode = inviteCode;
                    viewModel.notifyChange(71);
                }
                break;
            }
            case 8: {
                int page = (Integer) obj;
                ObtaZoMainViewModel viewModel = (ObtaZoMainViewModel) this.target;
                // Equal pages skip the notification, so re-emitting the current page does nothing.
                if (page != viewModel.currentPage) {
                    viewModel.currentPage = page;
                    viewModel.notifyChange(273);
                }
                break;
            }
            case 9: {
                // Nothing is touched locally unless the server answered with code 200.
                if (((ResponseData) obj).getCode() == 200) {
                    ImageTransformer dao = AppDatabase.getInstance().getDaoCc();
                    long memberId = ((FamilyEntity) this.target).getMemberId();
                    // The statement is built from the family member's id and runs blocking on the
                    // database behind the DAO, on whatever thread delivers this result.
                    androidx.room.support.SingleIdStatement query = new androidx.room.support.SingleIdStatement(memberId, 20);
                    DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true, query);
                }
                break;
            }
            case 10: {
                List<WalkBanner> banners = (List) obj;
                WalkFinishViewModel viewModel = (WalkFinishViewModel) this.target;
                Iterator iterator = banners.iterator();

                while (iterator.hasNext()) {
                    WalkBanner banner = (WalkBanner) iterator.next();
                    // Each new item gets the list's size at that moment as its index. Banners
                    // appended to two existing items therefore get indices 2, 3 and onward.
                    viewModel.styleItems.add(new WalkShareStyleItem(viewModel.styleItems.size(), banner, viewModel));
                }

                // A fresh copy is submitted because ListAdapter ignores a submitList call with the
                // same list instance it already holds, so in-place additions would never be
                // diffed.
                viewModel.getStyleAdapter().submitList(new ArrayList(viewModel.styleItems));
                break;
            }
            case 11: {
                Boolean flag = (Boolean) obj;
                WalkRankViewModel viewModel = (WalkRankViewModel) this.target;
                // The emitted flag is the inverse of isPublic: true means not public.
                boolean isPublic = !flag;

                // Only a real change re-notifies and resubscribes. A repeated value keeps the
                // current subscription.
                if (viewModel.isPublic != isPublic) {
                    viewModel.isPublic = isPublic;
                    viewModel.notifyChange(354);
                    viewModel.subscribeData();
                }
                break;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                MaterialButton button = (MaterialButton) this.target;
                Toast.makeText(button.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                // The button is enabled again after the error toast so the action can be retried.
                button.setEnabled(true);
                break;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                AppCompatTextView textView = (AppCompatTextView) this.target;
                // Same as the button case: the toast shows the error message and the text view
                // becomes usable again.
                Toast.makeText(textView.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                textView.setEnabled(true);
                break;
            }
            case 14: {
                PagingData data = (PagingData) obj;
                MeituViewModel viewModel = (MeituViewModel) this.target;
                LifecycleOwner owner = viewModel.getLifecycleOwner();
                // Like kind 6, data arriving before a lifecycle owner exists is dropped.
                if (owner != null) {
                    viewModel.getViewHelper().submitData(owner.getLifecycle(), data);
                }
                break;
            }
            case 15: {
                Long removedId = (Long) obj;
                MyFavoritesListViewModel viewModel = (MyFavoritesListViewModel) this.target;
                PagingDataAdapter adapter = viewModel.pagingAdapter;
                long knowledgeId = removedId;
                // This is a linear scan over the loaded items. peek reads an item without
                // triggering a page load, and a null (unloaded) slot is skipped. Position becomes
                // -1 when no article carries the id.
                int count = adapter.getItemCount();
                int position = 0;

                while (true) {
                    if (position >= count) {
                        position = -1;
                        break;
                    }

                    ArticleEntity article = (ArticleEntity) adapter.peek(position);
                    if (article != null && article.getKnowledgeId() == knowledgeId) {
                        break;
                    }

                    ++position;
                }

                if (-1 != position) {
                    // Only the adapter is told about the removal. For example, removing id 42
                    // found at position 3 animates row 3 away.
                    viewModel.getPagingAdapter().notifyItemRemoved(position);
                }
                break;
            }
            case 16: {
                WalkEventInfo eventInfo = (WalkEventInfo) obj;
                TelroVoEventViewModel viewModel = (TelroVoEventViewModel) this.target;
                // The event is replaced without an equality check, so every emission re-notifies
                // all the bound fields below.
                viewModel.event = eventInfo;
                viewModel.notifyChange(205);
                viewModel.notifyChange(107);
                viewModel.notifyChange(372);
                viewModel.notifyChange(35);
                viewModel.notifyChange(403);
                viewModel.notifyChange(381);
                viewModel.notifyChange(388);
                viewModel.notifyChange(387);
                viewModel.notifyChange(222);
                viewModel.notifyChange(269);
                viewModel.notifyChange(115);
                viewModel.notifyChange(452);
                List items = new ArrayList();
                // A null rank list leaves both rank entries as they were and submits an empty item
                // list.
                if (viewModel.event.ranks != null) {
                    UserEntity user = UserSession.getCurrentUser();

                    for (int index = 0; index < viewModel.event.ranks.size(); ++index) {
                        WalkEventInfo.RankEntry rank = viewModel.event.ranks.get(index);
                        // secondEntry holds the signed-in user's own entry. If several entries
                        // match, the last one wins, and with no signed-in user it is never set.
                        if (user != null && Objects.equals(rank.member.getMemberId(), user.getMemberId())) {
                            viewModel.secondEntry = rank;
                        }

                        items.add(new TelroVoEventItemModel(rank));
                    }

                    // firstEntry is the top entry, index 0. It is only set when at least one rank
                    // exists.
                    if (!viewModel.event.ranks.isEmpty()) {
                        viewModel.firstEntry = viewModel.event.ranks.get(0);
                        viewModel.notifyChange(422);
                        viewModel.notifyChange(239);
                        viewModel.notifyChange(386);
                    }
                }

                WalkEventInfo event = viewModel.event;
                int rankType = event.rankType;
                // rank type 1 ranks by duration, otherwise by distance; a missing distance
                // target shows no progress, as the page's own bar does
                TelroVoEventItemModel.SENTINEL_MAX = rankType == 1 ? (float) event.walkMinDuration
                        : event.walkMinDistance == null ? Float.POSITIVE_INFINITY : event.walkMinDistance;
                // These static fields are shared by every TelroVoEventItemModel. They are set
                // before submitList so items built from this list read this event's values.
                TelroVoEventItemModel.DEFAULT_STEP = rankType;
                viewModel.getAdapter().submitList(items);
                viewModel.notifyChange(379);
                viewModel.notifyChange(439);
                viewModel.notifyChange(308);
                viewModel.notifyChange(306);
                viewModel.notifyChange(421);
                List<String> prizeImages = viewModel.event.prizeImages;
                // The prize strip is rebuilt only when images exist. Otherwise the previously
                // submitted prize list stays.
                if (prizeImages != null && !prizeImages.isEmpty()) {
                    String colorText = viewModel.event.prizeBgColor;
                    int bgColor;
                    // A missing color or one that Color.parseColor rejects, such as "blue-ish",
                    // falls back to 0, a fully transparent color.
                    if (colorText != null) {
                        try {
                            bgColor = Color.parseColor(colorText);
                        } catch (IllegalArgumentException ignored) {
                            bgColor = 0;
                        }
                    } else {
                        bgColor = 0;
                    }

                    // Every prize item shares the same image background and the parsed color.
                    ArrayList prizeItems = new ArrayList(viewModel.event.prizeImages.size());

                    for (String image : viewModel.event.prizeImages) {
                        prizeItems.add(new TelroVoEventPrizeItemView(image, viewModel.event.prizeImageBg, bgColor));
                    }

                    viewModel.viewCache.submitList(prizeItems);
                }
                break;
            }
            case 17: {
                Throwable error = (Throwable) obj;
                ((StrokeTextView) this.target).setEnabled(true);
                break;
            }
            case 18: {
                List addresses = (List) obj;
                ModeLocationListener listener = (ModeLocationListener) this.target;
                // A null or empty geocoder result does nothing, and the location listener stays
                // registered for the next fix.
                if (addresses != null && !addresses.isEmpty()) {
                    GiftAddressActivity activity = (GiftAddressActivity) listener.context;
                    // The listener is removed once the first usable result arrives, so later
                    // location updates do not overwrite the fields again.
                    activity.locationClient.removeListener(listener);
                    Address address = (Address) addresses.get(0);
                    if (address.getMaxAddressLineIndex() >= 0) {
                        String addressLine = address.getAddressLine(0);
                        int commaIndex = addressLine.indexOf(",");
                        if (commaIndex >= 0) {
                            activity.viewModel.updateAddress1(addressLine.substring(0, commaIndex));
                        } else {
                            activity.viewModel.updateAddress1(addressLine.replace(address.getAdminArea(), "").replace(address.getLocality(), ""));
                        }
                    }

                    activity.viewModel.updateCity(address.getLocality());

                    GiftAddressViewModel provinceModel = activity.viewModel;
                    String adminArea = address.getAdminArea();
                    StringValue province = new StringValue(adminArea);
                    // Province and country are wrapped in StringValue and compared with the stored
                    // value. The binding and the underlying address field change only on a
                    // difference.
                    if (!province.equals(provinceModel.province)) {
                        provinceModel.province = province;
                        provinceModel.address.province = adminArea;
                        provinceModel.notifyChange(371);
                    }

                    GiftAddressViewModel countryModel = activity.viewModel;
                    String countryName = address.getCountryName();
                    StringValue country = new StringValue(countryName);
                    if (!country.equals(countryModel.country)) {
                        countryModel.country = country;
                        countryModel.address.country = countryName;
                        countryModel.notifyChange(101);
                    }

                    GiftAddressViewModel zipModel = activity.viewModel;
                    zipModel.updateZip(address.getPostalCode());

                    // The helper is created lazily and kept on the activity for later lookups.
                    if (activity.chooserList == null) {
                        activity.chooserList = new TagQueryHelper();
                    }

                    ActivityGiftAddressBinding binding = activity.binding;
                    // The city suggestions come from the country and province just written above,
                    // so this step must follow those updates.
                    ArrayAdapter adapter = new ArrayAdapter(activity, 2131558796, R.id.autoCompleteTextViewCountry, activity.chooserList.collectKeys(activity.viewModel.address.country, activity.viewModel.address.province));
                    binding.cityInput.setAdapter(adapter);
                    // Saving is disabled after an automatic fill, whatever fields changed.
                    activity.viewModel.saveEnabled.setValue(false);
                    return;
                }
                break;
            }
            case 19: {
                // The user is cached under "onlineuser" only on a 200 response.
                if (((ResponseData) obj).getCode() == 200) {
                    DataCache.getInstance().putObject("onlineuser", (UserEntity) this.target);
                }
                break;
            }
            case 20: {
                PetDetail detail = (PetDetail) obj;
                ((AllDevicesViewModel) this.target).refresh();
                break;
            }
            case 21: {
                ((CollabDevicesViewModel) this.target).submitBanners((List) obj);
                break;
            }
            case 22: {
                VipInfo vipInfo = (VipInfo) obj;
                VIPAndBagsViewModel viewModel = (VIPAndBagsViewModel) this.target;
                // vipInfo is replaced only when it differs, and no notifyChange follows either
                // way.
                if (!vipInfo.equals(viewModel.vipInfo)) {
                    viewModel.vipInfo = vipInfo;
                }
                break;
            }
            case 23: {
                Integer unreadCount = (Integer) obj;
                ChatListItemView itemView = (ChatListItemView) this.target;
                // The count is stored as received, then its binding is refreshed.
                itemView.unreadCount = unreadCount;
                itemView.notifyChange(415);
                break;
            }
            case 24: {
                Boolean result = (Boolean) obj;
                ((ChatMainItemModel) this.target).message.setRead(true);
                break;
            }
            case 25: {
                UserSession.showError((Throwable) obj, ((AppCompatImageView) this.target).getContext(), 0);
                break;
            }
            case 26: {
                ((LoginViewModel) this.target).setEmail((String) obj);
                break;
            }
            case 27: {
                Throwable error = (Throwable) obj;
                MobileLoginViewModel viewModel = (MobileLoginViewModel) this.target;
                UserSession.toastError(error, AndroidUtils.app, 0);
                // The loading flag is cleared after the error toast so the screen leaves its busy
                // state.
                viewModel.loading.setValue(Boolean.FALSE);
                break;
            }
            case 28: {
                Throwable error = (Throwable) obj;
                LoseEditViewModel viewModel = (LoseEditViewModel) this.target;
                // On failure the edit form is reset to a blank lost-pet entry whose lost date is
                // the calendar's current time.
                LostPetEntity lostPet = new LostPetEntity();
                lostPet.setLostDate(viewModel.calendar.getTimeInMillis());
                viewModel.setItem(lostPet);
                break;
            }
            default: {
                // Reached by any kind other than 0 to 28. The flag is unboxed directly and
                // compared before anything is stored.
                boolean reported = (Boolean) obj;
                ReportLostViewModel viewModel = (ReportLostViewModel) this.target;
                if (viewModel.reported != reported) {
                    viewModel.reported = reported;
                    viewModel.notifyChange(57);
                    viewModel.notifyChange(55);
                }
            }
        }
    }
}

/*
 * Routes one RxJava Consumer class to many different callbacks. The constructor stores a target
 * object and an integer kind, and accept switches on kind to cast both the target and the emitted
 * argument to the types that case expects. Most cases copy fields from the emitted value into a
 * bound view model or view and then call notifyPropertyChanged with property ids so bindings
 * refresh. Others submit lists to adapters, run a database transaction, or replace shared static
 * state. Kind and target must match, since no case checks types before casting. Kinds 0 to 27 have
 * their own cases, and any other value, negative included, falls to the default branch.
 */
package app.dispatch;

import post.ui.ModeLocationListener;
import post.ui.TaskRunnable2;

import android.location.Address;
import android.view.Gravity;
import android.widget.ArrayAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.LightEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TarotCategoryEntity;
import com.garlador.client.device.ui.DeviceItemView;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AdsWrapper;
import com.garlador.client.ui.art.ArtFragment;
import com.garlador.client.ui.art.ArtViewModel;
import com.garlador.client.ui.art.PostsReportViewModel;
import com.garlador.client.ui.badges.AchievementBadgesViewModel;
import com.garlador.client.ui.badges.AchievementSectionModel;
import com.garlador.client.ui.badges.BadgesItemView;
import com.garlador.client.ui.badges.LevelBadgesViewModel;
import com.garlador.client.ui.badges.MemberBadgesViewModel;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.device.tag.TagMessageViewModel;
import com.garlador.client.ui.device.tag.TagScanRecordItemModel;
import com.garlador.client.ui.device.tag.TagViewModel;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.post.FilterPetPostsViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.post.PostFollowItemView;
import com.garlador.client.ui.post.PostLikedItemModel;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.reminders.RemindersInfoViewModel;
import com.garlador.client.ui.reminders.RemindersListViewModel;
import com.garlador.client.ui.reminders.data.InfoDate;
import com.garlador.client.ui.setting.LanguageViewModel;
import com.garlador.client.ui.setting.MeasurementUnitsActivity;
import com.garlador.client.ui.setting.MeasurementUnitsViewModel;
import com.garlador.client.ui.tarot.popup.TarotCategoriesViewModel;
import com.garlador.client.ui.tarot.popup.TarotCategoryItemView;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import io.reactivex.functions.Consumer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.Analytics;
import app.bean.FlowerBody;
import app.bean.MemberPet;
import app.bean.PostStats;
import app.id.SnowflakeIdGenerator;
import app.config2.AppConfig;
import app.model.BadgeResponse;
import app.reminder.ReminderRepository;
import app.session.UserSession;
import app.ui.FilterChooseDialog;
import app.ui.FilterView;
import app.ui.popups.ConfigurablePopup;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

/**
 * 泛用 Consumer，以 {@code kind} 區分 case，各 case 處理捕獲之 {@code target}。
 */
public final class ActionConsumer implements Consumer {

    /** 選擇 case 之分派值。 */
    public final int kind;

    /** 捕獲之外目標。 */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order. Neither is
     * checked here, so a wrong or null target only fails when a case casts or dereferences it.
     */
    public ActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case ends in return, so no case falls through to the next. The emitted value is
     * null-checked only in cases 1, 5, 6, 18, 23 and 27.
     */
    @Override
    public final void accept(Object arg){switch (kind){
// True sets the view model's refreshCount to 2, and false leaves it unchanged. A null Boolean
// throws on unboxing before the check.
case 0: {
                Boolean refresh = (Boolean) arg;
                BindEnableFragment fragment = (ArtFragment) target;
                if (refresh) {
                    ((ArtViewModel) fragment.viewModel).refreshCount = 2;
                }
            };return;
case 1: {
                JsonElement element = (JsonElement) arg;
                ArtViewModel model = (ArtViewModel) target;
                if (element != null) {
                    // Gson's get returns null for a missing "url" member, so a response without
                    // that member throws on getAsString.
                    String url = element.getAsJsonObject().get("url").getAsString();
                    model.rulesUrl = url;
                    // A blank URL such as "   " is stored as null, so rulesUrl ends up holding
                    // either null or a string with visible characters. Property 171 is notified in
                    // both cases.
                    if (url != null && url.trim().isEmpty()) {
                        model.rulesUrl = null;
                    }
                    model.notifyPropertyChanged(171);
                }
            };return;
// The emitted value is ignored. reasonsLoaded is static, so it is shared by all
// PostsReportViewModel instances, and it is set before the paging refresh is requested.
case 2: {
                SimpleOptionViewModel model = (PostsReportViewModel) target;
                PostsReportViewModel.reasonsLoaded = true;
                model.getPagingAdapter().refresh();
            };return;
case 3: {
                MemberPet memberPet = (MemberPet) arg;
                FilterPetPostsViewModel model = (FilterPetPostsViewModel) target;
                // Pet and owner are both assigned before either property is notified, so neither
                // notification reaches a half-updated model.
                model.petCache = memberPet.pet;
                model.owner = memberPet.member;
                model.notifyPropertyChanged(221);
                model.notifyPropertyChanged(13);
            };return;
// The emitted value is ignored. The view model is reached through the target's lastTimestamp
// field, and its emptyEvent is set to true.
case 4: {
                ((PostCommentsViewModel) ((SnowflakeIdGenerator) target).lastTimestamp).emptyEvent.setValue(true);
            };return;
case 5: {
                List<MemberBadgesEntity> badges = (List<MemberBadgesEntity>) arg;
                PostFollowItemView view = (PostFollowItemView) target;
                if (badges != null && !badges.isEmpty()) {
                    // The last badge in the list supplies the icon. For example, icon "abc" gives
                    // ossBaseUrl + "abc_w150". A null or empty list leaves the previous URL.
                    view.label = AppConfig.ossBaseUrl + badges.get(badges.size() - 1).getBadgeImg() + "_w150";
                    view.notifyPropertyChanged(24);
                }
            };return;
// This uses the same derivation as case 5, taking the last badge's image with the "_w150" suffix,
// but it stores the result in petName and notifies the same property id 24.
case 6: {
                List<MemberBadgesEntity> badges = (List<MemberBadgesEntity>) arg;
                PostLikedItemModel model = (PostLikedItemModel) target;
                if (badges != null && !badges.isEmpty()) {
                    model.petName = AppConfig.ossBaseUrl + badges.get(badges.size() - 1).getBadgeImg() + "_w150";
                    model.notifyPropertyChanged(24);
                }
            };return;
// The target is a DispatchRunnable whose getTarget supplies the post item. For example, stats with
// 5 blessing flowers and 2 blessing comments give likedCount 5 and commentCount 2, and the post is
// marked liked.
case 7: {
                PostStats stats = (PostStats) arg;
                PostsItemModel model = (PostsItemModel) ((DispatchRunnable) target).getTarget();
                model.post.setLiked(true);
                int blessingFlowerCount = stats.blessingFlowerCount;
                PostEntity post = model.post;
                post.setLikedCount(blessingFlowerCount);
                post.setCommentCount(stats.blessingCommentCount);
                // The three notifications follow the entity update, so bindings read the new liked
                // state and counts.
                model.notifyPropertyChanged(215);
                model.notifyPropertyChanged(84);
                model.notifyPropertyChanged(213);
                // The total flower count goes to addComment wrapped in a FlowerBody.
                int flowerCount = stats.flowerCount;
                FlowerBody body = new FlowerBody();
                body.flowers = flowerCount;
                model.addComment(body);
            };return;
case 8: {
                ResponseData data = (ResponseData) arg;
                // Only a response code of 200 leads to any write. The work is a TaskRunnable2
                // built with 9, the response and the LightEntity target, and it is passed to the
                // database's runInTransaction.
                if (data.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new TaskRunnable2(9, data, (LightEntity) target));
                }
            };return;
// The emitted list goes to the adapter without conversion, and the raw List cast does not check
// element types.
case 9: {
                ((AchievementBadgesViewModel) target).getAdapter().submitList((List) arg);
            };return;
case 10: {
                BadgesItemView badge = (BadgesItemView) arg;
                LevelBadgesViewModel model = (LevelBadgesViewModel) target;
                // Level 0 badges are ignored, so tapping one leaves selectedBadge as it was. Any
                // other level, negative included, becomes the selection.
                if (badge.data.getLevel() != 0) {
                    model.selectedBadge.setValue(badge);
                }
            };return;
case 11: {
                BadgeResponse response = (BadgeResponse) arg;
                MemberBadgesViewModel model = (MemberBadgesViewModel) target;
                int badgeCount = response.badgeCount;
                // badgeType is only rewritten and notified when the count differs, so repeated
                // responses with the same count raise no property change.
                if (model.badgeType != badgeCount) {
                    model.badgeType = badgeCount;
                    model.notifyPropertyChanged(26);
                }
                List<AchievementSectionModel> sections = new ArrayList<>();
                List<RewardBadge> levels = response.levels;
                // When levels exist, the level section is always added first, with type 0.
                if (levels != null) {
                    sections.add(new AchievementSectionModel(levels, 0, AndroidUtils.getString(2132017919), false, model));
                }
                if (response.badges != null) {
                    // 依類型分組徽章，並記下各類型之名稱
                    HashMap<Integer, List<RewardBadge>> badgeGroups = new HashMap<>();
                    HashMap<Integer, String> typeNames = new HashMap<>();
                    for (BadgeEntity entity : response.badges) {
                        int type = entity.getType();
                        List<RewardBadge> group;
                        if (badgeGroups.containsKey(type)) {
                            group = badgeGroups.get(type);
                        } else {
                            group = new ArrayList<>();
                            badgeGroups.put(type, group);
                        }
                        group.add(new RewardBadge(entity));
                        // Each badge overwrites its type's name, so the last badge seen names the
                        // group. For example, badges of type 3 named "A" and then "B" give a
                        // section titled "B".
                        typeNames.put(type, entity.getTypeName());
                    }
                    // HashMap iteration order is not defined, so the type sections after the level
                    // section need not follow the response order.
                    for (Integer type : badgeGroups.keySet()) {
                        sections.add(new AchievementSectionModel(badgeGroups.get(type), type.intValue(),
                                typeNames.get(type), false, model));
                    }
                }
                // When both levels and badges are null, an empty section list is still submitted,
                // so the adapter receives an empty list.
                model.getAdapter().submitList(sections);
            };return;
case 12: {
                DeviceItemView view = (DeviceItemView) target;
                // The emitted pet replaces the view's pet every time, with no equality check, and
                // two properties are notified.
                view.pet = (PetDetail) arg;
                view.notifyPropertyChanged(271);
                view.notifyPropertyChanged(275);
            };return;
case 13: {
                PetDetail pet = (PetDetail) arg;
                RemindersInfoViewModel model = (RemindersInfoViewModel) target;
                // isSameAs guards the whole rebuild. An equal pet leaves the model, its
                // notifications and all three adapters untouched.
                if (!pet.isSameAs(model.pet)) {
                    model.pet = pet;
                    model.notifyPropertyChanged(271);
                    model.notifyPropertyChanged(243);
                    model.notifyPropertyChanged(14);
                    model.notifyPropertyChanged(426);
                    List<InfoDate> dates = new ArrayList<>();
                    List<InfoDate> secondaryDates = new ArrayList<>();
                    List<InfoDate> extraDates = new ArrayList<>();
                    // A breedType of exactly "cat" selects the cat lists. Any other value, null
                    // included, selects the other set, which has three secondary entries instead
                    // of four. The extra list is the same for both.
                    boolean isCat = "cat".equals(model.pet.breedType);
                    if (isCat) {
                        dates.add(new InfoDate(2132017607, 2132017467));
                        dates.add(new InfoDate(2132017468, 2132017614));
                        dates.add(new InfoDate(2132017609, 2132017467));
                        dates.add(new InfoDate(2132017610, 2132017467));
                        dates.add(new InfoDate(2132017613, 2132017614));
                        secondaryDates.add(new InfoDate(2132017456, 2132017457));
                        secondaryDates.add(new InfoDate(2132017458, 2132017457));
                        secondaryDates.add(new InfoDate(2132017459, 2132017457));
                        secondaryDates.add(new InfoDate(2132017605, 2132017460));
                    } else {
                        dates.add(new InfoDate(2132017607, 2132017608));
                        dates.add(new InfoDate(2132017609, 2132017608));
                        dates.add(new InfoDate(2132017610, 2132017611));
                        dates.add(new InfoDate(2132017612, 2132017608));
                        dates.add(new InfoDate(2132017613, 2132017614));
                        secondaryDates.add(new InfoDate(2132017601, 2132017602));
                        secondaryDates.add(new InfoDate(2132017603, 2132017604));
                        secondaryDates.add(new InfoDate(2132017605, 2132017606));
                    }
                    extraDates.add(new InfoDate(2132017461, 2132017462));
                    extraDates.add(new InfoDate(2132017463, 2132017464));
                    extraDates.add(new InfoDate(2132017465, 2132017466));
                    // The three lists go to three separate targets: the main adapter, firstLoader
                    // and secondLoader.
                    model.getAdapter().submitList(dates);
                    model.firstLoader.submitList(secondaryDates);
                    model.secondLoader.submitList(extraDates);
                }
            };return;
case 14: {
                Throwable error = (Throwable) arg;
                RemindersListViewModel model = (RemindersListViewModel) target;
                try {
                    // Only an error whose cause message parses as an integer from 230 to 233
                    // inclusive posts errorEvent. For example, a cause message of "231" posts
                    // TRUE, while "404" or "timeout" does nothing, and a missing cause or message
                    // is skipped.
                    if (error.getCause() != null && error.getCause().getMessage() != null) {
                        int code = Integer.parseInt(error.getCause().getMessage());
                        if (code >= 230 && code <= 233) {
                            model.errorEvent.postValue(Boolean.TRUE);
                        }
                    }
                } catch (NumberFormatException ignored) {
                    // 原因訊息非數字代碼時忽略
                }
            };return;
case 15: {
                // The dialog's viewModel field is cast to FilterView and receives the emitted
                // string as the search text.
                FilterChooseDialog dialog = (FilterChooseDialog) target;
                ((FilterView) dialog.viewModel).onSearchText((String) arg);
            }    ;    return;
case 16: {
    ReminderEntity reminderEntity = (ReminderEntity) target;
    ResponseData<JsonObject> responseData = (ResponseData<JsonObject>) arg;
    // Any code other than 200 leaves the entity unchanged. A missing "remindId" member makes get
    // return null, and the chained getAsLong then throws.
    if (responseData.getCode() == 200) {
                JsonObject data = responseData.getData();
                Long remindId = data.get("remindId").getAsLong();
                reminderEntity.setRemindId(remindId);
                // rebuildShadows receives the entity after both the new id and timeNext are set,
                // so it sees the start time as the next occurrence.
                reminderEntity.setTimeNext(reminderEntity.getTimeStart());
                ReminderRepository.rebuildShadows(reminderEntity);
            }
}    ;    return;
case 17: {
                LanguageViewModel model = (LanguageViewModel) target;
                // TimeFormatter.initCurrentDate runs first, then the static
                // UnitFormat.numberFormat is replaced with a number instance for
                // AndroidUtils.getLocale(), which affects every user of that field. Finally
                // languageChanged is reset to false.
                TimeFormatter.initCurrentDate();
                UnitFormat.numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
                model.languageChanged.setValue(false);
            }    ;    return;
case 18: {
                ModeLocationListener listener = (ModeLocationListener) target;
                List<Address> addresses = (List<Address>) arg;
                BindEnableActivity activity = (MeasurementUnitsActivity) listener.context;
                // Only the first address's country code is used. It is written only when it is
                // non-null and differs from the stored one, so a null code never clears the stored
                // value.
                if (activity.viewModel != null && addresses != null && !addresses.isEmpty()) {
                    MeasurementUnitsViewModel model = (MeasurementUnitsViewModel) activity.viewModel;
                    String countryCode = addresses.get(0).getCountryCode();
                    if (countryCode != null && !countryCode.equals(model.units.countryCode)) {
                        model.units.countryCode = countryCode;
                    }
                }
                };    return;
case 19: {
                // The error is shown using the context of the image view held as the target, with
                // 1 as the third argument.
                UserSession.showError((Throwable) arg, ((ShapeableImageView) target).getContext(), 1);
            }    ;    return;
case 20: {
                CalendarFragment fragment = (CalendarFragment) target;
                Integer petCount = (Integer) arg;

                // A positive pet count shows the popup at the top-start corner of the binding root
                // with zero offsets and logs the analytics event. Zero or a negative count opens
                // AddPetActivity instead, and a null count throws on unboxing.
                if (petCount > 0) {
                    new ConfigurablePopup(fragment.requireActivity())
                            .showAtLocation(fragment.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    Analytics.logEvent("event_calendar_add_pet");
                } else {
                    AddPetActivity.open(fragment.binding.headImage.getRoot());
                }
            }    ;    return;
case 21: {
                TarotCategoriesViewModel model = (TarotCategoriesViewModel) target;
                List<TarotCategoryEntity> categoryEntities = (List<TarotCategoryEntity>) arg;
                // The list is presized to the input size, and each category becomes one item view
                // that shares the same view model, kept in input order.
                List<TarotCategoryItemView> itemViewList = new ArrayList<>(categoryEntities.size());
                for (TarotCategoryEntity categoryEntity : categoryEntities) {
                    itemViewList.add(new TarotCategoryItemView(categoryEntity, model));
                }
                model.getAdapter().submitList(itemViewList);
            }    ;    return;
case 22: {
                Integer count = (Integer) arg;
                IDTagBindActivity activity = (IDTagBindActivity) target;
                // Any non-zero count, negative included, adds a new AdsWrapper as a lifecycle
                // observer, and each such emission adds one more instance.
                if (count != 0) {
                    activity.getLifecycle().addObserver(new AdsWrapper());
                }
            }    ;    return;
case 23: {
                ModeLocationListener listener = (ModeLocationListener) target;
                List<Address> addresses = (List<Address>) arg;
                IDTagBindActivity activity = (IDTagBindActivity) listener.context;
                if (activity.binding != null && addresses != null && !addresses.isEmpty()) {
                    // The listener is removed as soon as a non-empty result arrives, so later
                    // location callbacks no longer reach it. The first address line becomes the
                    // location, and all lines fill the dropdown in address order.
                    activity.disposable.removeListener(listener);
                    List<String> addressLines = new ArrayList<>();
                    for (Address address : addresses) {
                        addressLines.add(address.getAddressLine(0));
                    }
                    activity.viewModel.updateLocation(addressLines.get(0));
                    activity.binding.tagInput
                            .setAdapter(new ArrayAdapter<>(activity, 2131558796, 2131363857, addressLines));
                }
            }    ;    return;
case 24: {
                IDTagBindViewModel model = (IDTagBindViewModel) target;
                // Contact fields from the emitted tag are merged into the model's existing tag
                // rather than replacing it, and four dependent properties are then notified.
                model.tag.mergeContactInfo((TagEntity) arg);
                model.notifyPropertyChanged(243);
                model.notifyPropertyChanged(285);
                model.notifyPropertyChanged(6);
                model.notifyPropertyChanged(225);
            };return;
case 25: {
                Integer count = (Integer) arg;

                // The target is not used. An emitted 0, 1 or 2 stores 1, 2 or 3, while an emitted
                // 3 or more writes nothing, so the stored count stops at 3 once it climbs there
                // this way.
                if (count <= 2) {
                    DataCache.getInstance().putInt("review_tag_main_view_count", count + 1);
                }
            }    ;    return;
case 26: {
                DeviceDetailEntity detail = (DeviceDetailEntity) arg;
                TagMessageViewModel model = (TagMessageViewModel) target;
                // The detail must hold a TagEntity, and the pet of that tag replaces the model's
                // pet.
                model.pet = ((TagEntity) detail.getDetail()).getPet();
                model.notifyPropertyChanged(243);
                model.notifyPropertyChanged(421);
            };return;
case 27: {
                List<Address> addresses = (List<Address>) arg;
                TagScanRecordItemModel model = (TagScanRecordItemModel) target;
                if (addresses != null) {
                    // The loop stops at the first address with a non-empty feature name. Each pass
                    // overwrites both fields, so if none qualifies, the last address's values
                    // remain. For example, [feature null, line "X"] followed by [feature "Park",
                    // line "Y"] leaves "Park" and "Y".
                    for (Address address : addresses) {
                        model.addressName = address.getFeatureName();
                        model.regionName = address.getAddressLine(0);
                        String featureName = model.addressName;
                        if (featureName != null && !featureName.isEmpty()) {
                            break;
                        }
                    }
                    // These notifications still fire for an empty list, even though the fields
                    // keep their earlier values.
                    model.notifyPropertyChanged(6);
                    model.notifyPropertyChanged(155);
                }
            };return;
default: {
                // Every kind outside 0 to 27 lands here and expects a ResponseData argument and a
                // TagViewModel target.
                ResponseData<DeviceDetailEntity> responseData = (ResponseData<DeviceDetailEntity>) arg;
if (responseData.getCode() == 200) {
            DeviceDetailEntity detailEntity = responseData.getData();
            TagEntity tagEntity = (TagEntity) detailEntity.getDetail();
            // The fetched tag takes the device id already held in detail before isSameAs compares
            // it with the stored tag.
            tagEntity.setDeviceId(((TagViewModel) target).detail.getDeviceId());
            // Only a changed tag replaces extInfo and recomputes tagEnabled and tagVisible from
            // the privacy flags, after which updateState runs.
            if (!((TagViewModel) target).detail.getDetail().isSameAs(tagEntity)) {
                ((TagViewModel) target).detail.setExtInfo(tagEntity);
                ((TagViewModel) target).tagEnabled = ((TagViewModel) target).detail.getDetail().isPrivacy();
                ((TagViewModel) target).tagVisible = ((TagViewModel) target).detail.getDetail().isPrivacyDetail();
                ((TagViewModel) target).updateState();
            }
            // The detail URL is filled in only when none is set yet, so an existing URL is kept
            // even if the response carries a different one.
            if (((TagViewModel) target).detail.getDetailUrl() == null) {
                ((TagViewModel) target).detail.setDetailUrl(responseData.getData().getDetailUrl());
            }
        }
}    return;}}

}

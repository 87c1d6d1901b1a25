/*
 * Rx consumer that merges incoming user data into the user-posts view model, with type choosing
 * what arrives. Type 0 applies a follow-status change for the shown user, and any other type
 * applies a full profile. Each field is replaced only when it differs and is then followed by
 * notifyChange for the property ids bound to it, so data that has not changed causes no rebinding.
 * The profile branch also rebuilds the badge icon list on every call.
 */
package post.ui;

import app.bean.UserProfile;
import app.config2.AppConfig;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.FilterUserPostsViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class FilterUserPostsConsumer implements Consumer {
    public final int type;
    public final FilterUserPostsViewModel viewModel;

    public FilterUserPostsConsumer(FilterUserPostsViewModel filterUserPostsViewModel, int i) {
        this.type = i;
        this.viewModel = filterUserPostsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                PostFollowEntity postFollowEntity = (PostFollowEntity) obj;
                FilterUserPostsViewModel filterUserPostsViewModel = this.viewModel;
                // The change applies only when a user is shown, the entity is for the same member
                // and the stored status differs. A null stored status is read as 0, so an entity
                // with status 0 changes nothing in that case.
                if (filterUserPostsViewModel.currentUser != null && postFollowEntity.getMemberId() == filterUserPostsViewModel.currentUser.getMemberId().longValue() && (filterUserPostsViewModel.currentUser.getStatusFollowed() == null ? 0 : filterUserPostsViewModel.currentUser.getStatusFollowed().intValue()) != postFollowEntity.getStatusFollowed()) {
                    filterUserPostsViewModel.currentUser.setStatusFollowed(postFollowEntity.getStatusFollowed());
                    filterUserPostsViewModel.notifyChange(165);
                    return;
                }
                return;
            default:
                UserProfile userProfile = (UserProfile) obj;
                FilterUserPostsViewModel filterUserPostsViewModel2 = this.viewModel;
                UserEntity userEntity = filterUserPostsViewModel2.currentUser;
                // currentUser is replaced when it is absent or when matchesContent reports a
                // difference, and the avatar URL is then taken from the new member.
                if (userEntity == null || !userEntity.matchesContent(userProfile.getMember())) {
                    filterUserPostsViewModel2.currentUser = userProfile.getMember();
                    filterUserPostsViewModel2.avatarUrl = filterUserPostsViewModel2.currentUser.getProfileUrl();
                    filterUserPostsViewModel2.notifyChange(165);
                    filterUserPostsViewModel2.notifyChange(421);
                    filterUserPostsViewModel2.notifyChange(432);
                }
                MerchantEntity merchantEntity = userProfile.merchant;
                // A null merchant in the profile clears a stored one. When both are null, or the
                // two are equal, nothing is replaced or notified.
                if (merchantEntity == null || !merchantEntity.equals(filterUserPostsViewModel2.merchant)) {
                    MerchantEntity merchantEntity2 = filterUserPostsViewModel2.merchant;
                    if (merchantEntity != merchantEntity2) {
                        filterUserPostsViewModel2.merchant = merchantEntity;
                        filterUserPostsViewModel2.notifyChange(45);
                        filterUserPostsViewModel2.notifyChange(331);
                        filterUserPostsViewModel2.notifyChange(326);
                        filterUserPostsViewModel2.notifyChange(330);
                        filterUserPostsViewModel2.notifyChange(332);
                        filterUserPostsViewModel2.notifyChange(69);
                    }
                }
                UserProfile userProfile2 = filterUserPostsViewModel2.userStats;
                // userStats holds the whole profile and is swapped, with its six property ids
                // notified, only when it is new or no longer equal.
                if (userProfile2 == null || !userProfile2.equals(userProfile)) {
                    filterUserPostsViewModel2.userStats = userProfile;
                    filterUserPostsViewModel2.notifyChange(153);
                    filterUserPostsViewModel2.notifyChange(164);
                    filterUserPostsViewModel2.notifyChange(273);
                    filterUserPostsViewModel2.notifyChange(212);
                    filterUserPostsViewModel2.notifyChange(26);
                    filterUserPostsViewModel2.notifyChange(167);
                }
                UserEntity member = userProfile.getMember();
                Integer level = member.getLevel();
                // A null level counts as 1. Level 3 lists the icons for 1, 2 and 3 in order, and a
                // level of 0 or below lists none.
                if (level == null) {
                    level = 1;
                }
                int intValue = level.intValue();
                ArrayList arrayList = new ArrayList(intValue);
                for (int i = 1; i <= intValue; i++) {
                    arrayList.add(RewardBadge.getRewardIcon(i));
                }
                // Badge images are appended on every emission. badgeUrl is set only while it is
                // still null.
                if (member.getBadges() != null && member.getBadges().length > 0) {
                    for (String str : member.getBadges()) {
                        arrayList.add(AppConfig.ossBaseUrl + str + "_w150");
                    }
                    if (filterUserPostsViewModel2.badgeUrl == null) {
                        // badgeUrl takes the last entry of the badge array and is built the same
                        // way as the list entries.
                        filterUserPostsViewModel2.badgeUrl = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl), member.getBadges()[member.getBadges().length - 1], "_w150");
                        filterUserPostsViewModel2.notifyChange(24);
                    }
                }
                // The combined list, level icons first and then badges, is set as a new value on
                // every profile, even when its contents are unchanged.
                filterUserPostsViewModel2.badgeIcons.setValue(arrayList);
                return;
        }
    }
}

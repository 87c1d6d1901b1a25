/*
 * Narrows the inherited posts list to one post id, taken from the saved-state "postId" argument.
 * It reuses the paging adapter as the search adapter. It derives the header avatar and display
 * name from the inherited currentUser, and falls back to petTag for the name.
 */
package com.garlador.client.ui.post;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.data.RewardBadge;

import app.config2.AppConfig;

@ExperimentalPagingApi
public class FilterPostsViewModel extends PostsViewModel {


    public FilterPostsViewModel(final SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

        // The argument is stored as a string, so it is parsed here. A non-numeric value throws
        // NumberFormatException. When the argument is absent, postIdFilter keeps its inherited
        // value.
        String postIdArg = savedStateHandle.get("postId");
        if (postIdArg != null) {
            postIdFilter = Long.parseLong(postIdArg);
        }
    }

    @Override
    public final RecyclerView.Adapter getSearchAdapter() {
        return getPagingAdapter();
    }

    public final Object getAvatarUrl() {

        // A null level, or level 0 or 1, gives no avatar (null). Above level 1, an uploaded level
        // icon wins over the built-in reward icon, which is why the return type is Object rather
        // than String.
        if (currentUser != null && currentUser.getLevel() != null && currentUser.getLevel() > 1) {

            if (currentUser.getLevelIcon() != null) {
                return AppConfig.ossBaseUrl + currentUser.getLevelIcon() + "_w150";
            }

            return RewardBadge.getRewardIcon(currentUser.getLevel());
        }

        return null;
    }

    public final String getDisplayName() {
        // A user with a member id is shown by its own nickname. Otherwise the pet tag's nickname
        // is used, or an empty string when there is no pet tag either.
        if (currentUser != null && currentUser.getMemberId() != null) {
            return currentUser.getNickName();
        }
        if (petTag == null) {
            return "";
        }
        return petTag.getNickName();
    }

}

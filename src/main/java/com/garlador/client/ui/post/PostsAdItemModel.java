/*
 * Fits a feed ad into the posts list as a PostsItemModel built with all-null arguments. Its
 * identity comes from the ad's hash code, it reports view type 255, and a menu click opens the
 * ad's own dislike dialog.
 */
package com.garlador.client.ui.post;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public class PostsAdItemModel extends PostsItemModel {

    public final TTFeedAd feedAd;
    public final long adId;

    public PostsAdItemModel(Object entity) {
        super(null, null, null,null,null);
        this.feedAd = (TTFeedAd) entity;
        // The ad's hashCode widened to long; getPostId and equals both rely on this value.
        this.adId = feedAd.hashCode();
    }

    @Override
    public final Long getPostId() {
        return adId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ad item with the same adId; any other type gives false.
        if (obj == null) {
            return false;
        }

        if (obj instanceof PostsAdItemModel){
            PostsAdItemModel other = (PostsAdItemModel) obj;

            return Long.valueOf(adId).equals(other.adId);

        } else {
            return false;
        }
    }

    @Override
    public final int getType() {
        return 255;
    }



    @Override
    public final void onMenuClick(View view) {
        // The cast requires the view's context to be an Activity, otherwise it throws
        // ClassCastException.
        Activity activity = (Activity) view.getContext();

        TTAdDislike dislikeDialog = feedAd.getDislikeDialog(activity);
        dislikeDialog.showDislikeDialog();
    }

    /**
     * Detaches the view from its parent; nothing happens when the parent is null or not a
     * ViewGroup.
     */
    public static void removeFromParent(View view) {

        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }
    }


}

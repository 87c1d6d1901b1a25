/*
 * Wraps one PostCommentEntity for the comments list. The constructor starts a CacheLoader lookup
 * for the comment author's member id on the io scheduler and delivers the result to
 * PostCommentConsumer kind 1 on the main thread. buildMentionText prefixes the text with
 * "@nickname " plus U+FEFF and makes that prefix clickable through CommentMentionSpan.
 * isOwnComment and getUrl give the author check and the avatar address.
 */
package com.garlador.client.ui.post;

import app.dispatch.ResultConsumer;

import post.ui.PostCommentConsumer;
import post.ui.CommentMentionSpan;

import app.bean.CacheLoader;

import app.session.UserSession;

import app.config2.AppConfig;

import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import app.network3.AiChatSession;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostCommentEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Timer;

public class PostCommentItemModel extends BasicItemModel<PostCommentEntity> {

    /**
     * Receives PostCommentsViewModel.postId when the list creates this item.
     */
    public final long ownerId;
    public final PostCommentsViewModel parentViewModel;
    public boolean isLoading = false;
    public Handler handler;
    public Timer timer;
    public StringBuilder textBuilder;
    public AiChatSession chatSession;
    /**
     * Volatile, so a write made on one thread is seen by readers on other threads without extra
     * locking.
     */
    public volatile boolean isRunning = false;

    public final Locale locale = new Locale("en");

    public String text;

    public CharSequence displayText;
    public CharSequence displaySpan;
    public boolean isSelected = false;

    public PostCommentItemModel(final long ownerId, final PostCommentEntity data, final PostCommentsViewModel parentViewModel) {
        super(data);
        this.ownerId = ownerId;
        this.parentViewModel = parentViewModel;

        var cacheLoader = new CacheLoader(data.getMemberId(), 0);

        this.addDisposable(Single.create(cacheLoader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostCommentConsumer(this, 1), new ResultConsumer(20)));

    }

    public final Long getCommentId() {
        return this.data.getCommentId();
    }

    public final CharSequence buildMentionText(String content) {
        if (data.getMention() != null) {
            String mentionPart = "@" + this.data.getMention().getNickName() + " \uFEFF";

            CharSequence formattedText = UserSession.formatText(mentionPart, content);

            SpannableStringBuilder ssb = new SpannableStringBuilder(formattedText);

            // The span covers the first mentionPart.length() characters of formattedText, so it
            // relies on formatText keeping the prefix at the start unchanged. EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge out of the span.
            ssb.setSpan(new CommentMentionSpan(this), 0, mentionPart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        }

        // Without a mention, the content is returned as is, with no spans.
        return content;
    }

    public final boolean isOwnComment() {

        var curUser = UserSession.getCurrentUser();

        return curUser != null && curUser.getMemberId() == this.data.getMemberId();
    }


    public final String getUrl() {
        // A null profile path gives null and no fallback image; otherwise the same "_w150" suffix
        // is used as the other avatar URLs in this package.
        if (this.data.getProfileUrl() == null) {
            return null;
        }
        return AppConfig.ossBaseUrl + this.data.getProfileUrl() + "_w150";
    }

}

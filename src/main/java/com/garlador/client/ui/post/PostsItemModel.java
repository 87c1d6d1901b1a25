/*
 * Backs one post row in a feed list. It turns the post's fields into display-ready values and
 * handles taps on like, follow, favorite, share, merchant, author profile and translate. The first
 * constructor starts a background load chosen by post type, while the second wraps a post detail
 * with no viewer or parent view model. Network and cache work runs on io schedulers and comes back
 * to the main thread before fields or views change, and subscriptions made here go through
 * addDisposable. Type 9 posts batch like taps and scroll pages of fetched flower comments across a
 * FrameLayout; buildLinkedText turns raw text and tags into a spannable with tag and link spans.
 */
package com.garlador.client.ui.post;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.anim.AnimatorUtils;
import app.bean.CacheLoader;
import app.bean.FlowerBody;
import app.bean.ResponseMapper;
import app.bean.SocialRepository;
import app.bean.UserProfile;
import app.config2.AppConfig;
import app.data.store.PersistentCookieStore;
import app.util.DeviceIdProvider;
import app.dispatch.DispatchRunnable;
import app.dispatch.ErrorHandler;
import app.dispatch.ViewActionConsumer;
import app.network3.AiChatSession;
import app.session.UserSession;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.util3.TimeFormatter;

import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostImageEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.model.ArticleItem;
import com.garlador.client.post.core.databinding.ItemPostPetTagBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import post.ui.DispatchingCallback;
import post.ui.DispatchingListener;
import post.ui.MultiCaseAnimatorListener;
import post.ui.PostAnimatorListener;
import post.ui.PostPetTagAdapter;
import post.ui.PostTagSpan;
import post.ui.PostsItemConsumer;
import post.ui.PostsItemUpdater;
import post.ui.TaggedAnimatorUpdateListener;
import post.ui.TaggedConsumer;
import post.ui.TaggedResponseFunction;
import post.ui.TaggedRunnable;
import post.ui.TextLinkSpan;
import post.ui.TypewriterTask;
import post.ui.ViewAnimationUpdater;

public class PostsItemModel extends AdapterViewModel<PostPetTagModel, ItemPostPetTagBinding> {

    /**
     * Matches a bare URL: an optional scheme (http, https or one of the three inner schemes), then
     * host, optional port, path segments, query and fragment. buildLinkedText runs it last, so
     * plain URLs still in the text after anchor replacement get a link span.
     */
    public static final Pattern URL_PATTERN =
          Pattern.compile("\\b(https?|inner1|inner2|inner3)?://[a-zA-Z0-9.-]+(:\\d+)?(/[a-zA-Z0-9._%+-]*)*(\\?[a-zA-Z0-9._%+-=&]*)?(#[a-zA-Z0-9._%+-]*)?\\b");
    /**
     * Matches an HTML anchor whose href uses the same schemes. Group 1 captures an optional quote,
     * and the backreference requires the same quote to close the value. Group 2 is the URL and
     * group 4 the anchor text, which the tempered dot stops before any nested anchor. Matching
     * ignores case, so HREF also matches.
     */
    public static final Pattern LINK_PATTERN =
          Pattern.compile("<a\\s+(?:[^>]*?\\s+)?href\\s*=\\s*([\"']?)((https?|inner1|inner2|inner3)://[^\\s>\"']+)\\1[^>]*>((?:(?!<a).)*?)</a>",
                Pattern.CASE_INSENSITIVE);

    public final PostEntity post;
    public final Long viewerId;
    public final Long authorId;
    public final PostsViewModel postsViewModel;
    public final Integer viewerType;

    /**
     * Set to true when onShare starts, so bound views can observe that a share is in progress.
     */
    public final MutableLiveData<Boolean> sharing = new MutableLiveData<>(false);
    public CharSequence shareText;
    public Disposable shareDisposable;
    public ArrayList<PostImageEntity> imageEntities;
    public List<PostTagEntity> tagList;
    public List<PostTagEntity> imageList;
    public List petTagModels;
    public PostPetTagAdapter petTagAdapter;
    public MerchantEntity merchant;
    public ArticleItem petPlace;
    // Image url of the author's latest badge, set once the badges load.
    public String badgeUrl;
    public Double distance;
    public ArrayList<String> imageUrls;
    public AiChatSession chatClient;
    public boolean chatEnabled = false;
    /**
     * Null until the first translate request for this item; onTranslateClick then sets it to a
     * placeholder string.
     */
    public CharSequence chatText;
    /**
     * Volatile because the typewriter task scheduled in onTranslateClick runs on the Timer's own
     * background thread, not the main thread.
     */
    public volatile boolean chatFinished = false;
    public StringBuilder chatBuffer;
    public Timer floatingTimer;
    public Handler mainHandler;
    /**
     * Used to render the device locale's display name in English, so the chat request always gets
     * an English language name, e.g. "French (France)" rather than "français (France)".
     */
    public final Locale chatLocale = new Locale("en");

    /**
     * Counts flower taps made by onLikeClick on type 9 posts; the shown like count goes up at once
     * for each tap.
     */
    public int likeTapCount = 0;
    /**
     * One shared instance, so the removeCallbacks call in onLikeClick can cancel the copy posted
     * by the previous tap.
     */
    public final DispatchRunnable likeRunnable = new DispatchRunnable(this, 4);
    public String pendingText;

    /**
     * Stores the viewer context and, unless the post is null, starts a load chosen by post type.
     * Type 5 starts nothing, and shareText is seeded from the post content.
     */
    public PostsItemModel(PostEntity post, Long viewerId, Long authorId, Integer viewerType,
                          PostsViewModel postsViewModel) {
        this.post = post;
        this.viewerId = viewerId;
        this.authorId = authorId;
        this.postsViewModel = postsViewModel;
        this.viewerType = viewerType;
        if (post == null) {
            return;
        }

        // Type 4 subscribes to a PublishSubject kept on the cookie-store singleton and creates it
        // if absent. Every type 4 item shares that one stream, and only values emitted after
        // subscribing reach this item.
        if (post.getType() == 4) {
            PersistentCookieStore store = PersistentCookieStore.getInstance();
            if ((PublishSubject) store.data == null) {
                store.data = PublishSubject.create();
            }
            addDisposable(((PublishSubject) store.data)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .flatMap(new PostsItemUpdater(this, 6))
                  .subscribe(new ErrorHandler(1), new ErrorHandler(2)));
        } else if (post.getType() != 5) {
            SocialRepository.getInstance();
            long memberId = post.getMemberId();
            // Other types load cached data for the author's member id off the main thread with
            // CacheLoader mode 0, and TaggedConsumer handles the result on the main thread.
            addDisposable(Single.create(new CacheLoader(memberId, 0))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new TaggedConsumer(this, 0), new ErrorHandler(2)));
        }
        shareText = post.getContent();
    }

    /**
     * Builds a detail-view item with no viewer ids and no parent view model, so the handlers that
     * delegate to postsViewModel do nothing. viewerType is fixed at 2, no background load starts,
     * and shareText stays null.
     */
    public PostsItemModel(PostDetail post) {
        this.post = post;
        this.viewerId = null;
        this.authorId = null;
        this.postsViewModel = null;
        this.viewerType = 2;
    }

    public final boolean isLiked() {
        if (post == null) {
            return false;
        }
        return post.isLiked();
    }

    /**
     * Returns false when the post, its member id or the signed-in user is missing. Otherwise it
     * compares member ids with equals, so boxed Long values compare by value.
     */
    public final boolean isOwnPost() {
        if (post == null || post.getMemberId() == null) {
            return false;
        }
        UserEntity current = UserSession.getCurrentUser();
        if (current == null) {
            return false;
        }
        return post.getMemberId().equals(current.getMemberId());
    }

    public final boolean hasContent() {
        return post != null && post.getContent() != null && !post.getContent().isEmpty();
    }

    /**
     * Delegates the like tap to the parent view model; items built from a PostDetail have none, so
     * nothing happens.
     */
    public void onInput(View view) {
        if (postsViewModel != null) {
            postsViewModel.onLikeClick(view, this);
        }
    }

    public final void onCommentClick(View view) {
        if (postsViewModel != null) {
            postsViewModel.onCommentClick(view, this);
        }
    }

    public final void onItemClick(View view) {
        if (postsViewModel != null) {
            postsViewModel.onItemClick(view, this);
        }
    }

    public final void onLikeClick(View view) {
        if (post == null) return;

        boolean isFlowerType = post.getType() == 9;

        // Type 9 accepts repeated taps. Each tap pulses the view to 1.2x over 150 ms, raises the
        // local like count and refreshes bindings, then re-posts likeRunnable one second out after
        // removing any pending copy. Taps at 0, 400 and 900 ms therefore run it once, at about
        // 1900 ms.
        if (isFlowerType) {
            view.animate().scaleX(1.2f).scaleY(1.2f)
                    .withEndAction(new TaggedRunnable(view, 0))
                    .setDuration(150).start();
            likeTapCount++;
            post.setLikedCount(post.getLikedCount() + 1);
            notifyChange(215);
            view.removeCallbacks(likeRunnable);
            view.postDelayed(likeRunnable, 1000);
            return;
        }

        // Other types toggle the like. The view stays disabled while the request is in flight, and
        // both the success and error consumers get the view.
        view.setEnabled(false);
        SocialRepository repository = SocialRepository.getInstance();
        // Requests the opposite of the current state, so a liked post is unliked.
        boolean like = !post.isLiked();
        JsonObject params = new JsonObject();
        params.addProperty("postId", post.getPostId());
        params.addProperty("like", like);
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        // ResponseMapper receives the post and the requested state and maps the response on an io
        // thread before the switch to the main thread.
        addDisposable(repository.followApi.likePost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(post, 1, like))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostsItemConsumer(this, view, 0), new ViewActionConsumer(view, 5)));
    }

    public final void onMerchantClick(View view) {
        if (post == null) return;
        // Nothing opens when the viewer is the merchant's member and viewerType is 1. Otherwise
        // the post and merchant are wrapped in a UserProfile and passed as JSON under the params
        // key.
        if (viewerId != null && merchant.getMemberId() == viewerId) {
            if (viewerType != null && viewerType == 1) {
                return;
            }
        }
        UserProfile profile = new UserProfile(post, merchant);
        UrlRouter.openAnimatedUrl("https://www.garlador.com/app/post/retailer",
              "params", JsonUtils2.gson.toJson(profile), view);
    }

    public final void onUserProfileClick(View view) {
        if (post == null) return;
        // Same rule for the author with viewerType 2. Items built from a PostDetail have
        // viewerType 2 but a null viewerId, so equals returns false and the profile still opens.
        if (post.getMemberId().equals(viewerId)) {
          if (viewerType != null && viewerType == 2) {
                return;
          }
        }

        UserEntity member = post.getMember();

        UrlRouter.openAnimatedUrl("https://www.garlador.com/app/post/user",
              "params", JsonUtils2.gson.toJson(member), view);
    }

    /**
     * The second argument is true when getPostType returns 0, i.e. statusFollowed is null, 0 or 1.
     * The view stays disabled until a consumer that was given the view handles the result.
     */
    public final void onFollowClick(View view) {
        if (post == null) return;
        view.setEnabled(false);
        addDisposable(SocialRepository.getInstance().follow(post.getMemberId(),
                        getPostType() == 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostsItemConsumer(this, view, 3), new ViewActionConsumer(view, 6)));
    }

    /**
     * Non-flower posts that are already liked return at once, and their view is disabled during
     * the animation; flower posts can be tapped again and again. An icon is added to the tapped
     * view's parent, which must be a ConstraintLayout. It is constrained on all four sides to the
     * view so it sits centered over it, and a 250 ms animator drives it from 1 to 10.
     */
    public final void onFavoriteClick(View view) {
        if (post == null) return;
        boolean flower = post.getType() == 9;
        if (post.isLiked() && !flower) {
            return;
        }
        if (!flower) {
            view.setEnabled(false);
        }
        final ConstraintLayout parent = (ConstraintLayout) view.getParent();
        AppCompatImageView imageView = new AppCompatImageView(view.getContext());
        imageView.setImageResource(flower ? 2131232140 : 2131232142);
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.startToStart = view.getId();
        layoutParams.endToEnd = view.getId();
        layoutParams.topToTop = view.getId();
        layoutParams.bottomToBottom = view.getId();
        parent.addView(imageView, layoutParams);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1F, 10F);
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(new ViewAnimationUpdater(imageView, 0));
        valueAnimator.addListener(new PostAnimatorListener(this, view, parent, imageView));
        valueAnimator.start();
    }

    /**
     * Disables the view and flags sharing, then runs DispatchingCallback off the main thread; both
     * result consumers receive the view.
     */
    public void onShare(View view) {
        view.setEnabled(false);
        sharing.setValue(true);
        addDisposable(Single.create(new DispatchingCallback(0, this, view))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostsItemConsumer(this, view, 1), new PostsItemConsumer(this, view, 2)));
    }

    /**
     * Hands the tap to the parent view model's onShareClick; nothing happens when there is none.
     */
    public void onMenuClick(View view) {
        if (postsViewModel != null) {
            postsViewModel.onShareClick(view, this);
        }
    }
    /**
     * Adds one square icon of side size at left margin offsetX and top margin y, tagged with x. It
     * returns the next free left offset so calls can be chained along a row: offsetX 0 with size
     * 60 returns 60, and the next call at 60 returns 120.
     */
    public static int addFlowerIcon(FrameLayout parent, int x, int y, int offsetX, int size) {
        AppCompatImageView icon = new AppCompatImageView(parent.getContext());
        icon.setImageResource(2131232140);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        icon.setTag(x);
        params.leftMargin = offsetX;
        params.topMargin = y;
        icon.setLayoutParams(params);
        parent.addView(icon, params);
        return offsetX + size;
    }

    /**
     * Converted from dp to pixels once per item; showFloatingComments uses 1.5 times flowerHeight
     * (90 dp) as its lane height.
     */
    public final int flowerWidth = DisplayUtils.dpToPx(20f);
    public final int flowerHeight = DisplayUtils.dpToPx(60f);
    /**
     * Holds the list being paged. It is non-null while comments are scrolling, so addComment
     * appends instead of reloading; an empty list resets it to null.
     */
    public List<FlowerBody> pendingComments;
    public ValueAnimator floatAnimator;
    /**
     * Index of the first comment on the next page; it wraps to 0 after the last page.
     */
    public int floatOffset = 0;
    /**
     * Weak, so this model does not keep the layout and its context reachable; once the layout is
     * gone, showFloatingComments returns early.
     */
    public WeakReference<FrameLayout> layoutRef;

    /**
     * Places up to ten comments from floatOffset into the layout, then scrolls them from the
     * screen width to past the left edge. The previous animation is cancelled and all children are
     * removed first, so pages never overlap.
     */
    public final void showFloatingComments(List<FlowerBody> comments) {
        FrameLayout parent = layoutRef != null ? layoutRef.get() : null;
        if (parent == null) {
            return;
        }

        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator = null;
        }

        parent.removeAllViews();

        if (comments.isEmpty()) {
            pendingComments = null;
            return;
        }

        pendingComments = comments;

        // E.g. 25 comments with floatOffset 20 gives end 25; after the loop floatOffset becomes 25
        // and wraps to 0.
        int end = Math.min(floatOffset + 10, comments.size());
        float rowHeight = flowerHeight * 1.5f;
        // Number of lanes that fit in the layout's fixed height in its layout params. A 300 px
        // height with a 90 px row gives 3 lanes, and comment i goes to lane i % 3.
        int rows = (int) (parent.getLayoutParams().height / rowHeight);
        int index = floatOffset;
        // textWidth holds the previous element's width, so each new element's tag lands at a
        // random point inside the previous element's span. After the loop, itemX + textWidth is
        // the sum of all widths.
        float itemX = 0;
        float textWidth = 0;
        while (index < end) {
            FlowerBody comment = comments.get(index);
            if (comment.content != null) {
                AppCompatTextView textView = new AppCompatTextView(parent.getContext());
                textView.setTextSize(18);
                textView.setTextColor(Color.WHITE);
                textView.setText(comment.content);
                textView.setSingleLine();
                textView.setShadowLayer(DisplayUtils.dpToPx(0.5f), 2, 2, 0xFF999999);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setTag((int) (itemX + Math.random() * textWidth));
                // Lane top plus a random jitter of up to half a flowerHeight.
                params.topMargin =
                        (int) (rowHeight * (index % rows) + flowerHeight * 0.5 * Math.random());
                parent.addView(textView, params);
                itemX += textWidth;
                // Measured with the view's paint, and only after the tag for this text has been
                // set.
                textWidth = textView.getPaint().measureText(comment.content);
            }

            // Splits the flower count into icons of three widths: hundreds at 3x flowerWidth, tens
            // at 2x and units at 1x. Each smaller size sits half a flowerWidth lower, so all icons
            // share a vertical center. 123 flowers gives 1 large, 2 medium and 3 small icons, a
            // 200 dp row that all carries one tag.
            if (comment.flowers != null) {
                int tag = (int) (itemX + Math.random() * textWidth);
                float top =
                        (float) (rowHeight * (index % rows) + flowerHeight * 0.5 * Math.random());
                int left = 0;
                int level3Count = comment.flowers / 100;
                for (int i = 0; i < level3Count; i++) {
                    left = addFlowerIcon(parent, tag, (int) top, left, flowerWidth * 3);
                }
                int remaining = comment.flowers - 100 * level3Count;
                int level2Count = remaining / 10;
                for (int i = 0; i < level2Count; i++) {
                    left = addFlowerIcon(parent, tag, (int) (top + flowerWidth * 0.5), left, flowerWidth * 2);
                }
                remaining = remaining - 10 * level2Count;
                for (int i = 0; i < remaining; i++) {
                    left = addFlowerIcon(parent, tag, (int) (top + flowerWidth), left, flowerWidth);
                }
                itemX += textWidth;
                textWidth = left;
            }
            index++;
        }
        floatOffset = end;
        if (floatOffset >= comments.size()) {
            floatOffset = 0;
        }

        // Uses the parent view's width. If it is not laid out yet (width 0), the display width is
        // used, halved when isNarrowScreen is true.
        View screenParent = (View) parent.getParent();
        int screenWidth = screenParent.getWidth();
        if (screenWidth == 0) {
            screenWidth = DisplayUtils.displayMetrics.widthPixels;
            if (DisplayUtils.isNarrowScreen()) {
                screenWidth /= 2;
            }
        }
        // Ends at minus the content width, so the scroll runs until the last element has passed
        // the left edge. Duration is 10 ms per pixel travelled: a 1080 px screen with 2000 px of
        // content gives 30.8 s.
        int width = -(int) (itemX + textWidth + 0.5);
        int start = screenWidth;

        floatAnimator = ValueAnimator.ofInt(screenWidth, width);
        floatAnimator.setDuration((start - width) * 10L);
        AnimatorUtils.applyDefaults(floatAnimator);
        floatAnimator.addListener(new MultiCaseAnimatorListener(this, 2));
        floatAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(parent, 0));
        floatAnimator.start();
    }

    /**
     * Equal when both items wrap posts equal by PostEntity.equals, or the very same post
     * reference, including both null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (other instanceof PostsItemModel) {
            PostsItemModel o = (PostsItemModel) other;
            if (post != null && post.equals(o.post)) {
                return true;
            }
            return post == o.post;
        }
        return false;
    }


    /**
     * While a page is scrolling, the comment is appended to the paged list. Otherwise, if a layout
     * was bound earlier, all comments are reloaded into it; a collected layout makes loadComments
     * return false with no request.
     */
    public final void addComment(FlowerBody comment) {
        if (pendingComments != null) {
            pendingComments.add(comment);
        } else if (layoutRef != null) {
            addDisposable(loadComments(layoutRef.get())
                    .subscribe(new ErrorHandler(1), new ErrorHandler(2)));
        }
    }

    /**
     * Toggles the translated view. When AppConfig.firstLaunch is false, it opens third-party login
     * and leaves chatEnabled unchanged.
     */
    public final void onTranslateClick(View view) {
        if (!chatEnabled) {
            if (!AppConfig.firstLaunch) {
                UrlRouter.openThirdLogin(view, null);
                return;
            }
            // A null chatText means no request has run for this item, so the request starts only
            // on the first enable; later taps just flip chatEnabled.
            if (chatText == null) {
                chatText = AndroidUtils.getString(2132018654);
                // The client is built once per item with the auth token, streaming, uuid and
                // aiType 3 as extra params, and the user id when signed in. new Handler() binds to
                // the calling thread's looper, so this must run on the main thread.
                if (chatClient == null) {
                    chatClient =
                            new AiChatSession("https://api.petapp.example/api/v3/ai/chat-messages",
                                    DataCache.getInstance().getToken());
                    chatClient.streaming = true;
                    JsonObject params = new JsonObject();
                    params.addProperty("uuid", DeviceIdProvider.getUuid());
                    params.addProperty("aiType", 3);
                    chatClient.extraParams = params;
                    UserEntity member = UserSession.getCurrentUser();

                    if (member != null) {
                        chatClient.userId = String.valueOf(member.getMemberId());
                    }
                    mainHandler = new Handler();
                }
                // Resets the finished flag and buffer. The typewriter task starts after 210 ms and
                // ticks every 16 ms, about one frame at 60 Hz.
                chatFinished = false;
                chatBuffer = new StringBuilder();
                floatingTimer = new Timer();
                floatingTimer.schedule(new TypewriterTask(this, 1), 210, 16);
                // The query is the post content, and the language input is the device locale's
                // name rendered in English.
                chatClient.query = post.getContent();
                JsonObject inputs = new JsonObject();
                Locale locale = AndroidUtils.getLocale();
                inputs.addProperty("language", locale.getDisplayName(chatLocale));
                chatClient.inputs = inputs;
                chatClient.send(new DispatchingListener(this, 0));
            }
        }
        // Flips the state and notifies two binding ids, so getLikeText and related views refresh.
        chatEnabled = !chatEnabled;
        notifyChange(46);
        notifyChange(412);
    }

    /**
     * Returns false at once when the merchant is already loaded. Otherwise it loads through
     * CacheLoader mode 1 by member id and maps on the main thread. Errors become a value, so the
     * Single never fails; the caller must subscribe, and post must be non-null.
     */
    public final Single loadMerchant() {
        if (merchant != null) return Single.just(false);

        SocialRepository.getInstance();
        long memberId = post.getMemberId();
        return Single.create(new CacheLoader(memberId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PostsItemUpdater(this, 1))
                .onErrorReturn(new TaggedResponseFunction(0));
    }

    /**
     * Same pattern as loadMerchant, keyed by post id with CacheLoader mode 3.
     */
    public final Single loadPetPlace() {
        if (petPlace != null) return Single.just(false);

        SocialRepository.getInstance();
        long postId = post.getPostId();
        return Single.create(new CacheLoader(postId, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PostsItemUpdater(this, 7))
                .onErrorReturn(new TaggedResponseFunction(0));
    }

    /**
     * Stores the layout first, so addComment can reload into it later. It requests up to 100
     * flowers for the post, maps the response on io, then updates this item on the main thread;
     * errors become a value.
     */
    public final Single loadComments(FrameLayout layout) {
        if (layout == null) {
            return Single.just(false);
        }
        layoutRef = new WeakReference<>(layout);

        PostEntity p = post;
        if (p == null) {
            return Single.just(false);
        }

        SocialRepository repository = SocialRepository.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("postId", p.getPostId());
        params.addProperty("size", 100);
        return repository.followApi.listBirthdayFlowers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new TaggedResponseFunction(5))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PostsItemUpdater(this, 0))
                .onErrorReturn(new TaggedResponseFunction(0));
    }

    /**
     * Empty when the count is 0. Otherwise it fills the count into one of two format strings,
     * picked by whether the type is 9.
     */
    public final String getLikeCountText() {
        if (post == null || post.getLikedCount() == 0) {
            return "";
        }
        String text;
        if (post.getType() == 9) {
            text = AndroidUtils.getString(2132018617);
        } else {
            text = AndroidUtils.getString(2132018618);
        }
        return String.format(text, post.getLikedCount());
    }

    /**
     * Null for a missing level or a level of 1 or below. A level icon gives a base-prefixed URL
     * with the "_w150" suffix; otherwise the result is whatever RewardBadge returns for the level,
     * hence the Object return type.
     */
    public final Object getCoverImage() {
        if (post == null || post.getLevel() == null || post.getLevel() <= 1) {
            return null;
        }

        if (post.getLevelIcon() != null) {
            return AppConfig.ossBaseUrl + post.getLevelIcon() + "_w150";
        } else {
            return RewardBadge.getRewardIcon(post.getLevel());
        }
    }

    public final String getMerchantName() {
        if (merchant == null) return "";
        return merchant.getMerchantName();
    }

    public final Integer getCommentCount() {
        return post == null ? Integer.valueOf(0) : post.getCommentCount();
    }

    public final boolean isFavorited() {
        if (post == null) {
            return false;
        }
        // A null flag counts as false.
        return post.getEnableKol() != null && post.getEnableKol();
    }

    /**
     * Maps statusFollowed: null, 0 or 1 give 0, 2 gives 1, and any other value, e.g. 3, gives 2.
     */
    public final int getPostType() {
        if (post == null || post.getStatusFollowed() == null) return 0;

        if (post.getStatusFollowed() == 0 || post.getStatusFollowed() == 1) {
            return 0;
        } else if (post.getStatusFollowed() == 2) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Requires a non-null post.
     */
    public int getType() {
        return post.getType();
    }

    /**
     * Picks one of two strings by chatEnabled, so the label follows onTranslateClick's
     * notifyChange.
     */
    public final String getLikeText() {
        if (chatEnabled) {
            return AndroidUtils.getString(2132017344);
        } else {
            return AndroidUtils.getString(2132017393);
        }
    }

    public final String getTitle() {
        if (post == null) {
            return "";
        }
        return post.getNickName();
    }

    /**
     * Null when the post or its time is missing; otherwise the time formatted by TimeFormatter.
     */
    public final String getContentText() {
        if (post == null || post.getTimePost() == null) {
            return null;
        }
        return TimeFormatter.formatSmartDateTime(post.getTimePost());
    }

    /**
     * Empty when the comment count is null or 0; otherwise the count goes into a format string
     * picked by type 9.
     */
    public final String getShareText() {
        if (post != null && post.getCommentCount() != null && post.getCommentCount() != 0) {
            if (post.getType() == 9) {
                return String.format(AndroidUtils.getString(2132018619), post.getCommentCount());
            } else {
                return String.format(AndroidUtils.getString(2132018616), post.getCommentCount());
            }
        }
        return "";
    }

    /**
     * These getters prefix the OSS base URL to the image at index 3, 2 or 1, and return null when
     * the list is too short.
     */
    public final String getFourthImageUrl() {
        if (imageEntities == null || imageEntities.size() < 4) {
            return null;
        }
        return AppConfig.ossBaseUrl + imageEntities.get(3).getUrl();
    }

    public final String getThirdImageUrl() {
        if (imageEntities == null || imageEntities.size() < 3) {
            return null;
        }
        return AppConfig.ossBaseUrl + imageEntities.get(2).getUrl();
    }

    public final String getSecondImageUrl() {
        if (imageEntities == null || imageEntities.size() < 2) {
            return null;
        }
        return AppConfig.ossBaseUrl + imageEntities.get(1).getUrl();
    }

    public final String getThumbnailUrl() {
        if (post == null || post.getProfileUrl() == null) {
            return null;
        }
        // Appends "_150x150" to the base-prefixed profile path.
        return AppConfig.ossBaseUrl + post.getProfileUrl() + "_150x150";
    }

    public Long getPostId() {
        if (post == null) return null;
        return post.getPostId();
    }

    public final String getUrl() {
        if (post == null || post.getUrl() == null) {
            return null;
        }
        return AppConfig.ossBaseUrl + post.getUrl();
    }

    /**
     * Built on first call and cached; later changes to imageEntities are not picked up. Unlike the
     * single-image getters, these URLs are raw entity URLs without the base prefix.
     */
    public final List<String> getImageUrls() {
        if (imageEntities == null || imageEntities.isEmpty()) {
            return Collections.emptyList();
        }
        if (imageUrls == null) {
            imageUrls = new ArrayList<>(imageEntities.size());
            for (PostImageEntity image : imageEntities) {
                imageUrls.add(image.getUrl());
            }
        }
        return imageUrls;
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        // Created once, in flower mode when the post type is 9.
        if (petTagAdapter == null) {
            petTagAdapter = new PostPetTagAdapter(post.getType() == 9);
        }
        return petTagAdapter;
    }

    /**
     * Returns a fixed icon resource for vipLevel 1 or above, and null otherwise.
     */
    public final Integer getBadgeIcon() {
        if (post == null || post.getVipLevel() == null || post.getVipLevel() < 1) {
            return null;
        }
        return 2131231580;
    }

    /**
     * Returns null when both the text and the tags are empty. Otherwise it appends " #title" for
     * each tag with a non-empty title, rewrites anchors into their text with link spans, and then
     * spans bare URLs.
     */
    public static SpannableStringBuilder buildLinkedText(String rawText, List<PostTagEntity> postTagList) {
        boolean isEmptyText = (rawText == null || rawText.isEmpty());
        boolean isEmptyTag = (postTagList == null || postTagList.isEmpty());

        if (isEmptyText && isEmptyTag) {
            return null;
        }

        String text = isEmptyText ? "" : rawText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (!isEmptyTag) {
            for (PostTagEntity postTag : postTagList) {
                if (postTag.getTitle() != null && !postTag.getTitle().isEmpty()) {
                    int start = spannableStringBuilder.length();
                    // The 2 covers the " #" prefix. For text "Hi" and tag "dog", the builder
                    // becomes "Hi #dog" and the span covers 2 to 7.
                    int end = start + postTag.getTitle().length() + 2;
                    // 创建自定义Span
                    PostTagSpan tagSpan = new PostTagSpan(postTag);
                    spannableStringBuilder.append(" #").append(postTag.getTitle()).setSpan(tagSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        Matcher linkMatcher = LINK_PATTERN.matcher(spannableStringBuilder);
        List<TextLinkSpan> spans = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        List<Integer> ends = new ArrayList<>();
        List<String> replacements = new ArrayList<>();

        // 收集所有匹配项 (注意：此时 spannableStringBuilder 还是原始状态)
        while (linkMatcher.find()) {
            String url = linkMatcher.group(2);
            String title = linkMatcher.group(4); // group(4) 是链接文本部分
            // Empty anchor text is shown as "LINK".
            if (title == null || title.isEmpty()) {
                title = "LINK";
            }

            replacements.add(title);
            spans.add(new TextLinkSpan(url));
            starts.add(linkMatcher.start());
            ends.add(linkMatcher.end());
        }

        // Replaces from the last match backwards so the recorded offsets of earlier matches stay
        // valid. Going forwards, shortening an anchor at 0–30 to 5 chars would shift the next one
        // at 40–70 to 15–45.
        for (int i = spans.size() - 1; i >= 0; i--) {
            int start = starts.get(i);
            int end = ends.get(i);
            String replacement = replacements.get(i);

            spannableStringBuilder.replace(start, end, replacement);
            spannableStringBuilder.setSpan(
                    spans.get(i),
                    start,
                    start + replacement.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // Scans the rewritten text, so anchor hrefs are gone by now, but anchor text that is
        // itself a URL gets a second span.
        Matcher matcher = URL_PATTERN.matcher(spannableStringBuilder);
        while (matcher.find()) {
            String urlString = matcher.group();
            // 应用自定义 Span
            spannableStringBuilder.setSpan(
                    new TextLinkSpan(urlString),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannableStringBuilder;
    }

}

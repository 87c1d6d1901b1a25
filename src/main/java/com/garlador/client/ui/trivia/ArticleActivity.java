/*
 * Shows an article screen with a banner ad, a favorite toggle in the options menu and a bottom
 * sheet that slides up over an overlay view. onCreate wires views, observers and listeners, sizes
 * the sheet from the usable screen height and starts it at zero height. expandSheet starts the
 * view model's data subscription and grows the sheet, while animateHeight moves it between any two
 * heights. A favorite tap sends a request through PersistentCookieStore and flips the menu icon at
 * once. onInput either opens the comment popup or sends the user to sign in.
 */
package com.garlador.client.ui.trivia;

import app.dispatch.CommentInputPopup;
import app.dispatch.SheetDragTouchListener;
import app.dispatch.VisibilityAnimatorListener;

import post.ui.BackPressCallback;

import app.tooltip.EventBus;

import app.trivia.ArticleClickListener;
import app.trivia.ArticleObserver;
import app.trivia.DelayedShowTask;
import app.trivia.FavoriteCallback;
import app.trivia.HeightUpdateListener;

import app.data.store.PersistentCookieStore;

import app.util.DeviceIdProvider;
import app.tag.DragTouchListener;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.post.R;
import com.garlador.client.post.databinding.ActivityArticleBinding;
import com.garlador.client.ui.BannerAdActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.config2.AppConfig;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

public class ArticleActivity extends BannerAdActivity<ActivityArticleBinding, ArticleViewModel> {

    public static final int DEFAULT_FLAG = 0;

    public RecyclerView recyclerView;
    public AppCompatTextView actionText;
    public ConstraintLayout sheetLayout;
    public View overlayView;
    public CommentInputPopup commentPopup;
    public EventBus tooltipHelper;

    /**
     * Usable height in pixels, set in onCreate: display height minus the status bar and navigation
     * bar. The sheet's expanded height is derived from it.
     */
    public int screenHeight;
    public int halfScreenHeight;
    public MenuItem favoriteItem;
    /**
     * Set true when animateHeight starts; expandSheet does not set it.
     */
    public boolean isAnimating = false;

    @Override
    public final Class<ArticleViewModel> getViewModelClass() {
        return ArticleViewModel.class;
    }

    @Override
    public final LinearLayoutCompat createAdContainer() {
        return binding.toolbarContainer;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_article;
    }

    /**
     * The query keys id, url, f and postId are the ones ArticleViewModel reads from its
     * SavedStateHandle. The article URL is percent-encoded so its own ? and & characters stay
     * inside the url parameter, and ArticleViewModel decodes it again with Uri.decode.
     */
    public static void shareArticle(View view, ArticleEntity article) {
        try {
            UrlRouter.openAnimated(view, "https://www.garlador.com/app/trivia/article?id=" +
                    article.getKnowledgeId() + "&url=" + URLEncoder.encode(article.getUrl(), "UTF-8") +
                    "&f=" + article.getFavorite() + "&postId=" + article.getPostId());
        } catch (UnsupportedEncodingException e) {
            Toast.makeText(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public static void onInputClick(ArticleActivity activity, View view) {
        activity.onInput(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.contentLayout.setOnTouchListener(new DragTouchListener(this));

        viewModel.isFavorite.observe(this, new ArticleObserver(this, 0));

        recyclerView = findViewById(R.id.recycler_view);
        sheetLayout = findViewById(R.id.sheet_layout);
        actionText = findViewById(R.id.action_text);
        overlayView = findViewById(R.id.overlay);

        // Example: a 2400 px display with an 80 px status bar and a 120 px navigation bar gives
        // screenHeight 2200 and halfScreenHeight 1100.
        screenHeight = DisplayUtils.displayMetrics.heightPixels - DeviceIdProvider.getStatusBarHeight()
                - DeviceIdProvider.getNavigationBarHeight();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(viewModel.getPagingAdapter());

        halfScreenHeight = screenHeight / 2;
        sheetLayout.getLayoutParams().height = 0;

        SheetDragTouchListener dragListener = new SheetDragTouchListener(this, 2);
        sheetLayout.setOnTouchListener(dragListener);
        overlayView.setOnClickListener(new ArticleClickListener(this, 1));

        viewModel.loadingEvent.observe(this, new ArticleObserver(this, 1));
        actionText.setOnClickListener(new ArticleClickListener(this, 2));

        getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 6));
        // Window insets are applied to the sheet only on Android 10 (API 29) and newer; older
        // versions return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        AndroidUtils.applyPaddingInsets(sheetLayout);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The helper is created once per activity instance, so the delayed task is posted 500 ms
        // after the first start only, not after each return to the foreground.
        if (this.tooltipHelper == null) {
            this.tooltipHelper = new EventBus();
            new Handler().postDelayed(new DelayedShowTask(this, 0), 500);
        }
    }

    @Override
    public final void onDestroy() {
        // Dismisses a tooltip popup that is still showing before the activity goes away, and drops
        // the reference so it is not dismissed twice.
        EventBus tooltipHelper = this.tooltipHelper;
        if (tooltipHelper != null) {
            PopupWindow popupWindow = tooltipHelper.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
                tooltipHelper.popupWindow = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Animates the sheet from start to end pixels over 200 ms with deceleration, and passes the
     * end value to the end listener. For example, onInput passes the current height and 0 to
     * collapse the sheet.
     */
    public final void animateHeight(int start, int end) {
        isAnimating = true;
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new HeightUpdateListener(this, 0));
        animator.addListener(new VisibilityAnimatorListener(this, end, 2));
        animator.start();
    }

    public final void expandSheet() {
        viewModel.subscribeData();
        sheetLayout.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.VISIBLE);

        // Grows from 86 dp to 80 percent of screenHeight using the animator's default timing; for
        // example, screenHeight 2200 gives an end height of 1760 px.
        ValueAnimator animator = ValueAnimator.ofInt(DisplayUtils.dpToPx(86.0f), Math.round(screenHeight * 0.8f));
        animator.addUpdateListener(new HeightUpdateListener(this, 1));
        animator.start();
    }

    private void onInput(View view) {
        if (AppConfig.firstLaunch) {
            // The popup is built lazily once and reused for later taps.
            if (commentPopup == null){
                commentPopup = new CommentInputPopup(this, viewModel);
            }
            commentPopup.showInput(binding.getRoot());
        } else {
            // Collapse the comment sheet and ask the user to sign in first
            animateHeight(sheetLayout.getLayoutParams().height, 0);
            UrlRouter.openThirdLoginForResult(8888, binding.getRoot());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.favorite_button) {
            // The title tells the current state: while it reads add_favorite the article is not
            // yet a favorite, so isFavorite holds the new state to request. For example, the title
            // add_favorite gives true.
            boolean isFavorite = getString(R.string.add_favorite).equals(item.getTitle());
            viewModel.addDisposable(PersistentCookieStore.getInstance().fetchFavoriteKnowledge(viewModel.articleId, isFavorite)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FavoriteCallback(viewModel, isFavorite, 0),
                            new FavoriteCallback(viewModel, isFavorite, 1)));
            // The icon updates right away, before the request, which runs on the io scheduler,
            // reports back on the main thread. The new title makes the next tap send the opposite
            // value.
            updateFavoriteIcon(isFavorite);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_article, menu);
        // The favorite action is the first item of menu_article. It must be stored before
        // updateFavoriteIcon, which does nothing while favoriteItem is null.
        favoriteItem = menu.getItem(0);
        updateFavoriteIcon(viewModel.isFavorite.getValue());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        binding.backButton.setOnClickListener(new ArticleClickListener(this, 0));
        return true;
    }

    public final void updateFavoriteIcon(boolean isFavorite) {
        // Calls made before onCreateOptionsMenu has run find no menu item and are ignored.
        if (favoriteItem == null) {
            return;
        }
        if (isFavorite) {
            favoriteItem.setIcon(R.drawable.ic_favorite_true);
            favoriteItem.setTitle(R.string.remove_favorite);
        } else {
            favoriteItem.setIcon(R.drawable.ic_favorite_false);
            favoriteItem.setTitle(R.string.add_favorite);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair reopens the sheet; other results are left to the
        // parent.
        if (requestCode == 305 && resultCode == 200) {
            expandSheet();
        }
    }
}

/*
 * Hosts the one-to-one chat screen on top of ChatMainViewModel. It wires a reversed message list,
 * the input field, the image button and the connection state to listener and observer helpers. It
 * sends a picked image as a type-2 message. The overflow menu opens the chat menu screen with the
 * friend serialized as JSON. openChat is the static entry point that routes to this screen with a
 * friend id.
 */
package com.garlador.client.ui.im;

import app.ui.InputTextWatcher;

import app.bcs.ResultConsumer;

import app.session.UserSession;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.JsonUtils2;

import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.im.R;
import com.garlador.client.im.databinding.ActivityP2pChatBinding;
import com.garlador.client.ui.core.ImageSelectorActivity;

import chat.ChatActivityClickListener;
import chat.ChatActivityObserver;
import chat.ChatMainConsumer;
import chat.ScrollToTopListener;

import app.reactive.ConnectionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import app.config2.AppConfig;

import app.analytics.ColorUtils2;
import app.analytics.UrlRouter;

@ExperimentalPagingApi
public class P2PChatActivity extends ImageSelectorActivity<ActivityP2pChatBinding, ChatMainViewModel> {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * The unread counter starts at INITIAL_STATE, which is 0.
     */
    public int unreadCount = INITIAL_STATE;

    public static void openChat(View view, long friendId) {
        String url = "https://www.garlador.com/app/chat/p2p?id=";
        // The friend id is joined to the chat route by UserSession.concat, and the router resolves
        // the result against the given view.
        UrlRouter.openUrl(UserSession.concat(friendId, url), null, null, view);
    }

    @Override
    public final int getLayoutId() {
        return 2131558520;
    }

    @Override
    public final Class<ChatMainViewModel> getViewModelClass() {
        return ChatMainViewModel.class;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the image selector: send the first picked image (message type 2)
        if (requestCode == 17 && data != null) {
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            // If nothing was picked or the friend is not loaded yet, nothing is sent. Otherwise
            // only the first selected path is sent, together with the shared sending flag.
            if (resultList == null || resultList.isEmpty() || viewModel.friend == null) {
                return;
            }
            ConnectionManager.getInstance().sendMessage(viewModel.friend.getMemberId(), 2, resultList.get(0), viewModel.sendingState)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChatMainConsumer(viewModel, 1), new ResultConsumer(binding.imageView, 25));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The reversed layout pairs with the paging query's newest-first order. Position 0, the
        // latest message, is drawn at the bottom and older pages extend upward.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Observers are registered with this activity as lifecycle owner, so they stop once it is
        // destroyed.
        viewModel.sendingState.observe(this, new ChatActivityObserver(this, 1));
        binding.recyclerView.addOnScrollListener(new ScrollToTopListener(this, layoutManager));
        viewModel.toastEvent.observe(this, new ChatActivityObserver(this, 2));
        binding.inputEdit.addTextChangedListener(new InputTextWatcher(this, 4));

        ColorUtils2.applyTint(AppConfig.launchCount, binding.imageView);
        // The button gets the same configured colour twice: once through the tint helper and once
        // as a source-in colour filter.
        binding.imageView.setColorFilter(AppConfig.launchCount, PorterDuff.Mode.SRC_IN);
        binding.imageView.setOnClickListener(new ChatActivityClickListener(this, 0));
        ((MutableLiveData) ConnectionManager.getInstance().state).observe(this, new ChatActivityObserver(this, 0));
        binding.rootLayout.setOnClickListener(new ChatActivityClickListener(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689491, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            View view = binding.getRoot();
            FriendEntity data = viewModel.friend;
            // The friend goes out as JSON under the "params" key, which ChatMainMenuViewModel
            // reads back from its saved state.
            UrlRouter.openUrl("https://www.garlador.com/app/chat/p2p/menu", "params", JsonUtils2.gson.toJson(data), view);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The keyboard is hidden only when the message input has focus, so leaving the screen does
        // not leave it open.
        if (getCurrentFocus() == binding.inputEdit) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.inputEdit.getWindowToken(), 0);
        }

    }
}

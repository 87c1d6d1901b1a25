/*
 * Shows the chat conversation list. onCreate pushes the toolbar below the status bar, applies
 * inset padding to the recycler view and gives it a linear layout. It also observes two
 * ConnectionManager LiveData fields with ChatListObserver, bound to the activity's lifecycle. The
 * toolbar menu's contacts action builds a ChatContactsDialog popup the first time and caches it.
 * On every selection it refreshes the dialog's data and shows it at the top-start of the window.
 * Other menu items go to the base class.
 */
package com.garlador.client.ui.im;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bcs.SwitchObserver;

import chat.ChatListObserver;

import app.ui.handlers2.ActionClickListener;

import app.reactive.ConnectionManager;

import app.util.DeviceIdProvider;

import app.dispatch.SheetDragTouchListener;

import app.ui.chat.ChatContactsDialog;

import app.analytics.UrlRouter;

import app.util3.AndroidUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.im.R;
import com.garlador.client.im.databinding.ActivityChatListBinding;
import com.garlador.client.im.databinding.DialogChatContactsBinding;
import com.garlador.client.ui.im.dialog.ChatContactsViewModel;

public class ChatListActivity
    extends ToolBarActivity<ActivityChatListBinding, ChatListViewModel> {

  public static final int COMMENT_PANEL_COLLAPSED = 0;
  /**
   * Cached so that the dialog's listeners and observer are attached only once, however often the
   * contacts action is chosen.
   */
  public ChatContactsDialog contactsPopup;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_chat_list;
  }

  @Override
  public final Class<ChatListViewModel> getViewModelClass() {
    return ChatListViewModel.class;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    int statusBarHeight = DeviceIdProvider.getStatusBarHeight();
    // The cast needs the toolbar's parent to be a ConstraintLayout. The margin is set on the
    // existing params object.
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
    params.topMargin = statusBarHeight;

    AndroidUtils.applyPaddingInsets(binding.recyclerView);
    // Observe LiveData to update UI
    ((MutableLiveData) ConnectionManager.getInstance().state).observe(this, new ChatListObserver(this, 0));

    // Observe LiveData to update UI
    ((MutableLiveData) ConnectionManager.getInstance().liveData).observe(this, new ChatListObserver(this, 1));
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  public static void open(View view) {
    // Both null arguments go straight to the router together with the source view.
    UrlRouter.openUrl("https://www.garlador.com/app/chat/message_list", null, null, view);
  }

  @Override
  public final boolean onCreateOptionsMenu(final Menu menu) {

    // Inflate the toolbar menu
    getMenuInflater().inflate(R.menu.chat_list_menu, menu);
    // Returning true makes the inflated menu show.
    return true;
  }

  /**
   * Handles the toolbar menu selection.
   *
   * @param item MenuItem
   * @return boolean
   */
  @SuppressLint("NonConstantResourceId")
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_contacts) {

      // The dialog is built and wired only the first time. Later selections reuse it.
      if (contactsPopup == null) {

        ChatContactsDialog dialog = new ChatContactsDialog(this, null);

        DialogChatContactsBinding dialogBinding = (DialogChatContactsBinding) dialog.binding;

        // The touch listener takes the dialog and a code of 3 and sits on the title area.
        dialogBinding.titleAndContacts.setOnTouchListener(new SheetDragTouchListener(dialog, 3));
        // A clickable view consumes the taps it receives. Taps on the title area therefore stop
        // there, and the root's click listener fires only for taps outside it.
        dialogBinding.titleAndContacts.setClickable(true);
        dialogBinding.titleAndContacts.setFocusable(true);
        // This root listener handles only the taps that the clickable title and list leave
        // unconsumed.
        dialogBinding.getRoot()
            .setOnClickListener(new ActionClickListener(dialog, 6));
        // Making the list clickable too keeps taps inside it from reaching the root listener.
        dialogBinding.contactsList.setClickable(true);
        dialogBinding.contactsList.setFocusable(true);
        dialogBinding.contactsList.setLayoutManager(new LinearLayoutManager(this));

        ((ChatContactsViewModel) dialog.viewModel).clickEvent.observe(this, new SwitchObserver(dialog, 24));
        contactsPopup = dialog;
      }

      // Update the data of the popup each time it is opened.
      ((ChatContactsViewModel) contactsPopup.viewModel).subscribeData();
      // TOP | START with zero offsets puts the popup at the top-start corner of the window that
      // holds the activity's root view.
      contactsPopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);

      // The action is handled above but still returns false, which lets the framework go on with
      // normal menu processing.
      return false;

    } else {

      // Other ids, including the toolbar's home button, are handled by the base class.
      return super.onOptionsItemSelected(item);
    }
  }
}

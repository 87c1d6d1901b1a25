/*
 * Screen for the chat menu, pairing its layout with ChatMainMenuViewModel; the toolbar shows no
 * title.
 */
package com.garlador.client.ui.im;

import android.os.Bundle;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.im.databinding.ActivityChatMainMenuBinding;

public class ChatMainMenuActivity extends ToolBarActivity<ActivityChatMainMenuBinding, ChatMainMenuViewModel> {

    @Override
    public final int getLayoutId() {
        return 2131558453;
    }

    @Override
    public final Class<ChatMainMenuViewModel> getViewModelClass() {
        return ChatMainMenuViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which is where the toolbar must already be set up as the
        // action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

}

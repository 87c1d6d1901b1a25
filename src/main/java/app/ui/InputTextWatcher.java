/*
 * One TextWatcher serves several screens: kind selects the behaviour and textView holds the owner
 * that each branch casts to. Kind 0 pushes each edit into a filter dialog's searchSubject. Kind 1
 * enables a popup's confirm button only while the text is non-empty. Kind 2 commits a fragment's
 * text when a newline is typed. Kind 3 and any other kind swap an image between two resources by
 * emptiness, on the feedback or the chat screen. The owner passed in must match the kind, or the
 * cast throws ClassCastException.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.DialogCardAddCustomInputBinding;
import com.garlador.client.im.databinding.ActivityFeedbackBinding;
import com.garlador.client.im.databinding.ActivityP2pChatBinding;
import com.garlador.client.meitu.ui.MeituTextFragment;
import com.garlador.client.ui.feedback.FeedbackActivity;
import com.garlador.client.ui.im.P2PChatActivity;

import app.ui.popups.ConfigurablePopup;

public final class InputTextWatcher implements TextWatcher {

    public final int kind;
    /**
     * Typed as Object because its class depends on kind.
     */
    public final Object textView;

    public InputTextWatcher(Object textView, int kind) {
        this.kind = kind;
        this.textView = textView;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only kind 2 reacts here; kinds 0 and 1 break at once and any other kind matches no case.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            // Kind 2 commits when the character at the change start is a newline. The length
            // checks keep charAt in range, for example when the change is a deletion at the end,
            // where start equals the length.
            case 2:
                // 输入换行时提交文字
                if (text.length() != 0 && start != text.length() && text.charAt(start) == '\n') {
                    int keyboardMargin = MeituTextFragment.keyboardMargin;
                    ((MeituTextFragment) this.textView).commitText();
                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Every kind is handled after the edit is applied, so the Editable already holds the final
        // text.
        switch (this.kind) {
            case 0:
                ((FilterChooseDialog) this.textView).searchSubject.onNext(editable.toString());
                return;
            case 1:
                ((DialogCardAddCustomInputBinding) ((ConfigurablePopup) this.textView).binding).confirmButton.setEnabled(editable.length() > 0);
                return;
            case 2:
                break;
            case 3:
                // Kind 3: empty text shows one image resource and non-empty text the other. The
                // return and the break both end the method, so either path has the same effect.
                boolean empty = editable.toString().isEmpty();
                BindEnableActivity activity = (FeedbackActivity) this.textView;
                if (empty) {
                    ((ActivityFeedbackBinding) activity.binding).imageView.setImageResource(2131231463);
                } else {
                    ((ActivityFeedbackBinding) activity.binding).imageView.setImageResource(2131231462);
                    return;
                }
                break;
            default:
                // Any kind above 3, or any negative kind, takes this chat-screen branch, which
                // swaps the same two image resources as kind 3.
                boolean empty2 = editable.toString().isEmpty();
                BindEnableActivity chatActivity = (P2PChatActivity) this.textView;
                if (empty2) {
                    int initialState = P2PChatActivity.INITIAL_STATE;
                    ((ActivityP2pChatBinding) chatActivity.binding).imageView.setImageResource(2131231463);
                } else {
                    int initialState = P2PChatActivity.INITIAL_STATE;
                    ((ActivityP2pChatBinding) chatActivity.binding).imageView.setImageResource(2131231462);
                }

        }
    }

    private void ignoreSearchChange(CharSequence sequence, int start, int before, int count) {
    }

    private void ignoreInputChange(CharSequence sequence, int start, int before, int count) {
    }

    private void ignoreFeedbackChange(CharSequence sequence, int start, int before, int count) {
    }

    private void ignoreChatChange(CharSequence sequence, int start, int before, int count) {
    }

    private void ignoreBeforeChange(CharSequence sequence, int start, int before, int count) {
    }

    private void ignoreSearchBeforeChange(CharSequence sequence, int start, int before, int count) {
    }

    private void ignoreInputBeforeChange(CharSequence sequence, int start, int before, int count) {
    }

    private void ignoreEditable(Editable editable) {
    }

    private void ignoreFeedbackBeforeChange(CharSequence sequence, int start, int before, int count) {
    }

    private void ignoreChatBeforeChange(CharSequence sequence, int start, int before, int count) {
    }

}

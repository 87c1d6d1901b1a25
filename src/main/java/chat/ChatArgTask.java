package chat;

import app.session.UserSession;
import app.util3.AndroidUtils;

import com.garlador.client.ui.aiChat.AiChatViewModel;

import post.ui.DispatchingListener;

/**
 * Runs one event of the AI chat reply stream on the main thread, for the view model that the
 * listener targets: kind 2 adds a received piece of text to the reply buffer the typewriter shows
 * from (dropped once the reply was cancelled), kind 1 ends the reply on an error: the typewriter
 * stops, the model leaves the replying state and the error is shown.
 */
public final class ChatArgTask implements Runnable {
    public final int kind;
    public final DispatchingListener listener;
    public final Object arg;

    public ChatArgTask(int kind, DispatchingListener listener, Object arg) {
        this.kind = kind;
        this.listener = listener;
        this.arg = arg;
    }

    @Override
    public final void run() {
        AiChatViewModel viewModel = (AiChatViewModel) listener.target;
        switch (kind) {
            case 2:
                if (!viewModel.cancelled && viewModel.responseBuffer != null) {
                    viewModel.responseBuffer.append((String) arg);
                }
                return;
            default:
                if (viewModel.typewriterTimer != null) {
                    viewModel.typewriterTimer.cancel();
                    viewModel.typewriterTimer = null;
                }
                if (viewModel.replying) {
                    viewModel.replying = false;
                    viewModel.notifyChange(1);
                }
                UserSession.showError((Throwable) arg, AndroidUtils.app, 0);
        }
    }
}

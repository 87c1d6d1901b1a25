package app.calendar;

import android.animation.ValueAnimator;
import android.view.View;

import app.obtario.model.ObtaRioResultInfo;
import app.ui.popups.ModePopup;

import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.aiChat.AiChatViewModel;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;
import com.garlador.client.ui.calendar.NotesHeadModel;
import com.garlador.client.ui.im.dialog.AddFriendViewModel;
import com.garlador.client.ui.walk.WalkMainViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Success handler shared by several screens; the mode picks the job.
 * 0: notes head answer saved (owner, animator, view); 3: walk group start reached (view model,
 * activity, view); 5: friend request sent (view model, view, callback); 6: device renamed (popup,
 * activity, view); 8: AI conversation deleted (history view model, chat screen, conversation id).
 */
public final class ResultConsumer implements Consumer {
    public final int mode;
    public final Object target;
    public final Object extra;
    public final Object view;

    public ResultConsumer(int mode, Object target, Object extra, Object view) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.view = view;
    }

    /** Form used by the add-friend dialog: the callback runs once the request went out. */
    public ResultConsumer(Object target, Object view, Object callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = callback;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0: {
                // The answer is saved: the shrink animation stops and the head grows back.
                ((ValueAnimator) extra).cancel();
                NotesHeadModel.animateHeight(0.1f, 1.0f, (View) ((View) view).getParent());
                return;
            }
            case 3: {
                // The start point of the group walk was reached. As when a walk is saved, the
                // first result becomes the locator that the finish screen reports; an empty
                // array leaves the previous one in place.
                ObtaRioResultInfo[] results = (ObtaRioResultInfo[]) value;
                if (results.length > 0) {
                    ((WalkMainViewModel) target).locator = results[0];
                }
                return;
            }
            case 5: {
                // The request went out: loading ends, the button is usable again and the popup closes.
                AddFriendViewModel model = (AddFriendViewModel) target;
                model.loading.setValue(Boolean.FALSE);
                ((View) view).setEnabled(true);
                ((Runnable) extra).run();
                return;
            }
            case 6: {
                // FALSE means the name was not accepted; the popup stays open for another try.
                if (!Boolean.TRUE.equals(value)) {
                    return;
                }
                ModePopup popup = (ModePopup) target;
                popup.dismiss();
                if (popup.confirmListener != null) {
                    popup.confirmListener.onClick((View) view);
                }
                if (popup.content instanceof View.OnClickListener) {
                    ((View.OnClickListener) popup.content).onClick((View) view);
                }
                return;
            }
            case 8: {
                // The conversation is gone: the history list reloads, and a chat screen that
                // still shows it starts over with an empty chat.
                ((AiChatHistoryViewModel) target).getPagingAdapter().refresh();
                if (extra instanceof AiChatActivity) {
                    AiChatViewModel chatModel = ((AiChatActivity) extra).viewModel;
                    if (Objects.equals(chatModel.session.conversationId, view)) {
                        chatModel.resetChat();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}

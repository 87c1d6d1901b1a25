/*
 * Consumer shared by two screens and chosen by kind. Kind 0 takes a failure from the AI chat, and
 * any other kind takes a spin result from the lucky spin screen. The model and view are cast to
 * the types each branch needs, so a kind paired with the other screen's model fails with a
 * ClassCastException.
 */
package app.aichat;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.session.UserSession;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.ui.aiChat.AiChatViewModel;

import io.reactivex.functions.Consumer;

public final class ViewActionConsumer implements Consumer {
    public final int kind;
    public final BasicViewModel model;
    public final View view;

    public ViewActionConsumer(BasicViewModel model, View view, int kind) {
        this.kind = kind;
        this.model = model;
        this.view = view;
    }

    @Override
    public void accept(final Object o) {
        if (kind == 0) {
            Throwable throwable = (Throwable) o;
            ((AiChatViewModel) model).session.reset();
            // The chat session is reset before the error reaches UserSession.handleError with the
            // view's context and 1.
            UserSession.handleError(throwable, view.getContext(), 1);
        } else {
            // The view is enabled again only after the gift has been passed to onSpinResult.
            GiftInfo gift = (GiftInfo) o;
            ((LuckySpinViewModel) model).onSpinResult(gift);
            ((AppCompatTextView) view).setEnabled(true);
        }
    }
}

/*
 * Handles a failed comment request as an RxJava error consumer. It flags the presenter's store,
 * cast to PostCommentsViewModel, as empty, then shows the throwable through UserSession using the
 * view's context.
 */
package post.ui;

import android.view.View;

import com.garlador.client.ui.post.PostCommentsViewModel;

import app.model.ImageSaveTask;
import app.session.UserSession;

import io.reactivex.functions.Consumer;

public final class CommentErrorConsumer implements Consumer {
    public final int type;
    public final ImageSaveTask presenter;
    public final View view;

    public CommentErrorConsumer(final ImageSaveTask comment_type, final View view, final int n) {
        this.type = n;
        this.presenter = comment_type;
        this.view = view;
    }

    @Override
    public final void accept(final Object o) {
        // Both branches do the same work, so the type given to the constructor does not change the
        // outcome. The argument must be a Throwable, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                final Throwable t = (Throwable) o;

                // 通知空事件
                ((PostCommentsViewModel) this.presenter.store).emptyEvent.setValue(true);

                // 提示请求失败
                UserSession.showError(t, this.view.getContext(), 0);
                return;
            default:
                ((PostCommentsViewModel) this.presenter.store).emptyEvent.setValue(true);

                UserSession.showError((Throwable) o, this.view.getContext(), 0);
        }
    }
}

package feedback;

import android.view.View;

import app.session.UserSession;

import io.reactivex.functions.Consumer;

/**
 * Error side of a request started from a view: the failure is shown to the user in the view's
 * context. Kind 7 is the preview screen's save to the album.
 */
public final class ViewErrorConsumer implements Consumer<Throwable> {
    public final View view;
    public final int kind;

    public ViewErrorConsumer(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        UserSession.showError(error, view.getContext(), 0);
    }
}

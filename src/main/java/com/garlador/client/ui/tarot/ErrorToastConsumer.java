/*
 * RxJava error handler that shows an error toast for a failed stream, using the context of the
 * held view; the from value picks a branch, and both branches make the same call.
 */
package com.garlador.client.ui.tarot;

import android.view.View;

import io.reactivex.functions.Consumer;

import app.session.UserSession;

public final class ErrorToastConsumer implements Consumer<Throwable> {

    public final View view;
    public final int from;

    public ErrorToastConsumer(View view, int from) {
        this.from = from;
        this.view = view;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (from == 0) {
            UserSession.showErrorToast(throwable, view.getContext(), 0);
        } else {
            UserSession.showErrorToast(throwable, view.getContext(), 0);
        }
    }
}

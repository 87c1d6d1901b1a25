package app.badgelist;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Emits the badge items of a level list one by one, in list order, then completes; a disposed
 * subscriber stops the emission.
 */
public final class BadgeListEmitter implements ObservableOnSubscribe {
    public final List items;

    public BadgeListEmitter(List items) {
        this.items = items;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        for (Object item : this.items) {
            if (emitter.isDisposed()) {
                return;
            }
            emitter.onNext(item);
        }
        emitter.onComplete();
    }
}

/*
 * Sends a dislike reaction for the tarot result's label and handles the outcome on the main
 * thread. The subscription is tied to the item model.
 */
package app.listeners;

import android.view.View;

import app.remote.EditTextWatcher;
import com.garlador.client.ui.tarot.ErrorToastConsumer;
import com.garlador.client.ui.tarot.TarotResultItemModel;
import com.garlador.client.ui.tarot.TarotResultLikeConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TarotDislikeClickListener implements View.OnClickListener {

    public TarotResultItemModel model;

    @Override
    public void onClick(View view) {
        TarotResultItemModel model = this.model;
        // Both consumers get 0 here. The like listener passes 1 to the same two consumer types.
        model.addDisposable(EditTextWatcher.getInstance().react(model.label, "dislike").observeOn(AndroidSchedulers.mainThread()).subscribe(new TarotResultLikeConsumer(model, 0), new ErrorToastConsumer(view, 0)));
    }
}

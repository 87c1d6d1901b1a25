package app.dispatch;

import androidx.databinding.Observable;

import com.garlador.client.ui.art.ArtDetailViewModel;

/**
 * Forwards changes of properties 213 and 214 to the art detail model.
 */
public final class ArtDetailPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final ArtDetailViewModel model;

    public ArtDetailPropertyCallback(ArtDetailViewModel model) {
        this.model = model;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        // Only ids 213, 214 and 98 pass through; ActionConsumer2 branch 1 raises 213 and 214, and
        // branch 5 raises 98 (the comment count) on the art detail's comments model. The comment
        // button's count (83) reads the same post, as when the detail loads.
        if (i != 213 && i != 214 && i != 98) {
            return;
        }
        if (i == 98) {
            model.notifyChange(83);
        }
        model.notifyChange(i);
    }
}

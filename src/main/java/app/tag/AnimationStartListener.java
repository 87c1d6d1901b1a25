/*
 * Runs a deferred action when an animation starts, chosen by kind; the end and repeat callbacks do
 * nothing. Kind 0 forwards the payload view to TagMainActivity's view model. Kind 1 loads the
 * PreviewViewModel's current URL through ViewSingleSource off the main thread. Any other kind
 * opens ExportNotesActivity's date picker with the payload string.
 */
package app.tag;

import android.view.View;
import android.view.animation.Animation;

import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.dialog.DatePickerFragment;
import com.garlador.client.ui.notes.ExportNotesActivity;
import com.garlador.client.widget.albums.PreviewViewModel;

import feedback.ViewErrorConsumer;

import preview.AlbumConsumer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import sources.ViewSingleSource;

public final class AnimationStartListener implements Animation.AnimationListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AnimationStartListener(int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Object active;

        switch (kind) {
            default:
                active = target;
                DatePickerFragment datePickerFragment = ((ExportNotesActivity) active).datePicker;
                // The extra is set before show so the fragment already holds it when it is
                // displayed.
                datePickerFragment.extra = (String) payload;
                datePickerFragment.show(((ExportNotesActivity) active).getSupportFragmentManager(), "datePicker");
                break;
            case 1:
                active = target;
                PreviewViewModel viewModel = (PreviewViewModel) active;

                // The URL is read at animation start, so later changes to the current item do not
                // affect this load.
                active = viewModel.getCurrentUrl();
                View view = (View) payload;
                // The work runs on the io scheduler and the results arrive on the main thread,
                // where AlbumConsumer (kind 1) or ViewErrorConsumer (kind 7) can touch the view.
                // The subscription is registered with the view model through addDisposable.
                viewModel.addDisposable(Single.create(new ViewSingleSource(view, (String) active))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AlbumConsumer(viewModel, view, 1), new ViewErrorConsumer(view, 7)));
                break;
            case 0:
                active = target;
                int initialIndex = TagMainActivity.initialIndex;
                ((TagMainActivity) active).viewModel.onAction((View) payload);
                break;
        }
    }
}

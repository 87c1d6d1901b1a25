/*
 * Handles two kinds of click on the art detail screen, with the type given at construction
 * choosing which. Type 0 runs a ResourceHelper task for the current item on the io scheduler and
 * delivers its result or error on the main thread to consumers that also receive the view. Any
 * other type collapses the root layout from its current height to zero.
 */
package app.dispatch;

import android.view.View;

import com.garlador.client.ui.art.ArtDetailActivity;
import com.garlador.client.ui.art.ArtDetailViewModel;

import app.query.ResourceHelper;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ArtDetailClickListener implements View.OnClickListener {
    public final int type;
    public final ArtDetailActivity activity;

    public ArtDetailClickListener(ArtDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArtDetailActivity activity = this.activity;
        switch(type) {
            case 0:
                ArtDetailViewModel viewModel =  activity.viewModel;
                // With no current item there is nothing to act on, so the tap is ignored and the
                // view stays enabled.
                if (viewModel.item == null) return;
                // Disabling the view blocks repeat taps while the request runs; both the success
                // and the error consumer are handed this view.
                view.setEnabled(false);
                Disposable disposable = Single.create(new ResourceHelper(viewModel, view))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ActionConsumer2(0, activity, view),
                                new ViewActionConsumer(view, 0)
                        );
                viewModel.addDisposable(disposable);
                break;
            default:
                // A collapse is skipped while an expansion is still running, so the two height
                // animations never compete.
                if (!activity.expanding) activity.animateHeight(activity.binding.rootLayout.getLayoutParams().height, 0);
                break;
        }
    }
}

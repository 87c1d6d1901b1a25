/*
 * When an animation starts, runs ImageSaveTask for the held view and tag on the io scheduler and
 * handles the outcome on the main thread. A result goes to a CallbackConsumer and an error to a
 * ResponseConsumer, and both are given the view. The end and repeat callbacks do nothing.
 */
package app.moments.ui;

import android.view.View;
import android.view.animation.Animation;

import com.garlador.client.ui.moments.ImagesPreviewViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.model.ImageSaveTask;
import app.meitu.list.CallbackConsumer;
import chat.ResponseConsumer;

public final class ShowViewAnimationListener implements Animation.AnimationListener
{
    public final ImagesPreviewViewModel viewModel;
    public final View view;
    public final String tag;
    
    public ShowViewAnimationListener(final ImagesPreviewViewModel viewModel, final View view, final String tag) {
        this.viewModel = viewModel;
        this.view = view;
        this.tag = tag;
    }
    
    @Override
    public final void onAnimationEnd(final Animation animation) {
    }
    
    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
    
    @Override
    public final void onAnimationStart(final Animation animation) {
        final ImagesPreviewViewModel imagesPreviewViewModel = this.viewModel;
        final Single observeOn = Single.create(new ImageSaveTask(this.view, this.tag)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final CallbackConsumer callbackConsumer = new CallbackConsumer(17, imagesPreviewViewModel, this.view);
        final ResponseConsumer responseConsumer = new ResponseConsumer(this.view, 17);
        // Adding the subscription to the view model's disposables means that disposing them stops
        // these callbacks from firing.
        imagesPreviewViewModel.addDisposable(observeOn.subscribe(callbackConsumer, responseConsumer));
    }
}

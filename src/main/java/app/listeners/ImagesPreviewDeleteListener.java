/*
 * Plays a short animation on the delete control for the image currently previewed. The animation
 * listener, given the view model, the view and the moment id, carries the delete flow on from
 * there.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garlador.client.R;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;

import app.moments.ui.ConfirmDialogAnimationListener;

public final class ImagesPreviewDeleteListener implements View.OnClickListener {
    public ImagesPreviewViewModel viewModel;
    @Override
    public void onClick(View view) {
        ImagesPreviewViewModel viewModel = this.viewModel;
        // peek reads the item at currentIndex; a null result ends the click with nothing animated
        // or deleted.
        MomentEntity moment = (MomentEntity) viewModel.pagingAdapter.peek(viewModel.currentIndex);
        if (moment == null) {
            return;
        }
        long momentId = moment.getCommunityId();
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_local_moment);
        anim.setAnimationListener(new ConfirmDialogAnimationListener(viewModel, view, momentId));
        view.startAnimation(anim);
    }
}

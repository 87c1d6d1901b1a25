/*
 * When an animation starts, asks the user to confirm deleting a moment: it opens a confirm dialog
 * through DialogHelper with the delete-moment tip as its message, then relabels and recolours the
 * dialog's buttons. The view model, the animated view and the moment id are held only to build the
 * SnowflakeIdGenerator handed to that dialog. The end and repeat callbacks do nothing.
 */
package app.moments.ui;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.R;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;

import app.id.SnowflakeIdGenerator;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;

public final class ConfirmDialogAnimationListener implements Animation.AnimationListener
{
    public final ImagesPreviewViewModel viewModel;
    public final View view;
    public final long momentId;
    
    public ConfirmDialogAnimationListener(final ImagesPreviewViewModel viewModel, final View view, final long momentId) {
        this.viewModel = viewModel;
        this.view = view;
        this.momentId = momentId;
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
        imagesPreviewViewModel.getClass();
        final View view = this.view;
        final AlertDialog showConfirmDialog = DialogHelper.showConfirmDialog(view.getContext(), "", AndroidUtils.getString(R.string.tip_delete_moment), new SnowflakeIdGenerator(imagesPreviewViewModel, this.momentId, view, 2));
        // AlertDialog numbers the negative button -2 and the positive button -1. These lookups
        // need a dialog that has already been shown, because its buttons exist only from then on.
        showConfirmDialog.getButton(-2).setText(R.string.action_cancel);
        showConfirmDialog.getButton(-1).setText(R.string.action_confirm);
        showConfirmDialog.getButton(-1).setTextColor(AndroidUtils.getColor(R.color.red));
    }
}

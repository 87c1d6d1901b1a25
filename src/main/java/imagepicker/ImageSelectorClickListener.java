/*
 * Click handler for the image selector whose mode picks its action: 0 confirms the selection, 1
 * toggles the folder list, and any other value hides the list. The toggle is ignored until folders
 * have loaded. Showing the list makes the mask visible, then slides the folder list from one
 * list-height above down to its place over 300 ms, with a listener that makes the list visible as
 * the slide starts.
 */
package imagepicker;

import android.animation.ObjectAnimator;
import android.view.View;

import com.alrilin.imageselector.ImageSelectorActivity;

public final class ImageSelectorClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageSelectorActivity activity;

    public ImageSelectorClickListener(ImageSelectorActivity imageSelectorActivity, int i) {
        this.mode = i;
        this.activity = imageSelectorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ImageSelectorActivity imageSelectorActivity = this.activity;
                int i = ImageSelectorActivity.REQUEST_CODE;
                imageSelectorActivity.onConfirmClick();
                break;
            case 1:
                ImageSelectorActivity imageSelectorActivity2 = this.activity;
                // foldersLoaded is set by the populate task once the folder adapter is attached;
                // until then, clicks on the toggle do nothing.
                if (imageSelectorActivity2.foldersLoaded) {
                    if (imageSelectorActivity2.folderListShown) {
                        imageSelectorActivity2.hideFolderList();
                    } else if (!imageSelectorActivity2.folderListShown) {
                        imageSelectorActivity2.folderMaskView.setVisibility(View.VISIBLE);
                        // Starting at minus the height brings the list in from above, e.g. a 600
                        // px list animates translationY from -600 to 0.
                        ObjectAnimator duration = ObjectAnimator.ofFloat(imageSelectorActivity2.folderRecyclerView, "translationY", -imageSelectorActivity2.folderRecyclerView.getHeight(), 0.0f).setDuration(300L);
                        duration.addListener(new VisibilityAnimatorListener(imageSelectorActivity2, 0));
                        duration.start();
                        // Set when the slide starts, not when it ends, so a second click during
                        // the slide takes the hide branch.
                        imageSelectorActivity2.folderListShown = true;
                    }
                    break;
                }
                break;
            default:
                ImageSelectorActivity imageSelectorActivity3 = this.activity;
                int i2 = ImageSelectorActivity.REQUEST_CODE;
                imageSelectorActivity3.hideFolderList();
                break;
        }
    }
}

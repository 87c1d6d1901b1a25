/*
 * Runnable for the image selector whose mode picks its task. Mode 0 fades the overlay out over 300
 * ms if it is showing. Other modes fill the screen once folders are known: the folder list gets a
 * linear layout and an adapter, the first folder gets firstFolderValue and is selected, and then
 * any preselected paths are matched against the image adapter's images and added to its selection
 * within the single-select and maxCount limits. Preselected paths are used once, and the selected
 * count is reported back to the activity.
 */
package imagepicker;

import android.animation.ObjectAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.adapter.FolderAdapter;
import com.alrilin.imageselector.adapter.ImageAdapter;

import model.ImageItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageSelectorPopulateTask implements Runnable {
    public final int mode;
    public final ImageSelectorActivity activity;

    public ImageSelectorPopulateTask(ImageSelectorActivity imageSelectorActivity, int i) {
        this.mode = i;
        this.activity = imageSelectorActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageSelectorActivity imageSelectorActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The flag check makes a repeated run harmless, since the fade only starts while
                // the overlay is marked as shown.
                if (imageSelectorActivity.overlayShown) {
                    ObjectAnimator.ofFloat(imageSelectorActivity.overlayView, "alpha", 1.0f, 0.0f).setDuration(300L).start();
                    imageSelectorActivity.overlayShown = false;
                }
                break;
            default:
                // A posted run may arrive after the activity has started closing; this check stops
                // it from setting up views then.
                if (!imageSelectorActivity.isDestroyed() && !imageSelectorActivity.isFinishing()) {
                    ArrayList folders = imageSelectorActivity.folders;
                    // With null or empty folders nothing is set up, and foldersLoaded stays false,
                    // so the folder toggle keeps ignoring clicks.
                    if (folders != null && !folders.isEmpty()) {
                        ArrayList folders2 = imageSelectorActivity.folders;
                        if (folders2 != null && !folders2.isEmpty()) {
                            // This flag is what lets the folder toggle click open the list.
                            imageSelectorActivity.foldersLoaded = true;
                            imageSelectorActivity.folderRecyclerView.setLayoutManager(new LinearLayoutManager(imageSelectorActivity));
                            FolderAdapter folderAdapter = new FolderAdapter(imageSelectorActivity, imageSelectorActivity.folders);
                            folderAdapter.listener = new ActivityHolder(imageSelectorActivity);
                            imageSelectorActivity.folderRecyclerView.setAdapter(folderAdapter);
                        }
                        // The value is assigned before selectFolder, so the selection sees the
                        // updated first folder.
                        imageSelectorActivity.folders.get(0).value = imageSelectorActivity.firstFolderValue;
                        imageSelectorActivity.selectFolder(imageSelectorActivity.folders.get(0));
                        ArrayList paths = imageSelectorActivity.preselectedPaths;
                        // A null list means there is nothing to preselect; because it is cleared
                        // below, later runs also skip this block.
                        if (paths != null) {
                            ImageAdapter imageAdapter = imageSelectorActivity.imageAdapter;
                            if (imageAdapter != null) {
                                // If images is null, the matching is skipped but the paths are
                                // still cleared below, so that preselection is dropped rather than
                                // retried.
                                if (imageAdapter.images != null) {
                                    Iterator iterator = paths.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            imageAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                        String path = (String) iterator.next();
                                        ArrayList selected = imageAdapter.selectedImages;
                                        // Stop once the selection limit is reached
                                        if (imageAdapter.singleSelect && selected.size() == 1) {
                                            break;
                                        }
                                        // A maxCount of 0 or less means no cap. Example: maxCount
                                        // 3 with five matching paths selects the first three in
                                        // path order, then breaks out on the fourth.
                                        int maxCount = imageAdapter.maxCount;
                                        if (maxCount > 0 && selected.size() == maxCount) {
                                            break;
                                        }
                                        // Linear scan per path that stops at the first image with
                                        // an equal path; the contains check keeps a path listed
                                        // twice from adding the same image twice.
                                        for (ImageItem imageItem : imageAdapter.images) {
                                            if (path.equals(imageItem.path)) {
                                                if (!selected.contains(imageItem)) {
                                                    selected.add(imageItem);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Cleared so the preselection is applied only once, even if this
                                // task runs again.
                                imageSelectorActivity.preselectedPaths = null;
                                // Reports the adapter's whole selection size, which includes any
                                // images already selected before the preselection.
                                imageSelectorActivity.updateSelectedCount(imageSelectorActivity.imageAdapter.selectedImages.size());
                            }
                        }
                    }
                }
                break;
        }
    }
}

/*
 * Handles the system back press for many different screens with one callback class, where the
 * integer kind set at construction picks which screen type the target is cast to and what back
 * does there. Most branches follow one of two patterns. In the layered pattern, an open popup or
 * dialog is closed first, then an expanded panel or sheet, and only then the screen finishes. In
 * the unsaved-work pattern, a state flag on the screen's view model decides between showing a
 * confirm dialog, with a screen-specific click listener, and leaving at once. The target must be
 * an instance of the class the kind expects, or the cast throws ClassCastException.
 */
package post.ui;

import app.netstats.ActivityDialogClickListener;
import app.netstats.DelegateHolder;
import app.netstats.EventDispatcher;
import app.netstats.PetHealthDialogClickListener;
import app.remote.EditTextWatcher;
import app.reminder2.TaggedDelegate;
import app.analytics.DisplayUtils;
import app.util3.DialogHelper;
import appcore.CompositeCallback;
import moments.ObjectAdapter;
import watcher.BindingTextWatcher;
import app.listeners2.ListenerHub;
import app.animation.AnimationUpdateListener;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.core.AppHelpers;

import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.businessCore.databinding.ActivityWebViewBinding;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.ui.MeituMainActivity;
import com.garlador.client.meitu.ui.ai.CalleRixProcessFragment;
import com.garlador.client.meitu.ui.ai.CalleRixResultFragment;
import com.garlador.client.meitu.widget.ToolBar;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.camera.ImageUpdateViewModel;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.pet.PetBehaviorActivity;
import com.garlador.client.ui.pet.PetDietActivity;
import com.garlador.client.ui.pet.PetDietViewModel;
import com.garlador.client.ui.pet.PetGroomingActivity;
import com.garlador.client.ui.pet.PetGroomingViewModel;
import com.garlador.client.ui.pet.PetHealthActivity;
import com.garlador.client.ui.pet.PetHealthViewModel;
import com.garlador.client.ui.pet.PetInfoActivity;
import com.garlador.client.ui.post.BasicPostsActivity;
import com.garlador.client.ui.post.PostsMainActivity;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;
import com.garlador.client.ui.setting.PersonalInfoActivity;
import com.garlador.client.ui.setting.PersonalInfoViewModel;
import com.garlador.client.ui.trivia.ArticleActivity;
import com.garlador.client.ui.web.WebViewActivity;
import com.garlador.client.widget.albums.ImagePreviewDialog;
import com.theartofdev.edmodo.cropper.CropImageActivity;

/**
 * Each instance serves exactly one screen; the pairing of target and kind is fixed for its whole
 * life because both fields are final.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Held as a plain strong reference, so the screen stays reachable for as long as this callback
     * is.
     */
    public final Object target;
    /**
     * The values 0 to 18 each have their own branch; any other value, including negatives, falls
     * to the default branch and is treated as a PetInfoActivity.
     */
    public final int kind;

    public BackPressCallback(Object target, int kind) {
        // Passing true enables the callback immediately, so it intercepts back as soon as it is
        // added to a dispatcher.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        // Arrow cases never fall through, so exactly one branch runs per back press.
        switch (kind) {
            case 0 -> {
                // One press removes one layer, in this order: adapter popup, input dialog, panels,
                // then the activity; the early returns stop after the first match. For example,
                // with the popup and the input dialog both open, three presses close the popup,
                // close the dialog, then collapse the panel or finish.
                BasicPostsActivity activity = (BasicPostsActivity) target;
                // Close a showing popup first
                if (activity.adapter != null && activity.adapter.isShowing()) {
                    activity.adapter.dismiss();
                    return;
                }
                if (activity.inputDialog != null && activity.inputDialog.isShowing()) {
                    activity.inputDialog.dismiss();
                    return;
                }
                // A visible top or bottom panel is collapsed instead of finishing; the activity
                // closes only when both panels are hidden.
                if (activity.topPanel.getVisibility() == View.VISIBLE || activity.bottomPanel.getVisibility() == View.VISIBLE) {
                    activity.collapsePanel();
                } else {
                    activity.finish();
                }
            }
            case 13 -> {int cropFlag = CropImageActivity.h;
                ((CropImageActivity) target).w();}
            case 1 -> {boolean debug = PostsMainActivity.delayShown;
                ((PostsMainActivity) target).supportFinishAfterTransition();}
            case 2 -> {
                int DEFAULT_VALUE = ReminderDetailActivity.DEFAULT_VALUE;
                ReminderDetailActivity activity = (ReminderDetailActivity) target;
                ReminderDetailViewModel viewModel = activity.viewModel;
                // In view mode, nothing can be unsaved, so back goes straight to goBack; in edit
                // mode, either pending changes or a changed time is enough to prompt.
                if (viewModel.isViewMode) {
                    activity.goBack();
                } else {
                    if (viewModel.hasPendingChanges || viewModel.isTimeChanged) {
                        // showConfirmDialog must return a dialog that is already shown, because
                        // AlertDialog creates its buttons only then and the two lines below read
                        // them; the same three-step prompt recurs in most branches below.
                        AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new com.garlador.client.data.DataCallbackHolder(activity, 1));
                        AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                    } else {
                        activity.finishWithResult();
                    }
                }
            }
            case 3 -> {int REQUEST_CODE = PersonalInfoActivity.REQUEST_CODE;
                // Comparing against the boxed TRUE constant instead of unboxing treats a LiveData
                // that has no value yet as false, rather than throwing NullPointerException.
                Boolean dataChanged = Boolean.TRUE;
                PersonalInfoActivity activity = (PersonalInfoActivity) target;
                PersonalInfoViewModel viewModel = activity.viewModel;
                // If dataChanged was never set, getValue() is null, so back leaves through goBack
                // without any prompt.
                if (dataChanged.equals(viewModel.dataChanged.getValue())) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new CompositeCallback(activity, 1));
                    AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                } else {
                    activity.goBack();
                }}
            case 4 -> {int DEFAULT_INDEX = ImageUpdateActivity.DEFAULT_INDEX;
                Boolean processing = Boolean.TRUE;
                ImageUpdateActivity activity = (ImageUpdateActivity) target;
                ImageUpdateViewModel viewModel = activity.viewModel;
                // The prompt appears only while loading is exactly TRUE; a false or null value
                // navigates back at once.
                if (processing.equals(viewModel.loading.getValue())) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new ObjectAdapter(activity, 2));
                    AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                } else {
                    activity.navigateBack();
                }}
            case 5 -> {int defaultCode = IDTagBindActivity.defaultCode;
                IDTagBindActivity activity = (IDTagBindActivity) target;
                IDTagBindViewModel viewModel = activity.viewModel;
                // Any initialized view model triggers the prompt, even if nothing has been edited
                // since.
                if (viewModel.initialized) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new EditTextWatcher(activity, 5));
                    AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                } else {
                    activity.goBackSafely();
                }}
            case 6 -> {
                ArticleActivity activity = (ArticleActivity) target;
                // Close the popup first if it's showing
                if (activity.commentPopup != null && activity.commentPopup.isShowing()) {
                    activity.commentPopup.dismiss();
                    return;
                }
                if (activity.sheetLayout.getVisibility() == View.VISIBLE) {
                    // Instead of finishing, a visible sheet is collapsed by animating from its
                    // current layout height down to 0; for example, a 600 px sheet animates from
                    // 600 to 0.
                    activity.animateHeight(activity.sheetLayout.getLayoutParams().height, 0);
                } else {
                    activity.finish();
                }
            }
            case 7 -> {
                MeituMainActivity activity = (MeituMainActivity) target;
                // A null destination or either crop fragment counts as the top level, where back
                // may leave the screen; every other destination is popped and the toolbar is
                // restored.
                if (activity.navController.getCurrentDestination() == null || activity.navController.getCurrentDestination().getId() == R.id.rectCropFragment || activity.navController.getCurrentDestination().getId() == R.id.circleCropFragment) {
                    if (activity.viewModel.changed) {
                        AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new ListenerHub(activity, 7));
                        AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                    } else {
                        activity.handleBack();
                    }
                } else {
                    // The back stack is popped first, so the toolbar animation and crop check
                    // below run for the destination being returned to.
                    activity.navController.popBackStack();
                    ToolBar toolBar = activity.binding.customToolBar;
                    if (toolBar.animating) {
                        int selectedIconWidth = DisplayUtils.dpToPx(48.0F);
                        // The pressed view's tag must be a decimal string; a null or non-numeric
                        // tag makes parseInt throw NumberFormatException.
                        int leftMargin = Integer.parseInt((String) toolBar.pressedView.getTag());
                        // The target width is the value returned by dpToPx(48) multiplied by (5
                        // minus the tag), so a tag of "2" animates the container to three icon
                        // widths.
                        ValueAnimator slideAnimator = ValueAnimator.ofInt(toolBar.itemContainer.getWidth(), selectedIconWidth * (5 - leftMargin));
                        slideAnimator.addUpdateListener(new AnimationUpdateListener(toolBar, 15));
                        slideAnimator.addListener(new MultiCaseAnimatorListener(toolBar, 18));
                        // The width change plays over 200 ms and accelerates toward its end.
                        slideAnimator.setDuration(200L);
                        slideAnimator.setInterpolator(new AccelerateInterpolator());
                        slideAnimator.start();
                    }
                    // The action bar is hidden on every pop, whether or not the toolbar was
                    // animating.
                    activity.getSupportActionBar().hide();
                    Rect currentCropRect = activity.viewModel.currentCropRect;
                    // Integer cross-multiplication tests for a 1:1, 4:3 or 3:4 crop without float
                    // rounding. For example, an 800×600 rect passes because 800×3 = 600×4 = 2400,
                    // so the image is saved; an 800×500 rect fails every test and only clears
                    // aiRequested.
                    if (activity.aiRequested && currentCropRect != null && (currentCropRect.width() == currentCropRect.height() || currentCropRect.width() * 3 == currentCropRect.height() * 4 || currentCropRect.width() * 4 == currentCropRect.height() * 3)) {
                        activity.saveImage(activity.binding.getRoot());
                    } else {
                        activity.aiRequested = false;
                    }
                }
            }
            case 8 -> {
                CalleRixProcessFragment fragment = (CalleRixProcessFragment) target;
                // The process screen always prompts, with no state check. Its message and
                // button-text resources differ from the other prompts, and the listener receives
                // this callback rather than the fragment.
                AlertDialog dialog = DialogHelper.showConfirmDialog(fragment.requireActivity(), "", fragment.getResources().getString(2132018476), new com.garlador.client.data.ListenerDispatcher(this, 7));
                AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017228);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017234);
            }
            case 9 -> {
                CalleRixResultFragment fragment = (CalleRixResultFragment) target;
                // The result screen also prompts on every press, and its listener likewise
                // receives this callback instead of the fragment.
                AlertDialog dialog = DialogHelper.showConfirmDialog(fragment.requireActivity(), "", fragment.getResources().getString(2132018599), new com.garlador.client.data.DataCallbackHolder(this, 7));
                AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
            }
            case 10 -> {int DEFAULT_REQUEST_CODE = GiftAddressActivity.DEFAULT_REQUEST_CODE;
                GiftAddressActivity activity = (GiftAddressActivity) target;
                GiftAddressViewModel viewModel = activity.viewModel;
                // Only an edited address triggers the prompt; otherwise dismissWithBack leaves
                // directly.
                if (viewModel.edited) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new DelegateHolder(activity, 8));
                    AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                } else {
                    activity.dismissWithBack();
                }}
            case 11 -> {int NONE = WebViewActivity.DEFAULT_VALUE;
                WebViewActivity activity = (WebViewActivity) target;
                ActivityWebViewBinding binding = activity.binding;
                // Pages in the WebView's own history are walked back first, so the activity closes
                // only when that history is empty.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    // The activity's backCallback is disabled so the dispatcher skips it and hands
                    // the press to the next enabled callback or to the default finish. If it were
                    // still enabled and topmost, the press would come straight back to it.
                    activity.backCallback.setEnabled(false);
                    try {
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    } finally {
                        // The finally block re-enables the callback even if dispatching throws, so
                        // later back presses are intercepted again.
                        activity.backCallback.setEnabled(true);
                    }
                }}
            case 12 -> {int DEFAULT_INDEX = ImagePreviewDialog.DEFAULT_INDEX;
                ImagePreviewDialog activity = (ImagePreviewDialog) target;
                activity.supportFinishAfterTransition();}
            case 14 -> {int DEFAULT_INDEX = NotesDetailActivity.defaultFlag;
                NotesDetailActivity activity = (NotesDetailActivity) target;
                NotesDetailViewModel viewModel = (NotesDetailViewModel) activity.viewModel;
                // This is the reverse of case 4: while loading is TRUE, back leaves at once
                // through goBackBypassingCallback, and the unsaved-changes prompt is considered
                // only when not loading.
                if (Boolean.TRUE.equals(viewModel.loading.getValue())) {
                    activity.goBackBypassingCallback();
                } else {
                    if (viewModel.hasChanges) {
                        AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new EventDispatcher(activity, 10));
                        AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                    } else {
                        activity.finishWithResult();
                    }
                }}
            // Cases 15 to 18 share one shape: a dirty view model shows the prompt with that
            // screen's own listener, and a clean one leaves through the screen's exit method.
            case 15 -> {int DEFAULT_FLAG = PetBehaviorActivity.defaultCode;
                PetBehaviorActivity activity = (PetBehaviorActivity) target;
                if (activity.viewModel.dirty) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new TaggedDelegate(activity, 10));
                    AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                } else {
                    activity.goBack();
                }}
            case 16 -> {int DEFAULT_FLAG = PetDietActivity.defaultIndex;
                PetDietActivity activity = (PetDietActivity) target;
                PetDietViewModel viewModel = activity.viewModel;
                if (viewModel.dirty) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new CompositeCallback(activity, 10));
                    AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                } else {
                    activity.exitActivity();
                }}
            case 17 -> {int DEFAULT_FLAG = PetGroomingActivity.defaultIndex;
                PetGroomingActivity activity = (PetGroomingActivity) target;
                PetGroomingViewModel viewModel = activity.viewModel;
                if (viewModel.dirty) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new BindingTextWatcher(activity, 10));
                    AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                } else {
                    activity.exitActivity();
                }}
            case 18 -> {int DEFAULT_FLAG = PetHealthActivity.DEFAULT_VALUE;
                PetHealthActivity activity = (PetHealthActivity) target;
                PetHealthViewModel viewModel = activity.viewModel;
                if (viewModel.dirty) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new PetHealthDialogClickListener(activity, 11));
                    AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                } else {
                    activity.goBack();
                }}
            // Every kind listed above is handled by its own case, so only values outside 0 to 18
            // arrive here; needsRefresh decides between the prompt and goBack.
            default -> {int defaultCode = PetInfoActivity.DEFAULT_VALUE;
                PetInfoActivity activity = (PetInfoActivity) target;
                AddPetStepViewModel viewModel = activity.viewModel;
                if (viewModel.needsRefresh) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(2132018599), new ActivityDialogClickListener(activity, 11));
                    AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, 2132017236);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
                } else {
                    activity.goBack();
                }}
        }
    }
}

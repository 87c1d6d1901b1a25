/*
 * Collar settings popup whose transparent dim view routes outside touches: a press inside the
 * on-screen bounds of one activity view collapses the settings table, and a press elsewhere
 * dismisses the popup. The settings table and content frame heights are animated through the
 * single heightAnimator field, which DialogTouchListener and DialogClickListener also check or
 * drive, so only one height animation runs at a time.
 */
package app.ui.popup2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.garlador.client.collar.databinding.DialogCollarSettingBinding;
import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.core.BasicViewModel;

import app.config2.BasePopupBinding;

public final class CollarSettingDialog extends BasePopupBinding {
    public ValueAnimator heightAnimator;

    public CollarSettingDialog(ComponentActivity activity, BasicViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public final int getLayoutId() {
        return 2131558636;
    }

    @Override
    public final void addDimView() {
        // Setup runs only while no dim view exists, and nothing is added once the activity
        // reference has been cleared.
        if (this.dimView == null) {
            Activity activity = (Activity) this.activityRef.get();
            if (activity == null) {
                return;
            }

            else {
                super.addDimView();
                this.dimView.setBackgroundColor(Color.TRANSPARENT);
                int[] currLocation = new int[2];
                View currentFocus = activity.findViewById(2131364081);
                if (currentFocus != null) {
                    // Bounds are screen coordinates taken once here, matching raw touch
                    // coordinates; a 50x40 view at (100, 200) gives (100, 200, 150, 240), since
                    // the width and height variables hold the right and bottom edges.
                    currentFocus.getLocationOnScreen(currLocation);
                    float left = currLocation[0];
                    float top = currLocation[1];
                    float width = currentFocus.getWidth() + currLocation[0];
                    float height = currentFocus.getHeight() + currLocation[1];
                    RectF bounds = new RectF(left, top, width, height);
                    this.dimView.setOnTouchListener(new DialogTouchListener(0, this, bounds));
                }
                return;
            }
        }
    }

    @Override
    public final Class getViewModelClass() {
        return CollarSettingViewModel.class;
    }

    @Override
    public final void dismiss() {
        // Collapses the table unless an animation is already running; super.dismiss follows at
        // once without waiting for the 250 ms animation.
        if (this.heightAnimator == null || !this.heightAnimator.isRunning()) {
            this.animateHeights(((DialogCollarSettingBinding) this.binding).settingsTable, ((DialogCollarSettingBinding) this.binding).contentFrame, 0);
        }
        super.dismiss();
    }

    public final void animateHeights(ViewGroup frontGroup, ViewGroup backGroup, int toFrontHeight) {
        // Cancelling first stops two animators from writing the same layout params.
        if (this.heightAnimator != null && this.heightAnimator.isRunning()) {
            this.heightAnimator.cancel();
            this.heightAnimator = null;
        }
        int currentFrontHeight = frontGroup.getHeight();
        int currentBackHeight = backGroup.getHeight();
        // Nothing starts when the front group is already at its target and the back group already
        // at zero, which is always the back group's end height.
        if (currentFrontHeight != toFrontHeight || currentBackHeight != 0) {
            ViewGroup.LayoutParams frontLayoutParams = frontGroup.getLayoutParams();
            ViewGroup.LayoutParams backLayoutParams = backGroup.getLayoutParams();
            this.heightAnimator = ValueAnimator.ofFloat(0f, 1f);
            this.heightAnimator.setDuration(250L);
            this.heightAnimator.addUpdateListener(new HeightAnimatorListener(currentFrontHeight, toFrontHeight, frontLayoutParams, frontGroup, currentBackHeight, backLayoutParams, backGroup));
            this.heightAnimator.start();
        }
    }
}

/*
 * Touch listener with two unrelated uses chosen by mode: mode 0 watches the collar settings
 * popup's dim view, with a RectF of screen bounds as extra, and other modes start dragging an
 * adapter row whose item is selected. Both branches return false, leaving the event unconsumed for
 * other handlers.
 */
package app.ui.popup2;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.collar.databinding.DialogCollarSettingBinding;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.pet.AllPetsViewModel;

import java.lang.ref.Reference;

import app.pet.handlers.TouchHelperHolder;

public final class DialogTouchListener
implements View.OnTouchListener {
    public final int mode;
    /**
     * Popup for mode 0 and adapter otherwise; extra holds the bounds or the row's view holder, and
     * run casts both to match.
     */
    public final Object target;
    public final Object extra;

    public DialogTouchListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0: {
                CollarSettingDialog collarSettingDialog = (CollarSettingDialog) this.target;
                // Only the initial press counts, and only while the popup is showing, so one
                // gesture triggers one action.
                if (event.getAction() == MotionEvent.ACTION_DOWN && collarSettingDialog.isShowing()) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    if (((RectF) this.extra).contains(rawX, rawY)) {
                        // A press inside the bounds collapses the table instead of closing the
                        // popup, and is skipped while an animation runs.
                        if (collarSettingDialog.heightAnimator == null || !collarSettingDialog.heightAnimator.isRunning()) {
                            collarSettingDialog.animateHeights(((DialogCollarSettingBinding) collarSettingDialog.binding).settingsTable,
                                    ((DialogCollarSettingBinding) collarSettingDialog.binding).contentFrame, 0);
                        }
                    } else {
                        collarSettingDialog.dismiss();
                    }
                }

                return false;
            }
            default: {
                AllPetsViewModel.InnerAdapter innerAdapter = (AllPetsViewModel.InnerAdapter) this.target;

                BindEnableAdapter.ViewHolder viewHolder = (BindEnableAdapter.ViewHolder) this.extra;
                // Only selected items can be dragged, and only while the host behind the reference
                // is still alive.
                if (((PetItemModel) viewHolder.item).selected) {
                    Reference hostRef = innerAdapter.hostRef;
                    if (hostRef != null && hostRef.get() != null) {
                        ((TouchHelperHolder) innerAdapter.hostRef.get()).touchHelper.startDrag(viewHolder);
                    }
                }
                return false;
            }
        }
    }
}

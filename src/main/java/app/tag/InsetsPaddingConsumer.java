/*
 * Applies a received inset value to one of three layouts, chosen by kind. Kind 0 pads
 * TagScanRecordActivity's record list and also sets the value as timeText's bottom margin. Kind 1
 * pads the object itself as a View. Any other kind pads LightingEffectsFragment's list with an
 * extra dpToPx(362). left, top, right and bottom are the base padding captured at construction, so
 * each call replaces the padding rather than adding to the last result.
 */
package app.tag;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.collar.ui.LightingEffectsFragment;
import com.garlador.client.ui.device.tag.TagScanRecordActivity;

import java.util.function.Consumer;

import app.analytics.DisplayUtils;

/** Receives a bottom inset and adds it to the bottom padding of the target's view. */
public final class InsetsPaddingConsumer implements Consumer {
    public final int kind;
    public final Object obj;
    public final int left, top, right, bottom;

    public InsetsPaddingConsumer(Object obj, int left, int top, int right, int bottom, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void accept(Object value) {
        Integer imeInsets = (Integer) value;
        switch (kind) {
            case 0: {
                TagScanRecordActivity activity = (TagScanRecordActivity) obj;
                // Bottom 24 with an inset of 300 gives a bottom padding of 324; an inset of 0
                // restores the base padding.
                activity.binding.recordList.setPadding(left, top, right, imeInsets.intValue() + bottom);
                ((ConstraintLayout.LayoutParams) activity.binding.timeText.getLayoutParams()).bottomMargin = imeInsets;
                // The margin is written straight into the existing LayoutParams, so requestLayout
                // is needed for it to take effect.
                activity.binding.timeText.requestLayout();
                return;
            }
            case 1: {
                int paddingBottom = imeInsets.intValue() + bottom;
                ((View) obj).setPadding(left, top, right, paddingBottom);
                return;
            }
            default: {
                View view = ((LightingEffectsFragment) obj).binding.list;
                int paddingBottom = imeInsets.intValue() + bottom;
                view.setPadding(left, top, right, DisplayUtils.dpToPx(362.0f) + paddingBottom);
                return;
            }
        }
    }
}

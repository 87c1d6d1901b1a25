/*
 * Click handler for the collar settings popup: mode 0 dismisses it, and any other mode enters
 * colour editing by recording the clicked view, clearing the previous selection and the picker,
 * and expanding the settings table.
 */
package app.ui.popup2;

import android.graphics.Color;
import android.view.View;
import android.widget.TableLayout;

import com.garlador.client.collar.databinding.DialogCollarSettingBinding;
import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.collar.widget.ColorPickerView;

import java.lang.ref.WeakReference;

import app.analytics.DisplayUtils;

public final class DialogClickListener
implements View.OnClickListener {
    public final int mode;
    public final CollarSettingDialog dialog;

    public DialogClickListener(CollarSettingDialog dialog, int mode){
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            default: {
                CollarSettingViewModel viewModel = (CollarSettingViewModel) this.dialog.viewModel;
                ColorPickerView colorPickerView;
                TableLayout table;
                int heightPx;

                // The clicked view is held only through a weak reference, so the view model does
                // not keep it alive.
                viewModel.anchorRef = new WeakReference<>(v);
                if (viewModel.selectedItem != null) {

                    viewModel.selectedItem.setSelected(false);
                    viewModel.selectedItem = null;
                }
                colorPickerView = ((DialogCollarSettingBinding) this.dialog.binding).colorPicker;

                // The picker is reset before the table expands, so no earlier colour or selector
                // position is shown.
                colorPickerView.selectorX = -1f;
                colorPickerView.selectorY = -1f;
                colorPickerView.selectedColor = 0;
                colorPickerView.fillPaint.setColor(Color.TRANSPARENT);
                colorPickerView.invalidate();
                table = ((DialogCollarSettingBinding) this.dialog.binding).settingsTable;
                // Expands the table to 153 dp while the content frame shrinks to zero, through the
                // dialog's shared animator.
                heightPx = DisplayUtils.dpToPx(153.0F);
                this.dialog.animateHeights(table, ((DialogCollarSettingBinding) this.dialog.binding).contentFrame, heightPx);

            }
        }
    }
}

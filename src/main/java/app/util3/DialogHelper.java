/*
 * Builds two kinds of AlertDialog. One has an inflated data-binding layout bound to a view model
 * as its content, and the caller shows it. The other is a confirmation that is shown at once,
 * ignores touches outside it and reports Cancel or OK to one DateChangeListener.
 */
package app.util3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;

public abstract class DialogHelper {

  /**
   * Creates the dialog but does not show it, so the caller must call show(). The binding observes
   * through lifecycleOwner, which need not be the activity that owns the dialog.
   */
  public static AlertDialog showBindingDialog(
      AppCompatActivity owner, int layoutRes, BasicViewModel model, AppCompatActivity lifecycleOwner) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(owner);
    final LayoutInflater inflater = LayoutInflater.from(owner);
    final ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, null, false);
    binding.setLifecycleOwner(lifecycleOwner);
    binding.setVariable(0, model);
    builder.setView(binding.getRoot());
    return builder.create();
  }

  public static AlertDialog showConfirmDialog(
      Context context, String title, String message, DateChangeListener callback) {
    // Both listeners share the callback and differ only by the 0 given to Cancel and the 1 given
    // to OK.
    final AlertDialog dialog = new AlertDialog.Builder(context)
        .setIcon(R.drawable.ic_launcher_foreground)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.alert_dialog_button_cancel, new DialogClickListener(callback, 0))
        .setPositiveButton(R.string.alert_dialog_button_ok, new DialogClickListener(callback, 1))
        .create();
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    // Dialog buttons exist only after the dialog has been shown, so the color is applied after
    // show().
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(AndroidUtils.getColor(R.color.primary));
    return dialog;
  }
}

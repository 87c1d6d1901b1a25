package app.ui.popups;

import ui.widget.DialogClickHandler;

import ui.widget.ScanOrVipClickListener;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.garlador.client.businessCore.databinding.DialogFormOperateBinding;
import com.garlador.client.databinding.DialogAddOptionBinding;
import com.garlador.client.databinding.DialogAddPetBinding;
import com.garlador.client.telroVo.core.databinding.DialogDisableBatteryOptimizationBinding;

import app.config2.BasePopup;

import app.analytics.DisplayUtils;

import app.businesscard.ViewClickDispatcher;

import post.ui.TaskRunnable;

/**
 * The type picks the layout, and so which binding class the casts below expect. A method that
 * casts to another type's binding throws ClassCastException.
 */
public final class ConfigurablePopup extends BasePopup {
    public final int type;

    @Override
    public final int getLayoutId() {
        // Types 1, 2 and 5 share one layout, as do 3 and 13. Any unlisted type falls back to the
        // default layout.
        switch (type) {
            default ->
                    {
                        return 2131558666;
                    }
            case 0 ->
                    {return 2131558632; }
            case 1, 2, 5 ->
                    {
                        return 2131558648;
                    }
            case 3 ->
                    {
                        return 2131558682;
                    }
            case 4 ->
                    {return 2131558627; }
            case 6 ->
                    {return 2131558660; }
            case 7 ->
                    {return 2131558663; }
            case 8 ->
                    {return 2131558626; }
            case 9 ->
                    {return 2131558643; }
            case 10 ->
                    {return 2131558639; }
            case 11 ->
                    {return 2131558677; }
            case 12 ->
                    {return 2131558680; }
            case 13 ->
                    {return 2131558682; }
            case 14 ->
                    {return 2131558640; }
        }
    }

    public ConfigurablePopup(AppCompatActivity activity, int type) {
        super(activity);
        this.type = type;
        // Type 10 keeps the superclass size and elevation. Every other type here wraps its content
        // and gets a 1 dp elevation.
        if (type == 10) {
            setAnimationStyle(2132082703);
            ((DialogDisableBatteryOptimizationBinding) binding).cancelButton.setOnClickListener(new DialogClickHandler(2, this, activity));
            ((DialogDisableBatteryOptimizationBinding) binding).confirmButton.setOnClickListener(new ViewClickDispatcher(this, 21));
        } else {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setAnimationStyle(2132082703);
            setElevation(DisplayUtils.dpToPx(1.0F));
        }
    }

    /**
     * This overload sets only the type: no animation, size, elevation or listeners.
     */
    public ConfigurablePopup(ComponentActivity activity, int type) {
        super(activity);
        this.type = type;
    }

    /**
     * Fixed to type 4 because the casts below need that layout's DialogAddPetBinding. The two
     * buttons differ only by listener code, 0 and 1.
     */
    public ConfigurablePopup(ComponentActivity activity) {
        super(activity);
        type = 4;
        setAnimationStyle(2132082703);
        ((DialogAddPetBinding) binding).negativeButton.setOnClickListener(new ScanOrVipClickListener(this, 0));
        ((DialogAddPetBinding) binding).positiveButton.setOnClickListener(new ScanOrVipClickListener(this, 1));
    }

    /**
     * Only valid for a type whose layout yields DialogFormOperateBinding.
     */
    public void setTopVisible(boolean visible) {
        ((DialogFormOperateBinding) binding).titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        switch (type) {
            default -> super.dismiss();
            // Type 8 clears focus first. The keyboard is hidden only while the activity is alive
            // and not finishing, but the popup is dismissed on every path, including a null
            // binding.
            case 8 -> {
                if (binding != null) {
                    ((DialogAddOptionBinding) binding).inputField.clearFocus();
                    ComponentActivity activity = (ComponentActivity) activityRef.get();

                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((DialogAddOptionBinding) binding).inputField.getWindowToken(), 0);
                        super.dismiss();
                    } else {
                        super.dismiss();
                    }
                } else {
                    super.dismiss();
                }
            }
        }
    }

    public void setBottomVisible(boolean visible) {
        ((DialogFormOperateBinding) binding).confirmText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        switch (type) {
            default -> super.showAsDropDown(anchor, xOff, yOff, gravity);
            // new Handler() binds to the calling thread's looper, so this must be called on a
            // looper thread such as the main thread. The task runs 310 ms after showing.
            case 8 -> {
                super.showAsDropDown(anchor, xOff, yOff, gravity);
                new Handler().postDelayed(new TaskRunnable(this, 22), 310);
            }
        }
    }
}

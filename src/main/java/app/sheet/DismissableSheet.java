package app.sheet;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.ui.tarot.popup.TarotCategoriesViewModel;

/**
 * The tarot category sheet (layout dialog_tarot_categories): lists the categories of its
 * TarotCategoriesViewModel and, when it closes, also hands the dismissal to dismissCallback, which
 * the opening screen sets to read the chosen category.
 */
public final class DismissableSheet extends BasePopupBinding {

    public OnDismissListener dismissCallback;

    public DismissableSheet(ComponentActivity activity, BasicViewModel model) {
        super(activity, model);
    }

    @Override
    public final int getLayoutId() {
        return 2131558675;
    }

    @Override
    public final Class getViewModelClass() {
        return TarotCategoriesViewModel.class;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (this.dismissCallback != null) {
            this.dismissCallback.onDismiss();
        }
    }
}

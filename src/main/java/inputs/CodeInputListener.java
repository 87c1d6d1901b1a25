package inputs;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.activities.databinding.ActivityReferMain2BindingImpl;
import com.garlador.client.activity.referrer.ReferMainViewModel;

/**
 * Two-way binding of the referral code input of the second refer screen (kind 6, the binding's
 * only use): the typed code is written back to the view model as its region code.
 */
public final class CodeInputListener implements InverseBindingListener {
    public final Object target;
    public final int kind;

    public CodeInputListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        ActivityReferMain2BindingImpl binding = (ActivityReferMain2BindingImpl) target;
        String code = TextViewBindingAdapter.getTextString(binding.searchInput);
        ReferMainViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            viewModel.setRegionCode(code);
        }
    }
}

package clicks;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garlador.client.activity.referrer.GiftAddressViewModel;

/**
 * Cancel button of the gift address form: goes back as the back key does, so the screen's own
 * back handling (which asks before dropping edits) decides whether it closes. The view's context
 * must be the form's activity.
 */
public final class CancelClickListener implements View.OnClickListener {
    public GiftAddressViewModel viewModel;

    @Override
    public void onClick(View view) {
        ((ComponentActivity) view.getContext()).getOnBackPressedDispatcher().onBackPressed();
    }
}

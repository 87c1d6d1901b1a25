/*
 * Delegates clicks to the popup model's onItemClick rather than onClick, which is the only thing
 * setting it apart from NormalPopupClickListener.
 */
package app.click;

import android.view.View;

import com.garlador.client.ui.dialog.NormalPopupViewModel;

public final class NormalPopupViewClickListener implements View.OnClickListener {
    public NormalPopupViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.onItemClick(view);
    }
}

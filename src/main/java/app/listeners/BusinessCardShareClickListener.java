/*
 * Forwards each click to the business card view model's onShare; the field must be set before any
 * click.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.businessCard.BusinessCardViewModel;

public final class BusinessCardShareClickListener implements View.OnClickListener {

    public BusinessCardViewModel businessCardViewModel;

    @Override
    public void onClick(View view) {
        businessCardViewModel.onShare(view);
    }
}

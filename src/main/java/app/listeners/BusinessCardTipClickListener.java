/*
 * Moves from the business card tip to the card editor. It starts the editor, then finishes the
 * hosting screen. This assumes the view's context is an Activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.businessCard.BusinessCardTipViewModel;
import com.garlador.client.ui.businessCard.EditBusinessCardActivity;

public final class BusinessCardTipClickListener implements View.OnClickListener {

    public BusinessCardTipViewModel viewModel;

    @Override
    public void onClick(View view) {
        View view2 = view;
        EditBusinessCardActivity.create(view2);
        ((Activity) view2.getContext()).finish();
    }
}

package listeners;

import android.view.View;

import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.activity.referrer.ReferMainViewModel;

/**
 * Refer screen: opens the gift shipping address form. The binding repoints value to its current view model.
 */
public final class AddressListener implements View.OnClickListener {
    public ReferMainViewModel value;

    @Override
    public final void onClick(View view) {
        openAddressForm(view, value);
    }

    /** The gift address form of the referral screen, shared by its address, edit and name rows. */
    static void openAddressForm(View view, ReferMainViewModel value) {
        FamilyTree settings = value.settings;
        // With a saved address the form opens prefilled, otherwise empty.
        if (settings != null && settings.address != null) {
            GiftAddressActivity.openWithParams(view, settings.address);
        } else {
            GiftAddressActivity.open2Add(view);
        }
    }
}

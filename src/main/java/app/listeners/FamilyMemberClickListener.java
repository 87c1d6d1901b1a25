/*
 * Forwards each click to the bound family member item model's onItemClick, passing the clicked
 * view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.obtaZo.FamilyMemberItemModel;

public final class FamilyMemberClickListener implements View.OnClickListener{

    public FamilyMemberItemModel familyMemberItemModel;

    @Override
    public void onClick(View view) {
        familyMemberItemModel.onItemClick(view);
    }
}

package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garlador.client.ui.obtaZo.FamilyInviteActivity;
import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;

/**
 * Invite entries of the family sharing page: open the invite screen for the family, passing its
 * current name under "familyName", which FamilyInviteViewModel reads. The invite screen has no
 * route, so it is started directly.
 */
public final class FamilyInviteClickListener implements View.OnClickListener {

    public ObtaZoMainViewModel viewModel;

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, FamilyInviteActivity.class);
        intent.putExtra("familyName", viewModel.familyName);
        context.startActivity(intent);
    }
}

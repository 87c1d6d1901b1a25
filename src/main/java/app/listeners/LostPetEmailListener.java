/*
 * Opens a chooser of mail apps addressed to the lost pet report's contact email; nothing happens
 * when no email is set.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.ui.lose.ReportLostViewModel;

public final class LostPetEmailListener implements View.OnClickListener {
    public ReportLostViewModel viewModel;

    @Override
    public void onClick(View view) {
        ReportLostViewModel viewModel = this.viewModel;
        if (viewModel.data.getContactEmail() == null) {
            return;
        }

        Context context = view.getContext();
        // EXTRA_EMAIL expects an array of addresses, so the single contact address is wrapped in
        // one.
        String[] to = { viewModel.data.getContactEmail() };
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        try {
            // The chooser lets the user pick an app on each tap. If no activity can take the
            // intent, the exception text appears as a short toast instead of a crash.
            context.startActivity(Intent.createChooser(intent, "Send mail"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}

package handler;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import click.ActivityClickListener;

import com.garlador.client.activity.telroVo.TelroVoEventActivity;
import com.garlador.client.activity.telroVo.TelroVoEventViewModel;

/**
 * Join actions of the walking-event screen (the join button and the two "take part" actions):
 * while the user has not joined the loaded event, the tap opens the event rule popup, whose join
 * button sends the join. The binding repoints viewModel to its current view model.
 */
public final class PetWalkEventClickHandler implements View.OnClickListener {
    public TelroVoEventViewModel viewModel;

    @Override
    public final void onClick(View view) {
        if (viewModel.event == null || viewModel.event.isJoined) {
            return;
        }
        Context context = view.getContext();
        while (!(context instanceof TelroVoEventActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof TelroVoEventActivity) {
            new ActivityClickListener((TelroVoEventActivity) context, 25).onClick(view);
        }
    }
}

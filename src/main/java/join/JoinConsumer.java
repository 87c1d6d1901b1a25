package join;

import android.view.View;

import com.garlador.client.activity.telroVo.TelroVoEventViewModel;

import io.reactivex.functions.Consumer;

/**
 * Result of a join request on the event screen (kind 4): the mapped response is the server's
 * "joined" flag. The tapped view, disabled before the request, is enabled again and the popup
 * task is run (it dismisses the prize popup). When the join went through, the event is loaded
 * again so the screen shows the new state.
 */
public final class JoinConsumer implements Consumer {
    public final int kind;
    public final TelroVoEventViewModel viewModel;
    public final Runnable task;
    public final View view;

    public JoinConsumer(int kind, TelroVoEventViewModel viewModel, Runnable task, View view) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.task = task;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        boolean joined = Boolean.TRUE.equals(o);
        view.setEnabled(true);
        task.run();
        if (joined) {
            viewModel.loadEvent();
        }
    }
}

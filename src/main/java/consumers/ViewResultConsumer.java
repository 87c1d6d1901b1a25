package consumers;

import android.view.View;

import app.util3.DialogHelper;

import binding2.MultiListener;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Checks that the user has a pet before a pet chooser opens. Kind 2 (the ID tag screen) receives
 * the user's default pet, kind 1 (the image upload screen) the list of the user's pets. A pet
 * without an id, or an empty list, means the user has no pet yet: a confirm dialog anchored on view
 * offers to create one. Otherwise action runs and opens the chooser. viewModel is the screen's
 * view model.
 */
public final class ViewResultConsumer implements Consumer {
    public final Object viewModel;
    public final View view;
    public final Runnable action;
    public final int kind;

    public ViewResultConsumer(Object viewModel, View view, Runnable action, int kind) {
        this.viewModel = viewModel;
        this.view = view;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        boolean noPet = kind == 1 ? ((List) o).isEmpty() : ((PetEntity) o).getPetId() == null;
        if (noPet) {
            DialogHelper.showConfirmDialog(view.getContext(), "",
                    view.getContext().getString(R.string.should_create_pet),
                    new MultiListener(view, 2));
        } else {
            action.run();
        }
    }
}

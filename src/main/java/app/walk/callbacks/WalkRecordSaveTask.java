package app.walk.callbacks;

import android.view.View;

import com.garlador.client.ui.walk.WalkRecordActivityV2;
import com.garlador.client.ui.walk.WalkRecordViewModelV2;
import com.garlador.client.ui.walk.data.WalkRepository;

import app.family.ui.ViewActionConsumer;
import app.util3.DateChangeListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Once the delete-record dialog is confirmed, fetches the detail of the selected walk and clears
 * the selection.
 */
public final class WalkRecordSaveTask implements DateChangeListener {
    public final WalkRecordActivityV2 activity;

    public WalkRecordSaveTask(WalkRecordActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        WalkRecordActivityV2 a = activity;
        // Both a held row and a selected walk id are required; otherwise nothing happens.
        if (a.viewHolder == null || a.selectedWalkId == null) {
            return;
        }
        WalkRecordViewModelV2 viewModel = a.viewModel;
        final View view = a.binding.getRoot();
        // Captured before selectedWalkId is cleared below.
        final Long walkId = a.selectedWalkId;
        Disposable disposable;
        // The root stays disabled until one of the consumers runs.
        view.setEnabled(false); // 禁用交互
        disposable = WalkRepository.getInstance()
                .fetchWalkDetail(walkId, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewActionConsumer(view, 12), new ViewActionConsumer(view, 13));

        viewModel.addDisposable(disposable);

        // Cleared right after subscribing, so a further confirm does not fetch the same walk
        // again.
        a.selectedWalkId = null;
    }

    @Override
    public final void onCancel() {
    }
}

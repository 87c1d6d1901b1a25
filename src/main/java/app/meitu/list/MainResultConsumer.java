/*
 * Rx consumer for the main activity's save flow. Mode 0 receives the saved file path and decides
 * what happens next; any other mode receives a Throwable and shows it as an error. Both branches
 * first turn off the view model's loading state.
 */
package app.meitu.list;

import android.content.Intent;
import android.view.View;

import com.garlador.client.meitu.ui.MeituMainActivity;
import com.garlador.client.meitu.ui.MeituViewModel;

import io.reactivex.functions.Consumer;

import app.session.UserSession;

public final class MainResultConsumer implements Consumer {
    public final int mode;
    public final MeituMainActivity activity;
    public final View view;

    public MainResultConsumer(MeituMainActivity activity, View view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        View view = this.view;
        MeituMainActivity meituMainActivity = this.activity;
        switch (mode) {
            case 0:
                String url = (String) obj;
                meituMainActivity.viewModel.setLoading(false);

                MeituViewModel meituMainActivityModel = meituMainActivity.viewModel;
                // Recording the path and clearing changed marks the current edit as saved.
                meituMainActivityModel.pendingName = url;
                meituMainActivityModel.changed = false;
                // View model mode 1 returns the path as resultUrl with RESULT_OK (-1) and
                // finishes; pendingName was just set, so the currentUri fallback applies only when
                // url was null. Otherwise a pending AI request navigates on, and in the remaining
                // case the path goes to processPhoto.
                if (meituMainActivityModel.mode == 1) {
                    Intent intent = new Intent();
                    MeituViewModel meituMainActivityModel2 = meituMainActivity.viewModel;
                    String string = meituMainActivityModel2.pendingName;
                    if (string == null) {
                        string = meituMainActivityModel2.currentUri.getPath();
                    }
                    intent.putExtra("resultUrl", string);
                    meituMainActivity.setResult(-1, intent);
                    meituMainActivity.finish();
                    break;
                } else if (meituMainActivity.aiRequested) {
                    meituMainActivity.navigateToAi();
                    break;
                } else {
                    meituMainActivityModel.processPhoto(1, view, url);
                    break;
                }
            default:
                meituMainActivity.viewModel.setLoading(false);
                UserSession.showError((Throwable) obj, view.getContext(), 0);
                break;
        }
    }
}

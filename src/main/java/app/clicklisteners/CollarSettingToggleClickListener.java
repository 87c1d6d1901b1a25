/*
 * Starts or stops a collar effect task. It flips the model's busy flag and runs a
 * CollarEffectCallable with the current effect data on the io scheduler. The outcome returns on
 * the main thread to ResponseConsumer handlers tied to the tapped view.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.db.entity.CollarEffectEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import collar.AppComponent;
import collar.CollarEffectCallable;
import chat.ResponseConsumer;

public final class CollarSettingToggleClickListener implements View.OnClickListener {

    public CollarSettingViewModel viewModel;

    @Override
    public void onClick(View v) {

        Single single;

        CollarSettingViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.anchorRef = new WeakReference(v);

        // Disabled while the task runs; this method does not re-enable the view.
        v.setEnabled(false);

        viewModel.setBusy(!viewModel.busy);

        // Reads busy after setBusy, so it branches on the new value: busy now true uses mode 0,
        // and busy now false uses mode 1.
        if (viewModel.busy) {
            CollarEffectEntity effect = viewModel.effectsItem.data;
            AppComponent appComponent = AppComponent.getInstance();
            CollarEffectCallable task = new CollarEffectCallable(effect, 0);
            single = Single.fromCallable(task)
                    .subscribeOn(Schedulers.io());
        } else {
            CollarEffectEntity effect = viewModel.effectsItem.data;
            AppComponent appComponent = AppComponent.getInstance();
            CollarEffectCallable task = new CollarEffectCallable(effect, 1);
            single = Single.fromCallable(task)
                    .subscribeOn(Schedulers.io());
        }

        // Success and failure both go to ResponseConsumer with the view, told apart by 22 and 23.
        Disposable disposable = single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResponseConsumer(v, 22),
                        new ResponseConsumer(v, 23));
       // Registering the disposable lets the view model keep hold of the running subscription.
       viewModel.addDisposable(disposable);
    }
}

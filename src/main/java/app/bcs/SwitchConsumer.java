package app.bcs;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;

import com.garlador.client.meitu.ui.MeituViewModel;

import io.reactivex.functions.Consumer;

/**
 * Kind 14: a page of the photo-effect (meitu) main list goes to the view model's main adapter.
 * Without a lifecycle owner the page is dropped, not queued.
 */
public final class SwitchConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public SwitchConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        PagingData pagingData = (PagingData) obj;
        MeituViewModel viewModel = (MeituViewModel) this.target;
        LifecycleOwner owner = viewModel.getLifecycleOwner();
        if (owner != null) {
            viewModel.getViewHelper().submitData(owner.getLifecycle(), pagingData);
        }
    }
}

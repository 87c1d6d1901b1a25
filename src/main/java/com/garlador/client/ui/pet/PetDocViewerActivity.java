/*
 * Displays a pet document named by the "file" intent extra, loaded through CacheLoader on the io
 * scheduler. PetDocViewerConsumer instances bound to this activity receive the success and error
 * results on the main thread. The subscription is added to the view model's disposables, and
 * without the extra nothing is loaded.
 */
package com.garlador.client.ui.pet;

import android.os.Bundle;

import app.pet.handlers.PetDocViewerConsumer;
import data.access.CacheLoader;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetDocViewerBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PetDocViewerActivity
        extends ToolBarActivity<ActivityPetDocViewerBinding, PetDocViewerViewModel> {

    public static final int defaultIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_doc_viewer;
    }

    @Override
    public final Class<PetDocViewerViewModel> getViewModelClass() {
        return PetDocViewerViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String file = getIntent().getStringExtra("file");
        if (file != null) {
            // Both consumers run on the main thread, so they can touch this activity's views.
            viewModel.addDisposable(
                    Single.create(new CacheLoader(file, 4)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PetDocViewerConsumer(this, 0),
                                    new PetDocViewerConsumer(this, 1)));
        }
    }
}

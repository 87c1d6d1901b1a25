/*
 * Base screen for adding or editing a note: binds a layout to NotesDetailViewModel, wires the
 * title, finish and submit events, the pet chooser and a back-press callback, and routes picker
 * results into uploads on the view model. Static helpers open the editor route with a fresh note
 * and lay out attachment grids. The date and time pickers are created lazily, start from the view
 * model's calendar and report to the view model as their listener, which writes the note's date.
 * finishWithResult sets result 201 and leaves through goBackBypassingCallback, so the registered
 * callback does not intercept that exit.
 */
package com.garlador.client.ui.notes;

import post.ui.BackPressCallback;

import app.query.ResponseMapper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.core.ImageSelectorActivity;
import com.garlador.client.ui.dialog.DatePickerFragment;

import app.lost.ChangeObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import app.notes.NotesDetailExportConsumer;
import app.notes.NotesDetailObserver;
import app.notes.NotesDetailResultConsumer;

import app.codec2.NoteAction;
import app.codec2.NoteUrlHelper;

import picker.WheelTimePickerDialog;

import app.analytics.Analytics;
import app.analytics.ColorUtils2;
import app.analytics.UrlRouter;

import app.config2.AppConfig;

import app.ui.listener.DatePickerAnimationListener;

import camera.UriPathResolver;


abstract public class NotesDetailActivity<T extends ViewDataBinding> extends ImageSelectorActivity<T, NotesDetailViewModel> {

    /**
     * Zero, used as the analytics result value and as both trailing route arguments in
     * launchAddNote.
     */
    public static final int defaultFlag = 0;

    /**
     * Opens the edit route for notesType with a new note preset to the pet id and time, in "add"
     * mode. The note travels as JSON under "params", the same key NotesDetailViewModel reads from
     * its saved state.
     */
    public static void launchAddNote(int notesType, View view, Long pedId, Long time) {
        NoteAction noteAction = new NoteAction();
        noteAction.action = "add";
        noteAction.note = new NoteDetail();
        noteAction.note.setPetId(pedId);
        noteAction.note.setDate(time);
        noteAction.note.setType(notesType);
        UrlRouter.openRoute(NoteUrlHelper.getEditUrl(notesType), "params", JsonUtils2.gson.toJson(noteAction),
                view, 325, defaultFlag, defaultFlag);
    }

    /**
     * Lays items out three per row; the layout manager is set before the adapter.
     */
    public static void setupGridAdapter(final RecyclerView listView, final RecyclerView.Adapter adapter) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(listView.getContext(), 3);
        listView.setLayoutManager(gridLayoutManager);
        listView.setAdapter(adapter);
    }


    /**
     * Created in onCreate and scoped to this activity; it is null before onCreate, so
     * goBackBypassingCallback needs onCreate to have run.
     */
    public BackPressCallback backPressedCallback;

    @Override
    public Class getViewModelClass() {
        return NotesDetailViewModel.class;
    }

    /**
     * Disables the callback so the dispatcher skips it and falls through to the next handler or
     * the default back action, then re-enables it in finally even if that call throws.
     */
    public final void goBackBypassingCallback() {
        backPressedCallback.setEnabled(false);
        try {
            getOnBackPressedDispatcher().onBackPressed();
        } finally {
            backPressedCallback.setEnabled(true);
        }
    }

    public final void finishWithResult() {
        // Only a note with no memo id, one that was never saved, logs the add event here.
        if (viewModel.note != null && viewModel.note.getMemoId() == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("noteType", viewModel.note.getType());
            bundle.putInt("result", defaultFlag);
            Analytics.logEvent(bundle, "event_notes_add");
        }

        // The result is set before leaving so the caller receives 201.
        setResult(201);
        goBackBypassingCallback();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 17 is handled whenever data is present, whatever the resultCode; only the first
        // selected path is used.
        if (requestCode == 17 && data != null) {
            ArrayList<String> selectResults = data.getStringArrayListExtra("select_result");
            if (selectResults != null && !selectResults.isEmpty()) {
                NotesDetailViewModel model = viewModel;
                String path = selectResults.get(0);
                View root = binding.getRoot();
                // Loading is raised before the work starts; both consumers run on the main thread.
                model.loading.setValue(true);
                // The work runs on an io thread, and its subscription is kept by the view model
                // through addDisposable rather than by the activity.
                model.addDisposable(Single.create(new androidx.transition.CompressedImageSource(8, model, root, path))
                        .subscribeOn(Schedulers.io())
                        .flatMap(new app.reactive.ResponseMapper(21))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NotesDetailExportConsumer(model, path, root, 0),
                                new NotesDetailResultConsumer(model, root, 3)));
            }
        } else if (requestCode == 10100 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            NotesDetailViewModel model = viewModel;
            // The returned URI is resolved to a file path, which is then uploaded through
            // UploadRepository.
            String path = UriPathResolver.getPath(this, uri);
            View root = binding.getRoot();
            model.loading.setValue(true);
            model.addDisposable(UploadRepository.getInstance().uploadFile(new File(path), "3")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new ResponseMapper(root, 25))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotesDetailExportConsumer(model, path, root, 1),
                            new NotesDetailResultConsumer(model, root, 4)));
        }
    }


    public void showDatePickerDialog(View v) {
        // Built once and reused, with the view model as listener and its calendar as the starting
        // value.
        if (datePickerFragment == null) {
            datePickerFragment = new DatePickerFragment(viewModel, viewModel.calendar);
        }
        // A second tap while the picker is still attached does nothing.
        if (datePickerFragment.isAdded()) {
            return;
        }
        // The tapped view plays a scale animation whose listener is handed this activity.
        Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.action_time_scale);
        animation.setAnimationListener(new DatePickerAnimationListener(this, 4));
        v.startAnimation(animation);
    }

    public DatePickerFragment datePickerFragment;

    public WheelTimePickerDialog wheelTimePickerDialog;

    public void showWheelTimePickerDialog(View v) {
        // Built once; because its listener is the view model, a picked time reaches onTimeChanged.
        if (wheelTimePickerDialog == null) {
            wheelTimePickerDialog = new WheelTimePickerDialog(this);
            wheelTimePickerDialog.listener = viewModel;
        }
        if (wheelTimePickerDialog.isShowing()) {
            return;
        }
        Calendar calendar = viewModel.calendar;
        // Seeded from the view model's calendar each time it opens, so it shows the note's current
        // hour and minute.
        wheelTimePickerDialog.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        wheelTimePickerDialog.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
    }

    public void onClose(View v) {
        if (wheelTimePickerDialog != null) {
            wheelTimePickerDialog.dismiss();
        }
    }

    public void onOK(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();

        // The action bar title follows the view model's titleRes.
        viewModel.titleRes.observe(this, new ChangeObserver(actionBar, 2));

        // finishEvent and submitEvent share one observer class, told apart by the arguments 0 and
        // 1.
        viewModel.finishEvent.observe(this, new NotesDetailObserver(this, 0));
        viewModel.submitEvent.observe(this, new NotesDetailObserver(this, 1));

        // The layout must contain choosePetView and a fab that is an AppCompatButton, or the cast
        // below throws.
        ChoosePetView choosePetView = findViewById(R.id.choosePetView);
        choosePetView.setViewModel(viewModel.petViewModel);
        View fab = findViewById(R.id.fab);
        ColorUtils2.tintButton(AppConfig.launchCount, (AppCompatButton) fab);

        // Added with this activity as owner, so the dispatcher removes it when the activity is
        // destroyed.
        backPressedCallback = new BackPressCallback(this, 14);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    }


}

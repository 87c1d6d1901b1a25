/*
 * Holds the state of a style-picker screen: the image argument from saved state, a lazily built
 * list adapter and the currently selected style item. loadStyles fetches style entities on the io
 * scheduler and hands them to a consumer on the main thread. submitStyles turns a list into item
 * models, with one extra leading item, and marks one of them selected. onItemBound moves the
 * selection when another item is chosen. selectedItem is shared by all of these and is first set
 * in submitStyles, which onItemBound relies on.
 */
package com.garlador.client.meitu.ui.ai;

import app.dispatch.ResultConsumer;

import callerix.CalleRixAdapter;
import callerix.CalleRixItemDiffCallback;
import callerix.ViewModelConsumer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.StatelessCallbacks;
import app.callerix.CalleRixApi;
import app.dispatch.PagingResultMapper;
import app.meitu.list.CacheImageSubscriber;
import app.network3.ApiServices;
import app.util.DeviceIdProvider;
import com.garlador.client.meitu.data.UploadResult;
import com.google.gson.JsonObject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.AndroidUtils;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.databinding.ItemAiStyleListBinding;
import com.garlador.client.meitu.db.entity.AIStyleEntity;

import app.config2.AppConfig;
import app.config2.ItemBinder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CalleRixViewModel extends AdapterViewModel<CalleRixItemModel, ItemAiStyleListBinding> implements ItemBinder {

    public static boolean initialized;
    public String imageArg;
    /**
     * Starts as false.
     */
    public final MutableLiveData loadingState = new MutableLiveData<>(false);
    public static List styleList;
    /**
     * Relative path of the generated picture; getImagePath returns null until it is set.
     */
    public String imageData;

    public File imageFile;

    public CalleRixAdapter adapter;

    public int selectedPosition = 0;

    /**
     * Null until the first non-empty submitStyles call; onItemBound dereferences it without a
     * check.
     */
    public CalleRixItemModel selectedItem;

    public final SingleLiveEvent errorEvent = new SingleLiveEvent<>(false);

    public final SingleLiveEvent navigateEvent = new SingleLiveEvent<>();
    /**
     * @param state handle of saved instance
     */
    public CalleRixViewModel(@NonNull SavedStateHandle state) {
        // SavedStateHandle.get gives null when the "img" key is absent; the value is both the icon
        // of the leading item and the input to generate's upload.
        imageArg = state.get("img");
    }

    @NonNull
    @Override
    public final BindEnableAdapter getAdapter() {
        // Created once and then reused, so onItemBound, which reads the field directly, sees the
        // same adapter the list was submitted to.
        if (adapter == null) {
            adapter = new CalleRixAdapter(new CalleRixItemDiffCallback());
        }
        return adapter;
    }

    @Nullable
    public final String getImagePath() {
        if (imageData == null) {
            return null;
        }
        // The base URL and path are joined with no separator added: "a/b.jpg" becomes ossBaseUrl
        // followed directly by "a/b.jpg".
        return AppConfig.ossBaseUrl + imageData;
    }

    public final void loadStyles() {
        MeituRepository.getInstance();
        Single<List<AIStyleEntity>> single = Single.create(new StatelessCallbacks(16));
        // The query runs on the io scheduler and its result comes back on the main thread; success
        // goes to the consumer tagged 2 and errors go to ResultConsumer.
        addDisposable(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelConsumer(this, 2), new ResultConsumer(20)));
    }

    /**
     * Makes the AI picture of the chosen photo in the selected style: the photo is compressed and
     * uploaded (type 6), a task is created for it (its taskId), and the task is polled until its
     * picture is downloaded (PhotoSaveSingle sets imageData and imageFile). When the polling ends,
     * or fails, property 324 tells the waiting page; a null image path there means failure.
     */
    public final void generate(View view) {
        // subscribeOn makes the compress-and-upload source run on the io scheduler, and the
        // flatMap steps after it stay off the main thread.
        addDisposable(Single.create(new CacheImageSubscriber(1, view, imageArg))
                .subscribeOn(Schedulers.io())
                .flatMap(new app.activity.ResponseMapper(8))
                .flatMap(upload -> {
                    MeituRepository meitu = MeituRepository.getInstance();
                    // The API client is built on the first call only and is cached on the
                    // repository singleton for later calls.
                    if (meitu.cachedApi == null) {
                        meitu.cachedApi = ApiServices.getDefaultService().create(CalleRixApi.class);
                    }
                    JsonObject body = new JsonObject();
                    body.addProperty("uuid", DeviceIdProvider.getUuid());
                    body.addProperty("url", ((UploadResult) upload).uploadUrl);
                    // Sends style id 0 when nothing is selected.
                    body.addProperty("styleId", selectedItem != null ? selectedItem.getStyleId() : 0);
                    return meitu.cachedApi.createTask(body);
                })
                .map(new app.activity.ResponseMapper(7))
                .flatMapObservable(new PagingResultMapper(14, this, view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, new ViewModelConsumer(this, 0), () -> notifyChange(324)));
    }

    public final void submitStyles(List<AIStyleEntity> list) {
        // An empty list leaves the adapter contents and the current selection as they were.
        if (list.isEmpty()) {
            return;
        }
        ArrayList<CalleRixItemModel> frameEffectItemModels = new ArrayList<>(list.size());
        // A synthetic leading item uses the screen's own image as its icon, id -198 and the frame
        // label, so the submitted list has one more item than the input.
        AIStyleEntity aiStyleEntity = new AIStyleEntity();
        aiStyleEntity.setIcon(imageArg);
        aiStyleEntity.setId(-198);
        aiStyleEntity.setContent(AndroidUtils.getString(R.string.frame));
        frameEffectItemModels.add(new CalleRixItemModel(aiStyleEntity, this));
        for (AIStyleEntity entity : list) {
            CalleRixItemModel model = new CalleRixItemModel(entity, this);
            frameEffectItemModels.add(model);
        }
        // On a later submission the new model with the same style id is marked selected; only the
        // first match is marked. selectedItem still points at the old model object.
        if (selectedItem != null) {
            for (int i = 0, size = frameEffectItemModels.size(); i < size; i++) {
                CalleRixItemModel model = frameEffectItemModels.get(i);
                if (model.getStyleId() == selectedItem.getStyleId()) {
                    model.setSelected(true);
                    break;
                }
            }
        } else {
            // On the first submission the synthetic item at index 0 becomes the selection, and
            // property 2 is notified.
            selectedItem = frameEffectItemModels.get(0);
            selectedItem.setSelected(true);
            notifyChange(2);
        }
        getAdapter().submitList(frameEffectItemModels);
    }

    @Override
    public final void onItemBound(@NonNull View view, @NonNull Object oldItem, @NonNull Object newItem) {
        // The displayed model may be a different object from selectedItem after a resubmission, so
        // the loop also clears the displayed item with the same style id and refreshes that row.
        selectedItem.setSelected(false);

        for (int i = 0, size = adapter.getItemCount(); i < size; i++) {
            CalleRixItemModel styleItem = (CalleRixItemModel) adapter.getItem(i);
            if (styleItem.getStyleId() == selectedItem.getStyleId()) {
                styleItem.setSelected(false);
                adapter.notifyItemChanged(i);
                break;
            }
        }
        // Only newItem is used; oldItem is ignored.
        selectedItem = (CalleRixItemModel) newItem;
        selectedItem.setSelected(true);

        notifyChange(2);
    }
}

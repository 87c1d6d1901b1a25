/*
 * Backs the photo-editing screen: the constructor reads the launch arguments from SavedStateHandle
 * and, when images were passed, starts a paged list of filter items with the first image as
 * current. The editing state (crop rectangle, filter, sticker effect, text color) lives in public
 * fields whose setters call notifyChange only on a real change, so bound views refresh. A tap on a
 * filter item goes through onItemBound, which moves the single selection flag across the loaded
 * items and then calls setFilter. The filter, search and main adapters are each built on first
 * request and reused after that.
 */
package com.garlador.client.meitu.ui;

import app.dispatch.FactoryDispatcher;
import app.dispatch.ResultConsumer;

import app.walk.callbacks.ActionConsumer;

import app.remote.ResponseMapper;

import post.ui.ViewModelResultConsumer;

import app.bcs.SwitchConsumer;

import app.meitu.list.CacheImageSubscriber;
import app.meitu.list.CallbackConsumer;
import app.meitu.list.MeituFilterAdapter;
import app.meitu.list.MeituFilterDiffCallback;
import app.meitu.list.MeituItemDataSource;
import app.meitu.list.MeituMainAdapter;
import app.meitu.list.MeituMainItemDiffCallback;

import sticker.Sticker;
import sticker.TextSticker;

import http.async.DataHolder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingSource;
import androidx.paging.rxjava2.PagingRx;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.core.Paging3ViewModel;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.databinding.ItemMeituFilterListBinding;
import com.garlador.client.widget.paging3.BlankHeaderAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.config2.ItemBinder;

import app.analytics.Analytics;
import app.analytics.DisplayUtils;

public class MeituViewModel extends Paging3ViewModel<Integer, MeituFilterItemModel, ItemMeituFilterListBinding>
        implements ItemBinder {


    public final MutableLiveData stateLiveData;

    public int color = Color.WHITE;
    public String pendingName;
    public final String activityName;
    /**
     * 当前模式
     */
    public int mode = 0;

    public List<Uri> imageList;
    /**
     * 当前要处理的照片的Uri
     */
    public Uri currentUri;
    public Rect currentCropRect;
    /**
     * The crop rectangle that was current before the last setCropRect call, or null if there was
     * none.
     */
    public Rect previousCropRect;
    public Bitmap previewBitmap;

    /**
     * 是否有改动
     */
    public boolean changed = false;


    /**
     * 当前的滤镜参数
     */
    public DataHolder selectedFilter;
    public DataHolder lastFilter;
    public int displayMode;

    public Hashtable bitmapCache;
    public Bitmap thumbnail;
    public Sticker selectedEffect;

    /**
     * The 8 is only the initial capacity; nothing shown here limits the list's size.
     */
    public final ArrayList recentItems = new ArrayList<>(8);


    public MeituViewModel(SavedStateHandle savedStateHandle) {
        stateLiveData = new MutableLiveData<>();
        activityName = savedStateHandle.get("activity");
        Integer mode = savedStateHandle.get("mode");
        if (null != mode) {
            this.mode = mode;
        }

        imageList = savedStateHandle.get("images");
        // Paging and the data subscription start only when an image list was passed, and that list
        // must then be non-empty because its first element becomes currentUri.
        if (null != imageList) {
            currentUri = imageList.get(0);
            loadPages();
            //订阅数据
            subscribeData();
        }
        //加载用户最近的记录
        addDisposable(MeituRepository.getInstance().fetchRecords().subscribe(new ActionConsumer(2), new ResultConsumer(20)));
        // The sticker categories, kept for the sticker panel.
        addDisposable(MeituRepository.getInstance().fetchEmojiCategories().subscribe(new ActionConsumer(15), new ActionConsumer(16)));
    }


    /**
     * Returns null both when no cache map exists yet and when it holds no bitmap for currentUri,
     * so callers cannot tell these cases apart.
     */
    public final Bitmap getCachedBitmap() {
        if (null == bitmapCache) {
            return null;
        }
        return (Bitmap) bitmapCache.get(currentUri);
    }


    public int pageIndex = 0;
    public int pageSize2 = 0;

    /**
     * The Pager starts with no initial key and gets its sources from the factory. Its flowable is
     * cached in the view model's coroutine scope, so a new subscriber reuses the pages already
     * loaded, and page data arrives on the main thread.
     */
    public final void loadPages() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        addDisposable(PagingRx.cachedIn(PagingRx.getFlowable(new Pager<>(getPagingConfig(), null, null,
                        new FactoryDispatcher(this, 9))), scope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchConsumer(this, 14), new ResultConsumer(20)));
    }

    /**
     * 在后台处理照片，处理期间禁用该视图并显示加载状态
     */
    public final void processPhoto(int resId, View array, String param) {
        // The view is disabled and the loading flag raised before the background work starts; the
        // success consumer and the error consumer are both handed the same view.
        array.setEnabled(false);
        loadingState.setValue(true);
        addDisposable(Single.create(new CacheImageSubscriber(0, array, param))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(29))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelResultConsumer(this, array, resId, 3), new CallbackConsumer(0, this, array)));
    }

    public final void setCropRect(Rect rect) {
        // Clearing does nothing when no crop is set; otherwise the old rectangle moves to
        // previousCropRect and changed is raised.
        if (null == rect) {
            //清除
            if (null != currentCropRect) {
                changed = true;
                previousCropRect = currentCropRect;
                currentCropRect = null;
                notifyChange(104);
                notifyChange(103);
            }
        } else {
            // previousCropRect is overwritten even when rect equals the current one, but changed
            // and the notifications fire only for a different rectangle; Rect.equals is false
            // against null, so a first crop counts as a change.
            previousCropRect = currentCropRect;
            currentCropRect = rect;
            if (!rect.equals(previousCropRect)) {
                changed = true;
                notifyChange(103);
                notifyChange(104);
            }
        }
    }


    /**
     * filter must not be null, because equals is called on it; choosing the filter already
     * selected returns early and leaves changed as it was.
     */
    public final void setFilter(DataHolder filter) {
        if (filter.equals(this.selectedFilter)) {
            return;
        }
        this.selectedFilter = filter;
        changed = true;
        notifyChange(157);
        notifyChange(54);
        notifyChange(159);
    }

    public final void setEffect(Sticker sticker) {
        // Passing null clears an existing effect and notifies; with no effect set it returns
        // without notifying.
        if (null == sticker) {
            if (null == selectedEffect) {
                return;
            }
            selectedEffect = null;
            //代表清除
            notifyChange(343);
            return;
        }

        if (sticker.equals(this.selectedEffect)) {
            return;
        }
        this.selectedEffect = sticker;
        notifyChange(343);
        // A text sticker's paint color is copied into color, so color matches the sticker just
        // selected.
        if (selectedEffect instanceof TextSticker) {
            color = ((TextSticker) selectedEffect).textPaint.getColor();
            notifyChange(395);
        }
    }


    @Override
    public final void onItemBound(View view, Object param, Object item) {
        // Only param is used, as the tapped filter item; view and item are ignored.
        MeituFilterItemModel record = (MeituFilterItemModel) param;
        List list = dataSource.items;
        int count = list.size();
        // Clears every selected loaded item, so at most one stays selected; if the tapped item is
        // among them and already selected, it is cleared here and set again just below, with a
        // notification each time.
        for (int i = 0; i < count; i++) {
            MeituFilterItemModel ref = (MeituFilterItemModel) list.get(i);
            if (ref.selected) {
                ref.selected = false;
                ref.notifyChange(343);
            }
        }
        // After this, record is selected whether or not it is among the loaded items.
        if (!record.selected) {
            record.selected = true;
            record.notifyChange(343);
        }
        DataHolder filter = record.filter.data;
        setFilter(filter);
        // Logged on every tap, even when setFilter returns early for an unchanged filter.
        Analytics.logEvent("event_photo_filter");
    }

    public MeituFilterAdapter adapter;
    public MeituItemDataSource backupDataSource;
    public ConcatAdapter footerConcatAdapter;

    @Override
    public final Paging3Adapter getPagingAdapter() {
        if (null == adapter) {
            adapter = new MeituFilterAdapter(new MeituFilterDiffCallback());
        }
        return adapter;
    }

    @Override
    public final void setLoading(boolean loading) {
        // Skipping an unchanged value spares observers a redundant update; the comparison unboxes
        // the current value, so loadingState must already hold a Boolean.
        if (loading == loadingState.getValue()) {
            return;
        }
        loadingState.setValue(loading);
    }

    public ConcatAdapter concatAdapter;
    public MeituMainAdapter viewHelper;

    @Override
    public final RecyclerView.Adapter getSearchAdapter() {
        if (null == concatAdapter) {
            // Built once: a blank 18 dp header converted to pixels, followed by the shared paging
            // adapter, so the list starts below that gap.
            int headerSize = DisplayUtils.dpToPx(18.0F);
            RecyclerView.Adapter[] list = new RecyclerView.Adapter[2];
            BlankHeaderAdapter headerAdapter = new BlankHeaderAdapter(headerSize);
            list[0] = headerAdapter;
            list[1] = getPagingAdapter();
            concatAdapter = new ConcatAdapter(list);
        }
        return concatAdapter;
    }

    public MeituItemDataSource dataSource;

    @Override
    public final Paging3DataSource createDataSource() {
        // Each call replaces dataSource with a fresh instance, so onItemBound reads the items of
        // the most recently created source.
        dataSource = new MeituItemDataSource(this, this, 1);
        return dataSource;
    }

    @Override
    public final PagingSource createPagingSource() {
        // Every paging source goes through createDataSource, so each one also becomes dataSource.
        return createDataSource();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // getViewHelper creates the main adapter if needed, so the lifecycle owner reaches it even
        // before anything else has requested it.
        getViewHelper().setLifecycleOwner(lifecycleOwner);
    }

    public final MeituMainAdapter getViewHelper() {
        if (null == viewHelper) {
            viewHelper = new MeituMainAdapter(new MeituMainItemDiffCallback());
        }
        return viewHelper;
    }
}

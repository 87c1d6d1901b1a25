/*
 * Drives a form list: it lazily builds one FormItemAdapter, loads rows off the main thread, and
 * handles row clicks that arrive at onItemBound through ItemBinder. loadItems runs its Single on
 * the io scheduler, delivers the result on the main thread and registers the subscription through
 * addDisposable. Clicks are routed by model class: a MultiSelectItemModel is published on
 * selectionEvents, a MultiSelectOptionModel row is deleted, and a SelectOptionModel becomes the
 * only selected option in its value group. The nested adapter maps item types to layouts and sizes
 * radio-button rows from the parent's width.
 */
package com.garlador.client.widget.form;

import app.walk.callbacks.ActionConsumer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.analytics.DisplayUtils;
import app.databinding3.UiEventConsumer;
import app.config2.ItemBinder;

import com.garlador.client.businessCore.databinding.WidgetFormRadionButtonBinding;
import com.garlador.client.businessCore.databinding.WidgetFormTitleBinding;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class FormViewModel extends AdapterViewModel<FormItemModel, WidgetFormTitleBinding> implements ItemBinder {

    /**
     * onItemBound uses an index in this list as the adapter position, so the list must hold the
     * same rows in the same order as the adapter.
     */
    public List items;

    public FormItemAdapter adapter;

    public final MutableLiveData selectionEvents = new MutableLiveData();

    @Override
    public FormItemAdapter getAdapter() {
        if (null == adapter) adapter = new FormItemAdapter();
        return adapter;
    }

    public final void loadItems() {
        addDisposable(Single.create(new com.google.android.material.navigation.MultiCaseCallback(this, 6)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new UiEventConsumer(this, 2), new ActionConsumer(28)));
    }

    @Override
    public void onItemBound(View view, Object action, Object itemModel) {
        if (itemModel instanceof MultiSelectItemModel) {
            MultiSelectItemModel dataItem = ((MultiSelectItemModel) itemModel);
            selectionEvents.setValue(dataItem);
            // setValue on the main thread reaches active observers at once, so they see the item
            // and then null. The reset keeps an observer that attaches later from receiving the
            // old click, which means observers must ignore null.
            selectionEvents.setValue(null);
        } else if (itemModel instanceof MultiSelectOptionModel) {
            // indexOf compares with equals, so it removes the first row with the same type, key,
            // value and option, which need not be the clicked instance. A row that is not in the
            // list is ignored.
            int index = items.indexOf(itemModel);
            if (index != -1) {
                items.remove(index);
                getAdapter().notifyItemRangeRemoved(index, 1);
            }
        } else if (itemModel instanceof SelectOptionModel) {
            SelectOptionModel optionModel = (SelectOptionModel) itemModel;
            FormItemAdapter adapter = getAdapter();
            final int n = adapter.getItemCount();
            // Every row is scanned, but only SelectOptionModel rows (including
            // SelectImageOptionModel) that share the clicked value are touched. For example, if
            // the group "size" holds small and large, clicking large selects large and deselects
            // small, and rows in other groups keep their state.
            for (int i = 0; i < n; i++) {
                FormItemModel item = adapter.getItem(i);
                if (item instanceof SelectOptionModel) {
                    SelectOptionModel item1 = (SelectOptionModel) item;

                    if (item1.value.equals(optionModel.value)) {
                        if (item1.option.equals(optionModel.option)) {
                            item1.setSelected(true);
                            adapter.notifyItemChanged(i);
                        } else {
                            // Unselected Option
                            item1.setSelected(false);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    public abstract List createItems();

    public static class FormItemAdapter extends BindEnableAdapter<FormItemModel, WidgetFormTitleBinding> {

        public FormItemAdapter() {
            super(new FormItemDiffCallback());
        }

        @Override
        public final int getItemViewType(int position) {
            FormItemModel item = getItem(position);
            return item.getItemType();
        }

        @Override
        public int getLayoutId(int viewType) {
            // Item types 1 to 6 get their own layouts; type 0 (TitleItemModel) and any unknown
            // type use the default layout.
            switch (viewType) {
                case 1:
                    return 2131559220;
                case 2:
                    return 2131559221;
                case 3:
                    return 2131559224;
                case 4:
                    return 2131559223;
                case 5:
                    return 2131559222;
                case 6:
                    return 2131559225;
                default:
                    return 2131559226;
            }
        }

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int layoutId = getLayoutId(viewType);
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
            inflate.setLifecycleOwner(lifecycleOwnerRef.get());

            // View type 3 is the radio button option
            if (viewType == 3) {
                // The parent's width is 0 before its first measure pass, and in that case no
                // minimum width is set.
                if (parent.getMeasuredWidth() != 0) {
                    if (DisplayUtils.isNarrowScreen()) {
                        // Calculate button width
                        WidgetFormRadionButtonBinding binding = (WidgetFormRadionButtonBinding) inflate;
                        // Six buttons share a row after a 42dp margin: for example, a 720px parent
                        // at density 2 gives (720 - 84) / 6 = 106px.
                        int minWidth = (parent.getMeasuredWidth() - DisplayUtils.dpToPx(42.0F)) / 6;
                        binding.radioButton.setMinWidth(minWidth);
                    } else {
                        // Calculate button width
                        WidgetFormRadionButtonBinding binding = (WidgetFormRadionButtonBinding) inflate;
                        // Three buttons share a row after 21dp: for example, a 1080px parent at
                        // density 3 gives (1080 - 63) / 3 = 339px.
                        int minWidth = (parent.getMeasuredWidth() - DisplayUtils.dpToPx(21.0F)) / 3;
                        binding.radioButton.setMinWidth(minWidth);
                    }
                }
            }
            ViewHolder viewHolder = new ViewHolder(inflate.getRoot());
            viewHolder.binding = inflate;
            return viewHolder;
        }
    }
}

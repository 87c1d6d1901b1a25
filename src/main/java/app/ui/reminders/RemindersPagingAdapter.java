/*
 * Paging adapter that diffs by remind id and gives every row the same layout.
 */
package app.ui.reminders;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.reminders.RemindersItemViewModel;
import com.garlador.client.ui.reminders.RemindersListFragmentViewModel;

/**
 * 适配器为每个 ReminderDetail 项创建 ViewModel 以绑定数据。
 */
public final class RemindersPagingAdapter extends Paging3Adapter {

    // 持有对列表 ViewModel 的引用，以传递给每个项目的 ViewModel
    public final RemindersListFragmentViewModel listModel;

    /**
     * @param listModel 列表的 ViewModel。
     */
    public RemindersPagingAdapter(RemindersListFragmentViewModel listModel) {
        // ReminderDiffCallback keys rows by remind id and rebinds them when the objects differ.
        super(new ReminderDiffCallback());
        this.listModel = listModel;
    }

    @Override
    public final BasicViewModel createViewModel(int viewType, Object item) {
        ReminderDetail detail = (ReminderDetail) item;
        // Each row model also receives the list view model, so rows can reach shared list state.
        return new RemindersItemViewModel(detail, listModel);
    }

    @Override
    public final int getLayoutResId(int viewType) {
        return R.layout.list_reminder_item;
    }
}

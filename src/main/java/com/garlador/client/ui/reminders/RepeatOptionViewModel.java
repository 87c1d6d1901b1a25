package com.garlador.client.ui.reminders;

import app.dispatch.DispatchObserver;

import app.ui.reminders.OptionSource;

import app.reminder.OptionItem;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

public class RepeatOptionViewModel extends SimpleOptionViewModel<RepeatOptionItemModel, OptionItem, ItemOptionBinding> {

    @Override
    public final LocalDataSource newLocalDataSource() {
        // Each call replaces dataSource. Its loading state is observed against the lifecycle
        // owner, so the previous source's observers are removed before it is replaced.
        if (dataSource != null) {
            dataSource.loading.removeObservers(getLifecycleOwner());
        }
        dataSource = new OptionSource(this, 0);
        dataSource.loading.observe(getLifecycleOwner(), new DispatchObserver(this, 18));
        return dataSource;
    }

}

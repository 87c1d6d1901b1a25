/*
 * Paging load-state observer. Once a source refresh is no longer loading, it stores whether the
 * adapter is empty in the view model's initialized flag and notifies bound views only when that
 * flag changes; loading and error states leave it untouched.
 */
package com.garlador.client.ui.tarot;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.jvm.functions.Function1;

public final class TarotArchivesLoadStateCallback implements Function1 {
    public final TarotArchivesViewModel viewModel;

    public TarotArchivesLoadStateCallback(TarotArchivesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        CombinedLoadStates loadState = (CombinedLoadStates)o;
        TarotArchivesViewModel vm = this.viewModel;
        vm.getClass();
        if (loadState.getSource().getRefresh() instanceof LoadState.NotLoading) {

            boolean isEmpty = vm.adapter.getItemCount() == 0;
            if (vm.initialized != isEmpty) {
                vm.initialized=isEmpty;
                vm.notifyChange(131);
            }
        }
        return null;
    }
}

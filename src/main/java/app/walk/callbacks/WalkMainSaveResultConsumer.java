/*
 * Ends a walk save after the group info lookup: mode 0 handles the returned array and any other
 * mode handles an error. Both post the walk group to walkResultEvent, clear the loading state and
 * re-enable the view, so the result is shown whether or not the lookup succeeds.
 */
package app.walk.callbacks;

import android.view.View;

import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.ui.walk.data.WalkGroup;

import app.obtario.model.ObtaRioResultInfo;

import io.reactivex.functions.Consumer;

public final class WalkMainSaveResultConsumer implements Consumer {
    public final int mode;
    public final WalkMainViewModel model;
    public final WalkGroup walkGroup;
    public final View view;

    public WalkMainSaveResultConsumer(WalkMainViewModel walkMainViewModel, WalkGroup walkGroup, View view, int i) {
        this.mode = i;
        this.model = walkMainViewModel;
        this.walkGroup = walkGroup;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ObtaRioResultInfo[] locators = (ObtaRioResultInfo[]) obj;
                WalkMainViewModel mainViewModelWithLiveData = this.model;
                mainViewModelWithLiveData.getClass();
                // Only the first entry is kept as the locator; an empty array leaves the previous
                // locator in place.
                if (locators.length > 0) {
                    mainViewModelWithLiveData.locator = locators[0];
                }
                mainViewModelWithLiveData.walkResultEvent.setValue(this.walkGroup);
                mainViewModelWithLiveData.loadingState.setValue(false);
                this.view.setEnabled(true);
                return;
            default:
                Throwable throwable = (Throwable) obj;
                WalkMainViewModel viewModel = this.model;
                viewModel.walkResultEvent.setValue(this.walkGroup);
                viewModel.loadingState.setValue(false);
                this.view.setEnabled(true);
        }
    }
}

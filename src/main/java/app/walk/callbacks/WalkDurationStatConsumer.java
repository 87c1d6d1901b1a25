/*
 * A single Rx Consumer class whose mode selects one of six callbacks for the walk duration
 * statistics view model. Modes 0 and 1 are success and error for the maximum records. Modes 2 and
 * 3 are for the current period summary. Mode 4 and the default are for the previous period
 * summary. Every branch clears the disposable field of its own stream, marking that request as
 * finished. Error branches report the Throwable through UserSession.showError.
 */
package app.walk.callbacks;

import com.garlador.client.telroVo.R;
import com.garlador.client.ui.walk.WalkDurationStatViewModel;
import com.garlador.client.ui.walk.WalkStatisticsItemModel;
import com.garlador.client.ui.walk.data.WalkMaxRecords;
import com.garlador.client.ui.walk.data.WalkStatSummary;

import app.session.UserSession;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class WalkDurationStatConsumer implements Consumer {
    public final int mode;
    public final WalkDurationStatViewModel vm;

    public WalkDurationStatConsumer(WalkDurationStatViewModel viewModel, int mode) {
        this.mode = mode;
        vm = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                WalkMaxRecords data = (WalkMaxRecords) value;
                // Room for three records. Each is added only when its value is positive, so
                // all-zero records give an empty list and hasData false.
                List<WalkStatisticsItemModel> models = new ArrayList<>(3);
                if (data.maxDuration > 0) {
                    // maxDuration is in seconds and is converted to milliseconds as a long before
                    // formatting.
                    WalkStatisticsItemModel model = new WalkStatisticsItemModel(
                            AndroidUtils.getString(R.string.session_duration),
                            TimeFormatter.formatDurationHms(data.maxDuration * 1000L),
                            R.drawable.record_max_session);
                    model.groupId = data.walkGroupIdDuration;
                    models.add(model);
                }
                if (data.maxDistance > 0) {
                    WalkStatisticsItemModel model = new WalkStatisticsItemModel(AndroidUtils.getString(R.string.distance),
                            UnitFormat.formatLength(data.maxDistance, 1) + UnitFormat.getLengthUnitLabel(),
                            R.drawable.record_max_distance);
                    model.groupId = data.walkGroupIdDistance;
                    models.add(model);
                }
                if (data.maxCalorie > 0) {
                    WalkStatisticsItemModel model = new WalkStatisticsItemModel(AndroidUtils.getString(R.string.calorie),
                            data.maxCalorie + AndroidUtils.getString(R.string.cal),
                            R.drawable.record_max_calorie);
                    model.groupId = data.walkGroupIdCalorie;
                    models.add(model);
                }
                vm.getTopAdapter().submitList(models);
                vm.hasData = !models.isEmpty();
                // The change notice is sent after both the list and hasData have been updated.
                vm.notifyChange(178);
                vm.recordsDisposable = null;
                break;
            case 1:
                UserSession.showError(((Throwable) value), AndroidUtils.app, 1);
                vm.recordsDisposable = null;
                break;
            case 2:
                WalkStatSummary summary = (WalkStatSummary) value;
                // The summary is stored before the two rebuild calls that follow.
                vm.currentStats = summary;

                vm.buildStatItems();
                vm.applyStats();

                vm.distanceDisposable = null;
                // The loading flag is cleared on both the success and the error path of this
                // stream.
                vm.loading.setValue(Boolean.FALSE);
                break;
            case 3:
                vm.distanceDisposable = null;
                vm.loading.setValue(Boolean.FALSE);
                UserSession.showError(((Throwable) value), AndroidUtils.app, 1);
                break;
            case 4:
                WalkStatSummary data1 = (WalkStatSummary) value;
                vm.previousStats = data1;
                // The previous period's walk list is written into previousEntries. Then the change
                // notice is sent and the delta text is updated, in that order.
                vm.fillChartData(vm.previousEntries, data1.walkList);
                vm.notifyChange(299);
                vm.updateDeltaText();
                vm.durationDisposable = null;
                break;
            // Covers mode 5 and any other value: the error path of the previous-period request.
            default:
                UserSession.showError(((Throwable) value), AndroidUtils.app, 1);
                vm.durationDisposable = null;
                break;
        }
    }
}

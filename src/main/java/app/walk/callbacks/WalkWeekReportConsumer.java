/*
 * Drives the week report screen in two steps chosen by type. Type 0 receives the pet, stores it on
 * the view model, asks the server for a seven-day report from the view model's start time, and
 * subscribes a type 1 instance of this class for the result. Type 1 stores the returned rank info
 * and notifies the bound properties. It then builds one item per weekday name starting at the
 * start day, and turns each walk into a chart entry while highlighting that walk's day. The
 * subscription is handed to the view model so it is disposed along with it.
 */
package app.walk.callbacks;

import android.text.format.DateUtils;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.data.ResponseMapper;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.walk.WalkWeekReportItemView;
import com.garlador.client.ui.walk.WalkWeekReportViewModel;
import com.garlador.client.ui.walk.data.WalkEntry;
import com.garlador.client.ui.walk.data.WalkRankInfo;
import com.garlador.client.ui.walk.data.WalkRepository;

import app.util.DeviceIdProvider;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import chart.data.ChartEntry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wires up the walk week report screen: loads the week's walk data for the pet and,
 * once it arrives, rebuilds the day items and the chart entries.
 */
public final class WalkWeekReportConsumer implements Consumer {
    public final WalkWeekReportViewModel viewModel;
    public final int type;

    public WalkWeekReportConsumer(WalkWeekReportViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 0:
                PetDetail pet = (PetDetail) o;

                WalkWeekReportViewModel vm = this.viewModel;
                vm.pet = pet;
                vm.notifyChange(271);
                vm.notifyChange(243);

                WalkRepository repository = WalkRepository.getInstance();
                long petId = vm.pet.getPetId();
                long startTime = vm.startTime;
                // Ends seven days after the start; e.g. a start of 0 ms gives an end of 604800000
                // ms.
                long endTime = vm.startTime + DateUtils.DAY_IN_MILLIS * 7;

                JsonObject body = new JsonObject();
                body.addProperty("uuid", DeviceIdProvider.getUuid());
                body.addProperty("petId", petId);
                body.addProperty("timeStart", startTime);
                body.addProperty("timeEnd", endTime);

                // The response is unwrapped on an IO thread, then delivered on the main thread
                // because the type 1 step touches bound properties and the adapter; errors go to
                // ActionConsumer(0).
                Disposable d = repository.api.getWeekReport(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new ResponseMapper(18))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new WalkWeekReportConsumer(vm, 1),
                        new ActionConsumer(0)
                    );
                vm.addDisposable(d);
                break;
            default:
                WalkRankInfo rank = (WalkRankInfo) o;

                WalkWeekReportViewModel vm1 = this.viewModel;
                vm1.dataSource = rank;
                vm1.notifyChange(436);
                vm1.notifyChange(437);
                vm1.notifyChange(438);
                vm1.notifyChange(400);
                vm1.notifyChange(120);
                vm1.notifyChange(122);
                vm1.notifyChange(53);
                vm1.notifyChange(385);
                vm1.notifyChange(318);
                ArrayList days = new ArrayList(7);
                String[] names = AndroidUtils.resources.getStringArray(R.array.weekdays_short);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(vm1.startTime);
                // DAY_OF_WEEK is 1 for Sunday, so day runs from 0 for Sunday to 6 for Saturday and
                // is used directly as an index into names.
                int day = c.get(Calendar.DAY_OF_WEEK) - 1;
                for (int i = 0; i < names.length; i++) {
                    // Wraps around the names; e.g. a Wednesday start (day 3) with 7 names gives
                    // indexes 3,4,5,6,0,1,2, each paired with that calendar day's date of month.
                    int n = (day + i) % names.length;
                    days.add(new WalkWeekReportItemView(names[n], c.get(Calendar.DATE)));
                    c.add(Calendar.DATE, 1);
                }

                ArrayList items = vm1.items;
                // Chart entries are rebuilt from scratch on every result, so walks from an earlier
                // result don't remain.
                items.clear();
                List<WalkEntry> list = rank.walkList;
                if (list != null) {
                    for (WalkEntry entry : list) {
                        // The weekday index from the walk's start time is used directly as an
                        // index into days; several walks on one day add several chart entries but
                        // only one highlight.
                        int weekday = TimeFormatter.getWeekdayIndex(entry.timeStart);
                        items.add(new ChartEntry(weekday, entry.duration));
                        ((WalkWeekReportItemView) days.get(weekday)).highlighted = true;
                    }
                }

                // Highlights are set before the list is submitted, so the adapter sees them on its
                // first bind; one more property change is signalled afterwards.
                vm1.getAdapter().submitList(days);
                vm1.notifyChange(453);
                break;
        }
    }
}

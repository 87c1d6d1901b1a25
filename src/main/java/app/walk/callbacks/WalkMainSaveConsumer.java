/*
 * Finishes saving a walk once its walk group arrives. It attaches the tracked distance and GPS
 * points, clears the stored in-progress walk, and copies each pet's recorded details onto the
 * returned records. It then fetches the group info and hands the outcome to
 * WalkMainSaveResultConsumer, which ends the loading state. An empty record list leaves the view
 * model and the view untouched.
 */
package app.walk.callbacks;

import android.view.View;

import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;

import events.EventBus;
import app.obtario.model.ObtaRioRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class WalkMainSaveConsumer implements Consumer {
    public final ArrayList gpsTrack;
    public final WalkMainViewModel model;
    public final long startTime;
    public final View view;
    public final Float distance;

    public WalkMainSaveConsumer(WalkMainViewModel walkMainViewModel, Float f, ArrayList arrayList, View view, long j) {
        this.model = walkMainViewModel;
        this.distance = f;
        this.gpsTrack = arrayList;
        this.view = view;
        this.startTime = j;
    }

    @Override
    public final void accept(Object obj) {
        WalkGroup walkGroup = (WalkGroup) obj;
        WalkMainViewModel mainViewModelWithLiveData = this.model;
        mainViewModelWithLiveData.getClass();
        walkGroup.distance = this.distance;
        walkGroup.gpsTrack = this.gpsTrack;
        List<WalkRecord> walkList = walkGroup.list;
        // The clearing and copying run only for a non-empty record list; its first record decides
        // below whether the walk counts.
        if (!walkList.isEmpty()) {
            WalkRepository.getInstance().getClass();
            WalkRepository.clearWalkingResult();
            WalkRepository.getInstance().getClass();
            WalkRepository.clearWalkingData();

            mainViewModelWithLiveData.notifyPropertyChanged(120);
            // A first record with zero duration ends the save here: loading stops, the view is
            // re-enabled, the start time resets to 0 and no result event is posted.
            if (walkList.get(0).duration == 0) {
                mainViewModelWithLiveData.loadingState.setValue(false);
                this.view.setEnabled(true);
                mainViewModelWithLiveData.setStartTime(0);
                return;
            }
            // Copy the recorded walk details onto the saved records of the same pet
            for (WalkRecord walkRecord : walkList) {
                for (WalkRecord declarationWalkRecord : mainViewModelWithLiveData.walkRecord.list) {
                    // Each returned record takes its start time and details from the first
                    // declared record with the same pet id; a record with no match keeps its own
                    // values.
                    if (walkRecord.petId == declarationWalkRecord.petId) {
                        walkRecord.startTime = this.startTime;
                        walkRecord.poop = declarationWalkRecord.poop;
                        walkRecord.pee = declarationWalkRecord.pee;
                        walkRecord.peeLocations = declarationWalkRecord.peeLocations;
                        walkRecord.poopLocations = declarationWalkRecord.poopLocations;
                        break;
                    }
                }
            }
            // The bus event is posted before the group lookup starts, so it goes out even if that
            // lookup later fails.
            EventBus.getInstance().post(6, null);

            // The same walk group goes to both callbacks, mode 0 for the fetched info and mode 1
            // for errors, and both run on the main thread.
            mainViewModelWithLiveData.addDisposable(ObtaRioRepository.getInstance().fetchWalkGroupInfo(null, walkGroup.walkGroupId, 3).observeOn(AndroidSchedulers.mainThread()).subscribe(new WalkMainSaveResultConsumer(mainViewModelWithLiveData, walkGroup, this.view, 0), new WalkMainSaveResultConsumer(mainViewModelWithLiveData, walkGroup, this.view, 1)));
        }
    }
}

/*
 * Applies Rx results to the day-statistics view model. Mode 0 merges a map of results into the map
 * held by resultsLiveData. Any other mode takes a walk suggestion, stores its goal, default goal
 * and tip on the view model, and recomputes progress against the goal that fits the day being
 * viewed.
 */
package app.walk.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.ui.walk.WalkDayStatViewModel;
import com.garlador.client.ui.walk.data.WalkSuggestion;

import app.util3.TimeFormatter;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class WalkDayStatConsumer implements Consumer {
    public final int mode;
    public final WalkDayStatViewModel model;

    public WalkDayStatConsumer(WalkDayStatViewModel walkDayStatViewModel, int i) {
        this.mode = i;
        this.model = walkDayStatViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                Map map = (Map) obj;
                MutableLiveData liveData = model.resultsLiveData;
                Map map2 = (Map) liveData.getValue();
                // The existing map is updated in place and set again so observers fire; a key
                // present in both maps takes the new value.
                if (map2 != null) {
                    map2.putAll(map);
                    liveData.setValue(map2);
                } else {
                    liveData.setValue(map);
                }
                return;
            default:
                WalkSuggestion suggestion = (WalkSuggestion) obj;
                WalkDayStatViewModel viewModel = model;

                viewModel.getClass();
                viewModel.targetDuration = suggestion.duration;
                viewModel.defaultGoal = suggestion.suggestionDuration;
                viewModel.title = suggestion.walkTip;
                viewModel.notifyPropertyChanged(441);

                // Progress is left alone until currentStats has been loaded.
                if (viewModel.currentStats != null) {
                    // For today's stats the user's goal is used, falling back to the suggested
                    // duration when the goal is 0: a duration of 0 with a suggestion of 30 gives a
                    // goal of 30.
                    if (0.0f == TimeFormatter.daysFromToday(viewModel.startTime.longValue())) {
                        int goal = suggestion.duration;
                        if (goal == 0) {
                            goal = suggestion.suggestionDuration;
                        }
                        viewModel.updateProgress(viewModel.currentStats.times, goal);
                    } else if (viewModel.progressPercent == 0) {
                        viewModel.updateProgress(viewModel.currentStats.times, viewModel.defaultGoal);
                    }
                }
        }
    }
}

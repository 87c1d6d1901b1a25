/*
 * Runs one of three deferred UI tasks chosen by type, each casting the stored target to its own
 * class. Type 0 schedules one exact alarm broadcast to the walk alarm receiver for an ongoing
 * walk. It is guarded by a per-member cache flag and by the view model's last refreshed walk id,
 * so the same walk is not scheduled twice. Type 1 raises two data-binding change notifications on
 * a view model, and any other type scrolls the feedback screen's list after a short delay.
 */
package app.family.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.im.databinding.ActivityFeedbackBinding;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;
import com.garlador.client.services.WalkTargetAlarmReceiver;
import com.garlador.client.ui.family.FamilyViewModel;
import com.garlador.client.ui.feedback.FeedbackActivity;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;

import app.feedback.FeedbackScrollRunnable;
import app.util3.AndroidUtils;

import io.reactivex.functions.Action;

import java.util.ArrayList;

public final class FamilyAction implements Action {
    public final int type;
    public final Object target;

    public FamilyAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                FamilyViewModel familyViewModel = (FamilyViewModel) obj;
                familyViewModel.getClass();
                WalkRepository.getInstance().getClass();
                // A walk state of 0 ends the task at once; any other value lets it continue.
                if (WalkRepository.getWalkState().intValue() != 0) {
                    WalkRepository.getInstance().getClass();
                    UserRepository.getInstance().getClass();
                    UserEntity onlineUser = UserRepository.getInstance().getOnlineUser();
                    String memberId = onlineUser != null ? String.valueOf(onlineUser.getMemberId()) : "";
                    // The flag key is the prefix plus the member id, so member 42 reads
                    // "walking_thirty_popup42"; any non-zero value stops here.
                    if (DataCache.getInstance().getInt("walking_thirty_popup".concat(memberId)) == 0) {
                        WalkRepository.getInstance().getClass();
                        WalkGroup walkResult = WalkRepository.getWalkResult();
                        if (walkResult != null) {
                            ArrayList<WalkRecord> list = walkResult.list;
                            if (list == null || list.isEmpty()) {
                                return;
                            }
                            long walkId = walkResult.list.get(0).walkId;
                            // Only the first record's walk id is compared, so an alarm is set once
                            // per walk, and later runs for the same walk return here.
                            if (walkId != familyViewModel.lastRefreshId) {
                                AlarmManager alarmManager = (AlarmManager) AndroidUtils.app.getSystemService("alarm");
                                int sdkInt = Build.VERSION.SDK_INT;
                                // From Android 12 on, exact alarms need the app's permission;
                                // without it the task quits before it touches the stored intent or
                                // id.
                                if (sdkInt >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                                    return;
                                }
                                PendingIntent pendingIntent = familyViewModel.pendingIntent;
                                if (pendingIntent != null) {
                                    // The previous alarm is cancelled first, so only the newest
                                    // walk's alarm stays scheduled.
                                    alarmManager.cancel(pendingIntent);
                                }
                                // The id is recorded before the start-time check, so a walk with
                                // no start time is marked as handled and is never retried.
                                familyViewModel.lastRefreshId = walkId;
                                WalkRepository.getInstance().getClass();
                                Long startTime = WalkRepository.getStartTime();
                                if (startTime != null) {
                                    // Alarm fires 30 minutes after the walk started.
                                    Intent intent = new Intent(AndroidUtils.app, WalkTargetAlarmReceiver.class);
                                    intent.putExtra("type", 1);
                                    if (sdkInt >= Build.VERSION_CODES.S) {
                                        // Request code 0 with the same intent points at the same
                                        // broadcast every time; below Android 12 the intent is
                                        // one-shot instead of being updated in place.
                                        familyViewModel.pendingIntent = PendingIntent.getBroadcast(AndroidUtils.app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    } else {
                                        familyViewModel.pendingIntent = PendingIntent.getBroadcast(AndroidUtils.app, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                                    }
                                    // Type 0 is RTC_WAKEUP, so the trigger is in wall-clock
                                    // milliseconds: a start of 1,000,000 fires at 2,800,000.
                                    alarmManager.setExact(0, startTime.longValue() + 1800000L, familyViewModel.pendingIntent);
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
                return;
            case 1:
                BasicViewModel photoViewModel = (CalleRixViewModel) obj;
                photoViewModel.notifyChange(324);
                photoViewModel.notifyChange(48);
                return;
            default:
                int none = FeedbackActivity.NONE;
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                ViewDataBinding viewDataBinding = feedbackActivity.binding;
                if (viewDataBinding != null) {
                    ((ActivityFeedbackBinding) viewDataBinding).recyclerView.postDelayed(new FeedbackScrollRunnable(feedbackActivity, 2), 300L);
                    return;
                }
                return;
        }
    }
}

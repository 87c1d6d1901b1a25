/*
 * Background task whose behaviour is fixed by jobType. Type 0 sends a client-config check and
 * counts the requests, types 1 and 2 queue event or performance uploads on the player's executor
 * when the matching flag is on, and type 3, built from a Context, records a report time and
 * reschedules itself. Types 0 to 2 get no context from their constructor, so one has to be
 * assigned through the public field for run to use it.
 */
package app.push.receiver;

import android.content.Context;
import android.content.SharedPreferences;

import app.netstats.ActionType;
import app.netstats.ConfigKey;
import app.netstats.ConnectStatsRecorder;
import app.netstats.IoUtils;
import app.netstats.MiscConfigRequest;
import app.netstats.NamedTask;
import app.netstats.NotificationAction;
import app.netstats.PushUtils;

import com.xiaomi.push.service.V_2;

import ad.async.MultiTask;

import java.nio.ByteBuffer;
import java.util.BitSet;

import app.logging.Logger2;

import app.player.AudioPlayer;

public final class PushJob extends NamedTask {
    public final int jobType;
    public Context context;

    public PushJob(int jobType) {
        this.jobType = jobType;
    }

    public PushJob(Context context) {
        this.jobType = 3;
        this.context = context;
    }

    /**
     * Each type reports a fixed name string, and the name for type 3 is the one run cancels before
     * rescheduling.
     */
    @Override
    public String getName() {
        switch(this.jobType) {
            case 0:
                return "2";
            case 1:
                return "100886";
            case 2:
                return "100887";
            default:
                return "28";
        }
    }

    @Override
    public void run() {
        switch(this.jobType) {
            case 0:
                Context applicationContext = this.context;
                V_2 config = V_2.c(applicationContext);
                MiscConfigRequest request = new MiscConfigRequest();
                // Both config values are marked as set in the two-bit BitSet, bit 0 for the misc
                // config and bit 1 for the plugin config, before the request is serialized into
                // the action payload.
                request.setFlags = new BitSet(2);
                request.miscConfig = com.xiaomi.push.service.Q_2.c(config, ConfigKey.MISC_CONFIG);
                request.setFlags.set(0, true);
                request.pluginConfig = com.xiaomi.push.service.Q_2.c(config, ConfigKey.PLUGIN_CONFIG);
                request.setFlags.set(1, true);
                NotificationAction action = new NotificationAction("-1", false);
                action.type = "daily_check_client_config";
                action.payload = ByteBuffer.wrap(IoUtils.toBytes(request));
                Logger2.debug("OcVersionCheckJob", new Object[] {"-->check version: checkMessage=", request});
                // The request is sent first; the counter is updated only afterwards.
                XmppSession.getInstance(applicationContext).send(action, ActionType.Notification, null);
                try {
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("mipush_oc_update_cache", Context.MODE_PRIVATE);
                    int i = sharedPreferences.getInt("oc_request_count", 0);
                    // Reaching Integer.MAX_VALUE only logs a warning and the write still runs, so
                    // i + 1 wraps to Integer.MIN_VALUE. Preference failures are logged and never
                    // stop the job.
                    if (i == Integer.MAX_VALUE) {
                        Logger2.warn("OcVersionCheckJob", new Object[] {"update request count error, count is max"});
                    }
                    sharedPreferences.edit().putInt("oc_request_count", i + 1).apply();
                    return;
                } catch(Exception e) {
                    Logger2.error("OcVersionCheckJob", new Object[] {"update request count error", e.getMessage()});
                    return;
                }
            case 1:
                Context eventContext = this.context;
                try {
                    // The flag is read, then read again on a fresh player lookup, before a
                    // MultiTask carrying the player's client and event uploader is queued on the
                    // player's executor; any exception is logged, not thrown.
                    if (AudioPlayer.getInstance(eventContext).getConfig().eventEnabled) {
                        Logger2.log(new StringBuilder().append(eventContext.getPackageName()).append(" begin upload event").toString());
                        AudioPlayer player = AudioPlayer.getInstance(eventContext);
                        if (player.getConfig().eventEnabled) {
                            MultiTask task = new MultiTask(6);
                            task.payload = player.client;
                            task.target = player.eventUploader;
                            player.executor.execute(task);
                        }
                    }
                } catch(Exception e) {
                    Logger2.logException(e);
                }
                return;
            case 2:
                Context perfContext = this.context;
                try {
                    // Same pattern for performance data, except the begin log comes after queuing
                    // and is written whenever the first check passes, even if the second one
                    // fails.
                    if (AudioPlayer.getInstance(perfContext).getConfig().perfEnabled) {
                        AudioPlayer player = AudioPlayer.getInstance(perfContext);
                        if (player.getConfig().perfEnabled) {
                            MultiTask task = new MultiTask(6);
                            task.target = player.perfUploader;
                            task.payload = player.client;
                            player.executor.execute(task);
                        }
                        Logger2.log(new StringBuilder().append(perfContext.getPackageName()).append(" perf begin upload").toString());
                    }
                } catch(Exception e) {
                    Logger2.logError(new StringBuilder().append("fail to send perf data. ").append(e).toString());
                }
                return;
            default:
                // With no context the job does nothing and is not rescheduled; when
                // PushUtils.isXmsf rejects the context, it logs and also stops without
                // rescheduling.
                if (this.context != null) {
                    if (!PushUtils.isXmsf(this.context)) {
                        Logger2.info("OcUpdateReportJob", new Object[] {"not xmsf package, not run"});
                        return;
                    }
                    V_2.c(this.context).k(null, 0, -1);
                    try {
                        // A failure to store the schedule time is logged and does not prevent the
                        // rescheduling below.
                        this.context.getSharedPreferences("mipush_oc_update_cache", Context.MODE_PRIVATE).edit().putLong("oc_last_schedule_report_time", System.currentTimeMillis()).apply();
                    } catch(Exception e) {
                        Logger2.error("OcUpdateReportJob", new Object[] {"update oc schedule report time error", e.getMessage()});
                    }
                    // Any entry registered under this type's own name is cancelled first, then
                    // this same job is scheduled again.
                    ConnectStatsRecorder.getInstance(context).cancel("28");
                    ConnectStatsRecorder.getInstance(context).schedule(this, 1296000);
                }
                return;
        }
    }


}

package app.databinding3;

import android.os.Handler;
import android.widget.Toast;

import com.garlador.client.aldevex.AldeVexScanActivity;
import com.tencent.mapsdk.internal.FollowUpTask;

import io.reactivex.functions.Consumer;

/**
 * Handles stream values for AldeVexScanActivity, with the branch chosen by eventType at
 * construction. Type 0 finishes the activity whatever value arrives. Any other type treats the
 * value as a Throwable: it schedules FollowUpTask on the activity to run one second later, then
 * shows the error message as a short toast.
 */
public final class AldeVexScanFinishConsumer implements Consumer {
    public final int eventType;
    public final AldeVexScanActivity activity;

    public AldeVexScanFinishConsumer(AldeVexScanActivity aldeVexScanActivity, int i) {
        this.eventType = i;
        this.activity = aldeVexScanActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.eventType) {
            case 0:
                this.activity.finish();
                return;
            default:
                Throwable th = (Throwable) obj;
                AldeVexScanActivity aldeVexScanActivity = this.activity;
                aldeVexScanActivity.getClass();
                // new Handler() binds to the calling thread's Looper, so this branch has to run on
                // a thread that has one, such as the main thread.
                new Handler().postDelayed(new FollowUpTask(aldeVexScanActivity, 3), 1000L);
                Toast.makeText(aldeVexScanActivity, th.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

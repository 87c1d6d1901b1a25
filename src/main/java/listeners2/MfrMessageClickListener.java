/*
 * When a notification click is delivered, relaunches the splash activity with CLEAR_TOP, copies
 * every entry of the message's extra map into the intent as a string extra, and then finishes this
 * activity.
 */
package listeners2;

import android.content.Intent;
import android.util.Log;

import com.garlador.client.ui.MfrMessageActivity;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import java.util.Map;

public final class MfrMessageClickListener extends UmengNotifyClick {

    public final MfrMessageActivity activity;

    public MfrMessageClickListener(MfrMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(UMessage msg) {
        Log.d(MfrMessageActivity.class.getSimpleName(), "onMessage");
        Intent intent = new Intent();
        intent.setClassName(activity.getApplicationContext(), "com.garlador.client.ui.SplashActivity");
        // CLEAR_TOP makes an existing splash instance in the task come forward with the activities
        // above it removed, instead of stacking a new one; a null extra map starts it with no
        // extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Map<String, String> extraMap = msg.extra;
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        activity.startActivity(intent);
        activity.finish();
    }

}

package common;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.request.DataCallback;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

/**
 * Umeng's handler of an arriving push message: the message's extra map goes to the shared live
 * data on the main thread (the tabs screen routes it, a reminder's popup for a "remindId="
 * router), then Umeng handles the message as usual.
 */
public class PushMessageHandler extends UmengMessageHandler {

    @Override
    public void handleMessage(Context context, UMessage message) {
        if (message.extra != null) {
            ((MutableLiveData) DataCallback.getInstance().target).postValue(message.extra);
        }
        super.handleMessage(context, message);
    }
}

/*
 * Stand-in for Umeng push's UmengNotifyClick (not in the served umeng push 6.0.1 jar): the helper
 * that a vendor-channel click activity hands its intents to. It lets the served agoo click parser
 * (com.taobao.agoo.a, the same one UmengNotifyClickActivity uses) read the intent, then turns the
 * message body it delivers into a UMessage for onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    private final com.taobao.agoo.a parser = new com.taobao.agoo.a() {
        @Override
        public void a(Intent intent) {
            deliver(intent);
        }
    };

    public void onCreate(Activity activity, Intent intent) {
        parser.a(activity, intent);
    }

    public void onNewIntent(Intent intent) {
        parser.b(intent);
    }

    private void deliver(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w("UmengNotifyClick", "bad message body", e);
        }
    }

    public abstract void onMessage(UMessage msg);
}

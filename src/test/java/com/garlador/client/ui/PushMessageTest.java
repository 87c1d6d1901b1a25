package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garlador.client.data.DataCache;
import com.garlador.client.ui.tarot.PetTarotTipActivity;
import com.umeng.message.entity.UMessage;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 18, push: a vendor push click lands on MfrMessageActivity, which hands the message's
 * extras to SplashActivity; the splash forwards its "router" to the tabs, which open that route.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends AppTestBase {

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pushedRouteOpensThroughTheSplash() throws Exception {
        DataCache.getInstance().putString("guide", "true");
        String route = "https://www.garlador.com/app/tarot/tip";
        UMessage message = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"Tarot\",\"text\":\"A new reading\",\"after_open\":\"go_app\"},"
                + "\"extra\":{\"router\":\"" + route + "\"}}"));
        MfrMessageActivity landing = Robolectric.buildActivity(MfrMessageActivity.class).setup().get();
        // The vendor SDK parses the click and hands the message to the activity's listener.
        landing.clickListener.onMessage(message);
        assertTrue(landing.isFinishing());
        Intent toSplash = next();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        assertEquals(route, toSplash.getStringExtra("router"));

        org.robolectric.shadows.ShadowLog.stream = System.out;
        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        Intent[] toMain = new Intent[1];
        assertTrue(await(() -> (toMain[0] = next()) != null));
        System.out.println("TOMAIN " + toMain[0] + " " + toMain[0].getExtras());
        assertEquals(MainActivity.class.getName(), toMain[0].getComponent().getClassName());
        assertEquals(route, toMain[0].getStringExtra("router"));

        Robolectric.buildActivity(MainActivity.class, toMain[0]).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent[] opened = new Intent[1];
        assertTrue(await(() -> {
            Intent n;
            while ((n = next()) != null) {
                if (n.getComponent() != null && PetTarotTipActivity.class.getName().equals(n.getComponent().getClassName())) opened[0] = n;
            }
            return opened[0] != null;
        }));
    }
}

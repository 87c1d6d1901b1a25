package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garlador.client.data.DataCache;
import com.garlador.client.ui.tarot.PetTarotActivity;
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

    /** The next screen of this class the app opens, letting the app's clock run. */
    private static Intent opened(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent n;
            while ((n = next()) != null) {
                if (n.getComponent() != null && n.getComponent().getClassName().equals(screen.getName())) found[0] = n;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pushedRouteOpensThroughTheSplash() throws Exception {
        DataCache.getInstance().putString("guide", "true");
        String route = "https://www.garlador.com/app/tarot";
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

        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        Intent toMain = opened(MainActivity.class);
        assertEquals(route, toMain.getStringExtra("router"));

        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        assertTrue(opened(PetTarotActivity.class) != null);
    }
}

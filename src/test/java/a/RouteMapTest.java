/*
 * Looks up URLs in the route map that the setup step fills before each test, and checks which
 * screen class each URL resolves to.
 */
package a;

import static org.junit.Assert.assertEquals;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's route index, as the start-up registers it (androidx.profileinstaller.StartupTask, action 4),
 * sends each link to its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteMapTest {

    @Before
    public void register() {
        // This runs before every test, so each lookup sees the full map.
        TheRouterServiceProvideInjecter.initDefaultRouteMap();
    }

    private static String screen(String url) {
        RouteItem item = RouteMapKt.matchRouteMap(url);
        // If no route matches, this returns null rather than throwing, so assertEquals reports the
        // miss as the expected name against null.
        return item == null ? null : item.getClassName();
    }

    @Test
    public void startLinksOpenGuideAndMainScreens() {
        assertEquals("com.garlador.client.ui.GuidePageActivity", screen("https://www.garlador.com/app/nav_page"));
        assertEquals("com.garlador.client.ui.MainActivity", screen("https://www.garlador.com/app/index"));
    }

    @Test
    public void libraryModuleMapsRegisterToo() {
        assertEquals("com.garlador.client.ui.im.ChatListActivity",
                screen("https://www.garlador.com/app/chat/message_list"));
    }
}

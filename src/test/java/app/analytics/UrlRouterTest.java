/*
 * Calls UrlRouter.openLink from a throwaway view and waits for the screen it starts. It also sets
 * up a fake Play Store referrer service in Robolectric's package manager, so that MainActivity
 * reads a referrer carrying a family's invite code during setup and opens the join screen. One
 * member's FamilyInviteActivity produces that code. A second member then signs in before the store
 * is installed. The join is confirmed through the backend's family member list.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import app.referrer.InstallReferrerStub;

import com.garlador.client.data.DataCache;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.im.ChatListActivity;
import com.garlador.client.ui.obtaZo.FamilyInviteActivity;
import com.garlador.client.ui.obtaZo.ObtaZoCodeActivity;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.web.WebViewActivity;
import com.garlador.client.ui.web.WebViewViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Links: UrlRouter sends a link by its scheme and host to a route of the app's route maps
 * or to the web view; the Play Store's install referrer hands MainActivity a family-join link
 * (DeepLinkHandler), which opens the join screen with the family's code.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlRouterTest extends AppTestBase {

    private static View aView() {
        // A plain Activity is built and set up only to give openLink a view with a context; the
        // view is not added to any layout.
        return new View(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void inAppLinksOpenTheirRoutesScreens() throws Exception {
        // A mirror host's link to a path of a library module's map, rewritten to the home host.
        UrlRouter.openLink(aView(), "https://p.garlador.com/app/chat/message_list");
        assertNotNull(awaitStarted(ChatListActivity.class));
        // An inner1 link to a path that no first-commit map registered.
        UrlRouter.openLink(aView(), "inner1://app/pet/add");
        assertNotNull(awaitStarted(AddPetActivity.class));
    }

    @Test
    public void inner2LinkOpensTheWebView() throws Exception {
        UrlRouter.openLink(aView(), "inner2://www.example.org/help");
        Intent open = awaitStarted(WebViewActivity.class);
        // The inner2 scheme reaches the web view as https, as the url extra shows.
        assertEquals("https://www.example.org/help", open.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        // Building the page from that same intent checks that the extra carries through to the
        // view model's live data.
        assertEquals("https://www.example.org/help", ((WebViewViewModel) page.viewModel).urlLiveData.getValue());
    }

    /** The Play Store's referrer service, as the device's store answers a bound app. */
    private static final class PlayStoreReferrer extends InstallReferrerStub {
        private final String referrer;

        PlayStoreReferrer(String referrer) {
            this.referrer = referrer;
            // attachInterface makes queryLocalInterface return this object for that descriptor, so
            // a client in the same process gets it directly instead of through a Binder proxy.
            attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        }

        @Override
        public IBinder asBinder() {
            // The stub is both the interface and its own Binder, so it hands back itself.
            return this;
        }

        @Override
        public Bundle getInstallReferrer(Bundle request) {
            Bundle details = new Bundle();
            details.putString("install_referrer", referrer);
            // The begin time is fixed, since the assertions read only the referrer string.
            details.putLong("install_begin_timestamp_seconds", 1700000000L);
            return details;
        }
    }

    @Test
    public void installReferrerFamilyLinkJoinsTheFamily() throws Exception {
        signInNewMember("5552901", "link.head@example.com");
        long headId = memberId();
        FamilyInviteActivity invite = Robolectric.buildActivity(FamilyInviteActivity.class,
                new Intent().putExtra("familyName", "Link family")).setup().get();
        // The invite code arrives after setup, so the test waits for it before reading it.
        assertTrue(await(() -> invite.viewModel.inviteCode != null));
        String code = invite.viewModel.inviteCode;

        // The app was installed from the head's family link: the store keeps "!code!" as utm_medium.
        signInNewMember("5552902", "link.joiner@example.com");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        // This registers a package under the store's name, so the package manager reports the
        // store as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        // An intent with this action can now resolve to the store's referrer service.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding to this component connects to the stub, which answers with the referrer string
        // built from the code between the two "!" marks.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service,
                new PlayStoreReferrer("utm_source=family&utm_medium=!" + code + "!"));

        DataCache.getInstance().putString("guide", "true");
        Robolectric.buildActivity(MainActivity.class).setup();
        ObtaZoCodeActivity join = startedScreen(ObtaZoCodeActivity.class);
        // The join screen's code must match the head's invite code, which shows the code was taken
        // out of utm_medium.
        assertEquals(code, join.viewModel.code);
        join.binding.submitButton.performClick();
        // Submitting the join adds the joiner to the head's family, so its member list reaches one
        // entry.
        assertTrue(await(() -> backend.family(headId).getAsJsonArray("memberList").size() == 1));
    }
}

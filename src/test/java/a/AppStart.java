package a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlador.client.databinding.ActivityGuidePageBinding;
import com.garlador.client.databinding.DialogFirstAgreementBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.GuidePageActivity;
import com.garlador.client.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (build/start.sh; left out of the test run): starts the backend stand-in,
 * launches SplashActivity as a launcher tap does, follows each screen it starts and prints the
 * screen and its visible texts. Where the start waits for the user it taps on as a first-time
 * user would: "agree" on the agreement, the guide's start button.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        for (int step = 0; step < 5 && screen != null; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            if (screen instanceof SplashActivity && ((SplashActivity) screen).agreementDialog != null) {
                SplashActivity splash = (SplashActivity) screen;
                print("FirstAgreementDialog", splash.agreementDialog.getContentView());
                System.out.println("  (tap: agree)");
                ((DialogFirstAgreementBinding) splash.agreementDialog.binding).agreementText.performClick();
            } else if (screen instanceof GuidePageActivity) {
                System.out.println("  (tap: start)");
                ((ActivityGuidePageBinding) ((GuidePageActivity) screen).binding).actionButton.performClick();
            }
            screen = next();
        }
    }

    /** The activity the current one starts, waiting up to 5 s for the app's background work. */
    private static Activity next() throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("  (asks the system: " + intent.getAction() + ")");
            } else if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                return Robolectric.buildActivity(type, intent).setup().get();
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void print(String name, View root) {
        System.out.println("== " + name);
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * On the next frame after it is registered, posts MainActivityTask with action 1 to the main
 * container to defer navigation setup; nothing happens if the binding is already null.
 */
package listeners2;

import android.view.Choreographer;

import com.garlador.client.databinding.ActivityMainBinding;
import com.garlador.client.ui.MainActivity;

public final class MainFrameCallback implements Choreographer.FrameCallback {

    public final MainActivity activity;

    public MainFrameCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ActivityMainBinding binding = activity.binding;
        if (binding == null) return;
        binding.container.post(new MainActivityTask(activity, 1));
    }

}

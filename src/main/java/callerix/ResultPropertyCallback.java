/*
 * Property listener that makes the result fragment reload its image on one property change and
 * ignores the rest.
 */
package callerix;

import androidx.databinding.Observable;

import com.garlador.client.meitu.ui.ai.CalleRixResultFragment;

public final class ResultPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final CalleRixResultFragment fragment;

    public ResultPropertyCallback(CalleRixResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // 绑定属性 421 变化时重新加载结果图
        if (propertyId == 421) {
            // Uses the same property id as CalleRixMainCallback, so one notification triggers both
            // when both are registered.
            fragment.loadResultImage();
        }
    }
}

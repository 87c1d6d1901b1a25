/*
 * Data-binding property listener that hands one property change to its fragment and ignores all
 * others.
 */
package callerix;

import androidx.databinding.Observable;

import com.garlador.client.meitu.ui.ai.CalleRixMainFragment;

public final class CalleRixMainCallback extends Observable.OnPropertyChangedCallback {
    public final CalleRixMainFragment fragment;

    public CalleRixMainCallback(CalleRixMainFragment fragment) {
        // The fragment is held by a strong reference for as long as this callback stays
        // registered.
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // 绑定属性 421 变化时刷新预览
        if (propertyId == 421) {
            fragment.updatePreview();
        }
    }
}

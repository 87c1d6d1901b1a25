/*
 * Callback that receives the View which was clicked.
 */
package obtazo;

import android.view.View;

/**
 * 视图点击回调
 */
public interface OnViewClickListener {
    void onViewClicked(View view);
}

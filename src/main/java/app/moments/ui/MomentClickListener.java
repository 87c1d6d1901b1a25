/*
 * Callback for a click on a moment, receiving the clicked view and its MomentDetail.
 */
package app.moments.ui;

import android.view.View;

import com.garlador.client.db.entity.MomentDetail;

public interface MomentClickListener
{
    void onMomentClick(final View view, final MomentDetail moment);
}

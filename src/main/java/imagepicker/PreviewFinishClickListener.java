/*
 * Closes the preview activity; closeRequested is set before finish() so that it already reads true
 * in any code that runs while the activity finishes.
 */
package imagepicker;

import android.view.View;

import com.alrilin.imageselector.PreviewActivity;

public final class PreviewFinishClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewFinishClickListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PreviewActivity previewActivity = this.activity;
        previewActivity.closeRequested = true;
        previewActivity.finish();
    }
}

package app.listeners;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.device.tag.IDTagTipViewModel;
import com.garlador.client.ui.device.tag.TagMainActivity;

/**
 * Tag button of the ID tag tip screen: opens the page of the tag that was just bound and finishes
 * the tip. The binder owns the tag, so the page may unbind it. The view's context must be an
 * Activity.
 */
public final class IdTagTipClickListener implements View.OnClickListener {

    public IDTagTipViewModel viewModel;

    @Override
    public void onClick(View view) {
        TagMainActivity.openTagPage(true, viewModel.detail);
        ((Activity) view.getContext()).finish();
    }
}

/*
 * Handles the server reply after the user flips a tag switch. Mode 0 applies the result to
 * tagVisible and the privacy-detail setting, any other mode to tagEnabled and the privacy setting.
 * On code 200 the view model and its detail are updated and a success toast is shown; on any other
 * code the switch is flipped back and the response goes to ErrorHandler. TagSwitchErrorConsumer
 * covers a request that fails outright.
 */
package app.tag;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.dispatch.ErrorHandler;

import com.garlador.client.R;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.device.tag.TagViewModel;

import io.reactivex.functions.Consumer;

public final class TagSwitchConsumer implements Consumer<ResponseData> {
    public final int mode;

    public final TagViewModel tagViewModel;
    /**
     * The state the user set the switch to; a rejected request sets the button to its opposite.
     */
    public final boolean checked;
    public final CompoundButton button;

    public TagSwitchConsumer(TagViewModel tagViewModel, boolean checked, CompoundButton button, int mode) {
        this.mode = mode;
        this.tagViewModel = tagViewModel;
        this.checked = checked;
        this.button = button;
    }

    @Override
    public void accept(ResponseData response) {
        switch (mode) {
            case 0: {
                TagViewModel tagViewModel = this.tagViewModel;
                boolean checked = this.checked;
                CompoundButton button = this.button;
                if (response.getCode() == 200) {
                    // The model is changed and notified only when it differs, but the success
                    // toast is shown either way.
                    if (tagViewModel.tagVisible != checked) {
                        tagViewModel.tagVisible = checked;
                        tagViewModel.detail.getDetail().setPrivacyDetail(checked);
                        tagViewModel.detail.syncJson();
                        tagViewModel.notifyChange(302);
                    }
                    Toast.makeText(button.getContext(), R.string.success_tip, Toast.LENGTH_SHORT).show();
                } else {
                    // Undoes the user's flip so the switch again shows the state it had before the
                    // request.
                    button.setChecked(!checked);
                    ErrorHandler.handleError(response, button.getContext(), 0);
                }
                break;
            }
            default: {
                TagViewModel tagViewModel = this.tagViewModel;
                boolean checked = this.checked;
                CompoundButton button = this.button;
                if (response.getCode() == 200) {
                    if (tagViewModel.tagEnabled != checked) {
                        tagViewModel.tagEnabled = checked;
                        tagViewModel.detail.getDetail().setPrivacy(checked);
                        tagViewModel.detail.syncJson();
                        tagViewModel.notifyChange(301);
                    }
                    Toast.makeText(button.getContext(), R.string.success_tip, Toast.LENGTH_SHORT).show();
                } else {
                    button.setChecked(!checked);
                    ErrorHandler.handleError(response, button.getContext(), 0);
                }
                break;
            }
        }
    }
}

package app.listeners;

import android.widget.CompoundButton;

import app.tag.TagSwitchConsumer;
import app.tag.TagSwitchErrorConsumer;
import app.util3.JsonUtils2;

import com.garlador.client.collar.ui.BlinkerSettingViewModel;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.device.tag.TagViewModel;
import com.google.gson.JsonObject;

import data.access.DeviceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Checked-change listener of the tag and blinker switches. Mode 0 is the tag's enabled (privacy)
 * switch, mode 1 the tag's visibility (privacyDetail) switch, both read from viewModel; mode 2 is
 * the blinker light switch, read from target.
 */
public final class BlinkerOrTagSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public TagViewModel viewModel;
    public BlinkerSettingViewModel target;

    public BlinkerOrTagSwitchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (mode == 2) {
            target.setBlinkerEnabled(checked);
            return;
        }
        TagViewModel viewModel = this.viewModel;
        // The binding writes the model's value back into the switch; that echo sends nothing.
        boolean current = mode == 0 ? viewModel.tagEnabled : viewModel.tagVisible;
        if (checked == current || viewModel.detail == null || viewModel.detail.getDetail() == null) {
            return;
        }
        TagEntity tag = viewModel.detail.getDetail();
        // The tag is sent as in the bind page (pet replaced by petId) with only the toggled flag
        // changed; the model takes the new value when the server accepts it.
        JsonObject extInfo = (JsonObject) JsonUtils2.gson.toJsonTree(tag);
        extInfo.remove("pet");
        if (tag.getPet() != null) {
            extInfo.addProperty("petId", tag.getPet().getPetId());
        }
        extInfo.addProperty(mode == 0 ? "privacy" : "privacyDetail", checked);
        JsonObject object = new JsonObject();
        object.addProperty("deviceId", viewModel.detail.getDeviceId());
        object.add("extInfo", extInfo);
        // TagSwitchConsumer mode 0 handles visibility, any other mode the enabled flag.
        int consumerMode = mode == 0 ? 1 : 0;
        viewModel.addDisposable(DeviceRepository.getInstance().api.updateTag(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TagSwitchConsumer(viewModel, checked, button, consumerMode),
                        new TagSwitchErrorConsumer(button, checked, consumerMode)));
    }
}

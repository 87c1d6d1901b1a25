package app.home;

import com.garlador.client.data.VipInfo;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.home.HomeViewModel;
import com.google.gson.JsonElement;

import io.reactivex.functions.Consumer;

/**
 * Delivers the home screen's loads to its view model; {@code kind} selects which: 0 the online
 * user, 1 the VIP state, 2 the shop address (config "SHOP_URL"), 3 the premium slogan (config
 * "PREMIUM_SLOGAN").
 */
public final class HomeUpdateConsumer implements Consumer {
    public final HomeViewModel viewModel;
    public final int kind;

    public HomeUpdateConsumer(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        HomeViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                viewModel.setUser((UserEntity) obj);
                if (!viewModel.userLoaded) {
                    viewModel.userLoaded = true;
                    viewModel.notifyChange(102);
                }
                return;
            }
            case 1: {
                VipInfo info = (VipInfo) obj;
                // The VIP level on the held user drives the slogan, the VIP marker and the head
                // icon; only a change notifies.
                UserEntity user = viewModel.user;
                if (user != null && (user.getVipLevel() == null || user.getVipLevel() != info.vipLevel)) {
                    user.setVipLevel(info.vipLevel);
                    viewModel.notifyChange(431);
                    viewModel.notifyChange(432);
                    viewModel.notifyChange(298);
                }
                return;
            }
            case 2: {
                String url = configText((JsonElement) obj);
                viewModel.shopUrl = url;
                viewModel.shopLoaded = url != null;
                viewModel.notifyChange(63);
                return;
            }
            default: {
                String slogan = configText((JsonElement) obj);
                viewModel.premiumSlogan = slogan;
                viewModel.sloganLoaded = slogan != null;
                viewModel.notifyChange(298);
                viewModel.notifyChange(156);
            }
        }
    }

    /**
     * A config value is either a plain string or an object with a "title"; JsonNull (a key the
     * server does not know) or an empty string gives null.
     */
    private static String configText(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        String text;
        if (element.isJsonObject()) {
            JsonElement title = element.getAsJsonObject().get("title");
            text = title == null || title.isJsonNull() ? null : title.getAsString();
        } else {
            text = element.getAsString();
        }
        return text == null || text.isEmpty() ? null : text;
    }
}

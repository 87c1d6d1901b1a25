package bags;

import app.config2.AppConfig;

import com.garlador.client.ui.poopBags.PoopBagsSubscribeViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import orderinfo.OrderInfo;

/**
 * Takes the poop-bags page data into the subscribe view model: the plans become the option groups
 * of the form, and the top images feed the pager. An answer equal to the one shown changes
 * nothing.
 */
public final class VipBagsConsumer implements Consumer<Object> {
    public final PoopBagsSubscribeViewModel viewModel;
    public final int kind;

    public VipBagsConsumer(PoopBagsSubscribeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        OrderInfo info = (OrderInfo) result;
        PoopBagsSubscribeViewModel model = this.viewModel;
        if (info.equals(model.vipInfo)) {
            return;
        }
        model.vipInfo = info;
        model.orderGroups = info.planList == null ? new ArrayList() : new ArrayList(Arrays.asList(info.planList));
        // Relative image paths are served from the storage base address.
        List<String> topImages = new ArrayList<>();
        if (info.vipTop != null) {
            for (String source : info.vipTop) {
                topImages.add(source.startsWith("http") ? source : AppConfig.ossBaseUrl + source);
            }
        }
        model.topImageAdapter.submitList(topImages);
        // Rebuilds the option groups (and the first available SKU) from the new plans.
        model.loadItems();
        // 0 rebinds every property of the page.
        model.notifyChange(0);
    }
}

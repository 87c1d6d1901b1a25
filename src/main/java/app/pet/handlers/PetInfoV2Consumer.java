/*
 * Consumer for the pet info screen that handles both sides of a print request. Kind 0 receives a
 * Boolean, clears loading and, on true, prints the document from the root view, logging an
 * analytics event for users without a premium level. Any other kind receives a Throwable, clears
 * loading and toasts its message. Loading is cleared on both paths, so the indicator is turned off
 * however the request ends.
 */
package app.pet.handlers;

import android.widget.Toast;

import com.garlador.client.data.UserRepository;
import com.garlador.client.ui.pet.PetInfoV2Activity;

import io.reactivex.functions.Consumer;

import app.analytics.Analytics;

public final class PetInfoV2Consumer implements Consumer<Object> {

    public final PetInfoV2Activity activity;

    public final int kind;

    public PetInfoV2Consumer(PetInfoV2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        switch (kind) {
            case 0:
                Boolean success = (Boolean) t;
                activity.viewModel.setLoading(false);
                if (success) {
                    activity.printPetDocument(activity.binding.getRoot());

                    // 检查是否是高级会员，非高级会员才需要记录
                    Integer vipLevel = UserRepository.getInstance().getOnlineUser().getVipLevel();
                    // A null level counts the same as 0, so users with no recorded level are
                    // logged too.
                    if (vipLevel == null || vipLevel == 0) {
                        Analytics.logEvent("event_premium_profile_print");
                    }
                }
                break;
            default:
                Throwable throwable = (Throwable) t;
                activity.viewModel.setLoading(false);
                Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

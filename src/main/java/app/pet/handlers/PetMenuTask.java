package app.pet.handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.garlador.client.businessCore.databinding.DialogMenuOperateBinding;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.pet.AllPetsActivity;

import java.util.Objects;

import app.analytics.DisplayUtils;
import app.ui.popups.ConfigurablePopup;

/**
 * Shows the edit / delete / archive menu beside a selected pet row (the menu items call the
 * activity's menuOnEdit, menuOnDelete and menuOnArchive). Only the pet's owner may edit or delete
 * it; other members see archive alone. Dismissing the menu takes the selection tint off the row.
 */
public final class PetMenuTask implements Runnable, PopupWindow.OnDismissListener {
    public final AllPetsActivity activity;
    public final BindEnableAdapter.ViewHolder holder;
    public final Long ownMemberId;
    public final UserEntity currentUser;

    public PetMenuTask(AllPetsActivity activity, BindEnableAdapter.ViewHolder holder, Long ownMemberId,
                       UserEntity currentUser) {
        this.activity = activity;
        this.holder = holder;
        this.ownMemberId = ownMemberId;
        this.currentUser = currentUser;
    }

    @Override
    public void run() {
        if (activity.binding == null || activity.isFinishing()) {
            return;
        }
        if (activity.popupWindow == null) {
            activity.popupWindow = new ConfigurablePopup(activity, 6);
        }
        ConfigurablePopup popup = activity.popupWindow;
        popup.dismissListener = this;
        boolean isOwner = currentUser != null && Objects.equals(currentUser.getMemberId(), ownMemberId);
        DialogMenuOperateBinding menu = (DialogMenuOperateBinding) popup.binding;
        menu.firstItemText.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        menu.secondItemText.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        menu.thirdItemText.setVisibility(View.VISIBLE);
        if (popup.isShowing()) {
            return;
        }
        // Measured each time, since the visible items change with the pet's owner.
        View anchor = holder.itemView;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        View content = popup.getContentView();
        content.measure(unspecified, unspecified);
        int popupHeight = content.getMeasuredHeight();
        int popupWidth = content.getMeasuredWidth();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int yOff = -DisplayUtils.dpToPx(30.0f);
        int xOff = anchor.getWidth() / 2;
        // Flip above / to the left when the menu would run off the screen.
        if (location[1] + anchor.getHeight() + yOff + popupHeight >= DisplayUtils.displayMetrics.heightPixels) {
            yOff -= popupHeight;
        }
        if (location[0] + xOff + popupWidth >= DisplayUtils.displayMetrics.widthPixels) {
            xOff -= popupWidth;
        }
        popup.showAsDropDown(anchor, xOff, yOff);
    }

    @Override
    public void onDismiss() {
        holder.itemView.setBackgroundTintList(null);
    }
}

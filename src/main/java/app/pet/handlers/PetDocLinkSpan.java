/*
 * A clickable span for a long pet document field: a click shows the item's full value in a popup
 * anchored below the clicked view, and the span draws in a fixed colour without an underline. The
 * popup is kept on the item model's ellipsisSpan field.
 */
package app.pet.handlers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import app.businesscard.EditCardDismissListener;
import app.ui.popups.ConfigurablePopup;
import app.util3.AndroidUtils;
import app.config2.BasePopup;
import app.ui.handlers2.ActionClickListener;

import com.garlador.client.databinding.DialogPetDocViewAllBinding;
import com.garlador.client.ui.pet.PetLongInfoItemModel;

public final class PetDocLinkSpan extends ClickableSpan {
    public final PetLongInfoItemModel model;

    public PetDocLinkSpan(PetLongInfoItemModel model) {
        this.model = model;
    }

    @Override
    public void onClick(@NonNull View view) {
        PetLongInfoItemModel model = this.model;
        // The popup is created once and reused for later clicks
        if (model.ellipsisSpan == null) {
            ConfigurablePopup configurablePopup = new ConfigurablePopup((ComponentActivity) view.getContext(), 15);
            configurablePopup.setAnimationStyle(2132082703);
            DialogPetDocViewAllBinding dialogPetDocViewAllBinding = (DialogPetDocViewAllBinding) configurablePopup.binding;
            // The cancel text gets an ActionClickListener bound to this popup, and the popup's
            // dismiss listener is given this span.
            dialogPetDocViewAllBinding.tvCancel.setOnClickListener(new ActionClickListener(configurablePopup, 13));
            model.ellipsisSpan = configurablePopup;
            configurablePopup.dismissListener = new EditCardDismissListener(this, 2);
        }
        BasePopup basePopup = model.ellipsisSpan;
        // The text is set on every click, not only when the popup is built, so a changed value
        // shows on the next click.
        String fullText = model.value;
        ((DialogPetDocViewAllBinding) basePopup.binding).tvViewAll.setText(fullText);
        model.ellipsisSpan.showAsDropDown(view);
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(AndroidUtils.getColor(2131099727));
        // No underline, the same as the notes link span.
        ds.setUnderlineText(false);
    }
}

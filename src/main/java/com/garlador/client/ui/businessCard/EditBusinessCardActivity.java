/*
 * Screen for creating or editing the user's business card, where the view model's editMode sets
 * the title and action button. Custom fields are added in two steps: a type picker popup, then a
 * text input popup; onOK commits either a new field or new text for the selected one. Image picker
 * results with request codes 17 and 18 upload the chosen image in mode 0 or 1. Request code 4369
 * is the preview screen opened by the view model's onAction, and a RESULT_OK from it finishes this
 * screen.
 */
package com.garlador.client.ui.businessCard;

import app.dispatch.TypedPopup;

import post.ui.TaskRunnable;

import app.ui.InputTextWatcher;

import app.businesscard.EditCardDismissListener;

import app.ui.popups.ConfigurablePopup;

import app.config2.BasePopup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.databinding.ActivityEditBusinessCardBinding;
import com.garlador.client.databinding.DialogCardAddCustomInputBinding;
import com.garlador.client.ui.businessCard.popup.AddCustomViewModel;

import java.util.ArrayList;

import app.analytics.UrlRouter;

import app.dispatch.DispatchObserver;

import app.settings.units.UnitSettingItem;

public class EditBusinessCardActivity
        extends ToolBarActivity<ActivityEditBusinessCardBinding, EditBusinessCardViewModel> {

    /**
     * Constant 0, set in the static initializer.
     */
    public static final int defaultValue3;

    /**
     * Type picker popup whose view model's first selected item supplies the field type in onOK.
     */
    public TypedPopup addCustomPopup;
    /**
     * Text input popup for a field's content, created once in showCustomInput and reused for both
     * adding and editing.
     */
    public ConfigurablePopup inputPopup;

    static {
        defaultValue3 = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_business_card;
    }

    @Override
    public final Class<EditBusinessCardViewModel> getViewModelClass() {
        return EditBusinessCardViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // editMode is true when the route carried an "e" argument, which only edit() adds.
        if (viewModel.editMode) {
            getSupportActionBar().setTitle(R.string.business_card_edit_title);
            binding.actionButton.setText(R.string.action_save);
            binding.actionButton.setIcon(null);
        } else {
            getSupportActionBar().setTitle(R.string.business_card_create_title);
            binding.actionButton.setText(R.string.business_card_create_cta);
            binding.actionButton.setIconResource(R.drawable.vc_create);
        }

        binding.cardList.setLayoutManager(new LinearLayoutManager(this));

        viewModel.visibilityLiveData.observe(this, new DispatchObserver(this, 20));
    }

    /**
     * Builds the input popup on first use with a slide-up animation, a text watcher and a dismiss
     * listener. Every call resets the icon and text and starts with the confirm button disabled.
     * Showing, focusing and the delayed task happen only when the popup is not already visible.
     */
    public final void showCustomInput(int iconRes, String content) {
        if (inputPopup == null) {
            inputPopup = new ConfigurablePopup((ComponentActivity) this, 0);
            inputPopup.setAnimationStyle(R.style.PopupWindowAnimSliderUp_00);
            ((DialogCardAddCustomInputBinding) inputPopup.binding)
                    .customInput
                    .addTextChangedListener(new InputTextWatcher(inputPopup, 1));
            inputPopup.dismissListener=new EditCardDismissListener(this,0);
        }
        BasePopup p = inputPopup;
        ((DialogCardAddCustomInputBinding) p.binding)
                .customInput.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        ((DialogCardAddCustomInputBinding) p.binding).customInput.setText(content);
        ((DialogCardAddCustomInputBinding) p.binding).confirmButton.setEnabled(false);

        if (!inputPopup.isShowing()) {
            p.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);

            ((DialogCardAddCustomInputBinding) p.binding).customInput.requestFocus();
            ((DialogCardAddCustomInputBinding) p.binding)
                    .customInput.setSelection(
                            ((DialogCardAddCustomInputBinding) p.binding)
                                    .customInput.getText()
                                    .length());
            // The Handler uses the calling thread's looper and runs a popup task 310 ms after the
            // popup is shown.
            Handler delayHandler = new Handler();
            delayHandler.postDelayed(new TaskRunnable(p, 12), 310L);
        }
    }

    /**
     * Routes without the "e" flag, so the screen opens in create mode.
     */
    public static void create(View v) {
        UrlRouter.openAnimated(v, "https://www.garlador.com/app/business_card/edit");
    }

    /**
     * The "e=y" query gives the view model its "e" argument, which turns on edit mode.
     */
    public static void edit(View v) {
        UrlRouter.openAnimated(v, "https://www.garlador.com/app/business_card/edit?e=y");
    }

    /**
     * Dismisses whichever of the two popups is showing; either may still be null.
     */
    public void onClose(View v) {
        if (addCustomPopup != null && addCustomPopup.isShowing()) {
            addCustomPopup.dismiss();
        }

        if (inputPopup != null && inputPopup.isShowing()) {
            inputPopup.dismiss();
        }
    }

    /**
     * With the type picker open, the chosen type's icon opens the input popup with empty text, and
     * the picker is then dismissed.
     */
    public void onOK(View v) {
        if (addCustomPopup != null && addCustomPopup.isShowing()) {
            UnitSettingItem data =
                    (UnitSettingItem)
                            ((AddCustomViewModel) addCustomPopup.viewModel).getFirstSelected();
            showCustomInput(UnitSettingItem.iconIds[data.selectedIndex], "");
            addCustomPopup.dismiss();
            return;
        }

        // With the input popup open, a null selection means a new field whose type comes from the
        // picker, so the picker must have been used first.
        if (inputPopup != null && inputPopup.isShowing()) {
            if (viewModel.getSelectedItem() == null) {
                int selectedField =
                        ((UnitSettingItem)
                                        ((AddCustomViewModel) addCustomPopup.viewModel)
                                                .getFirstSelected())
                                .selectedIndex;

                String s =
                        ((DialogCardAddCustomInputBinding) inputPopup.binding)
                                .customInput.getText()
                                .toString();
                BusinessCard.CardField field = new BusinessCard.CardField(selectedField, s);
                // New items continue numbering after the last item in the list
                int index =
                        !viewModel.items.isEmpty()
                                ? viewModel.items.get(viewModel.items.size() - 1).index + 1
                                : 0;
                BusinessCard card = viewModel.card;
                viewModel.items.add(
                        new BusinessCardInfoExItemModel(
                                index, card.themeColor.intValue(), field, viewModel));
                // The field goes into both items and card.fieldList so the two lists keep matching
                // positions, which deletion in the view model relies on.
                card.fieldList.add(field);
                viewModel.getAdapter().notifyItemInserted(viewModel.items.size() - 1);
            } else {
                String s =
                        ((DialogCardAddCustomInputBinding) inputPopup.binding)
                                .customInput.getText()
                                .toString();
                // Otherwise the selected field's content is replaced in place, its row is
                // refreshed, and the selection is cleared so the next confirm adds a new field.
                if (viewModel.selectedIndex != null) {
                    viewModel.getSelectedItem().data.content = s;
                    viewModel.getAdapter().notifyItemChanged(viewModel.selectedIndex.intValue());
                    viewModel.selectedIndex = null;
                }
            }
            inputPopup.dismiss();
        }
    }

    /**
     * Code 4369 is the request code onAction passes when opening the preview; other codes are
     * image picker results whose first path in "select_result" is uploaded.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (4369 == requestCode) {
            if (resultCode == RESULT_OK) {
                finish();
            }
            return;
        }

        // A cancelled picker can return no data, in which case nothing is uploaded.
        if (data == null) return;

        ArrayList<String> paths = data.getStringArrayListExtra("select_result");

        String path = paths.get(0);

        if (requestCode == 17) {
            viewModel.uploadImage(0, binding.getRoot(), path);
        } else if (requestCode == 18) {
            viewModel.uploadImage(1, binding.getRoot(), path);
        }
    }
}

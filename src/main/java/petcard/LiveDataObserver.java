/*
 * Reacts to LiveData emissions for several screens and popups through one Observer whose branch is
 * picked by the kind fixed at construction. Each branch casts the owner to its own screen, dialog
 * or popup type. Most branches read the value as a Boolean signal to close something, or to enable
 * a confirm or apply button from the current selection. Kind 6 lazily builds a product popup,
 * registers a kind 7 instance of this class on its result, copies the brand choice into it and
 * shows it. If the kind and owner do not match, the cast fails with ClassCastException.
 */
package petcard;

import app.walk.dialog.WalkTargetDialog;

import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.activity.referrer.popup.StateViewModel;
import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.telroVo.core.databinding.DialogWalkTargetBinding;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;
import com.garlador.client.ui.notes.NotesReadOnlyActivity;
import com.garlador.client.ui.pet.popup.PetDocBrandViewModel;
import com.garlador.client.ui.pet.popup.PetDocProductViewModel;
import com.garlador.client.ui.walk.popup.WalkTargetViewModel;
import com.garlador.client.ui.obtaRio.GameMainViewModel;

import app.analytics.DisplayUtils;
import app.config2.BasePopupBinding;
import app.dispatch.CommentInputPopup;
import referrer.StateViewModelFactory;

import app.petdoc.BrandPopup;
import app.petdoc.PetDocBrandPopup;
import app.petdoc.PopupClickListener;
import app.petdoc.TouchInterceptor;

import post.ui.TaskRunnable;

public final class LiveDataObserver implements Observer {

    /**
     * Selects the branch in onChanged; kinds 0 to 6 have their own case, and any other value, such
     * as the 7 that kind 6 uses, falls to the default.
     */
    public final int kind;
    /**
     * The screen, dialog or popup that the branch acts on; its expected type depends on kind.
     */
    public final Object owner;

    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        boolean z = false;
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                // The value is unboxed directly here, as in kinds 1, 3 and 5, so it must not be
                // null; true triggers a back press on the pet card screen.
                if (((Boolean) value).booleanValue()) {
                    ((PetCardMainActivity) target).getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            case 1:
                if (((Boolean) value).booleanValue()) {
                    // Runs the task after a 300 ms delay, then detaches this observer from the
                    // empty-state event so later true values do not schedule it again.
                    new Handler().postDelayed(new TaskRunnable(this, 25), 300L);
                    ((EventDetailsActivity) target).viewModel.emptyStateEvent.removeObserver(this);
                }
                return;
            case 2: {
                Boolean bool = (Boolean) value;
                // Null and false are ignored; on true, the confirm button is enabled only while
                // the view model has a first selected item, because z starts false.
                if (bool != null && bool.booleanValue()) {
                    WalkTargetDialog dialog = (WalkTargetDialog) target;
                    DialogWalkTargetBinding binding = (DialogWalkTargetBinding) dialog.binding;
                    if (((WalkTargetViewModel) dialog.viewModel).getFirstSelected() != null) {
                        z = true;
                    }
                    binding.confirmButton.setEnabled(z);
                }
                return;
            }
            case 3:
                if (((Boolean) value).booleanValue()) {
                    CommentInputPopup popup = (CommentInputPopup) target;
                    ((GameMainViewModel) popup.viewModel).sending.setValue(Boolean.FALSE);
                    popup.dismiss();
                }
                return;
            case 4: {
                Boolean bool = (Boolean) value;
                if (bool != null && bool.booleanValue()) {
                    StateViewModelFactory factory = (StateViewModelFactory) target;
                    DialogFilterChooseBinding binding = (DialogFilterChooseBinding) factory.binding;
                    // Applies the same rule as kind 2, here to the filter dialog's apply button.
                    if (((StateViewModel) factory.viewModel).getFirstSelected() != null) {
                        z = true;
                    }
                    binding.applyButton.setEnabled(z);
                }
                return;
            }
            case 5:
                if (((Boolean) value).booleanValue()) {
                    ((NotesReadOnlyActivity) target).finish();
                }
                return;
            case 6:
                // Any non-null value, true or false, opens the product popup; if the activity
                // reference has been cleared, nothing happens.
                if ((Boolean) value != null) {
                    PetDocBrandPopup popup2 = (PetDocBrandPopup) target;
                    ComponentActivity activity = (ComponentActivity) popup2.activityRef.get();
                    if (activity != null) {
                        // The product popup is built once and cached in brandPopup; later
                        // emissions reuse it and only refresh its filters.
                        if (popup2.brandPopup == null) {
                            BrandPopup popup1 = new BrandPopup(activity,
                                    ((PetDocBrandViewModel) popup2.viewModel).getProductViewModel());
                            BasicViewModel productViewModel = popup1.viewModel;
                            DialogFilterChooseBinding binding = (DialogFilterChooseBinding) popup1.binding;
                            if (DisplayUtils.isNarrowScreen()) {
                                // On narrow screens the popup takes half the display width, for
                                // example 540 px of a 1080 px display. It also gets a vertical
                                // list without its first item decoration, and a touch interceptor.
                                int i = DisplayUtils.displayMetrics.widthPixels / 2;
                                popup1.setWidth(i);
                                binding.listView.setLayoutManager(new LinearLayoutManager(activity));
                                if (binding.listView.getItemDecorationCount() > 0) {
                                    binding.listView.removeItemDecorationAt(0);
                                }
                                popup1.setTouchInterceptor(new TouchInterceptor(popup1));
                            }
                            binding.hintText.setText(2132018846);
                            ((PetDocProductViewModel) productViewModel).resultLiveData.observe(activity, new LiveDataObserver(popup1, 7));
                            binding.backButton.setOnClickListener(new PopupClickListener(popup1));
                            popup2.brandPopup = popup1;
                            ((OptionAddEnableViewModel) productViewModel).multiSelect = true;
                        }
                        // Brand, filter id and category are copied on every emission, not just at
                        // creation, so a reused popup holds the current brand popup state before
                        // subscribeData runs.
                        BasePopupBinding currentPopup = popup2.brandPopup;
                        LifeBrandEntity brand = (LifeBrandEntity) ((PetDocBrandViewModel) popup2.viewModel).getFirstSelected();
                        ((PetDocProductViewModel) currentPopup.viewModel).brand = brand;
                        BasePopupBinding productPopup = popup2.brandPopup;
                        PetDocBrandViewModel viewModel = (PetDocBrandViewModel) popup2.viewModel;
                        Integer typeId = viewModel.subtypeId;
                        PetDocProductViewModel popupViewModel = (PetDocProductViewModel) productPopup.viewModel;
                        popupViewModel.filterId = typeId;
                        popupViewModel.type = viewModel.categoryId;
                        viewModel.getProductViewModel().applySelection(((PetDocBrandViewModel) popup2.viewModel).products);
                        ((PetDocProductViewModel) popup2.brandPopup.viewModel).subscribeData();
                        // Showing only when hidden means repeated emissions leave an already open
                        // popup in place.
                        if (!popup2.brandPopup.isShowing()) {
                            popup2.brandPopup.showAsDropDown(activity.findViewById(android.R.id.content), 0, 0, 8388661);
                        }
                    }
                }
                return;
            default: {
                // Used by kind 7 and any other unlisted kind: on true, the apply button is enabled
                // only when the product view model's selected copy is non-empty.
                Boolean bool = (Boolean) value;
                if (bool != null && bool.booleanValue()) {
                    BrandPopup popup3 = (BrandPopup) target;
                    View applyButton = ((DialogFilterChooseBinding) popup3.binding).applyButton;
                    ((PetDocProductViewModel) popup3.viewModel).getSelectedCopy();
                    applyButton.setEnabled(!((PetDocProductViewModel) popup3.viewModel).getSelectedCopy().isEmpty());
                }
                return;
            }
        }
    }
}

/*
 * Pet-picker popup built on BasePopupBinding with a DialogChooseBinding layout and a
 * ChoosePetViewModel. The constructor registers the dialog as the view model's selection listener,
 * so each row click comes back through onItemClick. onItemClick enables confirm only while
 * something is selected. It then either fires confirm at once in locked mode or passes an
 * all-selected flag to updateConfirmButton, which swaps the title's label and colour and sets
 * confirmEnabled. selectPet and updateSelection push ids into the view model, and clearSelection
 * reapplies that seeded choice to the rows already loaded.
 */
package app.pet.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import app.config2.AppConfig;
import app.config2.BasePopupBinding;
import app.ui.handlers2.ActionClickListener;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.ui.vip.LoadStateCallback;

import java.util.ArrayList;
import java.util.List;

public final class ChoosePetDialog extends BasePopupBinding implements ChoosePetListener {

    /**
     * Set to true when updateConfirmButton is told every row is selected, false otherwise; if the
     * activity is gone, it stays unchanged.
     */
    public boolean confirmEnabled = true;
    /**
     * When true, a row click submits through the confirm button straight away; setLocked sets it.
     */
    public boolean selectionLocked = false;

    /**
     * Confirm starts disabled, so nothing can be confirmed until a click leaves a selection or
     * updateSelection runs.
     */
    public ChoosePetDialog(ComponentActivity activity) {
        super(activity, null);
        ((DialogChooseBinding) binding).confirmButton.setEnabled(false);
        ((ChoosePetViewModel) viewModel).setSelectionListener(this);
        ((DialogChooseBinding) binding).titleText.setOnClickListener(new ActionClickListener(this, 23));
        // The pets are loaded now; callers that change the filters afterwards load them again.
        ((ChoosePetViewModel) viewModel).subscribeData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose;
    }

    @Override
    public Class<ChoosePetViewModel> getViewModelClass() {
        return ChoosePetViewModel.class;
    }

    public List<PetEntity> getSelectedPets() {
        return ((ChoosePetViewModel) viewModel).getSelectedPets();
    }

    /**
     * The rows already loaded show the selection that selectPet or updateSelection seeded, by
     * LoadStateCallback 14's rule: the listed ids; with no list every pet unless select-all is
     * off, and none in single select.
     */
    public void clearSelection() {
        ChoosePetViewModel model = (ChoosePetViewModel) viewModel;
        ChoosePetViewModel.InnerAdapter rows = model.getInnerAdapter();
        LoadStateCallback seeded = new LoadStateCallback(model, 14);
        for (int i = 0; i < rows.getItemCount(); i++) {
            ChoosePetItemModel row = rows.peek(i);
            // Each row takes the selected flag of the model the callback builds for its pet; null
            // rows are skipped.
            if (row != null) row.setSelected(((ChoosePetItemModel) seeded.invoke(row.pet)).selected);
        }
    }

    @Override
    public void onItemClick(ChoosePetItemModel item, View view) {
        List<PetEntity> selected = ((ChoosePetViewModel) viewModel).getSelectedPets();
        ((DialogChooseBinding) binding).confirmButton.setEnabled(!selected.isEmpty());
        // Locked mode skips the title update and clicks confirm, so one tap both selects and
        // submits.
        if (selectionLocked) {
            ((DialogChooseBinding) binding).confirmButton.performClick();
            return;
        }
        // All-selected compares the adapter's row count with the selection size: 6 rows with 6
        // selected gives true and the select-all label, while 6 rows with 5 selected gives false.
        updateConfirmButton(((ChoosePetViewModel) viewModel).adapter.getItemCount() == selected.size());
    }

    public void selectPet(Long petId) {
        // A null id leaves the current selection untouched.
        if (petId == null) return;
        List<Long> list = new ArrayList<>(1);
        list.add(petId);
        updateSelection(list);
    }

    public void updateSelection(@Nullable List<Long> ids) {
        ((ChoosePetViewModel) viewModel).setSelectedIds(ids);
        // A null list also sets the title as if all were selected and passes null to the view
        // model's select-all setter; confirm is enabled whatever list arrives, even an empty one.
        if (ids == null) {
            updateConfirmButton(true);
            ((ChoosePetViewModel) viewModel).setSelectAll(null);
        }
        ((DialogChooseBinding) binding).confirmButton.setEnabled(true);
    }

    /**
     * Locking also sets the view model's multiSelect to the same value and hides the title and
     * container; unlocking shows them again.
     */
    public void setLocked(boolean locked) {
        this.selectionLocked = locked;
        ((ChoosePetViewModel) viewModel).multiSelect = locked;
        ((DialogChooseBinding) binding).titleText.setVisibility(locked ? View.GONE : View.VISIBLE);
        ((DialogChooseBinding) binding).container.setVisibility(locked ? View.GONE : View.VISIBLE);
    }

    public void updateConfirmButton(boolean isAllSelected) {
        ComponentActivity activity = (ComponentActivity) activityRef.get();
        // Without a live activity the method returns before touching the title or confirmEnabled.
        if (activity == null) return;
        if (isAllSelected) {
            confirmEnabled = true;
            ((DialogChooseBinding) binding).titleText.setText(R.string.select_all);
            ((DialogChooseBinding) binding).titleText.setTextColor(activity.getResources().getColor(R.color.main));
        } else {
            confirmEnabled = false;
            ((DialogChooseBinding) binding).titleText.setText(R.string.all_a1_a0_reset_all);
            ((DialogChooseBinding) binding).titleText.setTextColor(AppConfig.secondaryTextColor);
        }
    }
}

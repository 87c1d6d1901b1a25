/*
 * Vaccination note editor that adds a vaccine-type chooser popup to the shared detail screen. The
 * popup is built once on first use: its list is subscribed and its header adjusted. It is then
 * shown preselected with the view model's current category. onOK copies the selected type into the
 * view model, and onClose dismisses the popup along with the base class's popups.
 */
package com.garlador.client.ui.notes;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.codec2.ReaderWriterHolder;
import app.lost.ChangeObserver;
import app.popup.BindingPopupWindow;

import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.databinding.ActivityVaccinationDetailBinding;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.VaccineTypeEntity;
import com.garlador.client.ui.notes.popup.VaccineTypeViewModel;

public class VaccinationDetailActivity extends NotesDetailActivity<ActivityVaccinationDetailBinding> {
    public BindingPopupWindow vaccineTypePopup;

    @Override
    public final int getLayoutId() {
        return 2131558578;
    }

    @Override
    public void onClose(View v) {
        super.onClose(v);

        if (vaccineTypePopup != null) {
            vaccineTypePopup.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaderWriterHolder.getInstance().loadCounts(4);
    }

    @Override
    public void onOK(View v) {
        // The base onOK runs first. This part acts only while the vaccine popup is showing, so OK
        // taps from other popups pass through. An empty selection shows a toast and keeps the
        // popup open.
        super.onOK(v);
        if (vaccineTypePopup != null && vaccineTypePopup.isShowing()) {
            VaccineTypeEntity selectedItem = (VaccineTypeEntity) ((VaccineTypeViewModel) vaccineTypePopup.viewModel).getFirstSelected();
            if (selectedItem == null) {
                Toast.makeText(this, 2132018584, Toast.LENGTH_SHORT).show();
                return;
            }
            viewModel.setCategory(selectedItem);

            vaccineTypePopup.dismiss();
        }
    }

    public void showVaccineTypeOption(View view) {
        if (vaccineTypePopup == null) {
            // Setup runs only once, and the result observer is bound to this activity's lifecycle.
            BindingPopupWindow popupWindow = new BindingPopupWindow(this, null);
            ((VaccineTypeViewModel) popupWindow.viewModel).subscribeData();

            ((DialogChooseBinding) popupWindow.binding).subtitleText.setText(2132018916);
            ((DialogChooseBinding) popupWindow.binding).titleText.setVisibility(View.GONE);
            ((DialogChooseBinding) popupWindow.binding).container.setVisibility(View.GONE);
            ((VaccineTypeViewModel) popupWindow.viewModel).resultLiveData.observe(this, new ChangeObserver(popupWindow, 8));

            vaccineTypePopup = popupWindow;
        }

        if (vaccineTypePopup.isShowing()) {
            return;
        }

        // When a category is already set, a temporary VaccineTypeEntity carrying its id and name
        // is passed to selectSingle, so the list opens with that category marked.
        if (viewModel.getCategoryId() != null) {
            FixedDictImp selectedItem = new VaccineTypeEntity();
            selectedItem.setId(viewModel.getCategoryId());
            selectedItem.setContent(viewModel.getCategoryName());
            ((VaccineTypeViewModel) vaccineTypePopup.viewModel).selectSingle(selectedItem);
        }
        vaccineTypePopup.showAtLocation(view, Gravity.START | Gravity.TOP, 0, 0);
    }


}

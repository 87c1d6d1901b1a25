/*
 * Edit screen for a grooming note, adding a care services chooser on top of the shared note detail
 * screen and reusing the view model class the base screen provides. The chooser popup is built
 * once, preselects the note's current category, and on confirm sets the first selected service as
 * the category. onCreate also puts the same UnitFormat key listener on the remark and temperature
 * inputs.
 */
package com.garlador.client.ui.notes;

import app.dispatch.TypedPopup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.util3.UnitFormat;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.databinding.ActivityGroomingDetailBinding;
import com.garlador.client.db.entity.CareServicesEntity;
import com.garlador.client.ui.notes.popup.CareServicesViewModel;

import app.lost.ChangeObserver;

import app.codec2.ReaderWriterHolder;

public class GroomingDetailActivity
        extends NotesDetailActivity<ActivityGroomingDetailBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_grooming_detail;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaderWriterHolder.getInstance().loadCounts(1);
        UnitFormat.setDecimalKeyListener(binding.remarkInput);
        UnitFormat.setDecimalKeyListener(binding.temperatureInput);
    }

    public TypedPopup servicesPopup;

    /**
     * First use builds the popup, starts its data subscription, hides the title and container and
     * observes its results; a call while it is showing returns early.
     */
    public void showCareServicesOption(View view) {
        if (servicesPopup == null) {
            TypedPopup popup = new TypedPopup(this, null, 27);
            CareServicesViewModel vm = (CareServicesViewModel) popup.viewModel;
            vm.subscribeData();
            ((DialogChooseBinding) popup.binding).subtitleText.setText(2132018720);
            ((DialogChooseBinding) popup.binding).titleText.setVisibility(View.GONE);
            ((DialogChooseBinding) popup.binding).container.setVisibility(View.GONE);
            vm.resultLiveData.observe(this, new ChangeObserver(popup, 5));
            servicesPopup = popup;
        }
        if (servicesPopup.isShowing()) {
            return;
        }

        // The current category is rebuilt as an entity from its id and name so the popup can
        // preselect it.
        if (viewModel.getCategoryId() != null) {
            CareServicesEntity service = new CareServicesEntity();
            service.setId(viewModel.getCategoryId());
            service.setContent(viewModel.getCategoryName());
            ((CareServicesViewModel) servicesPopup.viewModel).selectSingle(service);
        }

        servicesPopup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }

    @Override
    public void onClose(View view) {
        super.onClose(view);
        if (servicesPopup != null) {
            servicesPopup.dismiss();
        }
    }

    /**
     * Runs only while the popup is visible: an empty selection shows a toast and keeps it open,
     * otherwise the category is set and the popup closed.
     */
    @Override
    public void onOK(View view) {
        super.onOK(view);
        if (servicesPopup != null && servicesPopup.isShowing()) {
            CareServicesEntity type =
                    (CareServicesEntity) ((CareServicesViewModel) servicesPopup.viewModel).getFirstSelected();
            if (type == null) {
                Toast.makeText(this, 2132018584, Toast.LENGTH_SHORT).show();
                return;
            }
            viewModel.setCategory(type);
            servicesPopup.dismiss();
        }
    }
}

/*
 * Edit screen for a check-up note, adding a chooser for the physical exam type on top of the
 * shared note detail screen. showPhysicalExamTypeOption builds the chooser popup once, preselects
 * the note's current category and shows it. onOK runs the shared confirm handling, then takes the
 * popup's first selection as the note's category. onClose dismisses the popup along with the
 * shared close.
 */
package com.garlador.client.ui.notes;

import app.dispatch.TypedPopup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.databinding.ActivityCheckUpDetailBinding;
import com.garlador.client.db.entity.PhysicalExamTypeEntity;
import com.garlador.client.ui.notes.popup.PhysicalExamTypeViewModel;

import app.lost.ChangeObserver;

import app.codec2.ReaderWriterHolder;

public class CheckUpDetailActivity
        extends NotesDetailActivity<ActivityCheckUpDetailBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_check_up_detail;
    }

    @Override
    public final Class getViewModelClass() {
        return NotesDetailViewModel.class;
    }

    /**
     * Runs only while the popup is visible: with nothing selected a toast is shown and the popup
     * stays open; otherwise the category is set and the popup closed.
     */
    @Override
    public void onOK(View view) {
        super.onOK(view);
        if (popupWindow != null && popupWindow.isShowing()) {
            PhysicalExamTypeEntity type =
                    (PhysicalExamTypeEntity) ((PhysicalExamTypeViewModel) popupWindow.viewModel).getFirstSelected();
            if (type == null) {
                Toast.makeText(this, 2132018584, Toast.LENGTH_SHORT).show();
                return;
            }
            viewModel.setCategory(type);
            popupWindow.dismiss();
        }
    }

    public TypedPopup popupWindow;

    /**
     * The popup is dismissed whether or not it is showing.
     */
    @Override
    public void onClose(View view) {
        super.onClose(view);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaderWriterHolder.getInstance().loadCounts(3);
    }

    /**
     * The popup is built on first use: its data subscription starts, the title and container are
     * hidden, and its results are observed for this activity's lifetime. A second call while it is
     * showing does nothing.
     */
    public void showPhysicalExamTypeOption(View view) {
        if (popupWindow == null) {
            TypedPopup popup = new TypedPopup(this, null, 29);
            PhysicalExamTypeViewModel vm = (PhysicalExamTypeViewModel) popup.viewModel;
            vm.subscribeData();
            ((DialogChooseBinding) popup.binding).subtitleText.setText(2132018838);
            ((DialogChooseBinding) popup.binding).titleText.setVisibility(View.GONE);
            ((DialogChooseBinding) popup.binding).container.setVisibility(View.GONE);
            vm.resultLiveData.observe(this, new ChangeObserver(popup, 7));
            popupWindow = popup;
        }

        if (popupWindow.isShowing()) {
            return;
        }

        // A category with an id is rebuilt as an entity from id and name so the popup can mark it
        // as selected.
        if (viewModel.getCategoryId() != null) {
            PhysicalExamTypeEntity type = new PhysicalExamTypeEntity();
            type.setId(viewModel.getCategoryId());
            type.setContent(viewModel.getCategoryName());
            ((PhysicalExamTypeViewModel) popupWindow.viewModel).selectSingle(type);
        }

        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }
}

/*
 * Edit screen for a deworming note, adding two choosers on top of the shared note detail screen:
 * deworming type, which sets the note's category, and brand, which sets the note's brand id and
 * name. Each popup is built lazily once, preselects the note's current value and is shown at the
 * top-start corner. onOK applies whichever popup is showing and onClose dismisses both.
 */
package com.garlador.client.ui.notes;

import app.dispatch.TypedPopup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.databinding.ActivityDewormingDetailBinding;
import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.notes.popup.BrandViewModel;
import com.garlador.client.ui.notes.popup.DewormingTypeViewModel;

import app.lost.ChangeObserver;

import app.codec2.ReaderWriterHolder;

public class DewormingDetailActivity
        extends NotesDetailActivity<ActivityDewormingDetailBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_deworming_detail;
    }

    @Override
    public final Class getViewModelClass() {
        return NotesDetailViewModel.class;
    }

    /**
     * Two loadCounts calls, with 2 and 21, are made after the base setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaderWriterHolder.getInstance().loadCounts(2);
        ReaderWriterHolder.getInstance().loadCounts(21);
    }

    /**
     * Both popups stay null until their chooser is first opened.
     */
    public TypedPopup typePopup;
    public TypedPopup brandPopup;

    /**
     * First call builds the popup, starts its data subscription, hides the title and container and
     * observes its results; later calls reuse it and return early while it is showing.
     */
    public void showDewormingTypeOption(View view) {
        if (typePopup == null) {
            TypedPopup popup = new TypedPopup(this, null, 28);
            DewormingTypeViewModel vm = (DewormingTypeViewModel) popup.viewModel;
            vm.subscribeData();
            ((DialogChooseBinding) popup.binding).subtitleText.setText(2132018746);
            ((DialogChooseBinding) popup.binding).titleText.setVisibility(View.GONE);
            ((DialogChooseBinding) popup.binding).container.setVisibility(View.GONE);
            vm.resultLiveData.observe(this, new ChangeObserver(popup, 6));
            typePopup = popup;
        }

        if (typePopup.isShowing()) {
            return;
        }

        // Only a category with an id is preselected; it is rebuilt as an entity from the view
        // model's id and name.
        if (viewModel.getCategoryId() != null) {
            DewormingTypeEntity type = new DewormingTypeEntity();
            type.setId(viewModel.getCategoryId());
            type.setContent(viewModel.getCategoryName());
            ((DewormingTypeViewModel) typePopup.viewModel).selectSingle(type);
        }

        typePopup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }

    /**
     * Built and reused the same way as the type popup.
     */
    public void showBrandOption(View view) {
        if (brandPopup == null) {
            TypedPopup popup = new TypedPopup(this, null, 26);
            BrandViewModel vm = (BrandViewModel) popup.viewModel;
            vm.subscribeData();
            ((DialogChooseBinding) popup.binding).subtitleText.setText(2132018717);
            ((DialogChooseBinding) popup.binding).titleText.setVisibility(View.GONE);
            ((DialogChooseBinding) popup.binding).container.setVisibility(View.GONE);
            vm.resultLiveData.observe(this, new ChangeObserver(popup, 4));
            brandPopup = popup;
        }

        if (brandPopup.isShowing()) {
            return;
        }

        // Preselection needs both a loaded note and a brand id on it.
        NoteEntity note = viewModel.note;
        if ((note == null ? null : note.getBrandId()) != null) {
            BrandEntity brand = new BrandEntity();
            brand.setId(note.getBrandId());
            brand.setContent(note.getBrand());
            ((BrandViewModel) brandPopup.viewModel).selectSingle(brand);
        }

        brandPopup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }

    @Override
    public void onClose(View view) {
        super.onClose(view);
        if (typePopup != null) {
            typePopup.dismiss();
        }
        if (brandPopup != null) {
            brandPopup.dismiss();
        }
    }

    /**
     * If the type popup is showing with nothing selected, the toast is shown and the method
     * returns before the brand popup is checked.
     */
    @Override
    public void onOK(View view) {
        super.onOK(view);
        if (typePopup != null && typePopup.isShowing()) {
            DewormingTypeEntity type =
                    (DewormingTypeEntity) ((DewormingTypeViewModel) typePopup.viewModel).getFirstSelected();
            if (type == null) {
                Toast.makeText(this, 2132018584, Toast.LENGTH_SHORT).show();
                return;
            }
            viewModel.setCategory(type);
            typePopup.dismiss();
        }
        if (brandPopup != null && brandPopup.isShowing()) {
            BrandEntity type = (BrandEntity) ((BrandViewModel) brandPopup.viewModel).getFirstSelected();
            if (type == null) {
                Toast.makeText(this, 2132018584, Toast.LENGTH_SHORT).show();
                return;
            }
            // The note's brand is rewritten, and property 40 notified, only when the chosen id
            // differs from the stored brand id; either way the popup is dismissed.
            NotesDetailViewModel notesViewModel = viewModel;
            if (!type.getIdValue().equals(notesViewModel.note.getBrandId())) {
                notesViewModel.note.setBrandId(type.getId());
                notesViewModel.note.setBrand(type.getContent());
                notesViewModel.notifyChange(40);
            }
            brandPopup.dismiss();
        }
    }
}

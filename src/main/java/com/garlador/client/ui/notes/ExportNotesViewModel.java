/*
 * Holds the export form's state: start and end dates, the chosen note types from the option list,
 * and a single-pet chooser. Each change to a date, a pet, a bound item or any notified property
 * calls updateExportState, which recomputes canExport and notifies it only when it flips.
 * onActivityStart subscribes both the pet chooser and the note type list.
 */
package com.garlador.client.ui.notes;

import app.dispatch.ResultConsumer;
import app.dispatch.ModelListDataSource;

import ui.widget.ResultListener;

import app.walk.callbacks.ActionConsumer;

import android.view.View;

import androidx.annotation.OptIn;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.ExperimentalPagingApi;

import com.garlador.client.R;
import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.data.UserRepository;
import com.garlador.client.databinding.ItemNotesTypeBinding;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.widget.paging3.SimpleOptionAdapter;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import java.util.GregorianCalendar;

import app.codec2.NoteUrlHelper;

import app.pet.handlers.ChoosePetListener;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class ExportNotesViewModel
        extends SimpleOptionViewModel<NotesTypeItemModel, NoteUrlHelper, ItemNotesTypeBinding>
        implements ChoosePetListener, ResultListener {

    public GregorianCalendar startDate;
    public GregorianCalendar endDate;

    public final ChoosePetView.InnerChoosePetViewModel petChooser;

    /**
     * The pet chooser is single-select and reports back here, while the note type list allows
     * several choices. A lifecycle owner is copied to the chooser only if it has none;
     * setLifecycleOwner forwards later owners.
     */
    public ExportNotesViewModel() {
        petChooser = new ChoosePetView.InnerChoosePetViewModel();
        petChooser.setSelectionListener(this);
        petChooser.multiSelect = false;
        if (petChooser.getLifecycleOwner() == null) {
            petChooser.setLifecycleOwner(getLifecycleOwner());
        }
        multiSelect = true;
        addDisposable(UserRepository.getInstance().fetchCurrentUser()
                                    .subscribe(new ActionConsumer(29), new ResultConsumer(20)));
    }

    /**
     * The tag "startDate" sets the start date and any other tag sets the end date. month is passed
     * to GregorianCalendar as its zero-based month, so 0 is January.
     */
    @Override
    public final void onEvent(int year, int month, int dayOfMonth, Object obj) {
        if (obj.equals("startDate")) {
            startDate = new GregorianCalendar(year, month, dayOfMonth);
            notifyChange(368);
        } else {
            endDate = new GregorianCalendar(year, month, dayOfMonth);
            notifyChange(149);
        }
        updateExportState();
    }

    /**
     * Every property change except 427 re-checks export readiness; 427 is the one
     * updateExportState itself fires, and it does so through super.notifyChange, so the check does
     * not recurse.
     */
    @Override
    public final void notifyChange(int propertyId) {
        super.notifyChange(propertyId);
        if (propertyId != 427) {
            updateExportState();
        }
    }

    @Override
    public final void onActivityStart() {
        petChooser.subscribeData();
        subscribeData();
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        if (adapter == null) {
            adapter = new SimpleOptionAdapter<>(R.layout.item_notes_type);
        }
        return adapter;
    }

    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 10);
    }

    @Override
    public final void onItemClick(ChoosePetItemModel t, View view) {
        updateExportState();
    }

    @Override
    public final void onItemBound(View view, Object item, Object obj) {
        super.onItemBound(view, item, obj);
        updateExportState();
    }

    public boolean canExport = false;

    // Export needs both dates, at least one note type and at least one pet
    public final void updateExportState() {
        // Example: both dates and one note type set but no pet chosen gives false. The property is
        // notified only on a change, so repeated calls with the same result fire nothing.
        boolean newValue = (startDate != null && endDate != null && selected != null
                && !selected.isEmpty() && !petChooser.getSelectedPets().isEmpty());
        if (newValue != canExport) {
            canExport = newValue;
            super.notifyChange(427);
        }
    }

    /**
     * The chooser is checked for null because the superclass may call this before the constructor
     * has assigned petChooser.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ChoosePetViewModel chooser = this.petChooser;
        if (chooser != null) {
            chooser.setLifecycleOwner(lifecycleOwner);
        }
    }
}

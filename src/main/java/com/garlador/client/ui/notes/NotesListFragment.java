/*
 * Shows one tab of the notes list, filtered by a note type read from the arguments and by an
 * optional list of pet ids set by the host activity. These values reach the view model only
 * through the nested factory. The factory is created on first request and captures the values at
 * that moment, so pet ids assigned later must also be set on the view model directly.
 */
package com.garlador.client.ui.notes;

import android.os.Bundle;

import androidx.annotation.OptIn;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.ExperimentalPagingApi;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentNodesListBinding;

import java.util.ArrayList;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class NotesListFragment extends BindEnableFragment<FragmentNodesListBinding, NotesListFragmentViewModel> {
    public Integer noteType;

    public ArrayList<Long> petIds;

    public NotesListFragmentViewModelFactory factory;

    @Override
    public final int getLayoutId() {
        return 2131558719;
    }

    @Override
    public final Class getViewModelClass() {
        return NotesListFragmentViewModel.class;
    }

    @Override
    public final boolean isActivityScoped() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, noteType stays null; with arguments but no "noteType" key, getInt
            // yields 0. createPagingSource treats both as "no type filter".
            noteType = getArguments().getInt("noteType");
        }
    }

    @Override
    public final ViewModelProvider.Factory createViewModelFactory() {
        if (factory == null) {
            // The factory is cached, so a later change to noteType or petIds does not alter it.
            factory = new NotesListFragmentViewModelFactory(noteType, petIds);
        }

        return factory;
    }

    public static class NotesListFragmentViewModelFactory implements ViewModelProvider.Factory {
        public final Integer noteType;

        public final ArrayList<Long> petIds;

        public NotesListFragmentViewModelFactory(Integer noteType, ArrayList<Long> petIds) {
            this.noteType = noteType;
            this.petIds = petIds;
        }

        @Override
        public final ViewModel create(Class modelClass) {
            // Succeeds only when the requested class is NotesListFragmentViewModel or one of its
            // supertypes; any other class throws.
            if (modelClass.isAssignableFrom(NotesListFragmentViewModel.class)) {
                return new NotesListFragmentViewModel(noteType, petIds);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}

/*
 * RecyclerView for picking pets, laid out either as a flexbox or as a horizontal list depending on
 * a styled attribute. Selection state lives in an InnerChoosePetViewModel, which setViewModel must
 * supply first. The getters and setters read or write that model, and setViewModel installs its
 * search adapter.
 */
package com.garlador.client.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.garlador.client.businessCore.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.ChoosePetViewModel;

import java.util.ArrayList;
import java.util.List;

import app.pet.handlers.ChoosePetListener;

@ExperimentalPagingApi
public class ChoosePetView extends RecyclerView {

    public ChoosePetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The first attribute of singleAttrs picks the layout. When it is absent, getInt returns
        // 0, so the flexbox layout is the default, and any other value gives an unreversed
        // horizontal list.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.singleAttrs);
        int mode = ta.getInt(0, 0);
        if (mode == 0) { // Flex
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(0);
            layoutManager.setJustifyContent(0);
            layoutManager.setFlexWrap(1);
            setLayoutManager(layoutManager);
        } else { // Horizontal List
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        // The TypedArray is recycled once the mode is read, as the platform requires.
        ta.recycle();
    }

    public List<PetEntity> getValue() {
        return viewModel.getSelectedPets();
    }

    public void setInitValue(@Nullable Long petId) {
        // A null id returns without touching the selection, unlike the list overload, which passes
        // null straight to setSelectedIds.
        if (petId == null) {
            return;
        }
        List<Long> initIds = new ArrayList<>(1);
        initIds.add(petId);
        setInitValue(initIds);
    }

    public void setInitValue(@Nullable List<Long> initIds) {
        viewModel.setSelectedIds(initIds);
    }

    public void setOnSelectedListener(ChoosePetListener selectionListener) {
        viewModel.setSelectionListener(selectionListener);
    }

    public void setSelectPetType(boolean ownedOnly) {
        viewModel.ownedOnly = ownedOnly;
    }

    public void setSelectionMode(boolean isMulti) {
        viewModel.multiSelect = isMulti;
    }

    public InnerChoosePetViewModel viewModel;

    public void setViewModel(InnerChoosePetViewModel viewModel) {
        this.viewModel = viewModel;
        setAdapter(viewModel.getSearchAdapter());
    }

    /**
     * Builds its ChoosePetTypeAdapter on the first getInnerAdapter call, stores it in the
     * inherited adapter field and returns that same instance afterwards.
     */
    public static class InnerChoosePetViewModel extends ChoosePetViewModel {

        @Override
        public final InnerAdapter getInnerAdapter() {
            if (adapter == null) {
                adapter = new ChoosePetTypeAdapter();
            }
            return adapter;
        }
    }


}

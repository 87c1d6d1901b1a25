/*
 * Holds the state of the image-upload screen: the chosen image URIs, the selected pet and the
 * flags that shape the grid. refreshList turns images into UploadItemModel rows and submits them
 * to the lazily built InnerAdapter. While the grid is editable and below maxImages, it adds a
 * trailing row with a null URI. The saved-state constructor restores images and a JSON-encoded pet
 * before building the first list. Rows call back into onItemRemove and onItemClick through the
 * PetImageUploader interface.
 */
package com.garlador.client.ui.camera;

import media.PetImageUploader;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.config2.AppConfig;

import app.util3.JsonUtils2;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.ItemPicUploadBinding;
import com.garlador.client.db.entity.PetEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ImageUpdateViewModel extends AdapterViewModel<UploadItemModel, ItemPicUploadBinding>
        implements PetImageUploader {

    public PetEntity pet;
    public InnerAdapter adapter;
    /**
     * Shared by reference with the activity, which edits it in place and then calls refreshList.
     */
    public final ArrayList<Uri> images;
    public boolean readOnly = false;
    public final MutableLiveData loading = new MutableLiveData<>(Boolean.FALSE);
    public final SingleLiveEvent choosePetEvent = new SingleLiveEvent<>(Boolean.FALSE);
    public final SingleLiveEvent submitEvent = new SingleLiveEvent<>(Boolean.FALSE);
    /**
     * Once images reach this count, the extra null-URI row is no longer added.
     */
    public int maxImages = 9;

    public ImageUpdateViewModel() {
        images = new ArrayList<>(3);
    }

    public ImageUpdateViewModel(SavedStateHandle handle) {
        images = handle.get("images");
        String petJson = handle.get("pet");
        if (petJson != null) {
            // The pet is kept in saved state as a JSON string and parsed back with Gson.
            pet = JsonUtils2.gson.fromJson(petJson, (Type) PetEntity.class);
        }
        refreshList();
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new InnerAdapter();
        }
        return adapter;
    }

    public final String getPetAvatarUrl() {
        if (pet == null) {
            return null;
        }
        if (pet.getProfileUrl() == null) {
            return null;
        }

        return AppConfig.ossBaseUrl + pet.getProfileUrl() + "_150x150";
    }


    /**
     * Rebuilds every row from images on each call, and the diff callback matches rows by URI, so
     * unchanged images keep their views. Example: with maxImages 9, nine images give exactly nine
     * rows, while eight give eight plus the null-URI row.
     */
    public final void refreshList() {
        List<UploadItemModel> list = new ArrayList<>();
        for (Uri uri : images) {
            UploadItemModel model = new UploadItemModel(uri, this);
            // Read-only mode is pushed into each row and also suppresses the extra row below.
            if (readOnly) {
                model.readOnly = readOnly;
                model.notifyChange(320);
            }
            list.add(model);
        }
        if (!readOnly && list.size() < maxImages) {
            list.add(new UploadItemModel(null, this));
        }

        getAdapter().submitList(list);
    }

    public void setPet(PetEntity pet) {
        // isSameAs filters repeats, so observers are notified only on a real change. Passing null
        // clears a set pet, and null over null does nothing.
        if (pet != null && !pet.isSameAs(this.pet)) {
            this.pet = pet;
            notifyChange(243);
            notifyChange(271);
        } else if (this.pet != null && pet == null) {
            this.pet = null;
            notifyChange(243);
            notifyChange(271);
        }
    }

    @Override
    public void onItemRemove(View v, Uri uri) {
        // Only the first matching URI is removed before the list is rebuilt; an unknown URI
        // changes nothing.
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).equals(uri)) {
                images.remove(i);
                refreshList();
                break;
            }
        }
    }

    @Override
    public void onItemClick(View v, Uri uri) {

    }


    public static class InnerAdapter extends BindEnableAdapter<UploadItemModel, ItemPicUploadBinding> {

        public InnerAdapter() {
            super(new UploadItemDiffCallback());
        }

        @Override
        public final int getLayoutId(int viewType) {
            // View types come from UploadItemModel.getFileType; every type other than 4 and 0
            // shares the last layout.
            if (viewType == 4) {
                return 2131558842;
            } else if (viewType == 0) {
                return 2131558841;
            } else {
                return 2131558777;
            }
        }

        @Override
        public final int getItemViewType(int position) {
            UploadItemModel UploadItemModel = getItem(position);
            // A missing item falls back to type 4, the same type that getFileType gives the
            // null-URI row.
            if (UploadItemModel != null) {
                return UploadItemModel.getFileType();
            }
            return 4;
        }
    }
}

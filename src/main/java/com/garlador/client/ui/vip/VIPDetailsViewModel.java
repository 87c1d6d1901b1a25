/*
 * Turns a JSON array of image URLs, passed as the "params" saved-state entry, into list items for
 * VipImageAdapter. The constructor parses the array, and getAdapter creates the adapter on first
 * use. onActivityStart wraps each URL in an ImageItemModel and submits the list, so it relies on
 * getAdapter having run first.
 */
package com.garlador.client.ui.vip;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemVipImgListBinding;

import com.google.gson.reflect.TypeToken;
import app.util3.JsonUtils2;

import java.util.ArrayList;

public class VIPDetailsViewModel extends AdapterViewModel<VipImageAdapter.ImageItemModel, ItemVipImgListBinding> {

    public String[] imageUrls;

    public VipImageAdapter imageAdapter;

    public VIPDetailsViewModel(SavedStateHandle savedStateHandle) {
        super();

        String urlsJson = (String) savedStateHandle.get("params");

        // With no params the URL array stays null and no items are submitted.
        if (urlsJson != null) {
            TypeToken listType = new UrlListType();
            // For example, ["a.png","b.png"] parses to a two-element array and yields two items in
            // the same order.
            imageUrls = (String[]) JsonUtils2.gson.fromJson(urlsJson, listType.getType());
        }
    }

    @Override
    public final void onActivityStart() {

        if (imageUrls != null) {
            ArrayList<VipImageAdapter.ImageItemModel> imageItemModelList = new ArrayList<>(imageUrls.length);
            for (String imageUrl : imageUrls) {
                VipImageAdapter.ImageItemModel imageItemModel = new VipImageAdapter.ImageItemModel();
                imageItemModel.url = imageUrl;
                imageItemModelList.add(imageItemModel);
            }
            imageAdapter.submitList(imageItemModelList);
        }
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (imageAdapter == null) {
            imageAdapter = new VipImageAdapter();
        }
        return imageAdapter;
    }

}

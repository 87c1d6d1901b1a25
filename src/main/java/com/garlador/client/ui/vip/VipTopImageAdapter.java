/*
 * Builds banner image rows in code and loads each URL item into them with Glide. Every view is a
 * square of minButtonWidth with sideMargin on all four sides, a fixed background and CENTER_INSIDE
 * scaling. onCreateViewHolder delegates to createImageHolder, so both build the same view.
 */
package com.garlador.client.ui.vip;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public final class VipTopImageAdapter extends VIPViewModel.TopImageAdapter {
    @Override
    public final VIPViewModel.InnerImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createImageHolder(parent);
    }

    @Override
    public final VIPViewModel.InnerImageViewHolder createImageHolder(ViewGroup parent) {
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        imageView.setBackgroundResource(2131231212);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(VIPViewModel.minButtonWidth, VIPViewModel.minButtonWidth);
        params.setMargins(VIPViewModel.sideMargin, VIPViewModel.sideMargin, VIPViewModel.sideMargin, VIPViewModel.sideMargin);
        imageView.setLayoutParams(params);
        return new VIPViewModel.InnerImageViewHolder(imageView);
    }

    @Override
    public final void onBindViewHolder(@NonNull VIPViewModel.InnerImageViewHolder holder, int position) {
        // Glide.with(imageView) scopes the load to that view's host, and into() on a reused view
        // replaces the request it held before.
        String imageUrl = (String) getItem(position);
        AppCompatImageView imageView = holder.imageView;
        Glide.with(imageView).load(imageUrl).into(imageView);
    }
}

/*
 * Stand-in for ImageAdapter of a renamed open-source image selector library (not served by any
 * registry): the image grid. It optionally starts with a camera cell, shows each image's thumbnail and
 * selection mark, and toggles selection within the single / maximum-count limits.
 */
package com.alrilin.imageselector.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.chat.BindingCallback;
import app.imageselect.ImageClickListener;
import app.imageselect.ImagePreviewClickListener;
import app.imageselect.ImageViewHolder;
import model.ImageItem;

public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_IMAGE = 2;

    private final Context context;
    public ArrayList<ImageItem> images;
    public final ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /** Its target is the ImageSelectorActivity that shows this grid. */
    public BindingCallback listener;
    public int maxCount;
    public boolean singleSelect;
    public boolean previewEnabled;
    public boolean showCamera;

    public ImageAdapter(Context context, int maxCount, boolean singleSelect, boolean previewEnabled) {
        this.context = context;
        this.maxCount = maxCount;
        this.singleSelect = singleSelect;
        this.previewEnabled = previewEnabled;
    }

    /** Shows images, with the camera cell first when useCamera is set. */
    public void refresh(ArrayList<ImageItem> images, boolean useCamera) {
        this.images = images;
        this.showCamera = useCamera;
        notifyDataSetChanged();
    }

    /** The image at adapter position, or null for the camera cell. */
    public ImageItem getImage(int position) {
        int index = showCamera ? position - 1 : position;
        return images != null && index >= 0 && index < images.size() ? images.get(index) : null;
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_IMAGE;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(Cells.imageCell(parent));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.coverView.setVisibility(View.VISIBLE);
            holder.thumbnail.setImageDrawable(null);
            holder.selectedMark.setVisibility(View.GONE);
            holder.maskView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    ((ImageSelectorActivity) listener.target).openCamera();
                }
            });
            return;
        }
        ImageItem image = getImage(position);
        holder.coverView.setVisibility(View.GONE);
        holder.selectedMark.setVisibility(View.VISIBLE);
        Glide.with(context).load(image.uri != null ? image.uri : image.path).into(holder.thumbnail);
        setItemSelect(holder, selectedImages.contains(image));
        holder.selectedMark.setOnClickListener(new ImageClickListener(this, holder, image));
        holder.itemView.setOnClickListener(new ImagePreviewClickListener(this, holder, image));
    }

    @Override
    public int getItemCount() {
        int count = images == null ? 0 : images.size();
        return showCamera ? count + 1 : count;
    }

    /** Toggles image's selection, honouring single selection and the maximum count. */
    public static void selectImage(ImageAdapter adapter, ImageViewHolder holder, ImageItem image) {
        ArrayList<ImageItem> selected = adapter.selectedImages;
        if (selected.contains(image)) {
            selected.remove(image);
            adapter.setItemSelect(holder, false);
        } else if (adapter.singleSelect) {
            selected.clear();
            selected.add(image);
            adapter.notifyDataSetChanged();
        } else if (adapter.maxCount <= 0 || selected.size() < adapter.maxCount) {
            selected.add(image);
            adapter.setItemSelect(holder, true);
        }
        if (adapter.listener != null) {
            ((ImageSelectorActivity) adapter.listener.target).updateSelectedCount(selected.size());
        }
    }

    private void setItemSelect(ImageViewHolder holder, boolean isSelect) {
        holder.selectedMark.setImageResource(isSelect
                ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
        holder.maskView.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }
}

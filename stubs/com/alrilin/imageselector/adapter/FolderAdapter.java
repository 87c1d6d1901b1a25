/*
 * Stand-in for FolderAdapter of a renamed open-source image selector library (not served by any
 * registry): the list of image folders, with the chosen one marked.
 */
package com.alrilin.imageselector.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.imageselect.FolderClickListener;
import app.imageselect.FolderViewHolder;
import imagepicker.ActivityHolder;
import model.ImageFolder;

public class FolderAdapter extends RecyclerView.Adapter<FolderViewHolder> {
    private final Context context;
    private final ArrayList<ImageFolder> folders;
    /** Holds the selector activity that a chosen folder is handed to. */
    public ActivityHolder listener;
    public int selectedPosition;

    public FolderAdapter(Context context, ArrayList<ImageFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(Cells.folderRow(parent));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        ImageFolder folder = folders.get(position);
        ArrayList<model.ImageItem> images = folder.images;
        holder.folderName.setText(folder.name);
        holder.selectedMark.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        if (images != null && !images.isEmpty()) {
            holder.folderCount.setText(String.valueOf(images.size()));
            model.ImageItem first = images.get(0);
            Glide.with(context).load(first.uri != null ? first.uri : first.path).into(holder.thumbnail);
        } else {
            holder.folderCount.setText("0");
            holder.thumbnail.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new FolderClickListener(this, holder, folder));
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }
}

package com.garlador.client.ui.meitu.data;

import android.util.Size;
import android.view.View;

import camera.UriPathResolver;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.ui.meitu.CalleRixShareViewModel;

/**
 * Row model for a share screen. kind 1 carries title, content and the share flag; kind 2 carries
 * only the view model.
 */
public class ShareImageData extends BasicViewModel {

    public final int kind;
    public final CalleRixShareViewModel viewModel;

    public String title;
    public String content;
    public boolean share;

    public Integer index;
    public Integer count;

    /** Pixel size of the photo, sent with the post; 0 when unknown. */
    public int width;
    public int height;

    public ShareImageData(CalleRixShareViewModel viewModel) {
        this.kind = 2;
        this.viewModel = viewModel;
    }

    public ShareImageData(String title, String content, boolean share,
                          CalleRixShareViewModel viewModel) {
        this.kind = 1;
        this.title = title;
        this.content = content;
        this.share = share;
        this.viewModel = viewModel;
        // content is the cached copy of the photo, when there is one.
        if (content != null) {
            Size size = UriPathResolver.getImageSize(content);
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
    }

    /**
     * A tap on the add button asks the screen to pick another photo.
     */
    public void onAddClick(View view) {
        viewModel.imageLiveData.setValue(view);
    }
}

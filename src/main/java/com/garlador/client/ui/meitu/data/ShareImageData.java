package com.garlador.client.ui.meitu.data;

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
    }
}

/*
 * Holds the path of the image to share, read once from the "params" saved-state entry.
 */
package com.garlador.client.meitu.ui;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;

/**
 * 分享大图的界面
 */
public class ShareViewModel extends BasicViewModel {
    public final String filePath;

    public ShareViewModel(SavedStateHandle savedStateHandle) {
        filePath = savedStateHandle.get("params");

    }
}

/*
 * Holds the image URL that ImagePreviewDialog.launchFromView put in the intent under the image
 * key.
 */
package com.garlador.client.widget.albums;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;

public class PreviewDialogViewModel extends BasicViewModel {
	public final String imageUrl;

	public PreviewDialogViewModel(SavedStateHandle savedStateHandle) {
		this.imageUrl = savedStateHandle.get("image");
	}
}

/*
 * Wraps one preview source path, resolves the URL its page should load, and passes clicks to the
 * owning PreviewViewModel.
 */
package com.garlador.client.widget.albums;

import android.view.View;

import com.garlador.client.core.BasicViewModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.config2.AppConfig;

public class ImageViewModel extends BasicViewModel {
	public final PreviewViewModel previewViewModel;
	public final String source;
	
	public ImageViewModel(String source, PreviewViewModel previewViewModel) {
		this.source = source;
		this.previewViewModel = previewViewModel;
	}
	
	// 1 for documents shown through the web viewer, 0 for images
	public final int getViewerType() {
		String url = source.toLowerCase();
		if (url.endsWith(".pdf") ||
				url.endsWith(".txt") ||
				url.endsWith(".doc") ||
				url.endsWith(".docx") ||
				url.endsWith(".xls") ||
				url.endsWith(".xlsx")) {
			return 1;
		}
		return 0;
	}
	
	/**
	 * Documents always go through the external viewer using the remote URL, encoded as a query
	 * value, even when a local file exists. Images use the local path if the file exists,
	 * otherwise ossBaseUrl plus source; for example, img/a.jpg becomes ossBaseUrl followed by
	 * img/a.jpg.
	 */
	public final String getUrl() {
		int viewerType = getViewerType();
		if (viewerType == 1) {
			try {
				return "https://docs.google.com/viewer?url=" +
						URLEncoder.encode(AppConfig.ossBaseUrl + source, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				return null;
			}
		}
		
		File file = new File(source);
		if (file.exists()) {
			return source;
		}
		
		return AppConfig.ossBaseUrl + source;
	}
	
	/**
	 * A tap on a page toggles the controls through PreviewViewModel.onClick.
	 */
	public void onClick(View v) {
		if (previewViewModel != null) {
			previewViewModel.onClick(v);
		}
	}
}

/*
 * Backs ImagePreviewActivity. It parses the JSON passed under params, wraps each URL in an
 * ImageViewModel that points back here, and feeds the list to a lazily built adapter. position
 * selects the item that getCurrentUrl resolves, and the two LiveData flags drive the activity's
 * observers.
 */
package com.garlador.client.widget.albums;

import app.tag.AnimationStartListener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import app.config2.AppConfig;

import com.garlador.client.businessCore.databinding.ItemImagePreviewBinding;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;

import preview.ComponentHost;
import preview.ServiceHandle;
import preview.ServiceType;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreviewViewModel extends AdapterViewModel<ImageViewModel, ItemImagePreviewBinding> implements View.OnClickListener {
	/**
	 * Both flags start as false rather than null, so onClick can negate controlsVisible's value
	 * directly.
	 */
	public final MutableLiveData<Boolean> controlsVisible = new MutableLiveData<>(false);
	public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
	public final ComponentHost params;
	public final ArrayList<ImageViewModel> items;
	public int position;
	public ServiceType adapter;

	public PreviewViewModel(SavedStateHandle handle) {
		String jsonString = handle.get("params");
		
		// Requires params to hold JSON with a urls list, and the list order becomes the page
		// order.
		params = (ComponentHost) JsonUtils2.gson.fromJson(jsonString, (Type) ComponentHost.class);
		List<String> urls = params.urls;
		
		items = new ArrayList<>(10);
		for (int i = 0; i < urls.size(); i++) {
			items.add(new ImageViewModel(urls.get(i), this));
		}
		position = params.position;
		// getAdapter creates the adapter on its first call, so it exists before the activity reads
		// its item count.
		getAdapter().submitList(items);
	}

	@Override
	public final BindEnableAdapter getAdapter() {
		if (adapter == null) {
			adapter = new ServiceType(new ServiceHandle());
		}
		return adapter;
	}

	/**
	 * position must index items. A local file returns its path; otherwise ossBaseUrl is prefixed,
	 * matching ImageViewModel.getUrl for images.
	 */
	public final String getCurrentUrl() {
		ImageViewModel e = items.get(position);
		String source;
		if (new File(source = e.source).exists()) {
			return source;
		}
		return androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder(), AppConfig.ossBaseUrl, source);
	}
	
	@Override
	public void onClick(View v) {
		controlsVisible.setValue(!controlsVisible.getValue());
	}

	public void onSave(View v) {
		// Create an animation
		Animation animation = AnimationUtils.loadAnimation(v.getContext(), 2130772009);
		animation.setAnimationListener(new AnimationStartListener(1, this, v));
		v.startAnimation(animation);
	}
}

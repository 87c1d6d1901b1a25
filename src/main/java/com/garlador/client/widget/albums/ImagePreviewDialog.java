/*
 * A single-image preview activity opened with a shared-element transition from a tapped view.
 * launchFromView passes the URL as the image extra, which PreviewDialogViewModel reads, and names
 * the transition detail:post:image. onCreate gives imgView the same name so the transition can
 * match the two views. onCreate also extends the page into the cutout, adjusts the status bar
 * flags and sizes the root layout from the system bar heights.
 */
package com.garlador.client.widget.albums;

import app.compat.CompatHelper;

import post.ui.BackPressCallback;

import app.util.DeviceIdProvider;

import app.ui.handlers2.ActionClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garlador.client.businessCore.databinding.DialogImagePreviewBinding;
import com.garlador.client.core.BindEnableActivity;

public class ImagePreviewDialog extends BindEnableActivity<DialogImagePreviewBinding, PreviewDialogViewModel> {
	public static final int DEFAULT_INDEX = 0;

	/**
	 * The view's context must be an Activity, since it is cast directly and used to start the
	 * transition.
	 */
	public static void launchFromView(View view, String imageUrl) {
		Intent i = new Intent(view.getContext(), com.garlador.client.widget.albums.ImagePreviewDialog.class);
		i.putExtra("image", imageUrl);

		// Launch the activity from the context of the activity.
		Activity activity = (Activity) view.getContext();

		// Shared element transition from the selected image view.
		Bundle b = ActivityOptionsCompat.makeSceneTransitionAnimation(
				activity,
				view,
				"detail:post:image"
		).toBundle();

		// This transition will run along with the replacement of the activity.
		ContextCompat.startActivity(activity, i, b);
	}

	@Override
	public final int getLayoutId() {
		return 2131558657;
	}

	@Override
	public final Class getViewModelClass() {
		return PreviewDialogViewModel.class;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Let the page extend into the display cutout area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			WindowManager.LayoutParams attributes = getWindow().getAttributes();
			CompatHelper.setCutoutShortEdges(attributes);
			getWindow().setAttributes(attributes);
		}
		
		// Show the status bar with light icons
		{
			View decorView = getWindow().getDecorView();
			int uiOptions = decorView.getSystemUiVisibility();
			uiOptions &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
			uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			decorView.setSystemUiVisibility(uiOptions);
		}
		
		ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
		layoutParams.height = DeviceIdProvider.getStatusBarHeight() + DeviceIdProvider.getNavigationBarHeight();

		// Skipped when restoring from saved state, so the window animation override and the
		// transition name apply only to a launch from launchFromView.
		if (savedInstanceState == null) {
			overridePendingTransition(0, 0);
			ViewCompat.setTransitionName(binding.imgView, "detail:post:image");
		}
		
		getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 12));
		
		binding.tapImageView.setOnClickListener(new ActionClickListener(this, 7));
	}
}

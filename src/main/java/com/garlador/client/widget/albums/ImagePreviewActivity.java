/*
 * A full-screen pager activity for a list of image or document URLs. startPreview packs the list
 * and the start position into a ComponentHost, serializes it to JSON and opens a route under the
 * key params, which PreviewViewModel parses back. onCreate lays the page out under the status bar
 * and wires view-model LiveData to observers, and the overflow menu opens a popup. onClick saves
 * the current item: documents go through a system create-document picker, whose result under
 * request code 1020 is exported off the main thread in onActivityResult; other files go to
 * PreviewViewModel.onSave.
 */
package com.garlador.client.widget.albums;

import app.dispatch.TypedPopup;

import app.util.DeviceIdProvider;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.CompatHelper;

import app.util3.JsonUtils2;

import com.garlador.client.businessCore.R;
import com.garlador.client.businessCore.databinding.ActivityImagePreviewBinding;
import com.garlador.client.businessCore.databinding.DialogPreviewOperateBinding;
import com.garlador.client.core.ToolBarActivity;

import preview.AlbumConsumer;
import preview.ComponentHost;
import preview.PreviewDelayTask;
import preview.PreviewObserver;

import chat.ResponseConsumer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.analytics.UrlRouter;

import app.db.query.CacheFileExporter;

public class ImagePreviewActivity extends ToolBarActivity<ActivityImagePreviewBinding, PreviewViewModel> implements View.OnClickListener {
	public static final int DEFAULT_INDEX = 0;
	public TypedPopup optionsPopup;

	/**
	 * position indexes imageList and becomes PreviewViewModel.position, so it must be a valid
	 * index into the list.
	 */
	public static void startPreview(List<String> imageList, View v, int position) {
		ComponentHost component = new ComponentHost();
		component.position = position;
		component.urls = imageList;

		UrlRouter.openRoute(
				"https://www.garlador.com/app/image_preview",
				"params",
				JsonUtils2.gson.toJson(component),
				v,
				888,
				2130772035,
				2130772057);
	}

	/**
	 * Changes only the fullscreen flag in the decor view's current system UI flags and leaves
	 * every other flag as it was.
	 */
	public final void setFullscreen(boolean fullscreen) {
		// Use the decoration provided by View
		View decorView = getWindow().getDecorView();
		int uiOptions = decorView.getSystemUiVisibility();
		if (fullscreen) {
			uiOptions &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
		} else {
			uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
		}
		decorView.setSystemUiVisibility(uiOptions);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// 1020 pairs with the startActivityForResult call in onClick; a cancelled picker or
		// missing data does nothing.
		if (requestCode == 1020) {
			if (resultCode == RESULT_OK) {
				if (intent != null) {
					// The Uri is the destination document the user created, and the current item
					// URL is the source to copy from.
					Uri uri = intent.getData();
					PreviewViewModel model = viewModel;
					View root = binding.getRoot();
					String url = model.getCurrentUrl();
					// The export runs on the IO scheduler and its result is handled on the main
					// thread; AlbumConsumer receives success and ResponseConsumer the error, and
					// the disposable is handed to the view model.
					model.addDisposable(Single.create(new CacheFileExporter(root, url, uri, 3))
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new AlbumConsumer(model, root, 0), new ResponseConsumer(root, 6)));
				}
			}
		}
	}

	@Override
	public final int getLayoutId() {
		return 2131558494;
	}

	@Override
	public final Class getViewModelClass() {
		return PreviewViewModel.class;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);

		// Let the page extend into the display cutout area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			WindowManager.LayoutParams attributes = getWindow().getAttributes();
			CompatHelper.setCutoutShortEdges(attributes);
			getWindow().setAttributes(attributes);
		}

		setFullscreen(true);

		ConstraintLayout.LayoutParams toolbarLayoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
		// Offsets the toolbar so it does not sit under the status bar.
		toolbarLayoutParams.topMargin = DeviceIdProvider.getStatusBarHeight();

		viewModel.controlsVisible.observe(this, new PreviewObserver(this, 1));

		new Handler().postDelayed(new PreviewDelayTask(this), 300L);

		// The title starts at 1 out of the adapter's item count, which the view model filled in
		// its constructor.
		binding.pageTitle.setText("1/" + viewModel.getAdapter().getItemCount());

		viewModel.isLoading.observe(this, new PreviewObserver(this, 0));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(2131689491, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.more_options) {
			// The popup is built once and reused on later menu taps.
			if (optionsPopup == null) {
				optionsPopup = new TypedPopup(this, viewModel, 23);
				((DialogPreviewOperateBinding) optionsPopup.binding).closeText.setOnClickListener(this);
			}
			optionsPopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
			return false;
		}
		return super.onOptionsItemSelected(item);
	}

	public void onClose(View v) {
		if (optionsPopup != null) {
			optionsPopup.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		// getCurrentUrl gives a local path or the remote URL. Lowercasing makes the extension test
		// case-insensitive and also lowercases the suggested name; for example, dir/Report.PDF is
		// offered as report.pdf.
		String url = viewModel.getCurrentUrl().toLowerCase();
		// Uses the same extension list as ImageViewModel.getViewerType, and the two lists must be
		// kept in step.
		if (url.endsWith(".pdf") ||
				url.endsWith(".txt") ||
				url.endsWith(".doc") ||
				url.endsWith(".docx") ||
				url.endsWith(".xls") ||
				url.endsWith(".xlsx")) {
			String filenameWithExtension = url.substring(url.lastIndexOf("/") + 1);
			Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
			// Set file type.
			intent.setType("*/*");
			// Set file name.
			intent.putExtra(Intent.EXTRA_TITLE, filenameWithExtension);
			startActivityForResult(intent, 1020);
			return;
		}
		viewModel.onSave(v);
	}
}

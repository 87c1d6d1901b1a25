/*
 * Overrides moment sharing from ShareActivity. It wraps the view model's filePath as a file Uri in
 * a one-element list, starts ImageUpdateActivity with that list under "images", then logs an
 * analytics event.
 */
package com.garlador.client.ui.meitu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.Analytics;

import com.garlador.client.meitu.ui.ShareActivity;
import com.garlador.client.meitu.ui.ShareViewModel;
import com.garlador.client.ui.camera.ImageUpdateActivity;

import java.io.File;
import java.util.ArrayList;

public class MeituShareActivity extends ShareActivity {

    @Override
    public void onSharePetMoments(View view) {
        ShareViewModel viewModel = this.viewModel;
        Uri uri = Uri.fromFile(new File(viewModel.filePath));
        ArrayList<Uri> imageList = new ArrayList<>();
        imageList.add(uri);
        Intent intent = new Intent(this, ImageUpdateActivity.class);
        intent.putParcelableArrayListExtra("images", imageList);
        startActivity(intent);
        Analytics.logEvent("event_photo_share_moment");
    }
}

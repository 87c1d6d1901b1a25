/*
 * Share screen for an edited image: it supplies its layout and ShareViewModel and hides the
 * toolbar title. The Instagram and Pinterest handlers both read the image path from
 * viewModel.filePath, and subclasses must supply the pet-moments share action.
 */
package com.garlador.client.meitu.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.util3.AndroidUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.meitu.databinding.ActivityMeituShareBinding;

import java.io.File;

import app.analytics.Analytics;

public abstract class ShareActivity extends ToolBarActivity<ActivityMeituShareBinding, ShareViewModel> {
    @Override
    public final int getLayoutId() {
        return 2131558507;
    }


    @Override
    public final Class getViewModelClass() {
        return ShareViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    public abstract void onSharePetMoments(View view);


    public void onShareInstagram(View v) {
        String path = viewModel.filePath;
        // The intent is bound to a single package, so if that app is not installed startActivity
        // throws ActivityNotFoundException, which the catch below turns into a short toast.
        Intent shareIntent = new Intent("com.instagram.share.ADD_TO_FEED");
        shareIntent.setType("image/*");
        File media = new File(path);//待分享的文件
        Uri uri = Uri.fromFile(media);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        //指定分享到ins
        shareIntent.setPackage("com.instagram.android");
        //添加这个权限
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            //没安装则显示
            Toast.makeText(this, 2132018575, Toast.LENGTH_SHORT).show();
        }

        // Logged after every attempt, including when the app was missing.
        Analytics.logEvent("event_photo_share_instagram");
    }


    public void onSharePinterest(View v) {
        String path = viewModel.filePath;
        // The sharing itself is left to AndroidUtils, given the same file path.
        AndroidUtils.shareToPinterest(this, path);
        Analytics.logEvent("event_photo_share_pinterest");
    }
}

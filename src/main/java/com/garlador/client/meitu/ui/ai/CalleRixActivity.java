/*
 * Hosts the AI-style flow. On creation it opens the image selector if the view model holds no
 * image yet. A picked file is forwarded to MeituMainActivity in mode 1 as a list of file Uris.
 * When that screen returns a "resultUrl", the URL is stored in the view model and the styles are
 * reloaded. Request codes 17 and 12322 tell the two round trips apart.
 */
package com.garlador.client.meitu.ui.ai;

import app.bcs.SwitchObserver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.meitu.databinding.ActivityCallerixBinding;
import com.garlador.client.meitu.ui.MeituMainActivity;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.entry.RequestConfig;

import java.io.File;
import java.util.ArrayList;

import app.analytics.UrlRouter;

public class CalleRixActivity extends ToolBarActivity<ActivityCallerixBinding, CalleRixViewModel> {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final int getLayoutId() {
        return 2131558433;
    }


    /**
     * Opens a fixed web page through UrlRouter with an animated transition that starts from the
     * given view.
     */
    public static void open(View v) {
        String url = "https://www.garlador.com/app/photo/ai/index";
        UrlRouter.openAnimated(v, url);
    }

    @Override
    public final Class getViewModelClass() {
        return CalleRixViewModel.class;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDarkStatusBar();
        initToolbar();
        // The selector opens only when no image is present; a view model that already holds one
        // skips it.
        if (null == viewModel.imageArg) {
            launchImageSelector();
        }

        //监听错误事件
        viewModel.errorEvent.observe(this, new SwitchObserver(this, 16));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent choose the branch, so a return without an
        // intent is ignored.
        if (requestCode == 17 && data != null) {
            //从相册回来
            ArrayList<String> varArgs = data.getStringArrayListExtra("select_result");
            ArrayList images = new ArrayList<>();
            // The "select_result" list must be present, because it is iterated directly.
            for (String varArg : varArgs) {
                images.add(Uri.fromFile(new File(varArg)));
            }
            //继续跳到AI美图页面
            Intent intent = new Intent(this, MeituMainActivity.class);
            intent.putExtra("mode", 1);
            intent.putParcelableArrayListExtra("images", images);
            startActivityForResult(intent, 12322);
        } else if (requestCode == 12322 && data != null) {
            //AI美图保存成功
            CalleRixViewModel model = viewModel;
            String resultUrl = data.getStringExtra("resultUrl");
            String current = model.imageArg;
            // Only a new URL triggers the update; a null current value always triggers it, even
            // when resultUrl is also null.
            if (current == null || !current.equals(resultUrl)) {
                model.imageArg = resultUrl;
                model.loadStyles();
                model.notifyChange(421);
            }
        }
    }

    public final void launchImageSelector() {
        RequestConfig config = new RequestConfig();
        config.useCamera = false;
        config.isSingle = true;
        config.canPreview = false;
        config.requestCode = 17;

        // Both checks read the defaults of a fresh RequestConfig, since only useCamera, isSingle,
        // canPreview and requestCode are set above.
        if (config.onlyTakePhoto) {
            config.useCamera = true;
        }

        if (config.isCrop) {
            Intent intent = new Intent(this, ClipImageActivity.class);
            intent.putExtra("key_config", config);
            startActivityForResult(intent, 17);
        } else {
            Intent intent = new Intent(this, ImageSelectorActivity.class);
            intent.putExtra("key_config", config);
            startActivityForResult(intent, 17);
        }
    }


}

package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.garlador.client.R;
import com.garlador.client.ui.setting.SettingViewModel;

import java.io.File;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Clears the app's caches: Glide's memory cache on the main thread, then Glide's disk cache and
 * the files under the cache directory on an io thread. A toast tells when it is done.
 */
public final class SettingCacheClickListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        final Context context = view.getContext().getApplicationContext();
        Glide.get(context).clearMemory();
        viewModel.addDisposable(Completable.fromAction(() -> {
                    Glide.get(context).clearDiskCache();
                    deleteContents(context.getCacheDir());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Toast.makeText(context, R.string.setting_cache_cleared, Toast.LENGTH_SHORT).show(),
                        error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    // Deletes everything below dir and keeps dir itself.
    static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}

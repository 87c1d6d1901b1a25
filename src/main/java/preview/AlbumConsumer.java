package preview;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;
import com.garlador.client.widget.albums.PreviewViewModel;

import io.reactivex.functions.Consumer;

/**
 * The end of saving the previewed document: loading stops and the user is told whether the file
 * was written.
 */
public final class AlbumConsumer implements Consumer {
    public final PreviewViewModel viewModel;
    public final View view;
    public final int kind;

    public AlbumConsumer(PreviewViewModel viewModel, View view, int kind) {
        this.viewModel = viewModel;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        viewModel.isLoading.setValue(false);
        if (Boolean.TRUE.equals(result)) {
            Toast.makeText(view.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(view.getContext(), R.string.save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

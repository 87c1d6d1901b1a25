package cameramenu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemCameraSoundBinding;
import com.garlador.client.ui.camera.CameraActivity;
import com.garlador.client.ui.camera.SoundItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the camera screen's background sounds, one row per entry of SoundItemModel's
 * parallel arrays. Every row plays through the one MediaPlayer held here, and selectedItem is the
 * row last tapped. The popup neither takes focus nor closes on outside touches, so only the sound
 * icon opens and closes it.
 */
public final class SoundMenuPopup extends PopupWindow {

    /** Created by the first row tapped; released by the activity when it is destroyed. */
    public MediaPlayer mediaPlayer;

    public SoundItemModel selectedItem;

    public SoundMenuPopup(CameraActivity activity) {
        super(activity);
        List<SoundItemModel> items = new ArrayList<SoundItemModel>();
        for (int i = 0; i < SoundItemModel.nameResIds.length; i++) {
            items.add(new SoundItemModel(SoundItemModel.nameResIds[i], SoundItemModel.rawResIds[i],
                    SoundItemModel.iconResIds[i], this));
        }
        SoundListAdapter adapter = new SoundListAdapter();
        adapter.attachLifecycleOwner(activity);
        // The first list is taken at once, without a background diff.
        adapter.submitList(items);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Rows of the sound list, bound from their SoundItemModel.
     */
    public static final class SoundListAdapter extends BindEnableAdapter<SoundItemModel, ItemCameraSoundBinding> {

        public SoundListAdapter() {
            super(new SoundItemDiffCallback());
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_camera_sound;
        }
    }

    /**
     * Rows are matched by their sound; a row's playing state reaches its view through notifyChange,
     * so contents always count as the same.
     */
    public static final class SoundItemDiffCallback extends DiffUtil.ItemCallback<SoundItemModel> {

        @Override
        public boolean areItemsTheSame(@NonNull SoundItemModel oldItem, @NonNull SoundItemModel newItem) {
            return oldItem.rawResId.equals(newItem.rawResId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SoundItemModel oldItem, @NonNull SoundItemModel newItem) {
            return true;
        }
    }
}

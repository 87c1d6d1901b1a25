/*
 * Builds the in-memory item list for the two meitu lists from the view model, and the mode decides
 * which list. Mode 0 makes one entry per image uri, and any other mode makes one entry per special
 * filter category, each applied to the current image. Every built item gets the ItemBinder passed
 * to loadItems. In both lists the first item is flagged by its boolean constructor argument.
 */
package app.meitu.list;

import android.net.Uri;

import app.config2.ItemBinder;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.core.LocalDataSource;
import com.garlador.client.meitu.data.MeituSpecialCategory;
import com.garlador.client.meitu.ui.MeituFilterItemModel;
import com.garlador.client.meitu.ui.MeituMainItemModel;
import com.garlador.client.meitu.ui.MeituViewModel;

import java.util.ArrayList;
import java.util.List;

public final class MeituItemDataSource extends LocalDataSource {
    /**
     * 0 selects the image list, and any other value selects the filter list.
     */
    public final int mode;// 加载模式
    public final MeituViewModel viewModel;

    public MeituItemDataSource(MeituViewModel viewModel, ItemBinder listener, int mode) {
        super(listener);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final List loadItems(ItemBinder listener) {
        // The list is rebuilt on each call, so its size follows imageList or the categories list
        // at that moment, and an empty source gives an empty list.
        switch (mode) {
            case 0: {
                // 图片列表
                int size = viewModel.imageList.size();
                List<BasicItemModel> itemModels = new ArrayList<>(size);

                for (int i = 0; i < size; i++) {
                    Uri uri = viewModel.imageList.get(i);
                    BasicItemModel w = new MeituMainItemModel(uri, i == 0);
                    w.listener = listener;
                    itemModels.add(w);
                }
                return itemModels;
            }

            default: {
                // 滤镜列表
                List<BasicItemModel> itemModels = new ArrayList<>(MeituSpecialCategory.categories.size());
                for (int i = 0, size = MeituSpecialCategory.categories.size(); i < size; i++) {
                    MeituSpecialCategory specialCategory = (MeituSpecialCategory) MeituSpecialCategory.categories.get(i);
                    // Each filter entry keeps viewModel.currentUri as it was at load time. The
                    // diff callback compares that uri, so a reload after the current image changes
                    // marks every entry as changed.
                    BasicItemModel w = new MeituFilterItemModel(viewModel.currentUri, specialCategory, i == 0);
                    w.listener = listener;
                    itemModels.add(w);
                }
                return itemModels;
            }
        }
    }
}

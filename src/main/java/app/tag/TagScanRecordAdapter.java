/*
 * Paging adapter for scan record rows. For each entity it builds a TagScanRecordItemModel from the
 * current petName and the screen's view model, and indexes that model by history id.
 */
package app.tag;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.ui.device.tag.TagScanRecordItemModel;
import com.garlador.client.ui.device.tag.TagScanRecordViewModel;

import java.util.HashMap;

public final class TagScanRecordAdapter extends Paging3Adapter {
    /**
     * Keyed by history id; a second model for the same id replaces the first, and nothing here
     * removes entries.
     */
    public final HashMap modelsById = new HashMap<>();
    public final TagScanRecordViewModel mViewModel;
    /**
     * Not final because it can change later; it is read when a model is created, so a new value
     * reaches only rows built afterwards.
     */
    public String petName;

    public TagScanRecordAdapter(String petName, TagScanRecordViewModel viewModel) {
        super(new TagRecordDiffCallback());
        mViewModel = viewModel;
        this.petName = petName;
    }

    @Override
    public final BasicViewModel createViewModel(int type, Object item) {
        TagRecordEntity tagRecordEntity = (TagRecordEntity) item;
        TagScanRecordItemModel tagScanRecordItemModel = new TagScanRecordItemModel(petName, tagRecordEntity, this.mViewModel);
        this.modelsById.put(tagRecordEntity.getHistoryId(), tagScanRecordItemModel);
        return tagScanRecordItemModel;
    }

    @Override
    public final int getLayoutResId(int viewType) {
        // layout resource id of one scan record row
        return 2131558869;
    }
}

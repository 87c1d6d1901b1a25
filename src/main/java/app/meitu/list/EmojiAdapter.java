package app.meitu.list;

import androidx.datastore.preferences.core.AppHelpers;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;
import com.garlador.client.meitu.ui.EmojiItemView;
import com.garlador.client.meitu.ui.MeituEmojiChildFragmentModel;

import app.config2.AppConfig;

/**
 * Every position uses the single sticker row layout (item_meitu_emoji_list, bound by
 * ItemMeituEmojiListBinding), so the view type argument is ignored
 */
public final class EmojiAdapter extends Paging3Adapter {
    public final MeituEmojiChildFragmentModel viewModel;

    public EmojiAdapter(MeituEmojiChildFragmentModel meituEmojiChildFragmentModel) {
        super(new EmojiDiffCallback());
        this.viewModel = meituEmojiChildFragmentModel;
    }

    @Override
    public final int getLayoutResId(int i) {
        return R.layout.item_meitu_emoji_list;
    }

    @Override
    public final BasicViewModel createViewModel(int i, Object obj) {
        EmojiDataEntity emojiDataEntity = (EmojiDataEntity) obj;
        EmojiItemView emojiItemView = new EmojiItemView(emojiDataEntity, this.viewModel);
        // Each call builds a new item view with downloaded false by default
        emojiItemView.downloaded = false;
        // Mark the item as downloaded when its resource is already in the cache
        if (AppHelpers.fileExists(AppConfig.cachePath + emojiDataEntity.getResource())) {
            emojiItemView.downloaded = true;
        }
        return emojiItemView;
    }
}

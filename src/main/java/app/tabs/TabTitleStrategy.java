package app.tabs;

import androidx.annotation.NonNull;

import com.garlador.client.meitu.db.entity.EmojiCategoryEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Names each tab after the item at its position. Kind 15 labels emoji category tabs with the
 * category name; any other kind uses the item's text form.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List items;
    public final int kind;

    public TabTitleStrategy(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        Object item = items.get(position);
        if (kind == 15) {
            tab.setText(((EmojiCategoryEntity) item).getName());
        } else {
            tab.setText(String.valueOf(item));
        }
    }
}

/*
 * List adapter for a post's pet tags, diffed by PostPetTagDiffCallback. The compact flag given at
 * construction switches every row, whatever its position, to the birthday-tag layout instead of
 * the standard tag layout.
 */
package post.ui;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.post.R;

public final class PostPetTagAdapter extends BindEnableAdapter {
    public final boolean compact;

    public PostPetTagAdapter(boolean z) {
        super(new PostPetTagDiffCallback());
        this.compact = z;
    }

    @Override // com.garlador.client.core.BindEnableAdapter
    public final int getLayoutId(int i) {
        return this.compact ? R.layout.item_post_pet_birthday_tag : R.layout.item_post_pet_tag;
    }
}

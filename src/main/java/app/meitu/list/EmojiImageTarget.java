/*
 * Glide target for a downloaded emoji file. On success it copies the loaded File to path, then
 * publishes the entity as selected and clears the model's loading flag. On failure only the
 * loading flag is cleared, so the current selection is kept.
 */
package app.meitu.list;

import android.graphics.drawable.Drawable;

import com.garlador.client.meitu.db.entity.EmojiDataEntity;
import com.garlador.client.meitu.ui.MeituEmojiChildFragmentModel;

import java.io.File;

import utils.Constants;

public final class EmojiImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final MeituEmojiChildFragmentModel model;
    public final String path;
    public final EmojiDataEntity entity;

    public EmojiImageTarget(MeituEmojiChildFragmentModel model, String str, EmojiDataEntity emojiDataEntity) {
        super();
        this.model = model;
        this.path = str;
        this.entity = emojiDataEntity;
    }

    @Override // CustomTarget
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // CustomTarget
    public final void onLoadFailed(Drawable drawable) {
        this.model.loadingState.setValue(Boolean.FALSE);
    }

    @Override // CustomTarget
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        // The copy runs before selectedEntity is set, so observers of the selection find the file
        // already at path; the resource must be a File or the cast throws.
        Constants.copyFile((File) obj, new File(this.path));
        MeituEmojiChildFragmentModel meituEmojiChildFragmentModel = this.model;
        meituEmojiChildFragmentModel.selectedEntity.setValue(this.entity);
        meituEmojiChildFragmentModel.loadingState.setValue(Boolean.FALSE);
    }
}

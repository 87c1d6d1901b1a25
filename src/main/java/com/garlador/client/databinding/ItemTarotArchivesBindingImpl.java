/*
 * Binds a tarot-archive row from a TarotArchivesItemModel. setVariable and model notifications
 * only mark dirty bits and request a rebind; executeBindings then rebuilds the whole row at once.
 * It fills the card container with freshly created thumbnail views, loads the pet avatar, sets
 * three texts and repoints a reused click listener at the model. Any model change redraws every
 * view, because only the whole-object bit exists.
 */
package com.garlador.client.databinding;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.model.ImageCard;
import com.garlador.client.ui.tarot.TarotArchivesItemModel;

import java.util.List;

import app.analytics.DisplayUtils;
import app.listeners.TarotArchivesClickListener;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemTarotArchivesBindingImpl extends ItemTarotArchivesBinding {

    /**
     * Created lazily and kept, with its owner reset to the current model on each bind.
     */
    public TarotArchivesClickListener mClickHandler;
    /**
     * 0x1 marks a new or changed model and 0x2 marks full invalidation. The initial -1 is replaced
     * by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemTarotArchivesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots, each a bound view, so no extra id table is needed.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemTarotArchivesBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (ShapeableImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        this.container.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            TarotArchivesItemModel model = (TarotArchivesItemModel) variable;
            // Observes the model under local slot 0, so its change notifications reach
            // onChangeModel.
            updateRegistration(0, model);
            this.mModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((TarotArchivesItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(TarotArchivesItemModel Model, int fieldId) {
        // Only property id 0 triggers a rebind; notifications for any other property are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TarotArchivesItemModel model = mModel;
        long modelDirtyFlags = dirtyFlags & 0x3L;
        String petAvatarUrl = null;
        List<ImageCard> modelDataItemList = null;
        String modelDataTimeText;
        String modelDataPetName;
        String modelDataCategoryName;
        TarotArchivesClickListener clickHandler;

        if (modelDirtyFlags != 0 && model != null) {
            // A category id of 0 shows a fixed string resource in place of the category name.
            modelDataCategoryName = model.data.getCategoryId() == 0L
                    ? AndroidUtils.getString(2132018819) : model.data.getCategoryName();
            // A time of 0 shows an empty string rather than a formatted relative day.
            modelDataTimeText = model.data.getTime() == 0L ? "" : TimeFormatter.formatRelativeDay(model.data.getTime());
            if (model.data.getPet() != null) {
                // The avatar URL is the storage base plus the pet's profile path plus a "_150x150"
                // suffix. Without a pet it stays null and the placeholder is shown.
                petAvatarUrl = AppConfig.ossBaseUrl + model.data.getPet().getProfileUrl() + "_150x150";
            }
            modelDataItemList = model.data.getItemList();
            clickHandler = mClickHandler;
            if (clickHandler == null) {
                clickHandler = new TarotArchivesClickListener();
                mClickHandler = clickHandler;
            }
            clickHandler.owner = model;
            // With no pet the name is an empty string. This differs from a null model, where it is
            // null.
            modelDataPetName = model.data.getPet() == null ? "" : model.data.getPet().getNickName();
        } else {
            petAvatarUrl = null;
            clickHandler = null;
            modelDataCategoryName = null;
            modelDataPetName = null;
            modelDataTimeText = null;
        }

        if (modelDirtyFlags != 0) {
            FrameLayout container = this.container;
            // Clearing first stops a rebound or recycled row from stacking new cards on top of the
            // old ones. A null or empty list leaves the container empty.
            container.removeAllViews();
            if (modelDataItemList != null && !modelDataItemList.isEmpty()) {
                // Each card is 39 by 64 dp with 2 dp padding, converted to pixels for the current
                // display.
                int cardWidth = DisplayUtils.dpToPx(39.0F);
                int cardHeight = DisplayUtils.dpToPx(64.0F);
                int cardPadding = DisplayUtils.dpToPx(2.0F);
                // up to three card thumbnails: middle one centred, first to the end, third to the start
                for (int index = 0; index < modelDataItemList.size(); index++) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, cardHeight);
                    AppCompatImageView cardView = new AppCompatImageView(container.getContext());
                    cardView.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);
                    cardView.setBackgroundResource(2131231146);
                    // Each card image loads from the storage base plus the card's image path with
                    // a "_w150" suffix.
                    Glide.with(cardView).load(AppConfig.ossBaseUrl + modelDataItemList.get(index).image + "_w150")
                            .into(cardView);
                    // A single card, or the card at index 1, is centred. Index 0 goes to the end
                    // and index 2 to the start. For example, a list of 2 puts card 0 at the end
                    // and card 1 in the centre. Cards from index 3 on keep the default gravity.
                    if (modelDataItemList.size() != 1 && index != 1) {
                        if (index == 0) {
                            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                        } else if (index == 2) {
                            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                        }
                    } else {
                        params.gravity = Gravity.CENTER;
                    }
                    container.addView(cardView, params);
                }
            }
            ShapeableImageView image = this.image;
            BindingAdapters.loadImageWithPlaceholders(image, petAvatarUrl,
                    AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
            // A null model leaves clickHandler null, which removes the row's click listener.
            this.mboundView0.setOnClickListener(clickHandler);
            // titleView shows the category, subtitleView the pet name and countView the time text.
            TextViewBindingAdapter.setText(this.titleView, modelDataCategoryName);
            TextViewBindingAdapter.setText(this.subtitleView, modelDataPetName);
            TextViewBindingAdapter.setText(this.countView, modelDataTimeText);
        }
    }
}

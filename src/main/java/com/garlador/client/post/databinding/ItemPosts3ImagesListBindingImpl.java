/*
 * Binds one post list item that shows three images to a PostsItemModel, turning the model's
 * properties into text, images, visibility and click listeners on the views held by the
 * superclass. setVariable stores the model and registers it as local field 1, and executeBindings
 * registers the model's loading LiveData as local field 0. Change callbacks from either one reach
 * onFieldChange, which sets bits in dirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object lock and updates only the views whose masks the bits hit.
 * Every mask includes bit 0x2 (the model itself) and bit 0x10000 (invalidateAll), so either bit
 * refreshes every view.
 */
package com.garlador.client.post.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.post.R;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.HeadView;

import java.util.List;

import app.ui.listeners2.PostsItemShareClick3Images;
import app.ui.listeners2.PostsItemMerchantClick3Images;
import app.ui.listeners2.PostsItemUserProfileClick3Images;
import app.ui.listeners2.PostsItemCommentClick3Images;
import app.ui.listeners2.PostsItemFollowClick3Images;
import app.ui.listeners2.PostsItemLikeClick3Images;
import app.ui.listeners2.PostsItemTranslateClick3Images;
import app.ui.listeners2.PostsItemMenuClick3Images;
import app.ui.listeners2.PostsItemInputClick3Images;
import app.ui.listeners2.PostsItemUserProfileClick3ImagesAlt;

import app.config2.BindingAdapters;

/**
 * Each change source owns one bit in the low 17 bits of dirtyFlags. Bit 0x1 is the loading
 * LiveData, bit 0x2 is the whole model, bits 0x4 through 0x8000 are single model properties, and
 * bit 0x10000 means rebind everything.
 */
public class ItemPosts3ImagesListBindingImpl extends ItemPosts3ImagesListBinding  {

    /**
     * Maps the ids of the two views that mapBindings finds by id into slots 24 and 25 of the
     * 26-slot bindings array. All other slots are filled from the views' binding tags.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.item_forward_container, 24);
        viewIdIndexMap.put(R.id.loader_progress, 25);
    }

    /**
     * Views bound here that the superclass does not hold: the merchant name text, the loading
     * progress bar and the favorite badge.
     */
    public final AppCompatTextView commentCountView;
    public final ProgressBar loadingView;
    public final AppCompatTextView badgeView;
    /**
     * Click listener objects, each created on the first bind that has a non-null model and reused
     * afterwards. Each bind only points its postsItem at the current model, so recycling the item
     * does not allocate new listeners.
     */
    public PostsItemUserProfileClick3ImagesAlt userProfileClickAltBinding;
    public PostsItemLikeClick3Images likeClickBinding;
    public PostsItemFollowClick3Images followClickBinding;
    public PostsItemTranslateClick3Images translateClickBinding;
    public PostsItemUserProfileClick3Images userProfileClickBinding;
    public PostsItemShareClick3Images shareClickBinding;
    public PostsItemMenuClick3Images menuClickBinding;
    public PostsItemMerchantClick3Images merchantClickBinding;
    public PostsItemInputClick3Images inputClickBinding;
    public PostsItemCommentClick3Images commentClickBinding;
    /**
     * Starts with every bit set so that any check on it reads as pending before the constructor's
     * invalidateAll narrows it to 0x10000. It is read and written under synchronized(this),
     * because change callbacks and executeBindings can run on different threads.
     */
    public long dirtyFlags = -1L;

    /**
     * Lets ViewDataBinding.mapBindings walk the inflated tree and collect the views into an array
     * of 26 slots, which the private constructor then unpacks by index.
     */
    public ItemPosts3ImagesListBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, viewIdIndexMap));
    }

    /**
     * Slot numbers must match the layout's binding tags and viewIdIndexMap. Slot 0 is the root
     * ConstraintLayout, and slots 19, 23 and 6 fill the three fields declared in this class.
     */
    private ItemPosts3ImagesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[24]
            , (HeadView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[22]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[11]
            , (AppCompatCheckedTextView) bindings[20]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        LinearLayoutCompat container = (LinearLayoutCompat) bindings[25];
        // Clears the tags that mapBindings used to find each view, so the views no longer carry
        // those markers after construction.
        this.avatarView.setTag(null);
        this.moreButton.setTag(null);
        this.decorationImage.setTag(null);
        this.iconImage.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.shareButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentCountView = (AppCompatTextView) bindings[19];
        this.commentCountView.setTag(null);
        this.loadingView = (ProgressBar) bindings[23];
        this.loadingView.setTag(null);
        this.badgeView = (AppCompatTextView) bindings[6];
        this.badgeView.setTag(null);
        this.tagRecycler.setTag(null);
        this.actionView.setTag(null);
        this.addressView.setTag(null);
        this.typeLabel.setTag(null);
        this.likeView.setTag(null);
        this.infoView.setTag(null);
        this.sourceView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.extraView.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            PostsItemModel viewModel = (PostsItemModel) variable;
            // Registers the model as local field 1, so its property-change callbacks arrive in
            // onFieldChange and are routed to onChangeViewModel. Registration also stops listening
            // to any model registered there before.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // Sets bit 0x2, which is in every block mask, so replacing the model rebinds every
            // view.
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModel((PostsItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change of the LiveData's value arrives with field id 0 and sets bit 0x1. The only block
     * whose mask includes 0x1 is the one for the loading view's visibility.
     */
    private boolean onChangeLoading(LiveData<?> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and sets bit 0x2, which rebinds every view. Each
     * other listed field id sets its own bit, and executeBindings uses that bit only for the views
     * fed by that property. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeViewModel(PostsItemModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 213) {
            // Bit 0x8000 is in the mask for the checked state of likeView from isLiked.
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the pending bits into a local copy and clears the field under the lock. A
            // change that arrives while the views are being set therefore sets fresh bits for the
            // next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PostsItemModel viewModel = mViewModel;
        boolean viewModelExtraTextNotNull = false;
        String viewModelThirdImageUrl = null;
        boolean viewModelTitleNotNull = false;
        String viewModelNickname = null;
        int viewModelAddressVisibility = 0;
        int viewModelContentVisibility = 0;
        Drawable viewModelPostTypeBackground = null;
        String viewModelPostTypeText = null;
        Drawable viewModelLikeDrawable = null;
        int viewModelPostTypePadding = 0;
        boolean viewModelPostTypeZero = false;
        int viewModelCommentVisibility = 0;
        String viewModelAddress = null;
        int viewModelInfoVisibility = 0;
        String viewModelInfoText = null;
        String viewModelSecondImageUrl = null;
        String viewModelCommentCount = null;
        boolean viewModelLiked = false;
        String viewModelContent = null;
        String viewModelTimeText = null;
        CharSequence viewModelTitle = null;
        String viewModelLikeText = null;
        PostsItemUserProfileClick3ImagesAlt viewModelUserProfileClickAlt = null;
        PostsItemFollowClick3Images viewModelFollowClick = null;
        PostsItemUserProfileClick3Images viewModelUserProfileClick = null;
        BindEnableAdapter viewModelAdapter = null;
        String viewModelUrl = null;
        String viewModelActionText = null;
        int viewModelTagVisibility = 0;
        int viewModelSourceVisibility = 0;
        int viewModelDecorationVisibility = 0;
        PostsItemMenuClick3Images viewModelMenuClick = null;
        Object viewModelDecoration = null;
        int viewModelBadgeVisibility = 0;
        PostsItemInputClick3Images viewModelInputClick = null;
        PostsItemTranslateClick3Images viewModelTranslateClick = null;
        PostsItemMerchantClick3Images viewModelMerchantClick = null;
        PostsItemCommentClick3Images viewModelCommentClick = null;
        int viewModelPostType = 0;
        int viewModelLoadingVisibility = 0;
        String viewModelIconUrl = null;
        Integer viewModelVipLevel = null;
        CharSequence viewModelExtraText = null;
        String viewModelAvatarUrl = null;
        String viewModelSourceName = null;
        PostsItemLikeClick3Images viewModelLikeClick = null;
        PostsItemShareClick3Images viewModelShareClick = null;
        int viewModelTypeLabelVisibility = 0;

        // Skips all value lookups when none of the 17 change bits is set. The view-setting blocks
        // below then find no mask hit either.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Block for whole-model changes. With a null model every value here stays at its
            // default: null text and listeners, category 0, and badge and content hidden.
            if ((dirtyFlags & 0x10002L) != 0) {
                boolean viewModelTypeLabelHidden = false;
                boolean viewModelBadgeShown = false;
                boolean viewModelHasContent = false;
                int viewModelCategory = 0;
                if (viewModel != null) {
                    viewModelTypeLabelHidden = viewModel.isOwnPost();
                    // Creates each listener once, then repoints it at the current model. A
                    // listener created for an earlier model therefore acts on the new one after a
                    // rebind.
                    if (userProfileClickAltBinding == null) {
                        userProfileClickAltBinding = new PostsItemUserProfileClick3ImagesAlt();
                    }
                    viewModelUserProfileClickAlt = userProfileClickAltBinding;
                    viewModelUserProfileClickAlt.postsItem = viewModel;
                    viewModelDecoration = viewModel.getCoverImage();
                    // A model with no post gives a null VIP level, which is passed to
                    // avatarView.setVip unchanged.
                    viewModelVipLevel = viewModel.post == null ? null : viewModel.post.getVipLevel();
                    viewModelBadgeShown = viewModel.isFavorited();
                    viewModelNickname = viewModel.getTitle();
                    if (likeClickBinding == null) {
                        likeClickBinding = new PostsItemLikeClick3Images();
                    }
                    viewModelLikeClick = likeClickBinding;
                    viewModelLikeClick.postsItem = viewModel;
                    if (followClickBinding == null) {
                        followClickBinding = new PostsItemFollowClick3Images();
                    }
                    viewModelFollowClick = followClickBinding;
                    viewModelFollowClick.postsItem = viewModel;
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelAvatarUrl = viewModel.getThumbnailUrl();
                    viewModelUrl = viewModel.getUrl();
                    if (translateClickBinding == null) {
                        translateClickBinding = new PostsItemTranslateClick3Images();
                    }
                    viewModelTranslateClick = translateClickBinding;
                    viewModelTranslateClick.postsItem = viewModel;
                    if (userProfileClickBinding == null) {
                        userProfileClickBinding = new PostsItemUserProfileClick3Images();
                    }
                    viewModelUserProfileClick = userProfileClickBinding;
                    viewModelUserProfileClick.postsItem = viewModel;
                    if (shareClickBinding == null) {
                        shareClickBinding = new PostsItemShareClick3Images();
                    }
                    viewModelShareClick = shareClickBinding;
                    viewModelShareClick.postsItem = viewModel;
                    viewModelCategory = viewModel.getType();
                    if (menuClickBinding == null) {
                        menuClickBinding = new PostsItemMenuClick3Images();
                    }
                    viewModelMenuClick = menuClickBinding;
                    viewModelMenuClick.postsItem = viewModel;
                    if (merchantClickBinding == null) {
                        merchantClickBinding = new PostsItemMerchantClick3Images();
                    }
                    viewModelMerchantClick = merchantClickBinding;
                    viewModelMerchantClick.postsItem = viewModel;
                    if (inputClickBinding == null) {
                        inputClickBinding = new PostsItemInputClick3Images();
                    }
                    viewModelInputClick = inputClickBinding;
                    viewModelInputClick.postsItem = viewModel;
                    if (commentClickBinding == null) {
                        commentClickBinding = new PostsItemCommentClick3Images();
                    }
                    viewModelCommentClick = commentClickBinding;
                    viewModelCommentClick.postsItem = viewModel;
                    // A missing post gives "", so the source view stays visible with empty text.
                    // Only a null from getAddress hides it.
                    PostEntity post = viewModel.post;
                    viewModelSourceName = post == null ? "" : post.getAddress();
                    viewModelHasContent = viewModel.hasContent();
                }
                // The constant OR-ed in records which branch the flag took. Only the derived bits
                // tested later (0x10000000L, 0x20000000L and 0x400000000000000L) affect the views.
                if ((dirtyFlags & 0x10002L) != 0) {
                    dirtyFlags |= viewModelTypeLabelHidden ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x10002L) != 0) {
                    dirtyFlags |= viewModelBadgeShown ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x10002L) != 0) {
                    dirtyFlags |= viewModelHasContent ? 262144L : 131072L;
                }
                // isOwnPost true hides typeLabel. isFavorited true shows badgeView. hasContent
                // true shows contentView.
                viewModelTypeLabelVisibility = viewModelTypeLabelHidden ? View.GONE : View.VISIBLE;
                boolean viewModelDecorationNull = viewModelDecoration == null;
                viewModelBadgeVisibility = viewModelBadgeShown ? View.VISIBLE : View.GONE;
                // category 9 switches the like and action texts and icon
                boolean viewModelCategoryNine = viewModelCategory == 9;
                boolean viewModelSourceNameNull = viewModelSourceName == null;
                viewModelContentVisibility = viewModelHasContent ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x10002L) != 0) {
                    dirtyFlags |= viewModelDecorationNull ? 72057594037927936L : 36028797018963968L;
                }
                if ((dirtyFlags & 0x10002L) != 0) {
                    dirtyFlags |= viewModelCategoryNine ? 1407379178520576L : 703689589260288L;
                }
                if ((dirtyFlags & 0x10002L) != 0) {
                    dirtyFlags |= viewModelSourceNameNull ? 1099511627776L : 549755813888L;
                }
                // A null cover image hides decorationImage, but BindingAdapters.loadImage is still
                // called with the null.
                viewModelDecorationVisibility = viewModelDecorationNull ? View.GONE : View.VISIBLE;
                if (viewModelCategoryNine) {
                    viewModelLikeDrawable = AppCompatResources.getDrawable(this.likeView.getContext(), 2131232199);
                } else {
                    viewModelLikeDrawable = AppCompatResources.getDrawable(this.likeView.getContext(), 2131232200);
                }
                if (viewModelCategoryNine) {
                    viewModelActionText = this.actionView.getResources().getString(2132019101);
                } else {
                    viewModelActionText = this.actionView.getResources().getString(2132017497);
                }
                if (viewModelCategoryNine) {
                    viewModelLikeText = this.likeView.getResources().getString(2132017710);
                } else {
                    viewModelLikeText = this.likeView.getResources().getString(2132017939);
                }
                viewModelSourceVisibility = viewModelSourceNameNull ? View.GONE : View.VISIBLE;
            }
            // Post type 0 selects one background, padding 9 and a text from resources. Any other
            // type selects the other background, padding 13 and empty text.
            if ((dirtyFlags & 0x10082L) != 0) {
                if (viewModel != null) {
                    viewModelPostType = viewModel.getPostType();
                }
                viewModelPostTypeZero = viewModelPostType == 0;
                if ((dirtyFlags & 0x10082L) != 0) {
                    // For a post type other than 0, this constant includes bit 0x20000000L, so the
                    // block after the title checks chooses the icon by whether the type is 1.
                    dirtyFlags |= viewModelPostTypeZero ? 1152921505698414592L : 576460752849207296L;
                }
                viewModelPostTypeBackground = AppCompatResources.getDrawable(this.typeLabel.getContext(), viewModelPostTypeZero ? 2131231142 : 2131231140);
                viewModelPostTypePadding = viewModelPostTypeZero ? 9 : 13;
                if (viewModelPostTypeZero) {
                    viewModelPostTypeText = this.typeLabel.getResources().getString(2132017711);
                } else {
                    viewModelPostTypeText = "";
                }
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                // A null view model or a missing merchant hides the merchant name. The name
                // text itself is bound separately under 0x4000.
                boolean viewModelHasComment = viewModel != null && viewModel.merchant != null;
                viewModelCommentVisibility = viewModelHasComment ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x12002L) != 0) {
                    dirtyFlags |= viewModelHasComment ? 70368744177664L : 35184372088832L;
                }
            }
            // A model change must pick up the new model's LiveData, and a value change of that
            // LiveData sets bit 0x1; both rerun this block.
            if ((dirtyFlags & 0x10003L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Switches the observation to the current model's LiveData, or drops it when the
                // model or its loading field is null, so later value changes come back through
                // onChangeLoading.
                updateLiveDataRegistration(0, viewModelLoading);
                // A null LiveData or a null value unboxes to false, which hides the loading view.
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x10003L) != 0) {
                    dirtyFlags |= viewModelLoadingValue ? 67108864L : 33554432L;
                }
                viewModelLoadingVisibility = viewModelLoadingValue ? View.VISIBLE : View.GONE;
            }
            // chatText is used only when chatEnabled is true. Otherwise the text stays null and
            // extraView is hidden further down.
            if ((dirtyFlags & 0x10042L) != 0) {
                if (viewModel != null && viewModel.chatEnabled) {
                    viewModelExtraText = viewModel.chatText;
                }
                viewModelExtraTextNotNull = viewModelExtraText != null;
                if ((dirtyFlags & 0x10042L) != 0) {
                    if (viewModelExtraTextNotNull) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.getShareText();
                }
                // Null and "" both count as empty and hide addressView. For example, "a" has
                // length 1 and keeps it visible.
                boolean viewModelAddressEmpty = (viewModelAddress != null ? viewModelAddress.length() : 0) == 0;
                if ((dirtyFlags & 0x11002L) != 0) {
                    dirtyFlags |= viewModelAddressEmpty ? 17179869184L : 8589934592L;
                }
                viewModelAddressVisibility = viewModelAddressEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x10802L) != 0) {
                if (viewModel != null) {
                    viewModelInfoText = viewModel.getLikeCountText();
                }
                // getLikeCountText follows the same rule: null or "" hides infoView.
                boolean viewModelInfoTextEmpty = (viewModelInfoText != null ? viewModelInfoText.length() : 0) == 0;
                if ((dirtyFlags & 0x10802L) != 0) {
                    dirtyFlags |= viewModelInfoTextEmpty ? 18014398509481984L : 9007199254740992L;
                }
                viewModelInfoVisibility = viewModelInfoTextEmpty ? View.GONE : View.VISIBLE;
            }
            // A null tag list counts as size 0, so a missing list and an empty list both hide
            // tagRecycler. The adapter itself is set only on whole-model changes.
            if ((dirtyFlags & 0x10102L) != 0) {
                List<?> viewModelTagList = viewModel != null ? viewModel.tagList : null;
                int viewModelTagListSize = viewModelTagList != null ? viewModelTagList.size() : 0;
                boolean viewModelTagListEmpty = viewModelTagListSize == 0;
                if ((dirtyFlags & 0x10102L) != 0) {
                    dirtyFlags |= viewModelTagListEmpty ? 4398046511104L : 2199023255552L;
                }
                viewModelTagVisibility = viewModelTagListEmpty ? View.GONE : View.VISIBLE;
            }
            // These single-property reads keep their null default when the model is null, so the
            // matching views get a null URL, null text or false.
            if ((dirtyFlags & 0x10202L) != 0 && viewModel != null) {
                viewModelSecondImageUrl = viewModel.getSecondImageUrl();
            }
            // getMerchantName supplies the text of commentCountView, and the merchant's presence
            // decides its visibility in the block above.
            if ((dirtyFlags & 0x14002L) != 0 && viewModel != null) {
                viewModelCommentCount = viewModel.getMerchantName();
            }
            if ((dirtyFlags & 0x18002L) != 0 && viewModel != null) {
                viewModelLiked = viewModel.isLiked();
            }
            if ((dirtyFlags & 0x10022L) != 0 && viewModel != null) {
                viewModelContent = viewModel.getLikeText();
            }
            // getContentText supplies the text of timeView.
            if ((dirtyFlags & 0x1000aL) != 0 && viewModel != null) {
                viewModelTimeText = viewModel.getContentText();
            }
            if ((dirtyFlags & 0x10006L) != 0 && viewModel != null) {
                viewModelIconUrl = viewModel.badgeUrl;
            }
            if ((dirtyFlags & 0x10402L) != 0 && viewModel != null) {
                viewModelThirdImageUrl = viewModel.getThirdImageUrl();
            }
            // The title stays null without a model; the not-null flag set here decides whether the
            // emptiness check below is done.
            if ((dirtyFlags & 0x10012L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.shareText;
                }
                viewModelTitleNotNull = viewModelTitle != null;
                if ((dirtyFlags & 0x10012L) != 0) {
                    if (viewModelTitleNotNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
        }
        // The length check runs only when the not-null bit was set in this pass. For a shareText
        // of "" the length is 0, so the title is hidden; for "x" it is 1 and the title is shown.
        boolean viewModelTitleNotEmpty = (dirtyFlags & 0x10000000L) != 0 && (viewModelTitle != null ? viewModelTitle.length() : 0) > 0;
        boolean viewModelExtraTextNotEmpty = (dirtyFlags & 0x400000000000000L) != 0 && (viewModelExtraText != null ? viewModelExtraText.length() : 0) > 0;
        Drawable viewModelPostTypeIcon;
        // Bit 0x20000000L is present only when this pass computed a post type other than 0. Type 1
        // then picks one drawable and every other non-zero type picks the other.
        if ((dirtyFlags & 0x20000000L) != 0) {
            boolean viewModelPostTypeOne = viewModelPostType == 1;
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= viewModelPostTypeOne ? 17592186044416L : 8796093022208L;
            }
            Context context = this.typeLabel.getContext();
            viewModelPostTypeIcon = AppCompatResources.getDrawable(context, viewModelPostTypeOne ? 2131231393 : 2131231392);
        } else {
            viewModelPostTypeIcon = null;
        }
        int viewModelTitleVisibility = 0;
        // A null title forces the result to false, so titleView is hidden.
        if ((dirtyFlags & 0x10012L) != 0) {
            if (!viewModelTitleNotNull) {
                viewModelTitleNotEmpty = false;
            }
            if ((dirtyFlags & 0x10012L) != 0) {
                dirtyFlags |= viewModelTitleNotEmpty ? 4194304L : 2097152L;
            }
            viewModelTitleVisibility = viewModelTitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Post type 0 replaces the icon with its own drawable. When the post type was not
        // recomputed in this pass, the icon is reset to null, but it is only applied under the
        // same mask, so the reset has no effect on the views.
        if ((dirtyFlags & 0x10082L) != 0) {
            if (viewModelPostTypeZero) {
                viewModelPostTypeIcon = AppCompatResources.getDrawable(this.typeLabel.getContext(), 2131230892);
            }
        } else {
            viewModelPostTypeIcon = null;
        }
        int viewModelExtraVisibility = 0;
        // Without a chat text, or with an empty one, extraView is hidden.
        if ((dirtyFlags & 0x10042L) != 0) {
            if (!viewModelExtraTextNotNull) {
                viewModelExtraTextNotEmpty = false;
            }
            if ((dirtyFlags & 0x10042L) != 0) {
                dirtyFlags |= viewModelExtraTextNotEmpty ? 274877906944L : 137438953472L;
            }
            viewModelExtraVisibility = viewModelExtraTextNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Applies everything taken from the whole model. When the model is null, this clears the
        // listeners, text and images these views had from an earlier model, which matters when the
        // item view is reused.
        if ((dirtyFlags & 0x10002L) != 0) {
            this.avatarView.setSrc(viewModelAvatarUrl);
            this.avatarView.setVip(viewModelVipLevel);
            // avatarView and nameView share the same profile listener, so tapping either one runs
            // the same action.
            this.avatarView.setOnClickListener(viewModelUserProfileClick);
            this.moreButton.setOnClickListener(viewModelShareClick);
            this.decorationImage.setVisibility(viewModelDecorationVisibility);
            BindingAdapters.loadImage(this.decorationImage, viewModelDecoration);
            // image1 is loaded from getUrl with every placeholder argument null and the boolean
            // set to false. image2 and image3 below use the same call with their own URLs.
            BindingAdapters.loadImageWithPlaceholders(this.image1, viewModelUrl, null, null, null, false, null);
            this.shareButton.setOnClickListener(viewModelMenuClick);
            this.commentCountView.setOnClickListener(viewModelMerchantClick);
            this.badgeView.setVisibility(viewModelBadgeVisibility);
            this.tagRecycler.setAdapter(viewModelAdapter);
            TextViewBindingAdapter.setText(this.actionView, viewModelActionText);
            this.actionView.setOnClickListener(viewModelInputClick);
            this.addressView.setOnClickListener(viewModelCommentClick);
            this.typeLabel.setVisibility(viewModelTypeLabelVisibility);
            this.typeLabel.setOnClickListener(viewModelLikeClick);
            TextViewBindingAdapter.setDrawableStart(this.likeView, viewModelLikeDrawable);
            TextViewBindingAdapter.setText(this.likeView, viewModelLikeText);
            this.likeView.setOnClickListener(viewModelUserProfileClickAlt);
            this.infoView.setOnClickListener(viewModelTranslateClick);
            this.sourceView.setVisibility(viewModelSourceVisibility);
            TextViewBindingAdapter.setText(this.sourceView, viewModelSourceName);
            TextViewBindingAdapter.setText(this.nameView, viewModelNickname);
            this.nameView.setOnClickListener(viewModelUserProfileClick);
            this.contentView.setVisibility(viewModelContentVisibility);
            this.contentView.setOnClickListener(viewModelFollowClick);
        }
        // iconImage reloads on a badgeUrl change or a whole-model change.
        if ((dirtyFlags & 0x10006L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.iconImage, viewModelIconUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.image2, viewModelSecondImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.image3, viewModelThirdImageUrl, null, null, null, false, null);
        }
        // Visibility and text of commentCountView are updated separately, so a name change alone
        // (0x4000) leaves visibility as it was.
        if ((dirtyFlags & 0x12002L) != 0) {
            this.commentCountView.setVisibility(viewModelCommentVisibility);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, viewModelCommentCount);
        }
        // Runs on a value change of the loading LiveData as well as on a model change.
        if ((dirtyFlags & 0x10003L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            this.tagRecycler.setVisibility(viewModelTagVisibility);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            this.addressView.setVisibility(viewModelAddressVisibility);
            TextViewBindingAdapter.setText(this.addressView, viewModelAddress);
        }
        // The background, padding, start icon and text are always set together, so typeLabel never
        // mixes the styles of two post types.
        if ((dirtyFlags & 0x10082L) != 0) {
            ViewBindingAdapter.setBackground(this.typeLabel, viewModelPostTypeBackground);
            BindingAdapters.setPaddingDp(viewModelPostTypePadding, this.typeLabel);
            TextViewBindingAdapter.setDrawableStart(this.typeLabel, viewModelPostTypeIcon);
            TextViewBindingAdapter.setText(this.typeLabel, viewModelPostTypeText);
        }
        // Sets only the checked state; the like drawable and text come from the category in the
        // whole-model block.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.likeView.setChecked(viewModelLiked);
        }
        if ((dirtyFlags & 0x10802L) != 0) {
            this.infoView.setVisibility(viewModelInfoVisibility);
            TextViewBindingAdapter.setText(this.infoView, viewModelInfoText);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            TextViewBindingAdapter.setText(this.timeView, viewModelTimeText);
        }
        // Visibility is set before the text, and a hidden title still receives its null or empty
        // text.
        if ((dirtyFlags & 0x10012L) != 0) {
            this.titleView.setVisibility(viewModelTitleVisibility);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, viewModelContent);
        }
        // Without chatEnabled the null text empties extraView, so a reused item view does not keep
        // an earlier chat text.
        if ((dirtyFlags & 0x10042L) != 0) {
            this.extraView.setVisibility(viewModelExtraVisibility);
            TextViewBindingAdapter.setText(this.extraView, viewModelExtraText);
        }
    }


}

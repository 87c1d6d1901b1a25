/*
 * Shows a result screen for a BCSMainViewModel: the pet image and nickname, the image of the
 * selected option, a tips text, and the title and content of the first result entry whose range
 * contains the selected option number. The constructor gathers ten views through mapBindings,
 * clears their tags and calls invalidateAll. After that, setVariable and onChangeViewModel only
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * recomputes each value only when its mask matches; each mask combines 0x1 (view model), 0x40
 * (full invalidation) and one property bit.
 */
package com.garlador.client.databinding;

import article.ArticleModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.testing.BCSMainViewModel;

import java.util.Iterator;
import java.util.List;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class FragmentBcsStep3BindingImpl extends FragmentBcsStep3Binding {

    /**
     * Maps three view ids to slots 7, 8 and 9; the divider passed to the base class comes from
     * slot 7.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131364070, 7);
        viewIdIndex.put(2131363969, 8);
        viewIdIndex.put(2131361968, 9);
    }

    public final AppCompatTextView title;
    public final AppCompatTextView content;
    public final AppCompatTextView tips;

    /**
     * Bits: 0x1 is the view model, 0x2 through 0x20 are property ids 325, 421, 243, 324 and 401 in
     * that order, and 0x40 is a full invalidation. The -1 start value is replaced by invalidateAll
     * in the constructor.
     */
    public long dirtyFlags = -1L;

    public FragmentBcsStep3BindingImpl(View viewRoot, DataBindingComponent outBindings) {
        this(outBindings, viewRoot, ViewDataBinding.mapBindings(outBindings, viewRoot, EXPECTED_VIEW_COUNT, null, viewIdIndex));
    }

    /**
     * Length of the array that mapBindings returns; the constructor reads slots 0 through 9.
     */
    private static final int EXPECTED_VIEW_COUNT = 10;

    private FragmentBcsStep3BindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slots 2, 1, 3 and 7 become the base class's image, icon, pet name and divider; a view of
        // another type at any of these slots throws ClassCastException.
        super(bindings, root,
                ((ShapeableImageView) bindingComponents[2]),
                ((AppCompatImageView) bindingComponents[1]),
                ((AppCompatTextView) bindingComponents[3]),
                ((View) bindingComponents[7])
        );
        final MaterialButton btnNext = ((MaterialButton) bindingComponents[9]);
        final AppCompatTextView tipImg = ((AppCompatTextView) bindingComponents[8]);
        this.image.setTag(null);
        this.icon.setTag(null);
        final ConstraintLayout alertMsg = ((ConstraintLayout) bindingComponents[0]);
        alertMsg.setTag(null);
        this.title = ((AppCompatTextView) bindingComponents[4]);
        this.title.setTag(null);
        this.content = ((AppCompatTextView) bindingComponents[5]);
        this.content.setTag(null);
        this.tips = ((AppCompatTextView) bindingComponents[6]);
        this.tips.setTag(null);
        this.petName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 alone satisfies every mask, so one pass refreshes all six bound views.
                dirtyFlags = 0x40L;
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
        if (variableId == 0) {
            BCSMainViewModel ViewModel = (BCSMainViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
            case 0 :
                return onChangeViewModel((BCSMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BCSMainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 324) {
            // Example: fieldId 324 sets 0x10, which only the 0x51 mask contains, so just the
            // result title and content are recomputed.
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BCSMainViewModel viewModel = mViewModel;
        String viewModelPetDetailGetNickName = null;
        String viewModelPetCacheTips;
        String resultTitle;
        String viewModelGetUrl;
        String resultContent;
        String viewModelOptionImageUrl;

        // 0x7f covers every bit; with none set, the else branch leaves all texts and urls null.
        if ((dirtyFlags & 0x7fL) != 0) {
            // read viewModel.getUrl()
            viewModelGetUrl = (dirtyFlags & 0x45L) != 0 && viewModel != null ? viewModel.getUrl() : null;
            ArticleModel viewModelPetCache;
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null && (viewModelPetCache = viewModel.petCache) != null) {
                // read viewModel.petCache.tips
                viewModelPetCacheTips = viewModelPetCache.tips;
            } else {
                viewModelPetCacheTips = null;
            }
            // Recomputed only under 0x51; outside that mask both values are null, and the title
            // and content views are not touched.
            if ((dirtyFlags & 0x51L) != 0) {
                ArticleModel.ResultItem matchedResult;
                // pick the first result whose range contains the selected option number
                search: {
                    // Example: with currentIndex 2 the search looks for 3, so results with ranges
                    // {1, 2} and {3, 4} yield the second item. The first match wins, so an
                    // overlapping range resolves to the earlier entry.
                    if (viewModel != null) {
                        ArticleModel petCache = viewModel.petCache;
                        if (petCache != null) {
                            List<ArticleModel.ResultItem> result = petCache.result;
                            if (result != null) {
                                Iterator<ArticleModel.ResultItem> iterator = result.iterator();
                                while (iterator.hasNext()) {
                                    matchedResult = iterator.next();
                                    int[] range = matchedResult.range;
                                    for (int value : range) {
                                        if (value == viewModel.currentIndex + 1) {
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when no range value matched, or when the view model, its petCache or
                    // the result list is missing; the title and content are then set to null.
                    matchedResult = null;
                }
                if (matchedResult != null) {
                    resultTitle = matchedResult.title;
                    resultContent = matchedResult.content;
                } else {
                    resultTitle = null;
                    resultContent = null;
                }
            } else {
                resultTitle = null;
                resultContent = null;
            }
            if ((dirtyFlags & 0x43L) != 0 && viewModel != null) {
                ArticleModel petCache = viewModel.petCache;
                if (petCache != null) {
                    List<ArticleModel.ArticleData> options = petCache.options;
                    if (options != null) {
                        int currentIndex = viewModel.currentIndex;
                        ArticleModel.ArticleData option;
                        // The icon url is built only when currentIndex is not -1, lies below the
                        // option count, and the option has an image. For example, currentIndex 1
                        // with three options appends options[1].image to AppConfig.ossBaseUrl.
                        if (-1 != currentIndex && currentIndex < options.size() && (option = viewModel.petCache.options.get(viewModel.currentIndex)).image != null) {
                            // read app.config2.AppConfig.ossBaseUrl + viewModel.petCache.options[viewModel.currentIndex].image
                            viewModelOptionImageUrl = AppConfig.ossBaseUrl + option.image;
                        } else {
                            viewModelOptionImageUrl = null;
                        }
                    } else {
                        viewModelOptionImageUrl = null;
                    }
                } else {
                    viewModelOptionImageUrl = null;
                }
            } else {
                viewModelOptionImageUrl = null;
            }
            if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                // A view model without petDetail shows an empty name; without a view model the
                // name stays null.
                PetEntity viewModelPetDetail = viewModel.petDetail;
                // read viewModel.petDetail == null ? "" : viewModel.petDetail.nickName
                viewModelPetDetailGetNickName = viewModelPetDetail == null ? "" : viewModelPetDetail.getNickName();
            }
        } else {
            resultTitle = null;
            viewModelOptionImageUrl = null;
            resultContent = null;
            viewModelPetCacheTips = null;
            viewModelGetUrl = null;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ShapeableImageView image = this.image;
            BindingAdapters.loadImageWithPlaceholders(image, viewModelGetUrl, AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The icon passes null where the pet image passes a drawable, so here only the url
            // varies.
            BindingAdapters.loadImageWithPlaceholders(this.icon, viewModelOptionImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.title, resultTitle);
            TextViewBindingAdapter.setText(this.content, resultContent);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tips, viewModelPetCacheTips);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.petName, viewModelPetDetailGetNickName);
        }
    }
}

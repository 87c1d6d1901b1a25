/*
 * Fills a layout from a BCSMainViewModel: a next-step click listener, a pager adapter, a pet
 * image, the pet's nickname, an option title, a weight tip, a unit hint and a seek bar built from
 * the view model's options. Property changes on the view model arrive through observable slot 0,
 * and onChangeViewModel turns each known property id into one bit of dirtyFlags. executeBindings
 * then takes and clears those bits and recomputes only the values whose masks match. Every mask
 * includes 0x1 (view model replaced or changed as a whole) and 0x80 (invalidateAll), except the
 * unit hint, which depends on 0x80 alone.
 */
package com.garlador.client.databinding;

import app.bcs.BcsMainAdapter;

import article.ArticleModel;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.util3.UnitFormat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.testing.BCSMainViewModel;
import com.alrilin.indicatorseekbar.IndicatorSeekBar;
import com.alrilin.ruleview.RuleView;

import app.config2.BindingAdapters;

import app.listeners.BcsMainSaveListener;

public class FragmentBcsStep2BindingImpl extends FragmentBcsStep2Binding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131364070, 9);
        viewIdIndex.put(2131362293, 10);
        viewIdIndex.put(2131363950, 11);
        viewIdIndex.put(2131363385, 12);
    }

    /**
     * Kept across passes so the button keeps one listener instance; each pass only updates the
     * listener's viewModel field.
     */
    public BcsMainSaveListener nextStepListener;

    /**
     * Starts at zero, and the constructor does not call invalidateAll, so nothing is pending until
     * setVariable or invalidateAll runs. Bits: 0x1 is the view model, 0x2 through 0x40 are
     * property ids 421, 243, 403, 21, 344 and 454 in that order, and 0x80 is a full invalidation.
     */
    public long dirtyFlags;

    public FragmentBcsStep2BindingImpl(DataBindingComponent component, View view, MaterialButton button,
            ShapeableImageView image, RuleView ruleView, IndicatorSeekBar seekBar, AppCompatTextView petName,
            AppCompatTextView optionTitle, AppCompatTextView tip, AppCompatTextView hint, ViewPager2 pager, View divider) {
        super(component, view, button, image, ruleView, seekBar, petName, optionTitle, tip, hint, pager, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 matches every mask in executeBindings, and it is the only bit that
                // refreshes the unit hint.
                dirtyFlags = 0x80L;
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
            // Registers the view model in slot 0, the one slot that onFieldChange handles.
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
        else if (fieldId == 421) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    // Example: fieldId 403 sets 0x8, and only the 0x89 mask contains it, so the
                    // next pass updates just the option title.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 454) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits that callbacks raise while this pass runs stay in the field and cause another
        // rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BCSMainViewModel viewModel = mViewModel;
        String viewModelPetCacheOptionTitle;
        BcsMainSaveListener viewModelEventHandlerNextStep;
        BcsMainAdapter viewModelAdapter;
        String viewModelWeightText;
        String[] viewModelOptions;
        int viewModelCurrentIndex;
        String viewModelPetDetailGetNickName;
        String viewModelGetUrl;

        // 0xff is the union of all bits; when none is set, every value below is null or 0 and no
        // view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            ArticleModel viewModelPetCache;
            // The option title is null when the view model or its petCache is missing, which
            // clears the text view.
            if ((dirtyFlags & 0x89L) != 0 && viewModel != null && (viewModelPetCache = viewModel.petCache) != null) {
                // read viewModel.petCache.optionTitle
                viewModelPetCacheOptionTitle = viewModelPetCache.optionTitle;
            } else {
                viewModelPetCacheOptionTitle = null;
            }
            // The listener and the adapter depend only on bits 0x1 and 0x80, so property
            // notifications never rebuild them.
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                viewModelEventHandlerNextStep = this.nextStepListener;
                if (viewModelEventHandlerNextStep == null) {
                    viewModelEventHandlerNextStep = new BcsMainSaveListener();
                    this.nextStepListener = viewModelEventHandlerNextStep;
                }
                // The reused listener is pointed at the current view model on each pass, so a
                // replacement view model takes over the button.
                viewModelEventHandlerNextStep.viewModel = viewModel;
                // the pager adapter is created on first use
                if (viewModel.lifecycleHelper == null) {
                    // Storing the adapter on the view model lets later passes hand the pager the
                    // same instance.
                    viewModel.lifecycleHelper = new BcsMainAdapter();
                }
                viewModelAdapter = viewModel.lifecycleHelper;
            } else {
                viewModelEventHandlerNextStep = null;
                viewModelAdapter = null;
            }
            if ((dirtyFlags & 0x83L) != 0 && viewModel != null) {
                // read viewModel.getUrl()
                viewModelGetUrl = viewModel.getUrl();
            } else {
                viewModelGetUrl = null;
            }
            // read viewModel.weightText
            viewModelWeightText = (dirtyFlags & 0xc1L) != 0 && viewModel != null ? viewModel.weightText : null;
            // Options and currentIndex are read together because the seek bar needs both; property
            // id 21 or 344 triggers the pair.
            if ((dirtyFlags & 0xb1L) != 0 && viewModel != null) {
                // read viewModel.options
                viewModelOptions = viewModel.options;
                // read viewModel.currentIndex
                viewModelCurrentIndex = viewModel.currentIndex;
            } else {
                viewModelOptions = null;
                viewModelCurrentIndex = 0;
            }
            // A missing petDetail yields an empty string and a missing view model yields null;
            // setText receives either one.
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                PetEntity viewModelPetDetail = viewModel.petDetail;
                // read viewModel.petDetail == null ? "" : viewModel.petDetail.nickName
                viewModelPetDetailGetNickName = viewModelPetDetail == null ? "" : viewModelPetDetail.getNickName();
            } else {
                viewModelPetDetailGetNickName = null;
            }
        } else {
            viewModelPetDetailGetNickName = null;
            viewModelEventHandlerNextStep = null;
            viewModelPetCacheOptionTitle = null;
            viewModelAdapter = null;
            viewModelWeightText = null;
            viewModelOptions = null;
            viewModelCurrentIndex = 0;
            viewModelGetUrl = null;
        }
        // Only invalidateAll's bit recomputes the unit label, so a view model change on its own
        // does not refresh the hint.
        long unitLabelFlags = dirtyFlags & 0x80L;
        // read app.util3.UnitFormat.getWeightUnitLabel()
        String unitFormatGetWeightUnitLabel = unitLabelFlags != 0 ? UnitFormat.getWeightUnitLabel() : null;
        if ((dirtyFlags & 0x81L) != 0) {
            // With a null view model both values are null, which clears the click listener and
            // detaches the pager's adapter.
            this.button.setOnClickListener(viewModelEventHandlerNextStep);
            this.pager.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            ShapeableImageView image = this.image;
            // Passes the url, which is null when the view model is missing, together with a
            // drawable resolved from the image's context.
            BindingAdapters.loadImageWithPlaceholders(image, viewModelGetUrl, AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            IndicatorSeekBar seekBar = this.seekBar;
            // Null or empty options skip the whole seek bar update, so the previous state of the
            // seek bar is kept.
            if(viewModelOptions!= null && viewModelOptions.length != 0){
                // use the options as the seek bar's tick texts
                seekBar.T = viewModelOptions;
                // Each entry of K is overwritten: entry i gets option i as text, or an empty
                // string once the options run out; options past K's length are not written in this
                // loop.
                if (seekBar.K != null) {
                    for (int i = 0; i < seekBar.K.length; i++) {
                        String tickText;
                        if (i < viewModelOptions.length) {
                            tickText = String.valueOf(viewModelOptions[i]);
                        } else {
                            tickText = "";
                        }
                        int index;
                        // With H set, the order is reversed: for j0 of 5, i 0 writes index 4 and i
                        // 4 writes index 0.
                        if (seekBar.H) {
                            index = seekBar.j0 - 1 - i;
                        } else {
                            index = i;
                        }
                        seekBar.K[index] = tickText;
                        Paint textPaint = seekBar.f;
                        // When f and h are both present, the text is measured into h and its width
                        // is stored in L at the same index.
                        if (textPaint != null && seekBar.h != null) {
                            textPaint.getTextBounds(tickText, 0, tickText.length(), seekBar.h);
                            seekBar.L[index] = seekBar.h.width();
                        }
                    }
                    seekBar.invalidate();
                }
                // Example: four options give four ticks, a range of 0 to 3 and progress at
                // currentIndex, so index 2 selects the third option; a single option gives a max
                // of 0.
                seekBar.setTickCount(viewModelOptions.length);
                seekBar.setMin(0.0F);
                seekBar.setMax(viewModelOptions.length - 1);
                seekBar.setProgress(viewModelCurrentIndex);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.petName, viewModelPetDetailGetNickName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.optionTitle, viewModelPetCacheOptionTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tip, viewModelWeightText);
        }
        if (unitLabelFlags != 0) {
            TextViewBindingAdapter.setText(this.hint, unitFormatGetWeightUnitLabel);
        }
    }
}

/*
 * Fills the light-device tip screen from a LightDeviceTipViewModel: a formatted description, a
 * fixed title, a cover image, two click listeners and the visibility of containerLayout. Changes
 * to the view model or to its field 431 set bits in dirtyFlags. executeBindings takes and clears
 * those bits, recomputes only the values whose masks match, then writes them to the views. The
 * container is hidden only when a view model is present and either the global upload state is 1 or
 * the current user has a VIP level of at least 1.
 */
package com.garlador.client.collar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.garlador.client.collar.R;
import com.garlador.client.collar.ui.LightDeviceTipViewModel;

import app.session.UserSession;

import app.clicklisteners.LightDeviceTipIndexClickListener;
import app.clicklisteners.LightDeviceTipSubscribeClickListener;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityLightDeviceTipBindingImpl extends ActivityLightDeviceTipBinding{

    /**
     * Maps layout view ids to binding slots 7 to 13.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Listeners are created on first bind and then reused, and each rebind only points them at the
     * current view model.
     */
    public LightDeviceTipSubscribeClickListener secondaryClickListener;
    public LightDeviceTipIndexClickListener primaryClickListener;
    /**
     * Bit 1 is the view model, bit 2 is field 431, and bit 4 is a full refresh.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131363413, 7);
        viewIdToIndex.put(2131362280, 8);
        viewIdToIndex.put(2131363970, 9);
        viewIdToIndex.put(2131363971, 10);
        viewIdToIndex.put(2131363131, 11);
        viewIdToIndex.put(2131362234, 12);
        viewIdToIndex.put(2131363636, 13);
    }

    public ActivityLightDeviceTipBindingImpl(
        androidx.databinding.DataBindingComponent component, View root,
        LinearLayoutCompat rootLayout, AppCompatImageView iconImage,
        AppCompatImageView coverImage, NestedScrollView scrollView,
        Toolbar toolbar, AppCompatTextView primaryButton,
        AppCompatTextView secondaryButton, ConstraintLayout containerLayout,
        AppCompatTextView titleText, AppCompatTextView descriptionText
    ){
        super(component, root, rootLayout, iconImage, coverImage, scrollView, toolbar, primaryButton, secondaryButton, containerLayout, titleText, descriptionText);
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            return dirtyFlags!=0L;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this){
            // Bit 4 is in both masks 5 and 7, so a full refresh rewrites texts, image, listeners
            // and visibility.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object ref, int field){
        if(index!=0)return false;
        return onChangeViewModel((LightDeviceTipViewModel)ref, field);
    }

    private boolean onChangeViewModel(LightDeviceTipViewModel viewModel, int field){
        if(field == 0){
            synchronized(this){
                dirtyFlags|=1L;
            }
            return true;
        }else if(field == 431){
            synchronized(this){
                dirtyFlags|=2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings(){
        long flags;
        synchronized(this){
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LightDeviceTipViewModel viewModel = this.viewModel;

        // These defaults apply when no view model is set: null texts, a null image URL and null
        // listeners, which removes both click handlers.
        int visibility = 0;
        String titleLabel = null;
        LightDeviceTipSubscribeClickListener lightDeviceTipSubscribeClickListener = null;
        String description = null;
        String imageUrl = null;
        LightDeviceTipIndexClickListener listener = null;

        if((flags & 7L) != 0){
            // Only fetch data if the view model is set and changed
            if((flags & 5L) != 0 && viewModel!=null){
                // Calculate description text
                String deviceName = viewModel.name;
                String template = AndroidUtils.getString(R.string.device_tip_title);
                // The device name fills the template's placeholder. This text goes to
                // descriptionText, while titleLabel feeds titleText.
                description = String.format(template, deviceName);

                // Get title label
                titleLabel = AndroidUtils.getString(R.string.label_query_subscribe);

                /*
                 =============================================================================
                 | Click Listener
                 =============================================================================
                */
                LightDeviceTipSubscribeClickListener localSecondaryClickListener = secondaryClickListener;
                if(localSecondaryClickListener == null){
                    localSecondaryClickListener = new LightDeviceTipSubscribeClickListener();
                    secondaryClickListener = localSecondaryClickListener;
                }
                localSecondaryClickListener.viewModel = viewModel;
                lightDeviceTipSubscribeClickListener = localSecondaryClickListener;

                /*
                 =============================================================================
                 | Load Image
                 =============================================================================
                */
                com.garlador.client.db.entity.DeviceEntity detailEntity = viewModel.detail;
                String coverImageUrl = null;
                if(detailEntity!=null){
                    String coverImageName = detailEntity.getImage();
                    if(coverImageName!=null){
                        // The URL is only built when both detail and its image name exist, and
                        // otherwise null goes to the image loader.
                        coverImageUrl = AppConfig.ossBaseUrl + coverImageName;
                    }
                }
                imageUrl = coverImageUrl;

                /*
                 =============================================================================
                 | Click Listener
                 =============================================================================
                */
                LightDeviceTipIndexClickListener localPrimaryClickListener = primaryClickListener;
                if(localPrimaryClickListener == null){
                    localPrimaryClickListener = new LightDeviceTipIndexClickListener();
                    primaryClickListener = localPrimaryClickListener;
                }
                localPrimaryClickListener.viewModel = viewModel;
                listener = localPrimaryClickListener;
            }

            /*
             =============================================================================
             | Query upload state
             =============================================================================
            */
            boolean hasMembershipForLightDevice = false;
            // Visibility is recomputed whenever bit 1, 2 or 4 is set, and it reads global state
            // rather than view-model fields. For example, uploadState 0 with vipLevel 0 gives
            // false, so the container is VISIBLE, while uploadState 1 gives true whatever the
            // user, so it is GONE.
            if(viewModel!=null){
                hasMembershipForLightDevice = true;
                if(AppConfig.uploadState != 1){
                    com.garlador.client.db.entity.UserEntity currentUser = UserSession.getCurrentUser();
                    // A missing user or VIP level counts the same as a level below 1.
                    if(currentUser == null || currentUser.getVipLevel() == null || currentUser.getVipLevel() < 1){
                        hasMembershipForLightDevice = false;
                    }
                }
            }

            // Update dirty flags based on query
            if((flags & 7L) != 0){
                if(hasMembershipForLightDevice){
                    flags |= 16L;
                }else{
                    flags |= 8L;
                }
            }

            // Set visibility based on query
            visibility = hasMembershipForLightDevice ? View.GONE : View.VISIBLE;
        }

        // Image, listeners and texts are written together only for bits 1 or 4, matching where
        // they were computed.
        if((flags & 5L) != 0){
            BindingAdapters.loadImageWithPlaceholders(coverImage, imageUrl, null, null, null, false, null);
            primaryButton.setOnClickListener(listener);
            secondaryButton.setOnClickListener(lightDeviceTipSubscribeClickListener);
            TextViewBindingAdapter.setText(titleText, titleLabel);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if((flags & 7L) != 0){
            containerLayout.setVisibility(visibility);
        }
    }

    @Override
    public final boolean setVariable(int index, Object value){
        // Only variable 0 is known, and bit 1 marks the new view model so the next rebind
        // recomputes every value.
        if(0 == index){
            LightDeviceTipViewModel model = (LightDeviceTipViewModel) value;
            updateRegistration(0, model);
            viewModel = model;
            synchronized(this){
                dirtyFlags|=1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}

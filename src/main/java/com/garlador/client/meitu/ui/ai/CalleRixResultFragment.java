/*
 * Result screen that compares two images with a draggable divider. The image in imageArg is loaded
 * by Glide into the preview, and touches on the thumbnail drive the divider. updateClipPosition
 * moves the overlay and the thumbnail and clips the overlay image. The callbacks registered in
 * onCreateView are tied to this view and are undone in onDestroyView, together with any running
 * scale animator.
 */
package com.garlador.client.meitu.ui.ai;

import post.ui.BackPressCallback;

import app.bcs.SwitchObserver;

import app.meitu.list.BitmapListener;

import callerix.ResultPropertyCallback;
import callerix.ResultSliderTouchListener;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.databinding.FragmentCallerixResultBinding;

public class CalleRixResultFragment extends BindEnableFragment<FragmentCallerixResultBinding, CalleRixViewModel> {
    public final ResultPropertyCallback propertyCallback = new ResultPropertyCallback(this);
    public final BackPressCallback backPressCallback = new BackPressCallback(this, 9);


    public ValueAnimator scaleAnimator;


    @Override
    public final int getLayoutId() {
        return 2131558700;
    }

    @Override
    public final Class getViewModelClass() {
        return CalleRixViewModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel.addOnPropertyChangedCallback(propertyCallback);
        // Observed with the view's lifecycle owner, so each recreated view gets its own observer
        // and the old one stops with its view.
        viewModel.navigateEvent.observe(getViewLifecycleOwner(), new SwitchObserver(this, 17));

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        loadResultImage();

        binding.thumbnailView.setOnTouchListener(new ResultSliderTouchListener(this));
        return view;
    }

    public final void loadResultImage() {
        //无论URL还是本地文件都用这个方式加载
        Glide.with(binding.previewView).asBitmap().load(viewModel.imageArg).listener(new BitmapListener(this, 2))
                .into(binding.previewView);
    }


    public final void updateClipPosition(int clipPosition) {
        // clipPosition is relative to the preview's left edge; with the preview at left 16, width
        // 1000 and clipPosition 300, the overlay moves to x 316, an 80 px thumbnail to 276 so it
        // centres on the divider, and the overlay image shows only its columns 300 to 1000. The
        // clip uses the preview's width and height, so it lines up only while the overlay image
        // shares the preview's position and size.
        int left = binding.previewView.getLeft() + clipPosition;
        binding.overlayView.setX(left);
        binding.thumbnailView.setX(left - binding.thumbnailView.getWidth() / 2.0F);
        //让另一个的裁剪区域向右偏移 offset
        binding.overlayImage.setClipBounds(new Rect(clipPosition, 0, binding.previewView.getWidth(), binding.previewView.getHeight()));
    }


    @Override
    public final void onDestroyView() {
        backPressCallback.remove();
        viewModel.removeOnPropertyChangedCallback(propertyCallback);
        if (null != scaleAnimator) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        super.onDestroyView();
    }

}

/*
 * Waiting screen shown while the AI result is produced. onStart builds three animators: an endless
 * back-and-forth over the root layout's bottom margin plus 20 dp, a looping value from the
 * secondary image's current horizontal scale to 1, and a one-shot value from 0 to -90 after a
 * delay. onStop cancels and drops every animator, so the next onStart builds fresh ones. Creating
 * the view also registers a back-press callback and a view-model property callback, both undone in
 * onDestroyView, and requests the waiting tips once.
 */
package com.garlador.client.meitu.ui.ai;

import app.dispatch.ResultConsumer;

import post.ui.BackPressCallback;

import callerix.ProcessAnimatorListener;
import callerix.ProcessAnimatorUpdateListener;
import callerix.ProcessStateCallback;
import callerix.ViewModelConsumer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.data.ResponseMapper;
import com.garlador.client.meitu.databinding.FragmentCallerixProcessBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.analytics.DisplayUtils;

import app.util.DeviceIdProvider;

import app.dispatch2.AnimatorUpdateHandler;

/**
 * 显示等待的界面
 */
public class CalleRixProcessFragment extends BindEnableFragment<FragmentCallerixProcessBinding, CalleRixViewModel> {
    public ValueAnimator bounceAnimator;
    public ValueAnimator alphaAnimator;
    public ValueAnimator rotateAnimator;
    public ValueAnimator fadeAnimator;

    public final ProcessStateCallback propertyCallback = new ProcessStateCallback(this);
    public final BackPressCallback backPressCallback = new BackPressCallback(this, 8);

    @Override
    public final int getLayoutId() {
        return 2131558699;
    }

    @Override
    public final Class getViewModelClass() {
        return CalleRixViewModel.class;
    }


    public final void startProgressAnimation() {
        // Called while the animator exists, this restarts it from 0, including the 3000 ms start
        // delay again; after onStop the field is null, so a new animator is built.
        if (rotateAnimator != null) {
            rotateAnimator.resume();
            rotateAnimator.start();
            return;
        }
        // For example, if started at time t the value runs from 0 to -90 between t+3000 ms and
        // t+3500 ms.
        rotateAnimator = ValueAnimator.ofFloat(0, -90);
        rotateAnimator.addUpdateListener(new ProcessAnimatorUpdateListener(this, 0));
        rotateAnimator.addListener(new ProcessAnimatorListener(this, 0));
        rotateAnimator.setStartDelay(3000);
        rotateAnimator.setDuration(500);
        rotateAnimator.start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel.addOnPropertyChangedCallback(propertyCallback);
        // Tied to the view's lifecycle owner, so the dispatcher also drops it when the view is
        // destroyed; onDestroyView removes it explicitly as well.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        request();
        return view;
    }

    @Override
    public final void onDestroyView() {
        backPressCallback.remove();
        viewModel.removeOnPropertyChangedCallback(propertyCallback);
        super.onDestroyView();
    }

    /**
     * 加载等待时显示的提示语，已加载过则跳过
     */
    private void request() {
        // styleList (the tips) is static, so the tips are requested once and shared by every instance until it
        // is set.
        if (CalleRixViewModel.styleList != null) {
            return;
        }
        //加载一次提示短句
        MeituRepository repository = MeituRepository.getInstance();
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());

        // The keys go out as a JSON array, giving a body of the form {"uuid": ..., "keys":
        // ["AI_WAIT_TIPS"]}.
        String[] keys = new String[]{"AI_WAIT_TIPS"};
        body.add("keys", JsonUtils2.gson.toJsonTree(keys));
        // The response is mapped on the io scheduler and only the result is delivered on the main
        // thread; the subscription is held by the view model's disposables, not by this view.
        viewModel.addDisposable(repository.api.fetchConfigs(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(repository, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelConsumer(viewModel, 3), new ResultConsumer(20)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each animator is built only when absent, so two onStart calls without an onStop in
        // between do not stack duplicates.
        if (null == bounceAnimator) {
            //上下移动
            int dp = DisplayUtils.dpToPx(20.0F);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rootLayout.getLayoutParams();
            // The bounce is measured from the margin at creation time; for example, with a 40 px
            // margin and 20 dp equal to 60 px, the value runs between 40 and 100, one way per
            // second.
            int baseline = layoutParams.bottomMargin;
            bounceAnimator = ValueAnimator.ofInt(baseline, dp + baseline);
            //无限来回
            bounceAnimator.setRepeatMode(ValueAnimator.REVERSE);
            bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
            bounceAnimator.addUpdateListener(new AnimatorUpdateHandler(4, this, layoutParams));
            bounceAnimator.setDuration(1000);
            bounceAnimator.start();
        }
        if (null == alphaAnimator) {
            float scaleX = binding.secondaryImage.getScaleX();
            // The scale is read once, and the value then loops between it and 1 with a 1000 ms
            // leg.
            alphaAnimator = ValueAnimator.ofFloat(scaleX, 1.0f);
            //无限来回
            alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
            alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnimator.addUpdateListener(new ProcessAnimatorUpdateListener(this, 1));
            alphaAnimator.setDuration(1000);
            alphaAnimator.start();
        }
        startProgressAnimation();
    }

    @Override
    public final void onStop() {
        if (null != bounceAnimator) {
            // Seeking to time 0 first passes the start value to the update listener, so the last
            // value it gets is the starting one before the animator is cancelled and dropped.
            bounceAnimator.setCurrentPlayTime(0);
            bounceAnimator.cancel();
            bounceAnimator = null;
        }
        if (null != alphaAnimator) {
            alphaAnimator.setCurrentPlayTime(0);
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
        if (null != rotateAnimator) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (null != fadeAnimator) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
        super.onStop();
    }


}

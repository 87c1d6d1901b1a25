/*
 * Shows the chosen photo above a horizontal style list. Tapping either image view reopens the
 * selector through the host activity, which must be a CalleRixActivity for the cast to succeed. A
 * property callback on the shared view model is added when the view is created and removed when it
 * is destroyed, so the view model stops calling into a dead view. Each onStart reloads the styles
 * and requests the user's info for this device's uuid.
 */
package com.garlador.client.meitu.ui.ai;

import app.dispatch.ResultConsumer;

import app.util.DeviceIdProvider;

import app.lottery.UiTaskRunnable;

import callerix.CalleRixMainCallback;
import callerix.ViewModelConsumer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.databinding.FragmentCallerixMainBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.businesscard.ViewClickDispatcher;

public class CalleRixMainFragment extends BindEnableFragment<FragmentCallerixMainBinding, CalleRixViewModel> implements View.OnClickListener {
    public final CalleRixMainCallback propertyCallback = new CalleRixMainCallback(this);

    @Override
    public final int getLayoutId() {
        return 2131558698;
    }

    @Override
    public final Class getViewModelClass() {
        return CalleRixViewModel.class;
    }

    @Override
    public void onClick(View v) {
        //重新选择图片
        CalleRixActivity activity = (CalleRixActivity) requireActivity();
        activity.launchImageSelector();
    }

    /**
     * 更新照片预览
     */
    public final void updatePreview() {
        // Nothing is resized until an image has been chosen.
        if (null == viewModel.imageArg) {
            return;
        }
        //重新调整图片的大小以适应新图片
        ViewGroup.LayoutParams params = binding.avatarView.getLayoutParams();
        // The size set for the previous image is cleared and a layout requested first, so the task
        // posted below runs after a fresh layout pass.
        params.width = 0;
        params.height = 0;
        binding.avatarView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.avatarView.requestLayout();

        //布局完成后再执行，此时才有实际的大小
        binding.avatarView.post(new UiTaskRunnable(this, 5));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.avatarView.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        viewModel.addOnPropertyChangedCallback(propertyCallback);
        binding.button.setOnClickListener(new ViewClickDispatcher(this, 24));
        //更新图片
        updatePreview();
        return view;
    }

    @Override
    public final void onDestroyView() {
        viewModel.removeOnPropertyChangedCallback(propertyCallback);
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every start, so returning to this screen refreshes the style list.
        CalleRixViewModel model = viewModel;
        //加载图片处理风格列表
        model.loadStyles();
        MeituRepository repository = MeituRepository.getInstance();
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        // The subscription is tracked by the view model's disposables rather than by the fragment,
        // and the result is handled on the main thread.
        model.addDisposable(repository.api.fetchUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelConsumer(model, 1), new ResultConsumer(20)));
    }
}

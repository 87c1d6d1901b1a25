package com.tencent.mapsdk.internal;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.animation.ObjectAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.BasePopupBinding;
import app.moments.ui.ImagesPreviewAnimatorListener;
import app.ui.popups.ModePopup;
import app.session2.DeviceManager;
import app.util3.LocationClient;
import app.util3.SensorState;
import chathistory.AiChatHistoryDialog;
import com.garlador.client.aldevex.AldeVexScanActivity;
import com.garlador.client.collar.databinding.DialogDeviceNameBinding;
import com.garlador.client.collar.services.BleForegroundService;
import com.garlador.client.collar.ui.CollarMainActivity;
import com.garlador.client.collar.ui.PetBlinkerLightActivity;
import com.garlador.client.databinding.ActivityImagesPreviewBinding;
import com.garlador.client.im.databinding.ActivityP2pChatBinding;
import com.garlador.client.databinding.DialogAiChatHistoryBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.services.LocationService;
import com.garlador.client.ui.aiChat.AiChatLeftItemView;
import com.garlador.client.ui.aiChat.AiChatViewModel;
import com.garlador.client.ui.im.P2PChatActivity;
import com.garlador.client.ui.moments.ImagesPreviewActivity;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.notes.NotesListFragment;
import com.garlador.client.ui.pet.AllPetsActivity;

import post.ui.DispatchingListener;
import post.ui.TypewriterTask;

/**
 * One task class for many small follow-up jobs. {@code kind} chooses what {@code target} is cast
 * to and what runs, so a mismatched pair fails with ClassCastException only when run.
 */
public final class FollowUpTask implements Runnable {
    public final Object target;
    public final int kind;

    public FollowUpTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // The chat list is reversed, so position 0 is the newest message at the bottom.
                P2PChatActivity activity = (P2PChatActivity) target;
                if (activity.binding != null) {
                    activity.binding.recyclerView.scrollToPosition(0);
                }
                return;
            }
            case 2:
                // The friend request went out: the add-friend popup closes.
                ((BasePopupBinding) target).dismiss();
                return;
            case 3:
                // After a failed scan the scanner starts again.
                ((AldeVexScanActivity) target).startScanner();
                return;
            case 4: {
                // Brings the top layout back: visible again and slid down from above over 300 ms.
                ImagesPreviewActivity activity = (ImagesPreviewActivity) target;
                if (activity.binding == null) {
                    return;
                }
                View rootLayout = activity.binding.rootLayout;
                rootLayout.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(rootLayout, "translationY", -rootLayout.getHeight(), 0.0f).setDuration(300L);
                animator.addListener(new ImagesPreviewAnimatorListener(activity, 0));
                animator.start();
                return;
            }
            case 5:
                // Once the top layout is hidden the preview goes full screen.
                ((ImagesPreviewAnimatorListener) target).activity.setFullscreen(false);
                return;
            case 6:
                // With the app bar expanded, the picker opens for the selected pets.
                ((PetHomeActivity) target).pickImages();
                return;
            case 8: {
                // The moment is uploaded, so its local copy is removed.
                LocalMomentEntity entity = (LocalMomentEntity) target;
                AppDatabase.getInstance().getOpenHelper().getWritableDatabase()
                        .execSQL("DELETE FROM LocalMoments WHERE image = ?", new Object[]{entity.getImage()});
                return;
            }
            case 10: {
                // A note was added or changed: the list reloads.
                NotesListFragment fragment = (NotesListFragment) target;
                if (fragment.viewModel != null) {
                    fragment.viewModel.getPagingAdapter().refresh();
                }
                return;
            }
            case 12: {
                // Focus and the keyboard go to the name field once the popup is shown.
                ModePopup popup = (ModePopup) target;
                Activity activity = (Activity) popup.activityRef.get();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                View input = ((DialogDeviceNameBinding) popup.binding).nameInput;
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 14: {
                // The service's worker thread: its looper stays until onDestroy quits it.
                BleForegroundService service = (BleForegroundService) target;
                Looper.prepare();
                service.workerLooper = Looper.myLooper();
                Looper.loop();
                return;
            }
            case 16: {
                // With the Bluetooth permissions granted, the collar is connected (or, when
                // already connected, asked for its status); onDestroy detaches the listener.
                CollarMainActivity activity = (CollarMainActivity) target;
                DeviceManager.getInstance().addConnectListener(activity, activity.viewModel.mac, activity.deviceListener);
                return;
            }
            case 17: {
                // The same for the blinker light screen.
                PetBlinkerLightActivity activity = (PetBlinkerLightActivity) target;
                DeviceManager.getInstance().addConnectListener(activity, activity.viewModel.macAddress, activity.liveDataListener);
                return;
            }
            case 18: {
                // Location updates and the step sensor are delivered on this thread's looper,
                // which onDestroy quits.
                LocationService service = (LocationService) target;
                Looper.prepare();
                service.looper = Looper.myLooper();
                LocationClient.getInstance().requestLocation(service.stateListener, service.looper);
                if (SensorState.sensorManager != null && SensorState.stepSensor != null) {
                    SensorState.sensorManager.registerListener(service.locationListener, SensorState.stepSensor, SensorManager.SENSOR_DELAY_UI);
                }
                Looper.loop();
                return;
            }
            case 19: {
                // Leaves the selection once the editor has opened.
                AllPetsActivity activity = (AllPetsActivity) target;
                activity.selectedHolder = null;
                activity.invalidateOptionsMenu();
                return;
            }
            case 21: {
                // One typewriter tick: shows one more character of the reply received so far.
                TypewriterTask task = (TypewriterTask) target;
                AiChatViewModel viewModel = (AiChatViewModel) task.target;
                AiChatLeftItemView item = viewModel.leftItemView;
                StringBuilder buffer = viewModel.responseBuffer;
                if (viewModel.cancelled || buffer == null || item == null) {
                    return;
                }
                if (task.charIndex < buffer.length()) {
                    task.charIndex++;
                    item.text = buffer.substring(0, task.charIndex);
                    item.setSelected(false);
                    item.notifyChange(93);
                    viewModel.scrollSubject.onNext(Integer.valueOf(viewModel.items.size() - 1));
                    return;
                }
                if (viewModel.streamComplete) {
                    // All text is shown and the stream has ended: the reply is finished.
                    viewModel.streamComplete = false;
                    if (viewModel.typewriterTimer != null) {
                        viewModel.typewriterTimer.cancel();
                        viewModel.typewriterTimer = null;
                    }
                    item.showLoading = true;
                    item.notifyChange(89);
                    item.setSelected(false);
                    if (viewModel.replying) {
                        viewModel.replying = false;
                        viewModel.notifyChange(1);
                    }
                }
                return;
            }
            case 22:
                // The stream has ended; the typewriter finishes once it has shown everything.
                ((AiChatViewModel) ((DispatchingListener) target).target).streamComplete = true;
                return;
            case 23: {
                // The list panel slides in from the right over 300 ms; onDismiss slides it out.
                AiChatHistoryDialog dialog = (AiChatHistoryDialog) target;
                DialogAiChatHistoryBinding binding = (DialogAiChatHistoryBinding) dialog.binding;
                RecyclerView panel = binding.recyclerView;
                dialog.panel = panel;
                panel.setTranslationX(binding.getRoot().getWidth());
                panel.animate().translationX(0.0f).setDuration(300L).start();
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

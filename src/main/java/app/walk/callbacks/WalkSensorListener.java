/*
 * Receives sensor readings and keeps only the first value of each event, truncated to int and
 * interpreted by mode. Mode 0 casts the context to WalkMainActivity and keeps a start and end step
 * pair on its WalkMainViewModel. The start step is persisted through WalkRepository and the end
 * step under a per-user DataCache key. Any other mode casts the context to LocationService and
 * overwrites pendingStartId. A context of the wrong type throws ClassCastException on the first
 * reading.
 */
package app.walk.callbacks;

import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.services.LocationService;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.ui.walk.data.WalkRepository;

/**
 * 散步功能传感器监听器。
 *
 * <p>支持两种模式：
 * <ul>
 *   <li><b>模式 0</b> - 首个读数记为起始步数，之后的读数记为结束步数并按当前用户写入缓存。</li>
 *   <li><b>其他模式</b> - 将读数写入 {@link LocationService}。</li>
 * </ul>
 */
public final class WalkSensorListener implements SensorEventListener {

    public final int mode;
    public final ContextWrapper context;

    public WalkSensorListener(ContextWrapper activity, int sensorType) {
        context = activity;
        mode = sensorType;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        ContextWrapper wrapperObj = context;
        switch (mode) {
            case 0:
                // In this mode, a null event, a missing or empty values array and a null view
                // model are all ignored.
                if (event != null) {
                    float[] values = event.values;
                    if (values != null && values.length >= 1) {
                        int width = WalkMainActivity.popupWidth;
                        BasicViewModel vm = ((WalkMainActivity) wrapperObj).viewModel;
                        if (vm != null) {
                            WalkMainViewModel walkVm = (WalkMainViewModel) vm;
                            // Truncation goes toward zero, so a reading of 1523.9 becomes 1523.
                            int currentStep = (int) values[0];
                            Integer sensorStartStep = walkVm.startStep;
                            // A stored startStep of 0 is treated like none. A first reading of 0
                            // is saved as start, and the next reading is then also taken as start.
                            if (sensorStartStep != null && sensorStartStep != 0) {
                                walkVm.endStep = currentStep;
                                WalkRepository walkRepository = WalkRepository.getInstance();
                                int step = walkVm.endStep;
                                walkRepository.getClass();
                                UserRepository.getInstance().getClass();
                                UserEntity user = UserRepository.getInstance().getOnlineUser();
                                // With no online user the key is plain walking_end_step. Otherwise
                                // the member id is appended, so member 42 gives
                                // walking_end_step42.
                                String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
                                String key = "walking_end_step" + memberId;
                                // Every later reading overwrites this value, so the cache holds
                                // the latest end step for the user.
                                DataCache.getInstance().putInt(key, step);
                            } else {
                                walkVm.startStep = currentStep;
                                WalkRepository walkRepository = WalkRepository.getInstance();
                                int stepValue = walkVm.startStep;
                                walkRepository.getClass();
                                int key = stepValue;
                                // The start step is written only once per baseline, since later
                                // readings take the end-step branch.
                                WalkRepository.setStartStep(key);
                            }
                        }
                    }
                }
                break;
            default:
                float[] values = event.values;
                int currentStep = (int) values[0];
                LocationService fallingStartId = (LocationService) wrapperObj;
                // Each reading replaces the previous value, so only the latest one is kept.
                fallingStartId.pendingStartId = currentStep;
                break;
        }
    }

    private final void handleLocationSensor(Sensor sensor, int accuracy) {
    }

    private final void handleStepSensor(Sensor sensor, int accuracy) {
    }


}

package app.bean;

import app.session2.DeviceManager;

import com.garlador.client.collar.services.BleForegroundService;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostImageEntity;
import com.tencent.mapsdk.internal.ju;
import com.tencent.mapsdk.internal.ke;
import com.tencent.mapsdk.internal.kp;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Kind 0 stamps the owning post's id onto an image. Kind 1 passes target and item to ju.d. Any
 * other kind connects a BLE device for BleForegroundService.
 */
public final class EntityConsumer implements Consumer {
    // Selects which of the merged callbacks accept() runs
    public final int kind;
    public final Object target;

    public EntityConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((PostImageEntity) obj).setPostId(((PostEntity) this.target).getPostId());
                return;
            case 1:
                ju.d((ke) this.target, (kp) obj);
                return;
            default:
                DeviceEntity deviceEntity = (DeviceEntity) obj;
                BleForegroundService bleForegroundService = (BleForegroundService) this.target;
                String mac = deviceEntity.getMac();
                ConcurrentHashMap.KeySetView connectedDevices = bleForegroundService.activeKeys;
                // Each MAC is connected at most once while it remains in activeKeys.
                if (connectedDevices.contains(mac)) {
                    return;
                }
                DeviceManager.getInstance().addConnectListener(bleForegroundService, mac, bleForegroundService.callback);
                // The MAC is added only after addConnectListener returns, so a call that throws leaves it
                // free for a retry.
                connectedDevices.add(mac);
                return;
        }
    }
}

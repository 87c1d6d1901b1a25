package com.garlador.client.collar.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.CollarTestBase;
import com.garlador.client.collar.databinding.DialogCollarSettingBindingImpl;
import com.garlador.client.collar.databinding.FragmentLightingEffectsBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The light collar's effects: the collar screen's first page lists the effect templates;
 * a tap on one sends it (command 0x31: mode, colours, brightness, speed, direction) to the connected collar.
 */
@RunWith(RobolectricTestRunner.class)
public class LightingEffectsTest extends CollarTestBase {
    private static final String MAC = "AA:BB:CC:00:00:06";

    @Test
    public void effectTapReachesTheCollar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothGatt gatt = connectedCollar(MAC);

        CollarMainActivity screen = Robolectric.buildActivity(CollarMainActivity.class,
                new Intent(app, CollarMainActivity.class).putExtra("mac", MAC)).setup().get();
        assertTrue(await(() -> effects(screen) != null && effects(screen).getChildCount() > 0));
        RecyclerView list = effects(screen);
        // The second template, as its row shows it.
        CollarEffectEntity effect = ((LightingEffectsItemModel) screen.viewModel.lifecycleHelper.getCurrentList().get(1)).data;
        list.getChildAt(1).performClick();
        // After the tap's debounce: the effect command (0x31), record 3 its mode, record 4 its colours, records 5-7
        // its brightness, speed and direction.
        assertTrue(await(() -> shadowOf(gatt).getLatestWrittenBytes() != null && shadowOf(gatt).getLatestWrittenBytes()[1] == 0x31));
        byte[] sent = shadowOf(gatt).getLatestWrittenBytes();
        assertArrayEquals(new byte[]{3, 1, (byte) effect.getMode()}, Arrays.copyOfRange(sent, 5, 8));
        assertArrayEquals(new byte[]{5, 1, (byte) effect.getBrightness(), 6, 1, (byte) effect.getSpeed(), 7, 1, (byte) effect.getDirection()},
                Arrays.copyOfRange(sent, sent.length - 9, sent.length));
    }

    /** In the setting dialog that a tap on a template opens, a moved brightness bar is saved with the effect. */
    @Test
    public void movedBrightnessIsSaved() throws Exception {
        connectedCollar(MAC);
        CollarMainActivity screen = Robolectric.buildActivity(CollarMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollarMainActivity.class).putExtra("mac", MAC)).setup().get();
        assertTrue(await(() -> effects(screen) != null && effects(screen).getChildCount() > 0));
        CollarEffectTemplateEntity effect = (CollarEffectTemplateEntity) ((LightingEffectsItemModel) screen.viewModel.lifecycleHelper.getCurrentList().get(1)).data;
        effects(screen).getChildAt(1).performClick();
        assertTrue(await(() -> screen.pageCallback != null && screen.pageCallback.isShowing()));
        ((DialogCollarSettingBindingImpl) screen.pageCallback.binding).seekBarFirst.setProgress(35);
        assertTrue(await(() -> saved(effect.getId(), "brightness") == 35));
    }

    /** The saved template's column, or -1 when the template isn't saved. */
    private static int saved(long id, String column) {
        try (Cursor row = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT " + column + " FROM CollarEffectTemplates WHERE id = ?", new Object[]{id})) {
            return row.moveToFirst() ? row.getInt(0) : -1;
        }
    }

    private static RecyclerView effects(CollarMainActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof LightingEffectsFragment && ((LightingEffectsFragment) page).type == 0) {
                return ((FragmentLightingEffectsBinding) ((LightingEffectsFragment) page).binding).list;
            }
        }
        return null;
    }
}

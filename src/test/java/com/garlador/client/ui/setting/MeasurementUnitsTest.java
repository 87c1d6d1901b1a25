package com.garlador.client.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util3.UnitFormat;

import com.garlador.client.businessCore.databinding.DialogFormOperateBinding;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Settings: the units screen loads the member's units (v3/member/units/get); a unit
 * changed there is saved when the screen closes (v3/member/units/edit), cached for the app's unit
 * formatting (UnitFormat), and loaded again from the server by the next screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-rDE")
public class MeasurementUnitsTest extends AppTestBase {

    @Test
    public void changedWeightUnitIsSavedAndUsedForFormatting() throws Exception {
        signInNewMember("5550131", "units@example.com");
        assertEquals("KG", UnitFormat.getWeightUnitLabel());

        MeasurementUnitsActivity screen = Robolectric.buildActivity(MeasurementUnitsActivity.class).setup().get();
        MeasurementUnitsViewModel model = (MeasurementUnitsViewModel) screen.viewModel;
        assertTrue(await(() -> model.units.weightUnit == 1));

        // The weight row (unit type 2) opens the units popup; its second choice is "imperial".
        // Closing the screen saves.
        screen.binding.distanceRow.performClick();
        assertTrue(screen.popupWindow.isShowing());
        ((DialogFormOperateBinding) screen.popupWindow.binding).titleText.performClick();
        assertEquals(2, model.units.weightUnit);
        screen.finish();
        assertTrue(await(() -> DataCache.getInstance().getObject("mes_units", UnitSettings.class) != null));
        assertEquals("LB", UnitFormat.getWeightUnitLabel());
        assertEquals("22", UnitFormat.formatWeight(22f));

        // Without the cache, the screen reads the saved units back from the server.
        DataCache.getInstance().remove("mes_units");
        MeasurementUnitsActivity again = Robolectric.buildActivity(MeasurementUnitsActivity.class).setup().get();
        MeasurementUnitsViewModel reloaded = (MeasurementUnitsViewModel) again.viewModel;
        assertTrue(await(() -> reloaded.units.weightUnit == 2));
        assertEquals(1, reloaded.units.lengthUnit);
    }
}

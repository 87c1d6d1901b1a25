/*
 * Holds one device status snapshot in public fields: battery, charging and light flags, delay
 * timer, brightness, color, mode, buzzer and anti-lost settings, plus two config arrays. It
 * reports command code 54, version 1 and an empty payload, so the data it carries lives in its
 * fields and not in payload bytes.
 */
package app.event;

import java.util.Arrays;

public final class DeviceStatusCommand implements DeviceCommand {
    public int battery;
    public boolean charging;
    public boolean lightOn;
    public int delayMinutes;
    public int brightness;
    public int color;
    public int mode;
    public int buzzerVolume;
    public boolean antiLost;
    public int[] colorConfig;
    public int[] modeConfig;
    public long delayRemainingMs;
    public int buzzerMode;

    @Override
    public int getCommandCode() { return 54; }
    @Override
    public int getVersion() { return 1; }
    /**
     * Each call returns a new zero-length array, never null.
     */
    @Override
    public byte[] getPayload() { return new byte[0]; }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an unset config array, so toString works before the
        // arrays are filled.
        return "DeviceStatusCommand{" +
                "battery=" + battery +
                ", charging=" + charging +
                ", lightOn=" + lightOn +
                ", delayMinutes=" + delayMinutes +
                ", brightness=" + brightness +
                ", color=" + color +
                ", mode=" + mode +
                ", buzzerVolume=" + buzzerVolume +
                ", antiLost=" + antiLost +
                ", colorConfig=" + Arrays.toString(colorConfig) +
                ", modeConfig=" + Arrays.toString(modeConfig) +
                ", delayRemainingMs=" + delayRemainingMs +
                ", buzzerMode=" + buzzerMode +
                '}';
    }
}

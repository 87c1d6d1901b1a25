/*
 * Holds a shorter status set in public fields (battery, charging, light, color and mode), with
 * command code 55, version 3 and an empty payload. toString prints all five fields.
 */
package app.event;

public final class DeviceStatusNotifyCommand implements DeviceCommand {
    public int battery;
    public boolean charging;
    public boolean lightOn;
    public int color;
    public int mode;

    @Override
    public int getCommandCode() { return 55; }
    @Override
    public int getVersion() { return 3; }
    /**
     * A new empty array is returned on each call.
     */
    @Override
    public byte[] getPayload() { return new byte[0]; }

    @Override
    public String toString() {
        return "DeviceStatusNotifyCommand{" +
                "battery=" + battery +
                ", charging=" + charging +
                ", lightOn=" + lightOn +
                ", color=" + color +
                ", mode=" + mode +
                '}';
    }
}

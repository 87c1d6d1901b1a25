package requests;

import app.event.DeviceCommand;

import java.io.ByteArrayOutputStream;

/**
 * The collar's alert-sound setting: which sound, how loud, and whether the collar keeps it or
 * only plays it as a preview. Sent like the other collar commands, as tag/length/value records
 * (one-byte tag, one-byte length, value).
 */
public final class SettingRequest implements DeviceCommand {
    /** Record tags of this command's payload. */
    private static final int TAG_TYPE = 1;
    private static final int TAG_VOLUME = 2;
    private static final int TAG_APPLY = 3;

    /** true: the collar stores the setting; false: it only plays it (while the slider moves). */
    public boolean apply;
    /** The alert sound, as reported by the collar in DeviceStatusCommand.buzzerMode. */
    public int type;
    /** Loudness in percent, 0 to 100, as reported in DeviceStatusCommand.buzzerVolume. */
    private int volume;

    /** Values outside 0..100 are clamped to that range. */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(volume, 100));
    }

    public int getVolume() {
        return volume;
    }

    @Override
    public byte[] getPayload() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeRecord(out, TAG_TYPE, type);
        writeRecord(out, TAG_VOLUME, volume);
        writeRecord(out, TAG_APPLY, apply ? 1 : 0);
        return out.toByteArray();
    }

    private static void writeRecord(ByteArrayOutputStream out, int tag, int value) {
        out.write(tag);
        out.write(1);
        out.write(value);
    }

    /** The code left free between the light settings (49) and the switch command (51). */
    @Override
    public int getCommandCode() {
        return 50;
    }

    @Override
    public int getVersion() {
        return 1;
    }
}

package app.clicker;

import com.garlador.client.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One sound of the training clicker: its id (stored under "clicker_sound" when chosen), the raw
 * clip played on a click, and the name and icon shown in the sound list. The free sounds come
 * first; the VIP sounds are locked for users without membership.
 */
public final class ClickSound {
    public final int id;
    public final int resId;
    public final int nameRes;
    public final int iconRes;
    public final boolean vip;
    /** Subtitle of the sound in the list: the group it belongs to, free or members only. */
    public final int soundTypeRes;

    private static final List<ClickSound> FREE = Collections.unmodifiableList(Arrays.asList(
            new ClickSound(1, R.raw.clicker_classic, R.string.clicker_sound_classic, R.drawable.ic_clicker_sound_classic, false),
            new ClickSound(2, R.raw.clicker_soft, R.string.clicker_sound_soft, R.drawable.ic_clicker_sound_soft, false),
            new ClickSound(3, R.raw.clicker_whistle, R.string.clicker_sound_whistle, R.drawable.ic_clicker_sound_whistle, false)));

    private static final List<ClickSound> VIP = Collections.unmodifiableList(Arrays.asList(
            new ClickSound(101, R.raw.clicker_bell, R.string.clicker_sound_bell, R.drawable.ic_clicker_sound_bell, true),
            new ClickSound(102, R.raw.clicker_chirp, R.string.clicker_sound_chirp, R.drawable.ic_clicker_sound_chirp, true),
            new ClickSound(103, R.raw.clicker_drop, R.string.clicker_sound_drop, R.drawable.ic_clicker_sound_drop, true)));

    public ClickSound(int id, int resId, int nameRes, int iconRes, boolean vip) {
        this.id = id;
        this.resId = resId;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.vip = vip;
        this.soundTypeRes = vip ? R.string.clicker_sound_type_vip : R.string.clicker_sound_type_free;
    }

    /** The sounds every user may pick. */
    public static List<ClickSound> freeSounds() {
        return FREE;
    }

    /** The sounds reserved for members. */
    public static List<ClickSound> vipSounds() {
        return VIP;
    }

    /** The sounds shipped with the app that need no membership; the same as freeSounds. */
    public static List<ClickSound> getBuiltIn() {
        return FREE;
    }

    /** Every sound, free ones first. */
    public static List<ClickSound> getAll() {
        ArrayList<ClickSound> all = new ArrayList<>(FREE.size() + VIP.size());
        all.addAll(FREE);
        all.addAll(VIP);
        return all;
    }
}

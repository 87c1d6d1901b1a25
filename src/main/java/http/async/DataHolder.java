/*
 * Serves three roles: a Glide transform that encodes a bitmap to bytes, a parser that turns TLV
 * payloads into device command objects, and a min-heap of R0 entries ordered by their c field.
 * Each role reuses the data and count fields, so which methods apply depends on the constructor.
 * transform needs a CompressFormat, removeAt and removeDisabled need an R0 array, and hasMore
 * needs an ArrayList. parseExtras is static and touches neither field.
 */
package http.async;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.xiaomi.push.service.R0;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import app.event.DeviceCommand;
import app.event.DeviceStatusCommand;
import app.event.DeviceStatusNotifyCommand;
import app.event.QueryCommand;
import app.connect2.Checks;
import com.google.android.gms.common.ConnectionResult;
import app.image.transform.ImageTransform;
import util.TlvParser;

/**
 * What data and count hold depends on the constructor: a compress format and quality, a map,
 * a connection result, or an array of timer entries used as a heap (count is its size).
 */
public final class DataHolder implements ImageTransform {

    public Object data;

    public int count;

    /**
     * An argument of 7 gives an empty HashMap with count 0. Any other value gives JPEG at quality
     * 100 and is not otherwise used.
     */
    public DataHolder(int count) {
        switch (count) {
            case 7:
                this.count = 0;
                data = new HashMap<Integer, Object>();
                break;
            default:
                data = Bitmap.CompressFormat.JPEG;
                this.count = 100;
                break;
        }
    }

    public DataHolder() {
    }

    /**
     * Heap mode: count is the number of live entries at the front of parts, and removeAt keeps
     * them ordered by c only if they already form such a heap.
     */
    public DataHolder(int count, R0... parts) {
        this.count = count;
        data = parts;
    }


    /**
     * The status goes through Checks.check before it is stored, and target is kept in count.
     */
    public DataHolder(ConnectionResult deviceStatus, int target) {
        Checks.check(deviceStatus);

        this.data = deviceStatus;
        this.count = target;
    }

    @Override
    public Resource transform(Resource source, Options options) {
        // Uses data as the format and count as the quality, so it fits the int constructor's JPEG
        // at 100. The source is recycled only after its bytes have been written.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ((Bitmap) source.get()).compress((Bitmap.CompressFormat) data, count, bos);
        source.recycle();
        return new BytesResource(bos.toByteArray());
    }

    /**
     * Decodes a payload by dataType: 0x37 gives a status notify, 0x36 a full status and 0x35
     * device info; any other type returns null. Each field is set only if its TLV tag is present.
     * Any exception while reading, such as a tag with an empty value, makes the whole result null.
     */
    public static DeviceCommand parseExtras(int dataType, byte[] data) {
        DeviceCommand cmd = null;

        // index is reassigned inside each containsKey test, so the get that follows reads that
        // same tag.
        Integer index = 1;
        switch (dataType) {
            case 0x37: // 55
                HashMap<Integer, byte[]> tlvMap = TlvParser.parse(data);
                DeviceStatusNotifyCommand notifyCmd = new DeviceStatusNotifyCommand();
                try {
                    if (tlvMap.containsKey(index)) {
                        // Masking with 0xFF reads the byte as unsigned: a byte of -56 gives 200.
                        notifyCmd.battery = tlvMap.get(index)[0] & 0xFF;
                    }
                    if (tlvMap.containsKey(index = 2)) {
                        // Here only a value of exactly 1 means true, while the 0x36 case treats
                        // any non-zero byte as true. A byte of 2 gives false here and true there.
                        notifyCmd.charging = tlvMap.get(index)[0] == 1;
                    }
                    if (tlvMap.containsKey(index = 3)) {
                        notifyCmd.lightOn = tlvMap.get(index)[0] == 1;
                    }
                    if (tlvMap.containsKey(index = 4)) {
                        byte[] rgb = tlvMap.get(index);
                        // A color tag of any length other than 3 is skipped and leaves color
                        // unset.
                        if (rgb.length == 3) {
                            notifyCmd.color = Color.rgb(rgb[0] & 0xFF, rgb[1] & 0xFF, rgb[2] & 0xFF);
                        }
                    }
                    if (tlvMap.containsKey(index = 5)) {
                        notifyCmd.mode = tlvMap.get(index)[0] & 0xFF;
                    }
                    cmd = notifyCmd;
                } catch (Exception e) {
                    // a malformed entry leaves the result null
                }
                break;
            case 0x36: // 54
                tlvMap = TlvParser.parse(data);
                DeviceStatusCommand statusCmd = new DeviceStatusCommand();
                try {
                    if (tlvMap.containsKey(index)) {
                        statusCmd.battery = tlvMap.get(index)[0] & 0xFF;
                    }
                    if (tlvMap.containsKey(index = 2)) {
                        statusCmd.charging = tlvMap.get(index)[0] != 0;
                    }
                    if (tlvMap.containsKey(index = 3)) {
                        statusCmd.lightOn = tlvMap.get(index)[0] != 0;
                    }
                    if (tlvMap.containsKey(index = 4)) {
                        statusCmd.delayMinutes = tlvMap.get(index)[0] & 0xFF;
                    }
                    if (tlvMap.containsKey(index = 5)) {
                        statusCmd.brightness = tlvMap.get(index)[0] & 0xFF;
                    }
                    if (tlvMap.containsKey(index = 6)) {
                        byte[] colorBytes = tlvMap.get(index);
                        if (colorBytes.length == 3) {
                            statusCmd.color = Color.rgb(colorBytes[0] & 0xFF,
                                    colorBytes[1] & 0xFF, colorBytes[2] & 0xFF);
                        }
                    }
                    if (tlvMap.containsKey(index = 7)) {
                        statusCmd.mode = tlvMap.get(index)[0] & 0xFF;
                    }
                    if (tlvMap.containsKey(index = 8)) {
                        statusCmd.buzzerVolume = tlvMap.get(index)[0] & 0xFF;
                    }
                    if (tlvMap.containsKey(index = 9)) {
                        statusCmd.antiLost = tlvMap.get(index)[0] != 0;
                    }
                    // TLV 10: color config, 3 bytes each
                    if (tlvMap.containsKey(index = 10)) {
                        byte[] colors = tlvMap.get(index);
                        // Integer division drops a partial triple: 7 bytes give 2 colors, and the
                        // last byte is ignored.
                        int count = colors.length / 3;
                        statusCmd.colorConfig = new int[count];
                        for (int i = 0; i < count; i++) {
                            statusCmd.colorConfig[i] = Color.rgb(
                                    colors[i * 3] & 0xFF,
                                    colors[i * 3 + 1] & 0xFF,
                                    colors[i * 3 + 2] & 0xFF);
                        }
                    }
                    // TLV 11: mode config, 1 byte each
                    if (tlvMap.containsKey(index = 11)) {
                        byte[] modes = tlvMap.get(index);
                        statusCmd.modeConfig = new int[modes.length];
                        for (int i = 0; i < modes.length; i++) {
                            statusCmd.modeConfig[i] = modes[i] & 0xFF;
                        }
                    }
                    // TLV 12: 4 bytes big-endian
                    if (tlvMap.containsKey(index = 12)) {
                        byte[] dr = tlvMap.get(index);
                        if (dr.length == 4) {
                            // Bytes 00 01 86 A0 combine to 0x000186A0, which is 100000. The long
                            // casts keep a top byte of 0x80 or more from making the value
                            // negative.
                            long val = ((long) (dr[0] & 0xFF) << 24) | ((long) (dr[1] & 0xFF) << 16)
                                    | ((long) (dr[2] & 0xFF) << 8) | (dr[3] & 0xFF);
                            statusCmd.delayRemainingMs = val;
                        }
                    }
                    // TLV 13: buzzer mode
                    if (tlvMap.containsKey(index = 13)) {
                        statusCmd.buzzerMode = tlvMap.get(index)[0] & 0xFF;
                    }
                    cmd = statusCmd;
                } catch (Exception e) {
                    // a malformed entry leaves the result null
                }
                break;

            case 0x35: // 53
                tlvMap = TlvParser.parse(data);
                QueryCommand qc = new QueryCommand();
                try {
                    if (tlvMap.containsKey(index)) {
                        // Each string is decoded as UTF-8 from the tag's full value.
                        qc.name = new String(tlvMap.get(index), StandardCharsets.UTF_8);
                    }
                    if (tlvMap.containsKey(index = 2)) {
                        qc.model = new String(tlvMap.get(index), StandardCharsets.UTF_8);
                    }
                    if (tlvMap.containsKey(index = 3)) {
                        qc.serial = new String(tlvMap.get(index), StandardCharsets.UTF_8);
                    }
                    if (tlvMap.containsKey(index = 4)) {
                        qc.firmware = new String(tlvMap.get(index), StandardCharsets.UTF_8);
                    }
                    cmd = qc;
                } catch (Exception e) {
                    // a malformed entry leaves the result null
                }
                break;
        }

        return cmd;
    }

    public void removeDisabled() {
        // After a removal the same slot is checked again, because removeAt moves another entry
        // into it.
        for (int l = 0; l < count; l++) {
            if (((R0[]) data)[l].b) {
                removeAt(l);
                l--;
            }
        }
    }

    /**
     * Removes the entry at pos by moving the last entry into its place and sifting it up or down a
     * min-heap ordered by c. An out-of-range pos is ignored.
     */
    public void removeAt(int pos) {
        // A negative position, or one at or past count, changes nothing.
        if (pos < 0 || pos >= count) {
            return;
        }

        R0[] array = (R0[]) data;
        // count shrinks first, so the loops below treat the old last slot as outside the heap.
        int lastIndex = --count;

        array[pos] = array[lastIndex];
        array[lastIndex] = null;

        // sift the moved item up while it is smaller than its parent
        while (pos > 0 && pos < count && array[(pos - 1) / 2].c > array[pos].c) {
            int parent = (pos - 1) / 2;
            R0 moved = array[pos];
            array[pos] = array[parent];
            array[parent] = moved;
            pos = parent;
        }

        // sift the moved item down the heap
        for (int l = pos * 2 + 1; l < count && lastIndex > 0; l = l * 2 + 1) {
            int r = l + 1;
            if (r < count) {
                long uptimeMillis = ((R0[]) data)[r].c;
                long uptimeMillis1 = ((R0[]) data)[l].c;
                if (uptimeMillis < uptimeMillis1) {
                    l++;
                }
            }

            long uptimeMillis = ((R0[]) data)[pos].c;
            long uptimeMillis1 = ((R0[]) data)[l].c;
            if (uptimeMillis < uptimeMillis1) {
                break;
            }

            R0[] tab = ((R0[]) data);
            R0 nthEndItem = tab[pos];
            tab[pos] = tab[l];
            tab[l] = nthEndItem;
            pos = l;
        }
    }

    public boolean hasMore() {
        // Reads data as an ArrayList of R0, so it works only when data holds such a list. It
        // returns true while count is below that list's size.
        ArrayList<R0> arrayList = (ArrayList<R0>) this.data;
        return this.count < arrayList.size();
    }

}

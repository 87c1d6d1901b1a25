/*
 * Multi-role helper whose constructor fixes a mode that decides how the three Object fields are
 * read. In mode 0 it runs reminder-shadow SQL on the database kept in holder, blocking the caller.
 * In mode 3 it acts as a BLE scan listener: a scan result or a disconnect leads to
 * DeviceManager.connect for the stored address, and a disconnect may first start a looping alert
 * sound based on the device's cached status and RSSI trend. In mode 1 toString builds a multi-line
 * diagnostic report from two string maps plus cached ROM, device and app version data. Mode 2 only
 * stores three Method objects.
 */
package app.db.query;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import androidx.room.util.StringUtil;

import com.garlador.client.core.EventLiveData;
import com.garlador.client.db.AppDatabase_Impl;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ble.BleManager;
import app.ble.ScanListener;
import app.ble.ScannedDevice;
import app.event.DeviceStatusCommand;
import app.session2.DeviceManager;
import app.session2.ResponseProcessor2;
import app.session2.RssiHistory;
import app.task2.TaskRunnable;
import app.util3.AndroidUtils;
import app.util.DeviceIdProvider;
import app.util.RomInfo;
import util.TextUtils2;

public final class DeviceReporter implements ScanListener {

    /**
     * Set once by the constructor: 0 database, 1 report, 2 methods, 3 device reconnect; only
     * toString tests it, the other methods assume the right mode and cast the fields accordingly.
     */
    public final int mode;

    /**
     * Mode 0: the database (same object as database); mode 2: the first Method; mode 3: the device
     * address matched against scans; mode 1: the report title read by toString.
     */
    public Object holder;

    /**
     * Mode 0: insert adapter kind 11; mode 2: the second Method; mode 3: the ResponseProcessor2
     * passed to connect; mode 1: the header map printed first by toString.
     */
    public Object extra;

    /**
     * Mode 0: insert adapter kind 12; mode 2: the third Method; mode 3: the DeviceManager; mode 1:
     * the map printed by formatEntries.
     */
    public Object sink;

    // Mode 0: the database the reminder actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    /**
     * Sets only mode 1; holder, extra and sink stay null until the caller assigns them, and
     * toString casts all three.
     */
    public DeviceReporter() {
        mode = 1;
    }

    /**
     * holder and database point at the same instance; the query methods below go through holder.
     */
    public DeviceReporter(AppDatabase_Impl database) {
        mode = 0;
        this.holder = database;
        this.database = database;
        extra = new MultiEntityInsertAdapter(11);
        sink = new MultiEntityInsertAdapter(12);
    }

    /**
     * Deletes every RemindersShadow row for the given id on a writable connection inside a
     * transaction, blocking the calling thread until it finishes.
     */
    public void deleteBefore(long timeExpired){
        // timeExpired is the reminder's remindId: its shadow rows are removed before new ones are
        // written.
        Function1<SQLiteConnection, Integer> task = connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM RemindersShadow WHERE remindId = ?");
            try {
                statement.bindLong(1, timeExpired);
                statement.step();
                // The value is the number of rows the DELETE just changed; finally closes the
                // statement even when bind or step throws.
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
        };
        // Flags are read-only false and in-transaction true, so the delete either commits whole or
        // not at all.
        int count = (int) DBUtil.performBlocking((AppDatabase_Impl) holder, false, true, task);
    }

    /**
     * Mode 2 keeps the three methods in holder, extra and sink in argument order.
     */
    public DeviceReporter(Method objectMethod, Method st, Method nullMethod) {
        mode = 2;
        this.holder = objectMethod;
        this.extra = st;
        this.sink = nullMethod;
    }

    /**
     * Mode 3 wiring: onScanResults and onDisconnected both read these three fields.
     */
    public DeviceReporter(DeviceManager deviceManager, String address, ResponseProcessor2 adapter) {
        mode = 3;
        sink = deviceManager;
        holder = address;
        extra = adapter;
    }

    @Override
    public void onScanResults(BleManager bleClient, ScannedDevice[] devices) {
        for (ScannedDevice device : devices) {
            if (device.device.getAddress().equals(holder)) {
                ((DeviceManager) sink).connect(bleClient, (String) holder, (ResponseProcessor2) extra);
                break;
            }
        }
    }

    /**
     * Renders sink's entries as "key: value" lines in the map's insertion order, for example
     * {"a"="1","b"="2"} gives "a: 1\nb: 2\n"; an empty map gives "".
     */
    public String formatEntries(){
        StringBuilder info = new StringBuilder();
        Set<Map.Entry<String, String>> entries = ((LinkedHashMap<String, String>) sink).entrySet();
        for (Map.Entry<String, String> entry : entries) {
            info.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
        }
        return info.toString();
    }

    /**
     * Reads shadow rows for reminders of the listed pets whose time falls in a half-open range,
     * sorted oldest first, on a read-only connection without a transaction; DetailQuery (kind 6)
     * receives the SQL, the list, the placeholder count, petId and time and does the binding and
     * row reading.
     */
    public List queryRemindersForPets(ArrayList list, long petId, long time) {
        // 构建SQL语句
        StringBuilder stringBuilder = StringAndMathUtils.newBuilder("SELECT * FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM reminders WHERE petId IN(");
        // 处理数组参数：生成正确的占位符
        int size = list == null ? 1 : list.size();
        // One "?" per pet, so three ids give "IN(?,?,?)"; a null list still gets one placeholder
        // so the SQL stays valid.
        StringUtil.appendPlaceholders(stringBuilder, size);
        // 追加剩余的SQL语句
        stringBuilder.append(")) AND time >= ").append("?").append(" AND time < ");
        // The tail adds the upper time bound placeholder and ascending time order, leaving size
        // plus two placeholders in total.
        String sql = StringAndMathUtils.appendAllToString(stringBuilder, "?", " ORDER BY time ASC");

        // size is passed along so the query can bind exactly as many values as placeholders were
        // written.
        DetailQuery query = new DetailQuery(sql, list, size, petId, time, 6);
        // 执行查询
        return (List) DBUtil.performBlocking((AppDatabase_Impl) holder, true, false, query);
    }

    /**
     * Hands the list and this reporter to ConnectionTask kind 10 and runs it on a writable
     * connection in one transaction, blocking until done.
     */
    public void deleteReminders(ArrayList totals){
        ConnectionTask task = new ConnectionTask(10, this, totals);
        DBUtil.performBlocking((AppDatabase_Impl) holder, false, true, task);
    }

    /**
     * Mode 3 only. The client is matched by identity against connections, and only the first
     * matching entry is handled.
     */
    @Override
    public void onDisconnected(BleManager client) {
        // sink must be the DeviceManager from the mode 3 constructor.
        DeviceManager device = (DeviceManager) sink;

        // Walks all known connections because the map is keyed by address while only the client
        // object is given.
        Iterator<Map.Entry<String, BleManager>> mapIterator = device.connections.entrySet().iterator();
        while (mapIterator.hasNext()) {
            Map.Entry<String, BleManager> entry = mapIterator.next();
            if (entry.getValue() != client) continue;
            String address = entry.getKey();
            // Posted to the main handler before any alarm decision, so it is queued even when no
            // sound follows.
            device.mainHandler.post(new TaskRunnable(17, this, address));

            // 闪亮时播放本地提示音
            EventLiveData statsLiveData = (EventLiveData) device.characteristicLiveData.get(address);
            // With no cached status the alarm is skipped but the reconnect below still happens.
            if (statsLiveData != null) {
                DeviceStatusCommand stats = (DeviceStatusCommand) statsLiveData.value;
                // Every "break alarm" jumps to postValue(null), so whichever path ends the
                // decision, the cached status is cleared and the reconnect still runs.
                alarm:
                if (stats != null && stats.antiLost && stats.lightOn) {

                    // 标记为"重连中"状态
                    device.pendingKeys.add(address);

                    // -------- 开始判断是否"快速远离" --------
                    // 取出 RSSI 历史样本
                    RssiHistory history = (RssiHistory) device.rssiHistory.get(address);
                    // Without RSSI history the trend check is skipped and the decision goes
                    // straight to the buzzer checks.
                    if (history != null) {
                        // 复制历史到列表,避免后续修改
                        List<Integer> rssiList = new ArrayList<>(history.samples);
                        // 统计弱信号样本数（不含最后一个样本）
                        int countWeak = 0;
                        // The last sample is excluded from the count; with samples [-85,-90,-70]
                        // only -85 and -90 count, giving 2.
                        for (int i = 0; i < rssiList.size() - 1; i++) {
                            if (rssiList.get(i) < -80) {
                                countWeak++;
                            }
                        }
                        // More than four weak samples skips the trend analysis entirely and goes
                        // straight to the buzzer checks, so a device long out of range alarms
                        // without needing a drop.
                        if (countWeak <= 4) {

                            // Fewer than four samples is too little for a trend, so no sound is
                            // played.
                            if (history.samples.size() < 4) break alarm;

                            // 用样本做线性回归，得到信号的斜率（每个样本间 RSSI 的变化）：
                            // - x：样本序号（0,1,...,n-1）
                            // - y：该样本的 RSSI

                            // 准备拟合样本
                            List<Integer> render = new ArrayList<>(history.samples);
                            // Copied again from history.samples, so it may differ from rssiList if
                            // the history changed in between.
                            int n = render.size();

                            // -------- 线性回归：y = a + b x --------
                            // 只求斜率 b：
                            // b = (n * Σ(x*y) - ΣxΣy) / (n * Σ(x^2) - (Σx)^2)
                            // 分母为 0 时直接跳过
                            double sumTime = 0;
                            double sumMean = 0;
                            double sumProd = 0;
                            double sumXX = 0;
                            // x is the sample index, so Σx and Σx² depend only on n; for n=4, Σx=6
                            // and Σx²=14.
                            for (int i = 0; i < n; i++) {
                                double y = render.get(i);
                                sumTime += i;
                                sumMean += y;
                                sumProd += i * y;
                                sumXX += i * i;
                            }
                            // For n of 4 or more this is always positive (n=4 gives 4×14−36=20),
                            // so the zero test below only guards degenerate input.
                            double denominator = n * sumXX - sumTime * sumTime;
                            if (denominator == 0) break alarm;

                            // Example [-70,-75,-80,-85]: Σy=-310, Σxy=-490, so slope=(4×-490 −
                            // 6×-310)/20 = -100/20 = -5, a loss of 5 per sample.
                            double slope = (n * sumProd - sumTime * sumMean) / denominator;

                            // -------- 快速下降判定（任一满足即可）--------
                            // A) 首尾差：最后一个样本比第一个样本低 8 以上
                            // B) 斜率足够负：slope < -0.8
                            // 信号仍不低于 -80 时不判定为快速远离
                            boolean maybeFar = slope < -0.8;
                            // Endpoints are taken from the same copy used in the fit, so slope and
                            // difference describe the same samples.
                            int scanResult = render.get(0);
                            int lastResult = render.get(render.size() - 1);
                            // Negative means the signal got weaker from first to last sample; -70
                            // to -85 gives -15.
                            int difference = lastResult - scanResult;
                            // Sound needs a drop (slope < -0.8 or last minus first below -8) and
                            // the last sample under -80; the example above has difference -15.
                            if ((!maybeFar && difference >= -8) || lastResult >= -80) {
                                // No qualifying drop, or the last sample still at or above -80,
                                // ends the decision without sound.
                                break alarm;
                            }

                        }

                        // 仅当 buzzerMode 不为 2 时才播放
                        int buzzerMode = stats.buzzerMode;
                        // The address was just added to pendingKeys, so this mainly stops here
                        // when buzzerMode is 2.
                        if (device.pendingKeys.isEmpty() || buzzerMode == 2) {
                            break alarm;
                        }
                        // One MediaPlayer is shared by all devices and created lazily; one already
                        // playing is left alone rather than restarted, otherwise it is stopped and
                        // reset so a new data source can be set.
                        if (device.mediaPlayer == null) {
                            device.mediaPlayer = new MediaPlayer();
                        } else {
                            if (device.mediaPlayer.isPlaying()) break alarm;
                            device.mediaPlayer.stop();
                            device.mediaPlayer.reset();
                        }
                        try {
                            // 将音频加载到 MediaPlayer
                            final int resId = buzzerMode == 0 ? 2131951624 : 2131951617;
                            // Offset and length are passed because the raw resource is a slice of
                            // a larger file; try-with-resources closes the descriptor once the
                            // player has been prepared from it.
                            try (AssetFileDescriptor afd = AndroidUtils.resources.openRawResourceFd(resId)) {
                                if (afd != null) {
                                    device.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                    // Looping means the sound keeps playing until something else
                                    // stops the shared player.
                                    device.mediaPlayer.setLooping(true);
                                    device.mediaPlayer.prepare();
                                    // 播放 MediaPlayer
                                    device.mediaPlayer.start();
                                }
                            }
                        } catch (IOException ignored) {
                        }
                    }
                }
                // Runs after the alarm block whenever the status holder exists, so the same status
                // is not acted on again.
                statsLiveData.postValue(null);
            }
            // The disconnected client is handed back to connect, the same call a scan match
            // makes.
            device.connect(client, address, (ResponseProcessor2) extra);
            // 只处理第一个匹配的连接
            return;
        }
    }

    @Override
    public String toString() {
        // Only mode 1 builds the report; every other mode falls back to Object.toString, which
        // never reads the fields.
        if (mode == 1){
            StringBuilder info = new StringBuilder();
            // The same banner line opens and closes the report, wrapping header entries, device
            // data and formatEntries output.
            String identifier = "************* " + (String) holder + " Head ****************\n";
            info.append(identifier);
            Set<Map.Entry<String, String>> entries = ((LinkedHashMap<String, String>) extra).entrySet();
            for (Map.Entry<String, String> entry : entries) {
                info.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
            }

            String manufacturer = "unknown";
            // ROM info is cached in a static field, so detection runs on the first report and
            // later reports reuse the stored name and version.
            RomInfo romInfo = DeviceIdProvider.romInfo;
            String versionName = "";
            if (romInfo == null) {
                DeviceIdProvider.romInfo = new RomInfo();
                String brand;
                // Brand is lower-cased for matching; an empty value or any throwable leaves
                // "unknown".
                try {
                    String buildBrand = Build.BRAND;
                    if (!TextUtils.isEmpty(buildBrand)) {
                        brand = buildBrand.toLowerCase();
                    } else {
                        brand = "unknown";
                    }
                } catch (Throwable e) {
                    brand = "unknown";
                }
                // manufacturer keeps its "unknown" default when the build value is empty or
                // reading it throws.
                try {
                    String buildManufacturer = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(buildManufacturer)) {
                        manufacturer = buildManufacturer.toLowerCase();
                    }
                } catch (Throwable e) {
                }
                // 按品牌和厂商识别 ROM 名称及版本
                if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_HUAWEI)) {
                    DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_HUAWEI[0];
                    String emuiVersion = DeviceIdProvider.getSystemProperty("ro.build.version.emui");
                    // Only the part after the first underscore is kept as the version, so
                    // "ABC_1.2" becomes "1.2"; a value without an underscore is used whole.
                    String[] parts = emuiVersion.split("_");
                    if (parts.length > 1) {
                        DeviceIdProvider.romInfo.version = parts[1];
                    } else {
                        DeviceIdProvider.romInfo.version = emuiVersion;
                    }
                } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_VIVO)) {
                    DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_VIVO[0];
                    DeviceIdProvider.romInfo.version = DeviceIdProvider.getSystemProperty("ro.vivo.os.build.display.id");
                } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_XIAOMI)) {
                    DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_XIAOMI[0];
                    DeviceIdProvider.romInfo.version = DeviceIdProvider.getSystemProperty("ro.build.version.incremental");
                } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_OPPO)) {
                    DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_OPPO[0];
                    DeviceIdProvider.romInfo.version = DeviceIdProvider.getSystemProperty("ro.build.version.opporom");
                } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_LEECO)) {
                    DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_LEECO[0];
                    DeviceIdProvider.romInfo.version = DeviceIdProvider.getSystemProperty("ro.letv.release.version");
                } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_360)) {
                    DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_360[0];
                    DeviceIdProvider.romInfo.version = DeviceIdProvider.getSystemProperty("ro.build.uiversion");
                } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_ZTE)) {
                    DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_ZTE[0];
                    DeviceIdProvider.romInfo.version = DeviceIdProvider.getSystemProperty("ro.build.MiFavor_version");
                } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_ONEPLUS)) {
                    DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_ONEPLUS[0];
                    DeviceIdProvider.romInfo.version = DeviceIdProvider.getSystemProperty("ro.rom.version");
                } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_NUBIA)) {
                    DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_NUBIA[0];
                    DeviceIdProvider.romInfo.version = DeviceIdProvider.getSystemProperty("ro.build.rom.id");
                } else {
                    // These remaining vendors get only a name from their table; if none matches,
                    // the lower-cased manufacturer itself becomes the name.
                    if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_COOLPAD)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_COOLPAD[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_LG)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_LG[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_GOOGLE)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_GOOGLE[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_SAMSUNG)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_SAMSUNG[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_MEIZU)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_MEIZU[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_LENOVO)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_LENOVO[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_SMARTISAN)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_SMARTISAN[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_HTC)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_HTC[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_SONY)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_SONY[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_GIONEE)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_GIONEE[0];
                    } else if (DeviceIdProvider.matchesRom(brand, manufacturer, DeviceIdProvider.ROM_MOTOROLA)) {
                        DeviceIdProvider.romInfo.name = DeviceIdProvider.ROM_MOTOROLA[0];
                    } else {
                        DeviceIdProvider.romInfo.name = manufacturer;
                    }
                    DeviceIdProvider.romInfo.version = DeviceIdProvider.getSystemProperty("");
                }
                // Refreshes the local copy so the report uses what was just detected.
                romInfo = DeviceIdProvider.romInfo;
            }

            // versionName stays "" when the package name is blank or the lookup throws
            // NameNotFoundException, which is only logged.
            String packageName = DeviceIdProvider.getContext().getPackageName();
            if (!TextUtils2.isBlank(packageName)) {
                try {
                    PackageInfo packageInfo = DeviceIdProvider.getContext().getPackageManager().getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        versionName = packageInfo.versionName;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // -1 marks a failed or skipped lookup; this repeats the package lookup separately from
            // the version-name one.
            int versionCode = -1;
            String codePackageName = DeviceIdProvider.getContext().getPackageName();
            if (!TextUtils2.isBlank(codePackageName)) {
                try {
                    PackageInfo packageInfo = DeviceIdProvider.getContext().getPackageManager().getPackageInfo(codePackageName, 0);
                    if (packageInfo != null) {
                        versionCode = packageInfo.versionCode;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // Device values come straight from Build on every call; only the ROM info is cached.
            info.append("Rom Info           : ").append(romInfo).append("\n")
            .append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n")
            .append("Device Model       : ").append(Build.MODEL).append("\n")
            .append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n")
            .append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n");

            // After the app versions come sink's entries via formatEntries and then the closing
            // banner.
            info.append("App VersionName    : ").append(versionName).append("\n")
            .append("App VersionCode    : ").append(versionCode).append("\n")
            . append(formatEntries()).append(identifier).append("\n");
            return  info.toString();
        }else {
            return super.toString();
        }
    }
}

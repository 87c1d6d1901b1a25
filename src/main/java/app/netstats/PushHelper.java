package app.netstats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.logging.Logger2;

public abstract class PushHelper {
    public static int counter = 0;
    public static final byte[] aesIv = new byte[]{0x64, 0x17, 0x54, 0x72, 0x48, 0x00, 0x04, 0x61, 0x49, 0x61, 0x02, 0x34, 0x54, 0x66, 0x12, 0x20};
    public static final Object lock = new Object();
    public static volatile Handler callbackHandler = null;
    public static volatile Handler receiverHandler = null;

    // AES/CBC decryption with the fixed IV
    public static byte[] decryptAes(byte[] packet, byte[] cipherText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(packet, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(aesIv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(2, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(cipherText);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String str, Handler handler, int flags) {
        return (context == null || receiver == null) ? null : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.registerReceiver(receiver, filter, str, handler, flags) : context.registerReceiver(receiver, filter, str, handler);
    }

    public static Intent registerReceiverOnHandler(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (receiverHandler == null) {
            synchronized (PushHelper.class) {
                if (receiverHandler == null) {
                    HandlerThread handlerThread = new HandlerThread("handle_receiver");
                    handlerThread.start();
                    receiverHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return registerReceiverCompat(context, receiver, filter, null, receiverHandler, 2);
    }

    public static void reportMessage(String str, Context context, PushMessage tBase, ActionType actionType, int i) {
        int perfId;
        switch (IntWrapper.$SwitchMap$G9$y2_2[actionType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                perfId = actionType.value > 0 ? actionType.value + 1000 : -1;
                break;
            case 11:
                if (actionType.value > 0) {
                    perfId = actionType.value + 1000;
                } else {
                    perfId = -1;
                }
                if (tBase != null) {
                    try {
                        if (tBase instanceof NotificationRequest) {
                            NotificationRequest notificationRequest = (NotificationRequest) tBase;
                            if (!TextUtils.isEmpty(notificationRequest.type)) {
                                String type = notificationRequest.type;
                                if (NotificationTypeUtils.getPerfId(NotificationTypeUtils.parse(type)) != -1) {
                                    perfId = NotificationTypeUtils.getPerfId(NotificationTypeUtils.parse(type));
                                }
                            }
                        } else if (tBase instanceof NotificationResponse) {
                            NotificationResponse notificationResponse = (NotificationResponse) tBase;
                            if (!TextUtils.isEmpty(notificationResponse.type)) {
                                String type = notificationResponse.type;
                                if (NotificationTypeUtils.getPerfId(NotificationTypeUtils.parse(type)) != -1) {
                                    perfId = NotificationTypeUtils.getPerfId(NotificationTypeUtils.parse(type));
                                }
                                if (NotificationType.UploadTinyData.equals(NotificationTypeUtils.parse(type))) {
                                    return;
                                }
                            }
                        }
                        break;
                    } catch (Exception e) {
                        Logger2.warn("PERF_ERROR : parse Notification type error");
                    }
                }
                break;
            case 12:
                if (actionType.value > 0) {
                    perfId = actionType.value + 1000;
                } else {
                    perfId = -1;
                }
                if (tBase != null) {
                    try {
                        if (tBase instanceof CommandRequest) {
                            CommandRequest commandRequest = (CommandRequest) tBase;
                            if (!TextUtils.isEmpty(commandRequest.command)) {
                                String command = commandRequest.command;
                                if (CommandTypeUtils.getPerfId(command) != -1) {
                                    perfId = CommandTypeUtils.getPerfId(command);
                                }
                            }
                        } else if (tBase instanceof CommandResponse) {
                            CommandResponse commandResponse = (CommandResponse) tBase;
                            if (!TextUtils.isEmpty(commandResponse.command)) {
                                String command = commandResponse.command;
                                if (CommandTypeUtils.getPerfId(command) != -1) {
                                    perfId = CommandTypeUtils.getPerfId(command);
                                }
                            }
                        }
                        break;
                    } catch (Exception e) {
                        Logger2.warn("PERF_ERROR : parse Command type error");
                    }
                }
                break;
            default:
                perfId = -1;
                break;
        }
        reportTinyData(perfId, context, str, i);
    }

    public static void reportPacket(String str, Context context, PushContainer container, int i) {
        int perfId;
        if (context == null || container.action == null) {
            return;
        }
        if (container.action.value > 0) {
            perfId = container.action.value + 1000;
        } else {
            perfId = -1;
        }
        if (i <= 0) {
            byte[] bytes = IoUtils.toBytes(container);
            i = bytes != null ? bytes.length : 0;
        }
        reportTinyData(perfId, context, str, i);
    }

    public static void reportTinyData(int id, Context context, String str, int size) {
        if (id <= 0 || size <= 0) {
            return;
        }
        if (NetworkTypeCache.value == -1) {
            NetworkInfo networkInfo = NetworkUtils.getActiveNetworkInfo();
            NetworkTypeCache.value = networkInfo == null ? -1 : networkInfo.getType();
        }
        // network type 0 is weighted by 13/10, any other known type by 11/10
        int scaledSize = -1 != NetworkTypeCache.value ? NetworkTypeCache.value != 0 ? (size * 11) / 10 : (size * 13) / 10 : -1;
        if (id == NotificationTypeUtils.getPerfId(NotificationType.UploadTinyData)) {
            return;
        }
        EventDispatcher eventDispatcher = EventDispatcher.getInstance(context.getApplicationContext());
        if (id >= 0 && scaledSize >= 0) {
            events.KeyRecord record = new events.KeyRecord();
            record.category = 1000;
            record.source = 1000;
            record.eventName = "P100000";
            record.key = id;
            record.count = 1L;
            record.value = scaledSize;
            record.tag = str;
            record.version = "7_9_2-C";
            eventDispatcher.dispatchNotification(record);
        }
    }

    public static void sendBind(com.xiaomi.push.service.f0_2 clientBindConfig, String str, XmppPacket xmppPacket) throws NestedException {
        BindRequest bindRequest = new BindRequest();
        bindRequest.token = "";
        bindRequest.kick = "";
        bindRequest.authMethod = "";
        bindRequest.clientAttrs = "";
        bindRequest.cloudAttrs = "";
        bindRequest.signature = "";
        bindRequest.cachedSize = -1;
        if (!TextUtils.isEmpty(clientBindConfig.c)) {
            String token = clientBindConfig.c;
            bindRequest.hasToken = true;
            bindRequest.token = token;
        }
        if (!TextUtils.isEmpty(clientBindConfig.f)) {
            String clientAttrs = clientBindConfig.f;
            bindRequest.hasClientAttrs = true;
            bindRequest.clientAttrs = clientAttrs;
        }
        if (!TextUtils.isEmpty(clientBindConfig.g)) {
            String cloudAttrs = clientBindConfig.g;
            bindRequest.hasCloudAttrs = true;
            bindRequest.cloudAttrs = cloudAttrs;
        }
        String kick = clientBindConfig.e ? "1" : "0";
        bindRequest.hasKick = true;
        bindRequest.kick = kick;
        if (!TextUtils.isEmpty(clientBindConfig.d)) {
            String authMethod = clientBindConfig.d;
            bindRequest.hasAuthMethod = true;
            bindRequest.authMethod = authMethod;
        } else {
            bindRequest.hasAuthMethod = true;
            bindRequest.authMethod = "XIAOMI-SASL";
        }
        SlimPacket packet = new SlimPacket();
        packet.setFrom(clientBindConfig.b);
        packet.setChannelId(Integer.parseInt(clientBindConfig.h));
        packet.appId = clientBindConfig.a;
        packet.setCommand("BIND", null);
        packet.setPacketId(packet.getPacketId());
        Logger2.info("[Slim]: bind id=" + packet.getPacketId());
        HashMap map = new HashMap();
        map.put("challenge", str);
        map.put("token", clientBindConfig.c);
        map.put("chid", clientBindConfig.h);
        map.put("from", clientBindConfig.b);
        map.put("id", packet.getPacketId());
        map.put("to", "xiaomi.com");
        if (clientBindConfig.e) {
            map.put("kick", "1");
        } else {
            map.put("kick", "0");
        }
        if (!TextUtils.isEmpty(clientBindConfig.f)) {
            map.put("client_attrs", clientBindConfig.f);
        } else {
            map.put("client_attrs", "");
        }
        if (!TextUtils.isEmpty(clientBindConfig.g)) {
            map.put("cloud_attrs", clientBindConfig.g);
        } else {
            map.put("cloud_attrs", "");
        }
        String signature = null;
        if (clientBindConfig.d.equals("XIAOMI-PASS") || clientBindConfig.d.equals("XMPUSH-PASS")) {
            String authMethod = clientBindConfig.d;
            String security = clientBindConfig.i;
            if (TextUtils.isEmpty(security)) {
                throw new InvalidParameterException("security is not nullable");
            }
            // signature: SHA1 over "METHOD&key=value&...&security" with the keys sorted
            ArrayList<String> parts = new ArrayList<>();
            if (authMethod != null) {
                parts.add(authMethod.toUpperCase());
            }
            if (!map.isEmpty()) {
                Iterator iterator = new TreeMap(map).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    parts.add(String.format("%s=%s", entry.getKey(), entry.getValue()));
                }
            }
            parts.add(security);
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            for (String part : parts) {
                if (!first) {
                    builder.append('&');
                }
                builder.append(part);
                first = false;
            }
            String plainText = builder.toString();
            try {
                signature = String.valueOf(ByteEncoder.encode(MessageDigest.getInstance("SHA1").digest(plainText.getBytes("UTF-8"))));
            } catch (NoSuchAlgorithmException e) {
                Logger2.error("CloudCoder.hash4SHA1 ", e);
                throw new IllegalStateException("failed to SHA1");
            } catch (UnsupportedEncodingException e) {
                Logger2.error("CloudCoder.hash4SHA1 ", e);
                throw new IllegalStateException("failed to SHA1");
            } catch (Exception e) {
                Logger2.error("CloudCoder.hash4SHA1 ", e);
                throw new IllegalStateException("failed to SHA1");
            }
        } else {
            clientBindConfig.d.equals("XIAOMI-SASL");
        }
        bindRequest.hasSignature = true;
        bindRequest.signature = signature;
        packet.setPayload(bindRequest.toByteArray(), null);
        xmppPacket.send(packet);
    }

    public static void skipValue(Protocol tProtocol, byte b) throws PushException {
        skipValueDepth(tProtocol, b, Integer.MAX_VALUE);
    }

    // Skips one value of the given wire type, descending into containers at most i levels deep.
    public static void skipValueDepth(Protocol tProtocol, byte b, int i) throws PushException {
        if (i <= 0) {
            throw new PushException("Maximum skip depth exceeded");
        }
        switch (b) {
            case 2:
                tProtocol.readBool();
                return;
            case 3:
                tProtocol.readByte();
                return;
            case 4:
                Double.longBitsToDouble(tProtocol.readI64());
                return;
            case 5:
            case 7:
            case 9:
            default:
                return;
            case 6:
                tProtocol.readI16();
                return;
            case 8:
                tProtocol.readI32();
                return;
            case 10:
                tProtocol.readI64();
                return;
            case 11:
                tProtocol.readString();
                return;
            case 12:
                while (true) {
                    byte fieldType = tProtocol.readFieldBegin().type;
                    if (fieldType == 0) {
                        return;
                    } else {
                        skipValueDepth(tProtocol, fieldType, i - 1);
                    }
                }
            case 13:
                MapHeader mapHeader = tProtocol.readMapBegin();
                for (int index = 0; index < mapHeader.size; index++) {
                    skipValueDepth(tProtocol, mapHeader.keyType, i - 1);
                    skipValueDepth(tProtocol, mapHeader.valueType, i - 1);
                }
                return;
            case 14:
                ListHeader setHeader = tProtocol.readSetBegin();
                for (int index = 0; index < setHeader.size; index++) {
                    skipValueDepth(tProtocol, setHeader.elementType, i - 1);
                }
                return;
            case 15:
                ListHeader listHeader = tProtocol.readListBegin();
                for (int index = 0; index < listHeader.size; index++) {
                    skipValueDepth(tProtocol, listHeader.elementType, i - 1);
                }
                return;
        }
    }
}

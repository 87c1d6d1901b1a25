/*
 * Logs a user in by phone and records the resulting session. loginWithPhone builds a JSON body
 * with the device uuid, the phone number, and either a password passed through encryptPassword or
 * a verification code. It posts that body through the SessionApi and hands the reply to
 * LoginRetryMapper, which calls the static saveLoginSession on success. encryptPassword hashes the
 * password with SHA-256, turns the digest into uppercase hex, and AES-encrypts that text with a
 * Base64 key read from the ImageCacheProvider map. The single instance, created lazily by
 * getInstance, owns the Retrofit service and the api that the mapper classes call back into.
 */
package app.network.login;

import android.util.Base64;

import api.SessionApi;
import app.util.DeviceIdProvider;
import app.network3.ApiServices;
import retrofit2.Retrofit;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.config2.AppConfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.ImageCacheProvider;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 登录管理器类
 * 
 * 处理用户登录、密码加密及登录会话保存
 */
public final class LoginManager {
    // 十六进制数字字符数组
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    
    // 单例实例
    public static volatile LoginManager instance;

    // API相关
    public final Retrofit retrofit;
    /**
     * Created from retrofit in the constructor; the mapper classes reach it through this field to
     * resend login and register requests.
     */
    public final SessionApi api;
    public final ImageCacheProvider store;

    /**
     * Builds the Retrofit service and api per instance; getInstance creates at most one instance.
     */
    public LoginManager() {
        // 初始化API相关
        retrofit = ApiServices.getQuickService();
        api = retrofit.create(SessionApi.class);
        store = ImageCacheProvider.getInstance();
    }

    /**
     * 保存登录会话信息
     * 
     * @param response 登录响应数据
     * @param loginType 登录类型
     */
    public static void saveLoginSession(ResponseData response, String loginType) {
        // 提取令牌
        String token = ((JsonObject) response.getData()).get("token").getAsString();
        // 保存令牌到缓存
        DataCache cache = DataCache.getInstance();
        // The token is set on the in-memory copy and also stored under "token" through saveString.
        cache.memoryCache.token = token;
        cache.saveString("token", token);
        // 处理用户信息
        JsonElement member = ((JsonObject) response.getData()).get("member");
        UserEntity user = (UserEntity) JsonUtils2.gson.fromJson(member, (Type) UserEntity.class);
        // 切换用户数据库
        AppDatabase.switchUserDatabase(user.getMemberId());
        // 保存用户信息到缓存
        cache.putObject("onlineuser", user);
        // loginType is the caller's label; this package passes "phone", "email" or "shanYun".
        cache.putString("last_used", loginType);
        cache.putString("onlineusername", user.getEmail());
        AppConfig.firstLaunch = true;
        AppConfig.launchCount = AndroidUtils.getColor(2131099727);
        // 统计用户登录
        String memberId = String.valueOf(user.getMemberId());
        // The member id is passed as a String because onProfileSignIn takes the account id as a
        // String.
        MobclickAgent.onProfileSignIn(memberId);
        // 获取用户等级信息
        String curLevel = "cur_level" + user.getMemberId();
        int level = cache.getInt(curLevel);
        // 更新用户等级缓存
        if (user.getLevel() != null && level == 0) {
            cache.putInt(curLevel, user.getLevel());
        }
    }

    /**
     * 获取LoginManager单例实例
     * 
     * @return LoginManager实例
     */
    public static LoginManager getInstance() {
        // The unlocked test skips synchronization once the instance exists, and the second test
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加密密码
     * 
     * @param password 原始密码
     * @return 加密后的密码
     */
    public String encryptPassword(String password) {
        // 从cache获取aes密钥
        String aes = (String) ((ConcurrentHashMap) store.source).get("aes");
        if (aes == null) {
            aes = "AES_KEY_PLACEHOLDER";
        }

        // SHA-256 摘要
        byte[] passwordBytes = password.getBytes(StandardCharsets.UTF_8);
        byte[] shaBytes = null;
        if (passwordBytes != null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(passwordBytes);
                shaBytes = digest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        // 转换为十六进制字符串
        char[] hexDigits = HEX_DIGITS;
        // A SHA-256 digest is 32 bytes, so the builder is sized for 64 hex characters.
        StringBuilder sb = new StringBuilder(shaBytes.length << 1);
        for (byte b : shaBytes) {
            // Each byte yields two characters, high nibble first: byte 0xA7 (-89) gives index 0xA
            // then 7, i.e. "A7". Masking before the shift keeps the sign bits of negative bytes
            // out of the index.
            sb.append(hexDigits[(b & 0xf0) >>> 4]);
            sb.append(hexDigits[b & 0xf]);
        }
        String hexString = sb.toString();

        // 使用AES加密十六进制字符串（密钥同时用作IV）
        byte[] aesBytes = Base64.decode(aes, 0);
        byte[] hexBytes = hexString.getBytes(StandardCharsets.UTF_8);
        byte[] encryptedBytes = null;
        try {
            if (hexBytes != null && hexBytes.length != 0 && aesBytes != null && aesBytes.length != 0) {
                SecretKeySpec secretKeySpec = new SecretKeySpec(aesBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                if (aesBytes.length == 0) {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(aesBytes));
                }
                // The 64-byte hex text is a whole number of 16-byte blocks, so PKCS5 padding adds
                // one full block and the result is 80 bytes.
                encryptedBytes = cipher.doFinal(hexBytes);
            }
        } catch (Throwable t) {
            // Any failure, including a key of the wrong length, leaves encryptedBytes null.
            t.printStackTrace();
            encryptedBytes = null;
        }

        // 将加密后的字节转换为Base64字符串
        return Base64.encodeToString(encryptedBytes, 2);
    }

    /**
     * 手机号登录
     * 
     * @param phone 手机号
     * @param password 密码（可选）
     * @param code 验证码（可选）
     * @return Single对象，处理登录结果
     */
    public Single loginWithPhone(String phone, String password, String code) {
        // 构建请求参数
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        body.addProperty("phone", phone);
        // 如果有密码，使用密码登录；否则使用验证码登录
        if (password != null) {
            body.addProperty("password", encryptPassword(password));
        } else {
            body.addProperty("code", code);
        }
        // 发起登录请求并处理结果
        return api.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new LoginRetryMapper(this, body, 1));
    }
}

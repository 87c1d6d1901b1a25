/*
 * Decides what happens after a login reply arrives, according to mode. In the phone and email
 * modes, a 200 reply is saved as the session and passed on. A 300 or 202 reply triggers
 * uploadDeviceInfo followed by a PhoneLoginMapper resend, and any other code becomes an error
 * carrying the server message. The one-key mode uploads device info on code 311 and then comes
 * back to this class in mode 0, which resends body through thirdPartyLogin once a non-empty key
 * string arrives.
 */
package app.network.login;

import com.google.gson.JsonObject;
import com.garlador.client.data.ApiSession;
import com.garlador.client.network.data.ResponseData;

import app.reactive.ResponseMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录重试映射器
 * 
 * 根据不同的登录方式（手机号登录、邮箱登录、shanYun 一键登录）
 * 处理登录响应，支持登录重试机制
 */
public final class LoginRetryMapper implements Function {
    public final LoginManager manager;
    public final JsonObject body;
    /**
     * Selects the branch in apply; any value other than 0, 1 or 2 falls through to the one-key
     * handler.
     */
    public final int mode; // 0: 取得 key 后重新提交一键登录, 1: 手机号登录, 2: 邮箱登录, 其他: 一键登录

    public LoginRetryMapper(LoginManager loginManager, JsonObject o, int mode) {
        this.manager = loginManager;
        this.body = o;
        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 0: // 取得 key 后重新提交一键登录
                String key = (String) obj;
                // An empty key ends the chain with a "key error!" failure instead of resending.
                if (!key.isEmpty()) {
                    return manager.api.thirdPartyLogin(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .flatMap(new ResponseMapper(manager, 7));
                } else {
                    return Single.error(new Throwable("key error!"));
                }
            
            case 1: // 手机号登录模式 (loginWithPhone方法使用)
                return handlePhoneResponse((ResponseData) obj);
            
            case 2: // 邮箱登录模式
                return handleEmailResponse((ResponseData) obj);
            
            default: // 一键登录模式
                return handleOneKeyResponse((ResponseData) obj);
        }
    }

    private Object handlePhoneResponse(ResponseData data) {
        // 保存登录会话信息并返回结果
        LoginManager loginManager = manager;
        int code = data.getCode();
        if (code == 200) {
            LoginManager.saveLoginSession(data, "phone");
            return Single.just(data);
        } else if (code != 300 && code != 202) {
            return Single.error(new Throwable(data.getMessage()));
        } else {
            // The failed reply is kept in PhoneLoginMapper so its message can be reported if no
            // key comes back; mode 1 selects the phone resend path.
            return ApiSession.getInstance().uploadDeviceInfo()
                    .flatMap(new PhoneLoginMapper(loginManager, data, body, 1));
        }
    }

    private Object handleEmailResponse(ResponseData data) {
        // 保存登录会话信息并返回结果
        int code = data.getCode();
        if (code == 200) {
            LoginManager.saveLoginSession(data, "email");
            return Single.just(data);
        } else if (code != 300 && code != 202) {
            return Single.error(new Throwable(data.getMessage()));
        } else {
            return ApiSession.getInstance().uploadDeviceInfo()
                    .flatMap(new PhoneLoginMapper(manager, data, body, 0));
        }
    }

    private Object handleOneKeyResponse(ResponseData data) {
        // 响应码为311时，先执行设备信息上传再重试登录流程
        if (data.getCode() == 311) {
            return ApiSession.getInstance().uploadDeviceInfo()
                    .flatMap(new LoginRetryMapper(manager, body, 0));
        } else {
            // 否则保存登录会话信息并返回结果
            LoginManager.saveLoginSession(data, "shanYun");
            return Single.just(data);
        }
    }
}

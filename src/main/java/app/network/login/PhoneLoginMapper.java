/*
 * Resends the original login body once a non-empty key string arrives, and fails with the earlier
 * reply's message when the key is empty. Mode 0 hands the new reply to SessionSaveMapper, which
 * saves it as an email session; any other mode hands it to PagingResultMapper.
 */
package app.network.login;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.dispatch.PagingResultMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * 登录重试映射器
 * 
 * 取得非空字符串后重新提交登录请求
 */
public final class PhoneLoginMapper implements Function {
    public final LoginManager manager;
    public final ResponseData response;
    public final JsonObject body;
    public final int mode; // 0: 邮箱登录重试, 1: 手机号登录重试

    public PhoneLoginMapper(LoginManager manager, ResponseData response, JsonObject body, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.response = response;
        this.body = body;
    }

    @Override
    public Object apply(Object value) {
        // 邮箱登录重试
        if (mode == 0) {
            String key = (String) value;
            LoginManager loginManager = manager;
            // The email body is resent exactly as it was built; nothing in it is re-encrypted
            // here.
            return key.isEmpty() ? Single.error(new Throwable(response.getMessage())) :
                    loginManager.api.login(body).flatMap(new SessionSaveMapper(loginManager, response));
        }
        // 手机号登录重试
        String key = (String) value;
        LoginManager loginManager = manager;
        // On the phone path the body still holds the password that loginWithPhone encrypted, so it
        // is resent as is.
        return key.isEmpty() ? Single.error(new Throwable(response.getMessage())) :
                loginManager.api.login(body).flatMap(new PagingResultMapper(27, loginManager, response));
    }
}

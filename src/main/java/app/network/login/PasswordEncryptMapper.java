/*
 * Once a key string arrives, encrypts the stored password, puts it into the request body, and
 * sends the body to the register endpoint. The reply is then passed on through ResponseMapper. An
 * empty key instead fails with the message of the earlier response.
 */
package app.network.login;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.reactive.ResponseMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * 密码加密映射器
 * 
 * 负责加密密码并重新发送请求
 */
public final class PasswordEncryptMapper implements Function {
    public final LoginManager manager;
    public final String password;
    public final JsonObject body;
    public final ResponseData response;

    public PasswordEncryptMapper(LoginManager manager, ResponseData response, JsonObject body, String password) {
        this.manager = manager;
        this.response = response;
        this.body = body;
        this.password = password;
    }

    @Override
    public Object apply(Object value) {
        String key = (String) value;
        LoginManager loginManager = manager;
        // The empty-string check is the only validation here; a null value would throw on isEmpty.
        if (key.isEmpty()) {
            // 为空时，返回错误
            return Single.error(new Throwable(response.getMessage()));
        } else {
            // 加密密码并发送请求
            String encryptedPassword = loginManager.encryptPassword(password);
            // addProperty replaces any "password" already in body, so the shared JsonObject is
            // changed in place before register is called.
            body.addProperty("password", encryptedPassword);
            return loginManager.api.register(body).flatMap(new ResponseMapper(loginManager, 9));
        }
    }
}

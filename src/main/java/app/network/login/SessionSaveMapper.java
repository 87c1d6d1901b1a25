/*
 * Maps a login reply either by checking it and saving the session, or by ignoring the input and
 * handing back a stored response; the constructor used fixes which of the two happens.
 */
package app.network.login;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * 登录会话保存映射器
 * 
 * 负责处理登录响应，验证响应码，保存登录会话信息
 */
public final class SessionSaveMapper implements Function {
    public final ResponseData response;
    public final int mode; // 0: 校验响应并保存会话, 1: 直接返回响应

    /**
     * 校验并保存会话模式的构造函数
     */
    public SessionSaveMapper(LoginManager manager, ResponseData response) {
        this.mode = 0;
        this.response = response;
    }

    /**
     * 直接返回响应模式的构造函数
     */
    public SessionSaveMapper(ResponseData response) {
        this.mode = 1;
        this.response = response;
    }

    @Override
    public Object apply(Object token) {
        // In mode 0 the stored response is not used; only the incoming reply is checked, and only
        // code 200 is saved, under the "email" login type.
        if (mode == 0) {
            // 处理ResponseData
            ResponseData responseData = (ResponseData) token;
            if (responseData.getCode() == 200) {
                LoginManager.saveLoginSession(responseData, "email");
                return Single.just(responseData);
            } else {
                return Single.error(new Throwable(responseData.getMessage()));
            }
        } else {
            // 忽略传入值，直接返回保存的响应
            return response;
        }
    }
}

/*
 * Push-callback data holding the package, command, content, response code and mini program
 * package, with a fixed type code and a log-friendly string form.
 */
package app.push;

import com.heytap.msp.push.mode.BaseMode;

public final class PushCallbackResult extends BaseMode {
    public String appPackage;
    public int command;
    public String content;
    public String miniProgramPkg;
    public int responseCode;

    @Override
    public final int getType() {
        return 4105;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Register ID and SDK version are printed as the literal text 'null'.
        builder.append("CallBackResult{, mRegisterID='null', mSdkVersion='null', mCommand=").append(this.command).append("', mContent='").append(this.content).append("', mAppPackage=").append(this.appPackage).append("', mResponseCode=").append(this.responseCode).append(", miniProgramPkg=");
        return androidx.concurrent.futures.StringAndMathUtils.appendValueAndCharToString('}', this.miniProgramPkg, builder);
    }
}

/*
 * Forwards a client's connection outcomes to ClientReports.report, passing the given result on a
 * status notice and a success result on connect.
 */
package app.connect2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientReports;

/**
 * 把连接结果转交给客户端的回调.
 */
public final class NetworkInfo extends CommandBuilder {

  public final BaseGmsClient client;

  /**
   * 构造函数.
   *
   * @param client 客户端
   * @param op 传给父类的代码
   */
  public NetworkInfo(final BaseGmsClient client, final int op) {
    // The client goes to the superclass and is also kept here, so both report paths can reach it.
    super(client, op, null);
    this.client = client;
  }

  @Override
  public final void notifyStatus(final ConnectionResult code) {
    BaseGmsClient client = this.client;
    ClientReports.report(client, code);
    System.currentTimeMillis();
  }

  @Override
  public final boolean notifyConnected() {
    ClientReports.report(client, ConnectionResult.RESULT_SUCCESS);
    return true;
  }
}

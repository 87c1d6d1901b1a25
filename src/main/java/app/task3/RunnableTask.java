/*
 * Runs one of two static methods of c on the stored client: mode 0 calls c.c, and any other mode
 * calls c.d.
 */
package app.task3;

import com.hihonor.push.sdk.c;

public final class RunnableTask implements Runnable {

  public final int mode;

  public final c client;

  public RunnableTask(c client, int mode) {
    this.mode = mode;
    this.client = client;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        c.c(this.client);
        break;
      default:
        c.d(this.client);
        break;
    }
  }
}

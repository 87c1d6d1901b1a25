/*
 * Binder stub registered for the in-app review callback interface descriptor, keeping the given
 * service and TaskCompletionSource plus a logger named OnRequestInstallCallback.
 */
package review;

import app.family.sync.DialogHolder;
import app.ipc.BinderStub;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewCallbackStub extends BinderStub {
  public ReviewCallbackStub(ServiceType service, TaskCompletionSource taskSource) {
    super();
    attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    this.logger = new DialogHolder("OnRequestInstallCallback");
    this.helper = service;
    this.taskSource = taskSource;
  }

  public final DialogHolder logger;
  public final ServiceType helper;
  public final TaskCompletionSource taskSource;
}

/*
 * Binds to the client telemetry service in Google Play services through the GmsClient base class.
 * The base class uses the start action and descriptor below to find and bind the service, and it
 * turns the returned binder into an interface through createServiceInterface. The options' bundle
 * is sent as the extra arguments of the service request.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.Feature;
import ipc.proxy.Features;

public final class TelemetryServiceClient extends GmsClient<IInterface> {

   /**
    * Kept for the life of the client; its bundle is built each time the base class asks for the
    * request arguments.
    */
   public final TelemetryLoggingOptions options;

   public TelemetryServiceClient(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions
         telemetryOptions, ConnectionCallbacks firstListener, OnConnectionFailedListener secondListener) {
      super(context, looper, 270, settings, firstListener, secondListener);
      this.options = telemetryOptions;
   }

   @Override
   public final int getMinApkVersion() {
      // Play services installations older than this version are treated as unable to serve this
      // client.
      return 203400000;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A null binder yields no interface at all, rather than a proxy around nothing.
      if (binder == null) {
         return null;
      } else {
         // A local object that is already a proxy is reused; otherwise the binder is wrapped under
         // the same descriptor string that getServiceDescriptor() returns, so the two must stay equal.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
         return (IInterface)(local instanceof TelemetryService ? (TelemetryService)local : new TelemetryService(binder, "com"
                                                                                  + "" + ".google.android.gms.common.inte"
                                                                                  + "rnal.service.IClientTelemetr"
                                                                                  + "yService", 0));
      }
   }

   @Override
   public final Feature[] getApiFeatures() {
      // The API features this client declares, taken from a shared Features array.
      return Features.clientTelemetryArray;
   }

   @Override
   public final Bundle getGetServiceRequestExtraArgs() {
      // The options write the "api" key only when it is set, so the bundle may be empty.
      return this.options.zaa();
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   @Override
   public final boolean getUseDynamicLookup() {
      return true;
   }
}

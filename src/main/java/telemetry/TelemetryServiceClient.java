package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.m_2;

import app.connect2.TelemetryOptions;
import app.db.query.DaoHolder;
import com.google.android.gms.common.Feature;
import ipc.proxy.Features;

/**
 * Service connection for IClientTelemetryService; the value 270 is passed unchanged to the
 * superclass.
 */
public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a_2 {

   public final TelemetryOptions options;

   public TelemetryServiceClient(Context context, Looper looper, DaoHolder settings, TelemetryOptions
         telemetryOptions, m_2 firstListener, m_2 secondListener) {
      super(context, looper, 270, settings, firstListener, secondListener);
      this.options = telemetryOptions;
   }

   @Override
   public final int h() {
      return 203400000;
   }

   @Override
   public final IInterface k(IBinder binder) {
      // A null binder gives a null interface and no proxy is built.
      if (binder == null) {
         return null;
      } else {
         // A local object that is already a proxy is reused; otherwise the binder is wrapped under
         // the same descriptor string that o() returns, so the two must stay equal.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
         return (IInterface)(local instanceof TelemetryServiceProxy ? (TelemetryServiceProxy)local : new TelemetryServiceProxy(binder, "com"
                                                                                  + "" + ".google.android.gms.common.inte"
                                                                                  + "rnal.service.IClientTelemetr"
                                                                                  + "yService", 0));
      }
   }

   @Override
   public final Feature[] l() {
      return Features.clientTelemetryArray;
   }

   @Override
   public final Bundle m() {
      TelemetryOptions opts = this.options;
      Bundle bundle = new Bundle();
      String api = opts.api;
      // The "api" key is written only when the option is set, so the bundle may be empty.
      if (api != null) {
         bundle.putString("api", api);
      }

      return bundle;
   }

   @Override
   public final String o() {
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   @Override
   public final String p() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   @Override
   public final boolean q() {
      return true;
   }
}

/*
 * Supplies one shared Encoder whose encode never completes normally: it throws what
 * MergedHelpers.noEncodingError builds from the value and ignores the context. Class loading sets
 * INSTANCE first, then runs ErrorHandler.build over six annotate layers, tagged 2 to 6 from the
 * innermost ComponentHost(1) outward.
 */
package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

public final class ThrowingHandlerFour implements Encoder {
  public static final ThrowingHandlerFour INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerFour();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)),2)),3)),4)),5)),6)));
  }
}

/*
 * Supplies one shared Encoder whose encode never completes normally: it throws what
 * MergedHelpers.noEncodingError builds from the value and ignores the context. Static blocks run
 * in order, so INSTANCE is set before the ErrorHandler.build over three annotate and tagged layers
 * runs.
 */
package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

public final class ThrowingHandlerEight implements Encoder {
  public static final ThrowingHandlerEight INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerEight();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)),2)),3)));
  }
}

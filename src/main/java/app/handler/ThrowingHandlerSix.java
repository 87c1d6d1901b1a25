/*
 * Supplies one shared Encoder whose encode always throws what MergedHelpers.noEncodingError builds
 * from the value, ignoring context. INSTANCE is set before ErrorHandler.build runs over three
 * annotate layers.
 */
package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

public final class ThrowingHandlerSix implements Encoder {
  public static final ThrowingHandlerSix INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerSix();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)),2)),3)));
  }
}

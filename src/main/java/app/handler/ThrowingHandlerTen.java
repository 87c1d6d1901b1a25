/*
 * Supplies one shared Encoder whose encode always throws what MergedHelpers.noEncodingError builds
 * from the value, ignoring context. INSTANCE is set before ErrorHandler.build runs over three
 * annotate layers.
 */
package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

public final class ThrowingHandlerTen implements Encoder {
  public static final ThrowingHandlerTen INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerTen();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)),2)),3)));
  }
}

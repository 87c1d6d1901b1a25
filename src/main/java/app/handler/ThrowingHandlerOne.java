/*
 * Supplies one shared Encoder whose encode always throws what MergedHelpers.noEncodingError builds
 * from the value. Class loading then runs ErrorHandler.build over two annotate layers, tagged 2
 * between them.
 */
package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

public final class ThrowingHandlerOne implements Encoder {
  public static final ThrowingHandlerOne INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerOne();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)),2)));
  }
}

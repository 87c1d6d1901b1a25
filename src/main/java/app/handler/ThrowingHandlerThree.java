package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

/**
 * encode always throws what MergedHelpers.noEncodingError builds from value, so callers never get a normal return.
 */
public final class ThrowingHandlerThree implements Encoder {
  public static final ThrowingHandlerThree INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerThree();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    // Three annotate levels on ConfigService around ComponentHost(1), with tags 2 then 3 between
    // them.
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)),2)),3)));
  }
}

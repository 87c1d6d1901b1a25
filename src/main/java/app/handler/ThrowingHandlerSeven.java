package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

/**
 * encode always throws what MergedHelpers.noEncodingError builds, so it never returns a value.
 */
public final class ThrowingHandlerSeven implements Encoder {
  public static final ThrowingHandlerSeven INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerSeven();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    // The shortest chain: a single annotate on ConfigService, with no tagged step.
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)));
  }
}

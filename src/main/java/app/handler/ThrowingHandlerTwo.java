package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

/**
 * encode never returns normally; it always throws the result of MergedHelpers.noEncodingError for the given value.
 */
public final class ThrowingHandlerTwo implements Encoder {
  public static final ThrowingHandlerTwo INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerTwo();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    // Same chain as in ThrowingHandlerOne: ComponentHost(1) wrapped once with tag 2 on
    // ConfigService.
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)),2)));
  }
}

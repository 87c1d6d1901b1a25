package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

/**
 * encode never completes normally; it throws the result of MergedHelpers.noEncodingError for any value, including null.
 */
public final class ThrowingHandlerFive implements Encoder {
  public static final ThrowingHandlerFive INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerFive();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    // Three annotate levels around ComponentHost(1), with tags 2 and 3, matching
    // ThrowingHandlerThree.
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)),2)),3)));
  }
}

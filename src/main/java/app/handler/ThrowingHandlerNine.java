package app.handler;

import app.encoding.ErrorHandler;
import app.fields.Encoder;

/**
 * encode never returns normally; it throws the result of MergedHelpers.noEncodingError for the value.
 */
public final class ThrowingHandlerNine implements Encoder {
  public static final ThrowingHandlerNine INSTANCE;

  static {
    INSTANCE = new ThrowingHandlerNine();
  }

  @Override
  public final void encode(Object value, Object context) {
    throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(value);
  }

  static {
    // Two annotate levels around ComponentHost(1), with tag 2 between them.
    ErrorHandler.build(ErrorHandler.annotate(ConfigService.class, ErrorHandler.tagged(ErrorHandler.annotate(ConfigService.class, new ComponentHost(1)),2)));
  }
}

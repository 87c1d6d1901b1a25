package fallback;

import io.reactivex.functions.Function;

/**
 * Error fallback for an Rx chain: turns the failure into a default value so a concat that follows
 * still runs. {@code kind} names the chain; 29 (the family screen's walking state) falls back to
 * "not walking".
 */
public final class DefaultValueFunction implements Function<Throwable, Object> {
    public final int kind;

    public DefaultValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Throwable throwable) {
        return Boolean.FALSE;
    }
}

package collar;

import com.garlador.client.db.entity.LightCustomColorEntity;

import java.util.function.Function;

/**
 * Maps a stored row of the collar light settings to the value the screens work with. Kind 0 (the
 * only one in use) turns a saved custom color into its ARGB int.
 */
public final class CollarItemMapper implements Function<Object, Object> {
    public final int kind;

    public CollarItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return ((LightCustomColorEntity) item).getColor();
    }
}

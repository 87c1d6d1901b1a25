package preview;

import java.util.List;

/**
 * What the image preview screen shows, passed as its JSON "params": the image addresses (or local
 * paths) and the index to open at.
 */
public final class ComponentHost {
    public List<String> urls;
    public int position;
}

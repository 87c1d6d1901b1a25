/*
 * Holds one shared SoundManager, built with argument 1 when the class loads.
 */
package app.netstats;

import app.util3.SoundManager;

public abstract class StatsHolder {
    public static final SoundManager stats = new SoundManager(1);
}

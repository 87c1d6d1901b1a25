/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * Switch table over ActionType: the first ten kinds map to cases 1 to 10, Notification to 11
 * and Command to 12.
 */
public final class IntWrapper {
    public static final int[] $SwitchMap$G9$y2_2 = new int[ActionType.values().length];

    static {
        ActionType[] types = ActionType.values();
        for (int i = 0; i < types.length; i++) {
            $SwitchMap$G9$y2_2[types[i].ordinal()] = i + 1;
        }
    }

    private IntWrapper() {
    }
}

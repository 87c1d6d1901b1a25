package ads;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * The mediation side of a GDT rewarded ad: callback receives the ad events (reward granted,
 * with the reward map under key 50010) as a SparseArray holding the event code.
 */
public final class RewardCallback {
    public Function<SparseArray, Object> callback;
}

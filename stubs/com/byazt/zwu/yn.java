/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.zwu;

import android.view.View;

/**
 * Callback of an ad page: a view was used, or an item with this id was picked.
 */
public interface yn {
    void yn(View view);

    void yn(int id);
}

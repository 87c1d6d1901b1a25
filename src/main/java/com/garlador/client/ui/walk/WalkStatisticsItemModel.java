/*
 * One statistics entry with a key, a title and a count, optionally tied to a pet and a walk group.
 */
package com.garlador.client.ui.walk;

import androidx.annotation.StringRes;

import app.util3.AndroidUtils;

import com.garlador.client.core.BasicViewModel;

import java.util.Objects;

public class WalkStatisticsItemModel extends BasicViewModel {

    public final String title;

    public final String key;

    public final Integer count;

    public Long petId;

    /** The walk group that holds this best record; 0 when none. */
    public long groupId;

    /**
     * Resolves the title from a string resource when the entry is built; the other constructor
     * takes ready-made text.
     */
    public WalkStatisticsItemModel(String key, @StringRes Integer title, Integer count) {
        this.title = AndroidUtils.getString(title);
        this.key = key;
        this.count = count;
    }

    public WalkStatisticsItemModel(String title, String key, Integer count) {
        this.title = title;
        this.key = key;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof WalkStatisticsItemModel) {
                return Objects.equals(key, ((WalkStatisticsItemModel) obj).key)
                        && Objects.equals(this.title, ((WalkStatisticsItemModel) obj).title)
                        && Objects.equals(this.petId, ((WalkStatisticsItemModel) obj).petId);
            } else {
                return false;
            }
        }
    }
}

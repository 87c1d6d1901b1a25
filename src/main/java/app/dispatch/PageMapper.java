/*
 * A RxJava Function whose behaviour is picked by kind. Kind 0 turns a loaded list into a Paging
 * page for a PostPagingSource, kind 1 writes pageKey as an integer into a preferences key, and any
 * other kind builds a page for a MomentPagingSource.
 */
package app.dispatch;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.paging.PagingSource;

import app.moments.ui.MomentPagingSource;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class PageMapper implements Function {
    public final int kind;
    public final Object owner;
    public final int pageKey;

    public PageMapper(Object owner, int pageKey, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pageKey = pageKey;
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 0:
                List list = (List) o;
                PostPagingSource source = (PostPagingSource) this.owner;
                source.getClass();
                PagingSource.LoadResult.Page.Companion companion = PagingSource.LoadResult.Page.Companion;
                int size = list.size();
                int pageSize = source.pageSize;
                Integer pageKey1 = this.pageKey;
                // The second Page argument is prevKey and the third is nextKey. With pageSize 20
                // and pageKey 3, a full list of 20 gives prevKey 4, while 12 items give null,
                // which stops loading in that direction. nextKey stays at 3.
                return new PagingSource.LoadResult.Page<>(list,
                        (size < pageSize) ? null : Integer.valueOf(pageKey1 + 1),
                        pageKey1
                );
            case 1:
                Preferences pref = (Preferences) o;
                Preferences.Key key = (Preferences.Key) this.owner;
                // Preferences cannot be changed directly, so the value goes onto a mutable copy,
                // which is returned wrapped in a Single.
                MutablePreferences mutablePref = pref.toMutablePreferences();
                Integer valueToSet = this.pageKey;
                mutablePref.set(key, valueToSet);
                return Single.just(mutablePref);
            default:
                List list2 = (List) o;
                MomentPagingSource source2 = (MomentPagingSource) this.owner;
                source2.getClass();
                PagingSource.LoadResult.Page.Companion companion2 = PagingSource.LoadResult.Page.Companion;
                int size2 = list2.size();
                int pageSize2 = source2.pageSize;
                Integer pageKey2 = this.pageKey;
                return new PagingSource.LoadResult.Page<>(list2,
                        (size2 < pageSize2) ? null : Integer.valueOf(pageKey2 + 1),
                        pageKey2
                );
        }
    }
}

/*
 * Contract for a list entry that binds to a view, reports display data and handles clicks.
 */
package app.id;

import android.view.View;

public interface ListItem {
    void bind(View view);

    int getWidth();

    int getHeight();

    CharSequence getContent();

    String getName();

    Integer getIcon();

    String getUrl();

    void onClick(View view);
}

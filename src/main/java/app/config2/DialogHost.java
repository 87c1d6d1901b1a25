/*
 * Contract PopupQueue relies on: it sets a handler, then calls show.
 */
package app.config2;

import app.reactive.MultiModeCallback;

public interface DialogHost {
    void setHandler(MultiModeCallback src);
    void show();
}

/*
 * The item layout depends only on the viewType fixed at construction, the same for every position:
 * 0 picks one layout, any other value the other.
 */
package app.ui.popups;

import com.garlador.client.widget.paging3.SimpleOptionAdapter;

public final class TypedOptionAdapter extends SimpleOptionAdapter {

    public final int viewType;

    public TypedOptionAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final int getLayoutResId(int position) {
        switch (viewType) {
            default -> {
                return 2131558830;
            }
            case 0 -> {
                return 2131558745;
            }
        }
    }
}

package listener;

import android.view.View;

import app.id.ListItem;

/**
 * Click on the status icon beside a sent image message. The binding creates it once and re-points
 * item on each rebind; the click goes to the item's bind, which hands a failed message (status 2)
 * to its view model to be sent again.
 */
public final class FeedbackImgRightIconClickListener implements View.OnClickListener {
    public ListItem item;

    @Override
    public void onClick(View view) {
        item.bind(view);
    }
}

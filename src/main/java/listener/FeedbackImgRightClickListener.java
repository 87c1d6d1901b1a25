package listener;

import android.view.View;

import app.id.ListItem;

/**
 * Click on the image of a sent image message. The binding creates it once and re-points item on
 * each rebind; the click goes to the item, which opens the image preview for image messages.
 */
public final class FeedbackImgRightClickListener implements View.OnClickListener {
    public ListItem item;

    @Override
    public void onClick(View view) {
        item.onClick(view);
    }
}

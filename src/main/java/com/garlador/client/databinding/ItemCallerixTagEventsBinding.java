package com.garlador.client.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlador.client.ui.meitu.CalleRixTagEventsItemModel;

/**
 * Base for an event tag of the AI photo share screen (item_callerix_tag_events): the tag's title.
 * It holds the bound row model in mItem.
 */
public abstract class ItemCallerixTagEventsBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;
  public CalleRixTagEventsItemModel mItem;

  public ItemCallerixTagEventsBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText) {
    // One observable local field, the item.
    super((Object) _bindingComponent, _root, 1);
    this.titleText = titleText;
  }
}

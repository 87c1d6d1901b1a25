/*
 * Maps data binding layout keys to integer layout IDs, filled once by a static initializer when
 * the class is first loaded. Each key is a layout resource path with a "_0" suffix, and callers
 * read the shared map to get the ID for that key.
 */
package databinding.ids;

import java.util.HashMap;

public abstract class DataBindingLayoutIds {
	/**
	 * The raw HashMap holds String keys and Integer values, and its initial capacity of 19 matches
	 * the 19 entries put below. The map stays mutable and public, so code that writes to it
	 * changes the lookup for every caller.
	 */
	public static final HashMap LAYOUT_IDS = new HashMap(19);
	static {
		LAYOUT_IDS.put("layout/activity_event_details_0", Integer.valueOf(2131558471));
		LAYOUT_IDS.put("layout/activity_events_list_0", Integer.valueOf(2131558472));
		LAYOUT_IDS.put("layout/activity_gift_address_0", Integer.valueOf(2131558487));
		// The "layout-zh" variant maps to the same ID as the default "layout" entry above it, so
		// both keys return one value.
		LAYOUT_IDS.put("layout-zh/activity_gift_address_0", Integer.valueOf(2131558487));
		LAYOUT_IDS.put("layout/activity_gift_result_0", Integer.valueOf(2131558488));
		LAYOUT_IDS.put("layout/activity_lucky_spin_prizes_0", Integer.valueOf(2131558503));
		LAYOUT_IDS.put("layout/activity_pet_walk_event_0", Integer.valueOf(2131558543));
		LAYOUT_IDS.put("layout/activity_refer_main_0", Integer.valueOf(2131558553));
		LAYOUT_IDS.put("layout/activity_refer_main2_0", Integer.valueOf(2131558554));
		LAYOUT_IDS.put("layout/activity_tag_replacement_0", Integer.valueOf(2131558573));
		LAYOUT_IDS.put("layout/dialog_events_operate_0", Integer.valueOf(2131558641));
		LAYOUT_IDS.put("layout/dialog_gift_lottery_0", Integer.valueOf(2131558656));
		LAYOUT_IDS.put("layout/dialog_lucky_spin_0", Integer.valueOf(2131558659));
		LAYOUT_IDS.put("layout/dialog_pet_walk_rule_0", Integer.valueOf(2131558669));
		LAYOUT_IDS.put("layout/item_events_list_0", Integer.valueOf(2131558778));
		LAYOUT_IDS.put("layout/item_lucky_spin_prizes_list_0", Integer.valueOf(2131558805));
		LAYOUT_IDS.put("layout/item_pet_walk_event_0", Integer.valueOf(2131558837));
		LAYOUT_IDS.put("layout/item_pet_walk_event_prizes_0", Integer.valueOf(2131558838));
		LAYOUT_IDS.put("layout/view_form_title_tmp_0", Integer.valueOf(2131559192));

	}
}

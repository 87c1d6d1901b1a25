/*
 * Data source that builds the option list for a picker, selected by type. Type 0 yields ten
 * repeat-interval options in a fixed order, each wrapped in a RepeatOptionItemModel; any other
 * type yields nine unit-setting rows. Every model receives the same ItemBinder.
 */
package app.ui.reminders;

import app.config2.ItemBinder;
import app.reminder.OptionItem;
import app.settings.units.UnitSettingItem;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.ui.businessCard.popup.AddCustomItemModel;
import com.garlador.client.ui.reminders.RepeatOptionItemModel;

import java.util.ArrayList;
import java.util.List;

public final class OptionSource extends LocalDataSource {

   // 子类构造器必须调用父类的构造器
   public OptionSource(ItemBinder binders, int type) {
      super(binders);
      this.type = type;
   }

   /**
    * Set once in the constructor; 0 selects repeat intervals and any other value selects unit
    * settings.
    */
   public final int type;

   @Override
   public final List loadItems(ItemBinder binders) {
      switch (type) {
         case 0: {
            List<OptionItem> items = new ArrayList<>();

            // The codes are added in display order, from none through one year, and the list keeps
            // that order.
            items.add(OptionItem.create("0"));
            items.add(OptionItem.create("1D"));
            items.add(OptionItem.create("2D"));
            items.add(OptionItem.create("3D"));
            items.add(OptionItem.create("1W"));
            items.add(OptionItem.create("2W"));
            items.add(OptionItem.create("1M"));
            items.add(OptionItem.create("3M"));
            items.add(OptionItem.create("6M"));
            items.add(OptionItem.create("1Y"));

            List<RepeatOptionItemModel> result = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
               // 为每个选项创建模型
               OptionItem item = items.get(i);
               // Each option shares the binder passed to loadItems, so all rows bind through the
               // same handlers.
               RepeatOptionItemModel model = new RepeatOptionItemModel(item, binders);
               // 添加到结果列表中
               result.add(model);
            }
            // 返回模型列表
            return result;
         }
         default: {
            // Nine rows get selectedIndex 0 through 8, so each row's index matches its position in
            // the list.
            int NUM_ITEMS = 9;
            List<AddCustomItemModel> aups = new ArrayList<>(NUM_ITEMS);
            for (int i = 0; i < NUM_ITEMS; i++) {
               UnitSettingItem item = new UnitSettingItem();
               item.selectedIndex = i;
               AddCustomItemModel aup = new AddCustomItemModel(item, binders);
               aups.add(aup);
            }
            return aups;
         }
      }
   }
}

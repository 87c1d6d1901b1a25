/*
 * Handles LiveData emissions for many unrelated screens and popups through one Observer class. The
 * constructor stores a host object and a case number, and onChanged switches on that number. Each
 * case casts the host to the screen or popup it expects and casts the emitted value to the type
 * that case handles. Most cases take a Boolean signal and then finish an activity, scroll a list,
 * refresh a menu, or press or enable a popup button once its view model holds a selection. The pet
 * diet, grooming and health cases build popups lazily, store them on the activity, fill them from
 * the current record and show them. The main-screen case reads a notification map and starts
 * reminder, feedback or message work through RxJava.
 */
package app.lost;

import app.dispatch.ResultConsumer;
import app.dispatch.TypedPopup;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.collar.databinding.DialogCollarSettingBinding;
import com.garlador.client.collar.databinding.DialogSleepTimerBinding;
import com.garlador.client.collar.popup.SleepTimerViewModel;
import com.garlador.client.collar.widget.ColorPickerView;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.ActivityNotificationsBinding;
import com.garlador.client.databinding.ActivityOrderRecordsBinding;
import com.garlador.client.databinding.ActivityPetHomeBinding;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.GuidePageActivity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;
import com.garlador.client.ui.lose.ReportLostActivity;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.moments.PetHomeViewModel;
import com.garlador.client.ui.notes.NotesListActivity;
import com.garlador.client.ui.notes.popup.BrandViewModel;
import com.garlador.client.ui.notes.popup.CareServicesViewModel;
import com.garlador.client.ui.notes.popup.DewormingTypeViewModel;
import com.garlador.client.ui.notes.popup.PhysicalExamTypeViewModel;
import com.garlador.client.ui.notes.popup.VaccineTypeViewModel;
import com.garlador.client.ui.notifications.NotificationsActivity;
import com.garlador.client.ui.orders.OrderRecordsActivity;
import com.garlador.client.ui.pet.PetDietActivity;
import com.garlador.client.ui.pet.PetDietViewModel;
import com.garlador.client.ui.pet.PetGroomingActivity;
import com.garlador.client.ui.pet.PetHealthActivity;
import com.garlador.client.ui.pet.popup.FoodsViewModel;
import com.garlador.client.ui.pet.popup.PetColorViewModel;
import com.garlador.client.ui.pet.popup.PetDocBrandViewModel;
import com.garlador.client.ui.pet.popup.PetDocOptionsViewModel;
import com.garlador.client.widget.form.MultiSelectItemModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.MemberApi;

import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.util.DeviceIdProvider;
import app.feedback2.FeedbackInsertConsumer;
import app.feedback2.ViewBindingListener;
import app.listener.CallbackAdapter;
import app.notes.GlobalErrorConsumer;
import app.reminder.ReminderRepository;
import app.ui.popup2.CollarSettingDialog;
import app.config2.BasePopupBinding;
import listeners2.MainConsumer;
import app.pet.records.PetDietData;
import app.pet.records.PetGroomingData;
import app.petdoc.ColorPickerPopup;
import app.petdoc.OptionPopup;
import app.petdoc.PetDocBrandPopup;

/**
 * Observer shared by several screens and popups; {@code caseId} selects which handler runs.
 */
public final class ChangeObserver implements Observer {
    /**
     * Fixed at construction. Any value outside 0 to 19 runs the default branch, which expects an
     * OptionPopup host.
     */
    public final int caseId;
    /**
     * Host that the chosen case casts and acts on. It must be the exact type that case casts to,
     * or onChanged throws ClassCastException on the first emission.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a host that does not match the case only shows up as
     * an error when onChanged runs.
     */
    public ChangeObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        // These locals act as shared constants. index starts at 3, so diet row "4" keeps it and
        // opens the second food list. catCode 2 is the primary food row index, the cat category
        // and a popup argument. firstIndex 0 is the first pager position and the default id.
        int index = 3;
        int catCode = 2;
        boolean enabledFlag = true;
        int firstIndex = 0;
        Object host = target;
        // Every branch ends in return, so no case falls through into the next one.
        switch (caseId) {
            case 0:
                {
                            // Unboxing assumes a non-null emission. Cases 4 to 8, 10, 19 and the
                            // default check for null first instead.
                            Boolean flag = (Boolean) data;
                            Activity activity = (ReportLostActivity) host;

                            if (flag) {
                                // On true the lost-report screen returns RESULT_OK before closing,
                                // so its caller can tell a finished report from a plain back
                                // press. False leaves the screen open.
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                            return;
                }
            case 1:
                {
                            Boolean flag = (Boolean) data;
                            BindEnableActivity activity = (PetHomeActivity) host;

                            if (flag) {
                                ViewPager2 viewPager = ((ActivityPetHomeBinding) activity.binding).viewPager;
                                PetHomeViewModel viewModel = (PetHomeViewModel) activity.viewModel;
                                PetEntity pet = viewModel.pet;
                                // Smooth-scrolls the pager to the page of the view model's current
                                // pet, found by its pet id. With no current pet it goes to page 0.
                                viewPager.setCurrentItem(pet != null ? viewModel.findPositionById(pet.getPetId()) : firstIndex, true);
                            }
                            return;
                }
            case 2:
                {
                            Integer title = (Integer) data;
                            ActionBar actionBar = (ActionBar) host;
                            // The emitted Integer is a string resource id, so the int overload of
                            // setTitle resolves it. A null emission throws on unboxing.
                            actionBar.setTitle(title);
                            return;
                }
            case 3:
                {
                            Boolean flag = (Boolean) data;
                            Activity activity = (NotesListActivity) host;

                            if (flag) {
                                // True closes the notes list. False leaves it as it is.
                                activity.finish();
                            }
                            return;
                }
            case 4:
                {
                            Boolean flag = (Boolean) data;
                            TypedPopup popup = (TypedPopup) host;

                            // Confirms automatically only when the signal is true and the brand
                            // list already has a selection. It simulates a tap on the confirm
                            // button, so the popup's own click handler does the saving and
                            // closing.
                            if (flag != null && flag && ((BrandViewModel) popup.viewModel).getFirstSelected() != null) {
                                ((DialogChooseBinding) popup.binding).confirmButton.performClick();
                            }
                            return;
                }
            case 5:
                {
                            Boolean flag = (Boolean) data;
                            TypedPopup popup = (TypedPopup) host;

                            // Same auto-confirm rule as the brand popup, checked against the care
                            // services selection.
                            if (flag != null && flag && ((CareServicesViewModel) popup.viewModel).getFirstSelected() != null) {
                                ((DialogChooseBinding) popup.binding).confirmButton.performClick();
                            }
                            return;
                }
            case 6:
                {
                            Boolean flag = (Boolean) data;
                            TypedPopup popup = (TypedPopup) host;

                            // Same auto-confirm rule, checked against the deworming type
                            // selection.
                            if (flag != null && flag && ((DewormingTypeViewModel) popup.viewModel).getFirstSelected() != null) {
                                ((DialogChooseBinding) popup.binding).confirmButton.performClick();
                            }
                            return;
                }
            case 7:
                {
                            Boolean flag = (Boolean) data;
                            TypedPopup popup = (TypedPopup) host;

                            // Same auto-confirm rule, checked against the physical exam type
                            // selection.
                            if (flag != null && flag && ((PhysicalExamTypeViewModel) popup.viewModel).getFirstSelected() != null) {
                                ((DialogChooseBinding) popup.binding).confirmButton.performClick();
                            }
                            return;
                }
            case 8:
                {
                            Boolean flag = (Boolean) data;
                            // The host is cast to the base popup type here, but the vaccine view
                            // model and the shared choose binding are read the same way as in the
                            // cases above.
                            BasePopupBinding popup = (BasePopupBinding) host;

                            if (flag != null && flag && ((VaccineTypeViewModel) popup.viewModel).getFirstSelected() != null) {
                                ((DialogChooseBinding) popup.binding).confirmButton.performClick();
                            }
                            return;
                }
            case 9:
                {
                            // A null color is a valid emission here and means nothing is chosen.
                            // It is not unboxed.
                            Integer color = (Integer) data;
                            CollarSettingDialog dialog = (CollarSettingDialog) host;

                            if (color == null) {
                                // No color chosen: clear the picker's selector
                                ColorPickerView colorPicker = ((DialogCollarSettingBinding) dialog.binding).colorPicker;
                                // Writes the selector fields directly instead of calling setColor.
                                // invalidate then redraws the picker with a transparent fill.
                                colorPicker.selectorX = -1.0F;
                                colorPicker.selectorY = -1.0F;
                                colorPicker.selectedColor = Color.TRANSPARENT;
                                colorPicker.fillPaint.setColor(Color.TRANSPARENT);
                                colorPicker.invalidate();
                            } else {
                                ((DialogCollarSettingBinding) dialog.binding).colorPicker.setColor(color);
                            }

                            // Runs after either branch, so every color emission, null included,
                            // animates the content frame and settings table. It uses a 96 dp
                            // height converted to pixels.
                            FrameLayout contentFrame = ((DialogCollarSettingBinding) dialog.binding).contentFrame;
                            int height = DisplayUtils.dpToPx(96.0F);
                            dialog.animateHeights(contentFrame, ((DialogCollarSettingBinding) dialog.binding).settingsTable, height);
                            return;
                }
            case 10:
                {
                            Boolean flag = (Boolean) data;
                            BasePopupBinding popup = (BasePopupBinding) host;

                            // Enables confirm only while a sleep timer option is selected,
                            // otherwise disables it. A false or null signal leaves the button as
                            // it was.
                            if (flag != null && flag) {
                                ((DialogSleepTimerBinding) popup.binding).confirmButton.setEnabled(((SleepTimerViewModel) popup.viewModel).getFirstSelected() == null ? false : enabledFlag);
                            }
                            return;
                }
            case 11:
                {
                            Boolean flag = (Boolean) data;
                            BindEnableActivity activity = (NotificationsActivity) host;

                            // The binding check skips the scroll once the view hierarchy is gone.
                            // Smooth scrolling to position 0 brings the first notification back
                            // into view.
                            if (activity.binding != null && flag) {
                                ((ActivityNotificationsBinding) activity.binding).recyclerView.smoothScrollToPosition(0);
                            }
                            return;
                }
            case 12:
                {
                            Boolean flag = (Boolean) data;
                            int none = OrderRecordsActivity.NONE;
                            BindEnableActivity activity = (OrderRecordsActivity) host;

                            // On true, scrolls the order list back to its first item. Unlike the
                            // notifications case, the binding is used without a null check.
                            if (flag) {
                                ((ActivityOrderRecordsBinding) activity.binding).recyclerView.smoothScrollToPosition(0);
                            }
                            return;
                }
            case 13:
                {
                            MultiSelectItemModel model = (MultiSelectItemModel) data;
                            int defaultIndex = PetDietActivity.defaultIndex;
                            PetDietActivity activity = (PetDietActivity) host;

                            // Ignores taps that arrive while the activity is finishing or
                            // destroyed, so no popup is attached to a window that is going away.
                            if (model != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                String value = model.value;

                                // Maps the tapped row to the popup that edits it
                                switch (value) {
                                    case "1":
                                        index = firstIndex;
                                        break;

                                    case "2":
                                        index = 1;
                                        break;

                                    case "3":
                                        index = catCode;
                                        break;

                                    // Row "4" keeps index at its initial 3 and selects the second
                                    // food list.
                                    case "4":
                                        break;

                                    // Any other value gives -1, which matches no case below, so
                                    // nothing opens. For example, row "3" sets index to catCode 2
                                    // and opens the favorite-food popup.
                                    default:
                                        index = -1;
                                        break;
                                }

                                // Each case builds its popup once and caches the popup on the
                                // activity and its view model on PetDietViewModel. On every tap it
                                // refreshes the popup from the current diet record before showing
                                // it.
                                switch (index) {
                                    case 0:
                                        {
                                            // Runs on the first tap only. Later taps reuse the
                                            // stored popup, so the type, subtype and category set
                                            // here keep their first values.
                                            if (activity.primaryBrandPopup == null) {
                                                PetDietViewModel viewModel = activity.viewModel;

                                                // The brand view model is created and bound to the
                                                // diet view model's lifecycle owner only when
                                                // absent, so a rebuilt popup reuses the same one.
                                                if (viewModel.primaryBrandViewModel == null) {
                                                    viewModel.primaryBrandViewModel = new PetDocBrandViewModel();
                                                    viewModel.primaryBrandViewModel.setLifecycleOwner(viewModel.getLifecycleOwner());
                                                }

                                                PetDocBrandViewModel brandViewModel = viewModel.primaryBrandViewModel;
                                                PetDocBrandPopup brandPopup = new PetDocBrandPopup(activity, brandViewModel);
                                                BasicViewModel popupViewModel = brandPopup.viewModel;
                                                activity.primaryBrandPopup = brandPopup;
                                                ((PetDocBrandViewModel) popupViewModel).type = 1;
                                                // Subtype 1 marks the staple brand list. The
                                                // secondary branch sets 2.
                                                catCode = 1;
                                                ((PetDocBrandViewModel) popupViewModel).subtypeId = catCode;
                                                BasePopupBinding popup = activity.primaryBrandPopup;
                                                // The category comes from the breed code on the diet
                                                // view model.
                                                int categoryId = activity.viewModel.getBreedCode();
                                                ((PetDocBrandViewModel) popup.viewModel).categoryId = categoryId;
                                            }

                                            BasePopupBinding popup = activity.primaryBrandPopup;
                                            // Staple items from the diet record are assigned on
                                            // every show, so the popup reflects the record's
                                            // current list.
                                            List list = ((PetDietData) activity.viewModel.entity).diet.getStaple();
                                            ((PetDocBrandViewModel) popup.viewModel).products = list;
                                            // Shows the popup at the top-left of the activity's
                                            // root view with zero offsets. loadData runs only
                                            // after the popup is on screen.
                                            activity.primaryBrandPopup.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                                            activity.primaryBrandPopup.loadData();
                                            break;
                                        }

                                    case 1:
                                        {
                                            // Same lazy build as the staple popup, but with its
                                            // own view model, subtype 2 and the snack list.
                                            if (activity.secondaryBrandPopup == null) {
                                                PetDietViewModel viewModel = activity.viewModel;

                                                if (viewModel.secondaryBrandViewModel == null) {
                                                    viewModel.secondaryBrandViewModel = new PetDocBrandViewModel();
                                                    viewModel.secondaryBrandViewModel.setLifecycleOwner(viewModel.getLifecycleOwner());
                                                }

                                                PetDocBrandViewModel brandViewModel = viewModel.secondaryBrandViewModel;
                                                PetDocBrandPopup brandPopup = new PetDocBrandPopup(activity, brandViewModel);
                                                BasicViewModel popupViewModel = brandPopup.viewModel;
                                                activity.secondaryBrandPopup = brandPopup;
                                                ((PetDocBrandViewModel) popupViewModel).type = 1;
                                                catCode = 2;
                                                ((PetDocBrandViewModel) popupViewModel).subtypeId = catCode;
                                                BasePopupBinding popup = activity.secondaryBrandPopup;
                                                int categoryId = activity.viewModel.getBreedCode();
                                                ((PetDocBrandViewModel) popup.viewModel).categoryId = categoryId;
                                            }

                                            BasePopupBinding popup = activity.secondaryBrandPopup;
                                            List list = ((PetDietData) activity.viewModel.entity).diet.getSnack();
                                            ((PetDocBrandViewModel) popup.viewModel).products = list;
                                            activity.secondaryBrandPopup.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                                            activity.secondaryBrandPopup.loadData();
                                            break;
                                        }

                                    case 2:
                                        {
                                            // Builds a multi-select option popup over the cached
                                            // primary FoodsViewModel, with the first chosen-foods
                                            // hint string.
                                            if (activity.primaryOptionsPopup == null) {
                                                PetDietViewModel viewModel = activity.viewModel;

                                                if (viewModel.primaryFoodsViewModel == null) {
                                                    viewModel.primaryFoodsViewModel = new FoodsViewModel();
                                                    viewModel.primaryFoodsViewModel.setLifecycleOwner(viewModel.getLifecycleOwner());
                                                }

                                                FoodsViewModel foodsViewModel = viewModel.primaryFoodsViewModel;
                                                OptionPopup optionPopup = new OptionPopup(activity, R.string.pet_diet_foods_choose_dialog_chosen, foodsViewModel);
                                                OptionAddEnableViewModel optionViewModel = (OptionAddEnableViewModel) optionPopup.viewModel;
                                                activity.primaryOptionsPopup = optionPopup;
                                                optionViewModel.multiSelect = true;
                                            }

                                            BasePopupBinding popup = activity.primaryOptionsPopup;
                                            // applySelection marks the record's favorite items as
                                            // selected before the popup shows. subscribeData then
                                            // starts the popup's data subscription.
                                            List list = ((PetDietData) activity.viewModel.entity).diet.getFavorite();
                                            ((PetDocOptionsViewModel) popup.viewModel).applySelection(list);
                                            activity.primaryOptionsPopup.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                                            ((OptionAddEnableViewModel) activity.primaryOptionsPopup.viewModel).subscribeData();
                                            break;
                                        }

                                    case 3:
                                        {
                                            // Mirrors the favorite-food popup but uses the second
                                            // view model, the second hint string and the
                                            // getDisgusting list.
                                            if (activity.secondaryOptionsPopup == null) {
                                                PetDietViewModel viewModel = activity.viewModel;

                                                if (viewModel.secondaryFoodsViewModel == null) {
                                                    viewModel.secondaryFoodsViewModel = new FoodsViewModel();
                                                    viewModel.secondaryFoodsViewModel.setLifecycleOwner(viewModel.getLifecycleOwner());
                                                }

                                                FoodsViewModel foodsViewModel = viewModel.secondaryFoodsViewModel;
                                                OptionPopup optionPopup = new OptionPopup(activity, R.string.pet_diet_foods_choose_dialog_second_chosen, foodsViewModel);
                                                OptionAddEnableViewModel optionViewModel = (OptionAddEnableViewModel) optionPopup.viewModel;
                                                activity.secondaryOptionsPopup = optionPopup;
                                                optionViewModel.multiSelect = true;
                                            }

                                            BasePopupBinding popup1 = activity.secondaryOptionsPopup;
                                            List list = ((PetDietData) activity.viewModel.entity).diet.getDisgusting();
                                            ((PetDocOptionsViewModel) popup1.viewModel).applySelection(list);
                                            activity.secondaryOptionsPopup.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                                            ((OptionAddEnableViewModel) activity.secondaryOptionsPopup.viewModel).subscribeData();
                                            break;
                                        }
                                }
                            }
                            return;
                }
            case 14:
                {
                            MultiSelectItemModel model = (MultiSelectItemModel) data;
                            PetGroomingActivity activity = (PetGroomingActivity) host;

                            // Only row "1" opens a popup. model.value is dereferenced without a
                            // null check, so the emitted model must carry a value.
                            if (model != null && !activity.isFinishing() && !activity.isDestroyed() && model.value.equals("1")) {
                                if (activity.brandPopup == null) {
                                    // Passes a null view model, so the popup's view model comes
                                    // from the popup itself. Type 2 is set here, where the diet
                                    // screen sets 1.
                                    PetDocBrandPopup brandPopup = new PetDocBrandPopup(activity, null);
                                    BasicViewModel popupViewModel = brandPopup.viewModel;
                                    activity.brandPopup = brandPopup;
                                    ((PetDocBrandViewModel) popupViewModel).type = 2;
                                    // A null breedType gives 99, because equals is called on the
                                    // literals. For example, "dog" fails the cat test, passes the
                                    // dog test and gives 1.
                                    String breedType = ((PetGroomingData) activity.viewModel.entity).pet.breedType;
                                    // cat -> 2, dog -> 1, anything else -> 99
                                    int breedValue = !"cat".equals(breedType) ? ("dog".equals(breedType) ? 1 : 99) : catCode;
                                    ((PetDocBrandViewModel) popupViewModel).categoryId = breedValue;
                                }

                                BasePopupBinding popup = activity.brandPopup;
                                // The grooming brand list is reassigned on every tap, so reopening
                                // the popup shows the record's latest brands.
                                List list = ((PetGroomingData) activity.viewModel.entity).grooming.getBrand();
                                ((PetDocBrandViewModel) popup.viewModel).products = list;
                                activity.brandPopup.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                                activity.brandPopup.loadData();
                            }
                            return;
                }
            case 15:
                {
                            MultiSelectItemModel model = (MultiSelectItemModel) data;
                            PetHealthActivity activity = (PetHealthActivity) host;

                            if (model != null && !activity.isFinishing() && !activity.isDestroyed()) {

                                String value = model.value;

                                // "11" opens the conditions picker and "12" the allergies picker.
                                // Any other value does nothing.
                                if (value.equals("11")) {
                                    if (activity.conditionsPopup == null) {
                                        // Built with catCode 2 as the third constructor argument,
                                        // where the allergies popup passes 0. The hint text is set
                                        // on the binding right after creation.
                                        OptionPopup optionPopup = new OptionPopup(activity, null, catCode);
                                        ((DialogFilterChooseBinding) optionPopup.binding).hintText.setText(R.string.pet_health_conditions_choose_dialog_chosen);
                                        activity.conditionsPopup = optionPopup;
                                        ((OptionAddEnableViewModel) optionPopup.viewModel).multiSelect = true;
                                    }

                                    BasePopupBinding popup = activity.conditionsPopup;
                                    // The record's current conditions are applied as the selection
                                    // before each show, and then subscribeData runs.
                                    List list = ((HealthEntity) activity.viewModel.entity).getConditions();
                                    ((PetDocOptionsViewModel) popup.viewModel).applySelection(list);
                                    activity.conditionsPopup.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                                    ((OptionAddEnableViewModel) activity.conditionsPopup.viewModel).subscribeData();
                                } else if (value.equals("12")) {
                                    if (activity.allergiesPopup == null) {
                                        OptionPopup optionPopup = new OptionPopup(activity, null, firstIndex);
                                        ((DialogFilterChooseBinding) optionPopup.binding).hintText.setText(R.string.pet_health_allergy_choose_dialog_chosen);
                                        activity.allergiesPopup = optionPopup;
                                        ((OptionAddEnableViewModel) optionPopup.viewModel).multiSelect = true;
                                    }

                                    BasePopupBinding popup = activity.allergiesPopup;
                                    // Same flow as conditions, using the record's allergy list.
                                    List list = ((HealthEntity) activity.viewModel.entity).getAllergies();
                                    ((PetDocOptionsViewModel) popup.viewModel).applySelection(list);
                                    activity.allergiesPopup.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                                    ((OptionAddEnableViewModel) activity.allergiesPopup.viewModel).subscribeData();
                                }
                            }
                            return;
                }
            case 16:
                {
                            Boolean flag = (Boolean) data;
                            int startPage = GuidePageActivity.START_PAGE;
                            Activity activity = (GuidePageActivity) host;

                            if (flag) {
                                // Stores the string "true" under the "guide" key in DataCache
                                // before finishing, so later code can read the flag. False leaves
                                // the guide screen open.
                                DataCache.getInstance().putString("guide", "true");
                                activity.finish();
                            }
                            return;
                }
            case 17:
                {
                            // Routes a notification payload opened on the main screen
                            Map map = (Map) data;
                            int startupIndex = MainActivity.startupIndex;
                            MainActivity activity = (MainActivity) host;
                            // A missing router key ends the handler without doing anything.
                            String router = (String) map.get("router");

                            if (router != null) {
                                int indexOf = router.indexOf("remindId=");

                                if (indexOf != -1) {
                                    BasicViewModel viewModel = activity.viewModel;
                                    ReminderRepository repository = ReminderRepository.getInstance();
                                    // Skips the 9 characters of "remindId=" so the rest of the
                                    // string is parsed as the id. For "x?remindId=42", indexOf
                                    // gives 2, the start is 11 and the id is 42. Any text after
                                    // the number makes parseLong throw.
                                    indexOf += 9;
                                    // The reminder detail request is added to the view model's
                                    // disposables. Its result is delivered on the main thread to
                                    // MainConsumer case 1.
                                    viewModel.addDisposable(repository.getReminderDetail(Long.parseLong(router.substring(indexOf))).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainConsumer(activity, 1)));
                                } else {
                                    boolean hasFeedback = router.contains("feedback");
                                    long defaultId = firstIndex;

                                    // The checks run in order, so a router that contains
                                    // "feedback", "notification" and "http" takes the feedback
                                    // path.
                                    if (hasFeedback && router.contains("http")) {
                                        String feedbackId = (String) map.get("feedbackId");
                                        ViewBindingListener listener = ViewBindingListener.getInstance();
                                        String body = (String) map.get("body");
                                        // A missing feedbackId falls back to 0. A non-numeric one
                                        // makes parseLong throw.
                                        long feedbackIdValue = feedbackId != null ? Long.parseLong(feedbackId) : defaultId;
                                        // The payload body goes on an io thread to
                                        // FeedbackInsertConsumer together with the feedback id.
                                        Single.just(body).subscribeOn(Schedulers.io()).subscribe(new FeedbackInsertConsumer(feedbackIdValue, firstIndex));
                                    } else if (router.contains("notification") && router.contains("http")) {
                                        String messageId = (String) map.get("messageId");
                                        CallbackAdapter adapter = CallbackAdapter.getInstance();
                                        // A missing messageId also falls back to 0, boxed into the
                                        // Long.
                                        Long messageIdValue = messageId != null ? Long.parseLong(messageId) : defaultId;
                                        // The request body carries the message id and this
                                        // device's uuid. Both subscribing and observing happen on
                                        // io threads, with errors going to GlobalErrorConsumer.
                                        JsonObject params = new JsonObject();
                                        params.addProperty("messageId", messageIdValue);
                                        params.addProperty("uuid", DeviceIdProvider.getUuid());
                                        ((MemberApi) adapter.target).getMessage(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new GlobalErrorConsumer(index), new ResultConsumer(20));
                                    } else if (router.contains("https://www.garlador.com/app/dialog/adoption_date") || router.contains("https://www.garlador.com/app/dialog/birthday") || router.contains("https://www.garlador.com/app/dialog/memorial_date")) {
                                        // Three fixed dialog links are handed to UrlRouter task 1
                                        // with the full router string. Any other router is
                                        // ignored.
                                        UrlRouter.runTask(1, null, router);
                                    }
                                }
                            }
                            return;
                }
            case 18:
                {
                            Boolean flag = (Boolean) data;
                            int defaultMode = AiChatActivity.DEFAULT_MODE;
                            AppCompatActivity activity = (AiChatActivity) host;

                            if (flag) {
                                // On true, invalidateOptionsMenu makes the activity rebuild its
                                // options menu, so menu items reflect the new state.
                                activity.invalidateOptionsMenu();
                            }
                            return;
                }
            case 19:
                {
                            Boolean flag = (Boolean) data;
                            ColorPickerPopup popup = (ColorPickerPopup) host;

                            // Unlike the other popups, a false signal is acted on too. With a
                            // selection and autoApply set, the apply button is tapped in code.
                            // Otherwise its enabled state follows the flag.
                            if (flag != null) {
                                if (((PetColorViewModel) popup.viewModel).getFirstSelected() != null && popup.autoApply) {
                                    ((DialogFilterChooseBinding) popup.binding).applyButton.performClick();
                                } else {
                                    ((DialogFilterChooseBinding) popup.binding).applyButton.setEnabled(flag);
                                }
                            }
                            return;
                }
            default:
                {
                            Boolean flag = (Boolean) data;
                            OptionPopup popup = (OptionPopup) host;

                            if (flag != null && flag) {
                                // Enables apply only when the copied selection is non-empty. A
                                // false or null signal changes nothing.
                                ArrayList list = ((PetDocOptionsViewModel) popup.viewModel).getSelectedCopy();
                                ((DialogFilterChooseBinding) popup.binding).applyButton.setEnabled(!list.isEmpty());
                            }
                            return;
                }
        }
    }
}

/*
 * loadItems switches on kind: fixed kinds walk static option arrays, dictionary kinds run a
 * statement through query, the region kinds read a JsonObject held by the view model, and the
 * calendar and profile kinds read the view model's state. viewModel is cast to a different class
 * per kind, so a kind must be paired with its matching view model or the cast throws. Most kinds
 * hand the binder to each row model, while kind 17 builds profile rows without it and kind 4
 * leaves the whole list to its view model. Database reads block the calling thread.
 */
package app.dispatch;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.IntTextStatement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.activity.referrer.popup.CountryViewModel;
import com.garlador.client.activity.referrer.popup.RegionItemModel;
import com.garlador.client.activity.referrer.popup.StateViewModel;
import com.garlador.client.collar.popup.SleepTimerItemModel;
import com.garlador.client.core.LocalDataSource;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.ReportReasonEntity;
import com.garlador.client.model.ValueHolder;
import com.garlador.client.ui.art.PostsReportItemModel;
import com.garlador.client.ui.device.tag.popup.MessageBoardItemModel;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;
import com.garlador.client.ui.notes.NotesTypeItemModel;
import com.garlador.client.ui.notes.popup.BrandItemModel;
import com.garlador.client.ui.notes.popup.CareServicesItemModel;
import com.garlador.client.ui.notes.popup.DewormingTypeItemModel;
import com.garlador.client.ui.notes.popup.PhysicalExamTypeItemModel;
import com.garlador.client.ui.notes.popup.VaccineTypeItemModel;
import com.garlador.client.R;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.pet.PetInfoV2HeadModel;
import com.garlador.client.ui.pet.PetInfoV2ItemModel;
import com.garlador.client.ui.pet.PetInfoV2LineModel;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;
import com.garlador.client.ui.pet.PetNotesItemModel;
import com.garlador.client.ui.pet.popup.PetColorItemView;
import com.garlador.client.ui.pet.popup.PetColorViewModel;
import com.garlador.client.ui.reminders.ReminderTypeItemModel;
import com.garlador.client.ui.walk.data.WalkTarget;
import com.garlador.client.ui.walk.popup.WalkTargetItemModel;
import com.garlador.client.ui.walk.popup.WalkTargetViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import app.calendar.CalendarItemsMerger;
import app.sync.RemindersLoader;
import com.garlador.client.model.Keyed;
import com.garlador.client.ui.calendar.CalendarViewModel;
import io.reactivex.Single;

import app.codec2.NoteUrlHelper;
import app.config2.ItemBinder;
import app.db.ops.DbStatementAction;
import app.db.query.DatabaseTask;
import app.pet.records.PetDietData;
import app.pet.records.PetGroomingData;
import app.reminder.ReminderType;
import app.repository.StringValue;
import app.util.DatabaseQuery;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import collar.DurationOption;
import kotlin.jvm.functions.Function1;
import time.BcsTime;
import com.garlador.client.ui.testing.popup.BCSTimeItemModel;

/**
 * One page holding the whole option list of a popup or screen, built by kind from local data:
 * a fixed option set, the bundled region table, a dictionary table of the database or the
 * calendar's selected day. Every row model gets the binder, so a
 * tap on it reaches the owning view model.
 */
public final class ModelListDataSource extends LocalDataSource {

    /**
     * Read in loadItems and cast there to the class the current kind expects.
     */
    public final Object viewModel;
    public final int kind;

    /**
     * Used when the binder is not the view model itself.
     */
    public ModelListDataSource(Object viewModel, ItemBinder binder, int kind) {
        super(binder);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public ModelListDataSource(Object viewModel, int kind) {
        // The view model doubles as the binder only when it implements ItemBinder; otherwise the
        // superclass receives null.
        super(viewModel instanceof ItemBinder ? (ItemBinder) viewModel : null);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final List loadItems(ItemBinder binder) {
        // A new list on every call, so nothing carries over from one load to the next.
        ArrayList items = new ArrayList();
        switch (kind) {
            case 0:
                // Report reasons, stored by the report screen after it fetched them.
                for (Object reason : (List) query(REPORT_REASONS)) {
                    items.add(new PostsReportItemModel((ValueHolder) reason, binder));
                }
                return items;
            case 1:
                // Reminder types by value; 0 means "no type" and is not offered.
                for (int type = 1; type < ReminderType.LABEL_RES.length; type++) {
                    items.add(new ReminderTypeItemModel(ReminderType.fromValue(type), binder));
                }
                return items;
            case 2: {
                // The calendar's selected day, for its selected pets (null: all): notes and moods in
                // time order, then all its reminders, merged under the day's head.
                CalendarViewModel calendarModel = (CalendarViewModel) viewModel;
                // A copy of the selected calendar is used, so adding a day below leaves the view
                // model's selection untouched.
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(calendarModel.selectedCalendar.getTimeInMillis());
                long start = day.getTimeInMillis();
                // Adding to DAY_OF_MONTH rolls over month ends, e.g. January 31 becomes February
                // 1, giving the window from start up to end at the same time of day.
                day.add(Calendar.DAY_OF_MONTH, 1);
                long end = day.getTimeInMillis();
                ArrayList<Long> petIds = calendarModel.getPetIds();
                // Each blockingGet waits on the calling thread, so the three loads run one after
                // another.
                ArrayList<Keyed> entries = new ArrayList<>((List<Keyed>) Single.create(new RemindersLoader(petIds, start, end, 3)).blockingGet());
                entries.addAll((List<Keyed>) Single.create(new RemindersLoader(petIds, start, end, 4)).blockingGet());
                // List.sort is stable, so entries with equal times keep load order, with the kind
                // 3 results ahead of the kind 4 results.
                entries.sort(Comparator.comparingLong(Keyed::getTime));
                List reminders = (List) Single.create(new RemindersLoader(petIds, start, end, 2)).blockingGet();
                // The merger's output is returned in place of items, which stays unused for this
                // kind.
                return (List) new CalendarItemsMerger(this, start).apply(entries, reminders);
            }
            case 3:
                // Message board entries come from DbStatementAction 21 and are wrapped one row
                // model each.
                for (Object board : (List) query(new DbStatementAction(21))) {
                    items.add(new MessageBoardItemModel((ValueHolder) board, binder));
                }
                return items;
            case 4:
                // The empty list and the binder go to the view model, which fills and returns the
                // list itself.
                return ((OptionAddEnableViewModel) viewModel).loadOptions(items, binder);
            case 5:
                // Look-back ranges of the BCS records, in months.
                for (int months : BcsTime.MONTH_OPTIONS) {
                    items.add(new BCSTimeItemModel(new BcsTime(months), binder));
                }
                return items;
            case 6:
                // Daily duration goal in minutes; 0 is "no goal".
                for (int minutes : WalkTarget.DURATION_OPTIONS_LONG) {
                    items.add(new WalkTargetItemModel(new WalkTarget(minutes, 2), binder));
                }
                return items;
            case 7:
                // Tab 0 holds duration goals in minutes, tab 1 distance goals in length units.
                if (((WalkTargetViewModel) viewModel).selectedIndex == 0) {
                    for (int minutes : WalkTarget.DURATION_OPTIONS_SHORT) {
                        items.add(new WalkTargetItemModel(new WalkTarget(minutes, 0), binder));
                    }
                } else {
                    for (int distance : WalkTarget.TIMES_OPTIONS) {
                        items.add(new WalkTargetItemModel(new WalkTarget(distance, 1), binder));
                    }
                }
                return items;
            case 8:
                // Countries are the top-level keys of the bundled region table.
                for (String country : ((JsonObject) ((CountryViewModel) viewModel).queryHelper.values).keySet()) {
                    items.add(new RegionItemModel(new StringValue(country), binder));
                }
                return items;
            case 9: {
                // States of the selected country, narrowed by the search text when there is one.
                StateViewModel stateModel = (StateViewModel) viewModel;
                if (stateModel.selectedItem == null) {
                    // With no country chosen the list stays empty.
                    return items;
                }
                // The chosen country's value is the key; a country missing from the table gives
                // null and an empty list.
                JsonElement states = ((JsonObject) stateModel.queryHelper.values).get(stateModel.selectedItem.value);
                if (states == null) {
                    return items;
                }
                // A null search becomes "", and contains("") is always true, so every state is
                // listed; both sides are lowercased, so "new" matches "New York".
                String query = stateModel.query == null ? "" : stateModel.query.toLowerCase();
                // getAsJsonObject throws if a country's entry is not a JSON object.
                for (String state : states.getAsJsonObject().keySet()) {
                    if (state.toLowerCase().contains(query)) {
                        items.add(new RegionItemModel(new StringValue(state), binder));
                    }
                }
                return items;
            }
            case 10:
                // The note types an export can include.
                for (int type : NoteUrlHelper.typeIds) {
                    // A new holder per id, so each row keeps its own type value.
                    NoteUrlHelper noteType = new NoteUrlHelper();
                    noteType.value = type;
                    items.add(new NotesTypeItemModel(noteType, binder));
                }
                return items;
            case 11:
                // Each dictionary kind runs a DatabaseTask with its own number (2 brands, 0 care
                // services, 6 deworming, 9 physical exam, 7 vaccine) and wraps every row in the
                // matching item model.
                for (Object brand : (List) query(new DatabaseTask(2))) {
                    items.add(new BrandItemModel((ValueHolder) brand, binder));
                }
                return items;
            case 12:
                for (Object service : (List) query(new DatabaseTask(0))) {
                    items.add(new CareServicesItemModel((ValueHolder) service, binder));
                }
                return items;
            case 13:
                for (Object type : (List) query(new DatabaseTask(6))) {
                    items.add(new DewormingTypeItemModel((ValueHolder) type, binder));
                }
                return items;
            case 14:
                for (Object type : (List) query(new DatabaseTask(9))) {
                    items.add(new PhysicalExamTypeItemModel((ValueHolder) type, binder));
                }
                return items;
            case 15:
                for (Object type : (List) query(new DatabaseTask(7))) {
                    items.add(new VaccineTypeItemModel((ValueHolder) type, binder));
                }
                return items;
            case 16:
                // One sleep timer row per entry of DurationOption.durations, in array order.
                for (int minutes : DurationOption.durations) {
                    items.add(new SleepTimerItemModel(new DurationOption(minutes), binder));
                }
                return items;
            case 17: {
                // The pet profile: each section's head (its button opens the section's form), the
                // answers given so far, then a line. Records not loaded yet show their head only.
                PetInfoV2ViewModel profile = (PetInfoV2ViewModel) viewModel;
                PetDetail pet = profile.pet;
                if (pet == null) {
                    // Without a loaded pet the profile shows nothing, not even section heads.
                    return items;
                }
                items.add(new PetInfoV2HeadModel(R.string.label_overview, 0, pet));
                items.add(new PetInfoV2ItemModel(R.string.label_breed_type, pet.breedName));
                // Sex 1 maps to boy, 2 to girl and every other value to unknown.
                items.add(new PetInfoV2ItemModel(R.string.label_gender, AndroidUtils.getString(pet.getSex() == 1
                        ? R.string.label_gender_boy : pet.getSex() == 2 ? R.string.label_gender_girl : R.string.label_gender_unknown)));
                // The birthday row appears only when a birthday is stored.
                if (pet.getBirthday() != null) {
                    items.add(new PetInfoV2ItemModel(R.string.label_birthday, TimeFormatter.formatShortDate(pet.getBirthday(), false)));
                }
                items.add(new PetInfoV2LineModel());
                HealthEntity health = profile.healthRecord;
                // The head always gets the health record, which may be null when nothing is
                // loaded.
                items.add(new PetInfoV2HeadModel(R.string.text_dose_health_about, 0, health));
                if (health != null) {
                    addNames(items, R.string.text_dose_disease_and_health_conditions, health.getConditions());
                    addNames(items, R.string.label_allergies, health.getAllergies());
                    if (health.getAdditional() != null && !health.getAdditional().isEmpty()) {
                        items.add(new PetNotesItemModel(R.string.label_additional, health.getAdditional()));
                    }
                }
                items.add(new PetInfoV2LineModel());
                // The wrapper is always built, but the head receives it only when a diet exists
                // and receives null otherwise.
                PetDietData diet = new PetDietData();
                diet.diet = profile.diet;
                diet.pet = pet;
                items.add(new PetInfoV2HeadModel(R.string.text_dose_diet_about, 0, profile.diet == null ? null : diet));
                if (profile.diet != null) {
                    addNames(items, R.string.text_dose_staple, profile.diet.getStaple());
                    addNames(items, R.string.text_dose_snack, profile.diet.getSnack());
                }
                items.add(new PetInfoV2LineModel());
                BehaviorEntity behavior = profile.behavior;
                items.add(new PetInfoV2HeadModel(R.string.text_behaviors, 0, behavior));
                // The trained row needs both a behaviour record and a trained value.
                if (behavior != null && behavior.getTrained() != null) {
                    items.add(new PetInfoV2ItemModel(R.string.text_dose_trained, behavior.getTrained().getLabel()));
                }
                items.add(new PetInfoV2LineModel());
                PetGroomingData grooming = new PetGroomingData();
                grooming.grooming = profile.groomingRecord;
                grooming.pet = pet;
                // Grooming follows the diet pattern: the head gets the wrapper only when a
                // grooming record exists.
                items.add(new PetInfoV2HeadModel(R.string.text_dose_grooming_about, 0, profile.groomingRecord == null ? null : grooming));
                if (profile.groomingRecord != null) {
                    addNames(items, R.string.text_dose_grooming_brand, profile.groomingRecord.getBrand());
                }
                return items;
            }
            case 18: {
                // Colours of the chosen pet type, narrowed by the search text when there is one.
                PetColorViewModel colorModel = (PetColorViewModel) viewModel;
                String keyword = colorModel.keyword;
                // A null or empty keyword lists every colour of the selected pet type through
                // DatabaseQuery 11; any other keyword goes through IntTextStatement 4 together
                // with that type.
                List colors = keyword == null || keyword.isEmpty()
                        ? (List) query(new DatabaseQuery(colorModel.selectedIndex, 11))
                        : (List) query(new IntTextStatement(colorModel.selectedIndex, keyword, 4));
                for (Object color : colors) {
                    items.add(new PetColorItemView((ValueHolder) color, binder));
                }
                return items;
            }
            default:
                throw new IllegalStateException("No option list for kind " + kind);
        }
    }

    /**
     * A profile row naming these options or products, one after another; none adds no row.
     */
    static void addNames(List items, int title, List<? extends ValueHolder> values) {
        // A null or empty list adds no row at all.
        if (values == null || values.isEmpty()) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (ValueHolder value : values) {
            // The first name gets no separator and each later one gets ", ", so A, B and C become
            // "A, B, C"; values that are not products are cast to FixedDictImp for their label,
            // and any other type throws.
            names.append(names.length() == 0 ? "" : ", ").append(value instanceof LifeProductEntity
                    ? ((LifeProductEntity) value).getDisplayName() : ((FixedDictImp) value).getLabel());
        }
        items.add(new PetInfoV2ItemModel(title, names.toString()));
    }

    /**
     * Runs a read-only query on the current user's database, outside a transaction.
     */
    public static Object query(Function1 block) {
        // Passing true and false marks the block as read-only and runs it without a transaction;
        // the database instance is fetched again on every call.
        return DBUtil.performBlocking(AppDatabase.getInstance(), true, false, block);
    }

    /**
     * Every stored report reason, in table order.
     */
    public static final Function1 REPORT_REASONS = new Function1() {
        @Override
        public Object invoke(Object connection) {
            // Columns are read by position: 0 is id and 1 is content.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT id, content FROM ReportReasons");
            try {
                ArrayList<ReportReasonEntity> reasons = new ArrayList<>();
                while (statement.step()) {
                    ReportReasonEntity reason = new ReportReasonEntity();
                    // The id is narrowed from long to int.
                    reason.setId((int) statement.getLong(0));
                    reason.setContent(statement.isNull(1) ? null : statement.getText(1));
                    reasons.add(reason);
                }
                return reasons;
            } finally {
                // The statement is closed even when reading a row throws.
                statement.close();
            }
        }
    };
}

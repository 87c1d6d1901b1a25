/*
 * Runs one deferred job chosen by kind, casting target to the type that job needs. The jobs are:
 * storing the chosen click sound, rebuilding the four family-screen lists for the selected pet,
 * taking a work-manager alarm id, calling into map SDK classes, inserting a collar effect template
 * through the device DAO, or checking that language-specific fonts are cached for the pet info
 * screen. Each kind must be paired with a matching target, otherwise call throws
 * ClassCastException. Side-effect jobs return Boolean.TRUE; the others return whatever the
 * delegated call yields.
 */
package app.ui.callbacks;

import androidx.room.util.DBUtil;
import androidx.work.impl.utils.IdGenerator;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import app.db.insert.RoomInsertAction;
import app.db.query.DeviceDaoImpl;

import com.garlador.client.core.BasicAdapter;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.FamilyViewModel;
import com.garlador.client.ui.family.MemorialDateItemModel;
import com.garlador.client.ui.family.PetBirthdayItemModel;
import com.garlador.client.ui.family.PetWeightItemModel;
import com.garlador.client.ui.family.StayWithMeItemModel;
import com.garlador.client.ui.pet.PetInfoV2Activity;
import com.tencent.mapsdk.internal.at;
import com.tencent.mapsdk.internal.cm;
import com.tencent.mapsdk.internal.cz;
import com.tencent.mapsdk.internal.d0_2;
import com.tencent.mapsdk.internal.qd;
import com.tencent.mapsdk.internal.se;

import app.clicker.ClickSound;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable
{
    /**
     * Selects the branch in call: 0 sound, 1 family view model, 2 id generator, 3 to 7 map SDK
     * objects, 8 collar template; any other value takes the font branch.
     */
    public final int    kind;
    public final Object target;

    public CallableTask(final Object object, final int context)
    {
        this.kind   = context;
        this.target = object;
    }

    /** An unmodifiable list holding the single, non-null item. */
    private static List<Object> listOf(final Object item)
    {
        final ArrayList<Object> list = new ArrayList<>(1);
        list.add(Objects.requireNonNull(item));

        return Collections.unmodifiableList(list);
    }

    @Override public final Object call()
    {
        final Object target = this.target;

        switch (kind)
        {
            case 0: // S6.ClickSound

                // Persists only the sound's id under the clicker_sound key; the ClickSound object
                // itself is not kept.
                DataCache.getInstance().putInt("clicker_sound", ((ClickSound) target).id);
                return Boolean.TRUE;

            case 1: // com.garlador.client.ui.family.FamilyViewModel

                final Boolean TRUE = Boolean.TRUE;

                final FamilyViewModel viewModel = (FamilyViewModel) target;

                final PetDetail pet         = viewModel.selectedPet;
                final BasicAdapter  weightAdapter    = viewModel.weightAdapter;
                final BasicAdapter  memorialAdapter  = viewModel.memorialAdapter;
                final BasicAdapter  milestoneAdapter = viewModel.milestoneAdapter;
                final BasicAdapter  petInfoAdapter   = viewModel.petInfoAdapter;

                // With no selected pet, each of the four lists is replaced by a new empty list, so
                // rows from an earlier pet disappear.
                if (pet == null)
                {
                    milestoneAdapter.submitList(new ArrayList<>());
                    memorialAdapter.submitList(new ArrayList<>());
                    weightAdapter.submitList(new ArrayList<>());
                    petInfoAdapter.submitList(new ArrayList<>());
                }
                else
                {
                    // The milestone list holds one stay-with-me card for the pet, its counters
                    // zeroed before refreshDates runs.
                    final StayWithMeItemModel stayWithMe = new StayWithMeItemModel(pet);
                    stayWithMe.days  = 0;
                    stayWithMe.unitType = 0;
                    stayWithMe.refreshDates();
                    milestoneAdapter.submitList(listOf(stayWithMe));

                    final PetDetail birthdayPet = viewModel.selectedPet;
                    final PetBirthdayItemModel birthday = new PetBirthdayItemModel();
                    birthday.daysUntilBirthday = 0;
                    birthday.yearsOld = 0;
                    birthday.pet      = birthdayPet;
                    // the model reads the birthday from its pet
                    birthday.updateBirthdayInfo();
                    memorialAdapter.submitList(listOf(birthday));

                    weightAdapter.submitList(listOf(new PetWeightItemModel(viewModel.selectedPet)));

                    // getDeceased may return null; calling equals on TRUE treats null and false
                    // alike, so only a deceased pet gets a memorial card.
                    if (TRUE.equals(viewModel.selectedPet.getDeceased()))
                    {
                        final MemorialDateItemModel memorial = new MemorialDateItemModel(viewModel.selectedPet);
                        // Counters start at 0 and stay there when no deceased date is recorded;
                        // the card is still shown.
                        memorial.daysLeft  = 0;
                        memorial.yearsLeft = 0;

                        // Days until the next anniversary; on the anniversary itself, the years since the date
                        if (memorial.data.getDeceasedDate() != null)
                        {
                            final Calendar calendar = Calendar.getInstance();
                            // Today's time, year, day and month are captured first because the
                            // same calendar is then overwritten with the deceased date.
                            final long now   = calendar.getTimeInMillis();
                            final int  year  = calendar.get(Calendar.YEAR);
                            final int  day   = calendar.get(Calendar.DAY_OF_MONTH);
                            final int  month = calendar.get(Calendar.MONTH);

                            calendar.setTimeInMillis(memorial.data.getDeceasedDate());

                            // The anniversary test compares day of month and month only, ignoring
                            // the year.
                            if (calendar.get(Calendar.DAY_OF_MONTH) == day && calendar.get(Calendar.MONTH) == month)
                            {
                                // yearsLeft is the years elapsed; a date exactly three years ago
                                // gives 3 and daysLeft 0.
                                if ((memorial.yearsLeft = year - calendar.get(Calendar.YEAR)) != 0)
                                {
                                    memorial.daysLeft = 0;
                                }
                                else
                                {
                                    // yearsLeft 0 means the date is today, so the count runs to
                                    // the same date next year at 23:59:59, about 365 days away.
                                    calendar.set(year + 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                                    // 8.64E07F milliseconds per day
                                    memorial.daysLeft = (int) Math.floor((calendar.getTimeInMillis() - now) / 8.64E07F);
                                }
                            }
                            else
                            {
                                // Example: deceased date 10 March, now 8 March 10:00; the target
                                // is 10 March 23:59:59, about 2.58 days ahead, so daysLeft floors
                                // to 2.
                                calendar.set(year, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);

                                // If this year's date has already passed, next year's is used, so
                                // daysLeft is never negative.
                                if (now > calendar.getTimeInMillis())
                                {
                                    calendar.set(year + 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                                }

                                memorial.daysLeft = (int) Math.floor((calendar.getTimeInMillis() - now) / 8.64E07F);
                            }

                            // dateText shows the date the calendar ended on: the upcoming
                            // occurrence, or the original deceased date on a later anniversary.
                            memorial.dateText = TimeFormatter.formatShortDate(calendar.getTimeInMillis(), true);
                        }

                        petInfoAdapter.submitList(listOf(memorial));
                    }
                    else
                    {
                        petInfoAdapter.submitList(new ArrayList<>());
                    }

                }

                return TRUE;

            case 2: // androidx.work.impl.utils.IdGenerator

                return ((IdGenerator) target).nextAlarmManagerId();

            // Kinds 3 to 7 only cast target and return the result of the listed call on it.
            case 3: // com.tencent.mapsdk.internal.cm

                return at.c((cm) target);

            case 4: // com.tencent.mapsdk.internal.d0_2

                d0_2 d0 = (d0_2) target;
                return d0.c(d0.n);

            case 5: //  com.tencent.mapsdk.internal.cz

                return cz.a((cz) target);

            case 6: // com.tencent.mapsdk.internal.qd

                return qd.c((qd) target);

            case 7: // com.tencent.mapsdk.internal.se

                return se.a((se) target);

            case 8: // com.garlador.client.db.entity.CollarEffectTemplateEntity

                // Template inserts go through the shared database's device DAO, cast to its
                // implementation class to reach its database field.
                final DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDaoImpl();

                final CollarEffectTemplateEntity entity = (CollarEffectTemplateEntity) target;

                final RoomInsertAction action = new RoomInsertAction(27, dao, entity);
                // Blocks the calling thread until the insert finishes; the false and true flags
                // ask for a writable connection within a transaction.
                DBUtil.performBlocking(dao.database, false, true, action);

                return Boolean.TRUE;

            default: // com.garlador.client.ui.pet.PetInfoV2Activity

                final int DEFAULT_VALUE = PetInfoV2Activity.defaultIndex;

                final PetInfoV2Activity activity = (PetInfoV2Activity) target;

                // Font choice follows the device language tag prefix; each non-English branch
                // caches a Medium and a Regular face.
                String lang = AndroidUtils.getLanguageTag();

                if (lang.startsWith("ko"))
                {
                    boolean result = activity.ensureFontCached("NotoSansKR-Medium.ttf");
                    // && short-circuits, so when the Medium font fails the Regular one is not
                    // attempted and false is returned.
                    return result && activity.ensureFontCached("NotoSansKR-Regular.ttf");
                }
                // zh-Hant must be tested before the plain zh prefix, since a tag like zh-Hant-TW
                // also starts with zh.
                if (lang.startsWith("zh-Hant"))
                {
                    boolean result = activity.ensureFontCached("NotoSansTC-Medium.ttf");
                    return result && activity.ensureFontCached("NotoSansTC-Regular.ttf");
                }
                if (lang.startsWith("zh"))
                {
                    boolean result = activity.ensureFontCached("NotoSansSC-Medium.ttf");
                    return result && activity.ensureFontCached("NotoSansSC-Regular.ttf");
                }
                if (lang.startsWith("ja"))
                {
                    boolean result = activity.ensureFontCached("NotoSansJP-Medium.ttf");
                    return result && activity.ensureFontCached("NotoSansJP-Regular.ttf");
                }
                if (lang.startsWith("en"))
                {
                    return Boolean.TRUE;
                }

                else
                {
                    // Any other language falls back to the general Noto Sans pair.
                    boolean result = activity.ensureFontCached("NotoSans-Medium.ttf");
                    return result && activity.ensureFontCached("NotoSans-Regular.ttf");
                }
        }

    }
}

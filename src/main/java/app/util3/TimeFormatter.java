/*
 * Turns millisecond timestamps and durations into display strings for the current locale and the
 * device's clock setting, and also provides a few day-count helpers. Most formatters choose a
 * SimpleDateFormat pattern by testing the locale's language prefix first and its country suffix
 * second. They then add a 24-hour or 12-hour time part based on DateFormat.is24HourFormat.
 * Same-year, same-month and same-day decisions compare against the static currentYear,
 * currentMonth and currentDay snapshot, which only initCurrentDate refreshes; daysFromToday and
 * formatRelativeDay instead read the system clock on each call. The other-year branches of the
 * month-day formatters hand off to the full or short date formatters, and formatRelativeDay hands
 * off to formatMonthYear.
 */
package app.util3;

import android.text.format.DateFormat;

import com.garlador.client.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Holds only static members; because it is abstract it cannot be instantiated directly, so callers
 * use it as TimeFormatter.formatX(...).
 */
public abstract class TimeFormatter {

    // Today's date, captured when the class loads and refreshed by initCurrentDate()
    public static int currentYear;
    /**
     * Zero-based like Calendar.MONTH, so January is 0 and December is 11; every month comparison
     * below uses that same base.
     */
    public static int currentMonth;
    /**
     * One-based day of the month from Calendar.DAY_OF_MONTH.
     */
    public static int currentDay;

    static {
        // Runs once when the class is first used, so the snapshot reflects that moment; code still
        // running after midnight sees the earlier date here until initCurrentDate is called again.
        initCurrentDate();
    }

    /**
     * Returns the signed number of calendar days from today to the timestamp's day: positive for
     * future days, negative for past ones, 0 for today. Both instants are truncated to local
     * midnight before subtracting, so the time within a day does not matter, and Math.round
     * absorbs the 23- or 25-hour days around a daylight-saving change. For example, tomorrow at
     * 09:00 against today at 17:00 becomes midnight against midnight, 86,400,000 ms, giving 1. The
     * rounded int is widened to float on return.
     */
    public static float daysFromToday(long timestamp) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        // The time is cleared before the millis are read back, so timestamp below holds the start
        // of its local day.
        clearTimeOfDay(cal);
        timestamp = cal.getTimeInMillis();

        // The same Calendar is reused for now; timestamp already holds the value read from it, so
        // overwriting the instance loses nothing.
        cal.setTimeInMillis(System.currentTimeMillis());
        clearTimeOfDay(cal);

        long now = cal.getTimeInMillis();

        return Math.round((timestamp - now) / 86400000f);
    }

    /**
     * Builds an elapsed-time phrase in years and months, or in days when under a month, and then
     * appends HasAgo. Month distance counts calendar months from the cached currentYear and
     * currentMonth and ignores the day of month. For a timestamp in November two years back, with
     * March as the current month, yearDiff is 2 and monthDiff is (2 - 10) + 24 = 16, giving 1 year
     * and 4 months.
     */
    public static String formatMonthsAndDaysAgo(long timestamp) {
        String result;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);

        int yearDiff = currentYear - cal.get(Calendar.YEAR);
        // Folding the year gap into months lets a negative month gap borrow from the years, e.g.
        // (2 - 10) + 12 = 4 months for last November seen in March.
        int monthDiff = (currentMonth - cal.get(Calendar.MONTH)) + (yearDiff * 12);
        int years = monthDiff / 12;
        int months = monthDiff - years * 12;
        if (years > 0) {
            // The singular string is chosen only for exactly one year; the count is still passed
            // into the format.
            result = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(years == 1 ? R.string.app_year_one_caution : R.string.app_year_more_caution), years);
            if (months > 0) {
                // AndAgo joins the year and month parts and is appended only when there are
                // leftover months, so 24 months reads as two years alone.
                result = new StringBuilder(result).append(AndroidUtils.getString(R.string.AndAgo))
                        .append(String.format(AndroidUtils.getLocale(), AndroidUtils.getString(months == 1 ? R.string.app_month_one_caution : R.string.app_month_more_caution), months))
                        .toString();
            }
        } else if (months > 0) {
            result = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(months == 1 ? R.string.app_month_one_caution : R.string.app_month_more_caution), months);
        } else {
            // Reached when the month gap is zero or less, so this is a plain day-of-month
            // difference against the cached currentDay; a same-day timestamp yields 0 and the
            // plural string.
            int dayDiff = currentDay - cal.get(Calendar.DAY_OF_MONTH);
            result = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(dayDiff == 1 ? R.string.app_day_one_caution : R.string.app_day_more_caution), dayDiff);
        }
        // HasAgo is appended on every branch, after the years, months or days text.
        return new StringBuilder(result).append(AndroidUtils.getString(R.string.HasAgo)).toString();
    }

    /**
     * Picks an age-stage label from calendar differences against the cached date. Only the year
     * numbers are compared, not full dates, so a birth in December of last year already counts as
     * one year in January. "cat" above 8 years and "dog" above 7 years read as old. Any other
     * type, or a younger cat or dog, with a year gap of at least one reads as growing. Under a
     * year, the month gap selects the stage: 6 or more, 2 to 5, or below 2.
     */
    public static String formatPetAge(long timestamp, String petType) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        int yearDiff = currentYear - cal.get(Calendar.YEAR);

        // These are exact, case-sensitive matches; a null petType fails both equals checks without
        // throwing, because the literal is the receiver.
        if ("cat".equals(petType) && yearDiff > 8) {
            return AndroidUtils.getString(R.string.app_old_pet);
        } else if ("dog".equals(petType) && yearDiff > 7) {
            return AndroidUtils.getString(R.string.app_old_pet);
        } else if (yearDiff >= 1) {
            return AndroidUtils.getString(R.string.app_age_more_growing);
        } else {
            int monthDiff = currentMonth - cal.get(Calendar.MONTH);
            // Example: born in May (4) with December (11) as the current month gives 7, so the
            // six-month string is chosen; born in October (9) gives 2, so the two-month string is
            // chosen.
            return monthDiff >= 6 ? AndroidUtils.getString(R.string.app_age_six_puppy) : (monthDiff >= 2 ? AndroidUtils.getString(R.string.app_age_two_puppy) : AndroidUtils.getString(R.string.app_age_zero_puppy));
        }
    }

    /**
     * Picks the most compact form against the cached date: time only for today, a yesterday label
     * plus time for the previous day of the same month, month and day plus time for the rest of
     * the current year, and a pattern with the year otherwise. Within each tier, the zh/ja
     * language prefixes are tested before the US/CA country suffix, so a Chinese-language locale
     * in the US still gets the 年/日 pattern. pt/es and ko follow, with a day-first default. The RU
     * branch exists only in the other-year tier.
     */
    public static String formatSmartDateTime(long timestamp) {
        String formatPattern;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);

        // Language and country are read once here and reused by every branch below.
        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();

        int year = cal.get(Calendar.YEAR);
        if (year == currentYear) {
            int month = cal.get(Calendar.MONTH);
            if (currentMonth == month) {
                int day = cal.get(Calendar.DAY_OF_MONTH);
                if (currentDay == day) {
                    if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                        formatPattern = "HH:mm";
                    } else {
                        formatPattern = "hh:mm aa";
                    }
                } else if (currentDay - day == 1) {
                    // Only dates in the same month and exactly one day-of-month apart reach this
                    // branch; the last day of the previous month goes through the different-month
                    // branch instead and shows month and day.
                    String timeStr;
                    if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                        timeStr = "HH:mm";
                    } else {
                        timeStr = "hh:mm aa";
                    }
                    // CJK languages join the label and the time with a space, others with a comma
                    // and a space.
                    if (language.startsWith("zh") || language.startsWith("ja") || language.startsWith("ko")) {
                        // Returns directly because the label comes from a string resource and is
                        // concatenated, not expressed through a pattern.
                        return AndroidUtils.getString(R.string.YesterdayAt) + " " + new SimpleDateFormat(timeStr, AndroidUtils.getLocale()).format(cal.getTime());
                    } else {
                        return AndroidUtils.getString(R.string.YesterdayAt) + ", " + new SimpleDateFormat(timeStr, AndroidUtils.getLocale()).format(cal.getTime());
                    }
                } else if (language.startsWith("zh") || language.startsWith("ja")) {
                    // This pattern and its siblings below are identical to the different-month
                    // branch further down, so a same-month date that is neither today nor
                    // yesterday looks like any other date this year.
                    if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                        formatPattern = "MMMd日 HH:mm";
                    } else {
                        formatPattern = "MMMd日 hh:mm aa";
                    }
                } else if (country.endsWith("US") || country.endsWith("CA")) {
                    if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                        formatPattern = "MMM d HH:mm";
                    } else {
                        formatPattern = "MMM d hh:mm aa";
                    }
                } else if (language.startsWith("pt") || language.startsWith("es")) {
                    if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                        // The quoted 'de' is emitted as literal text by SimpleDateFormat.
                        formatPattern = "d 'de' MMM HH:mm";
                    } else {
                        formatPattern = "d 'de' MMM hh:mm aa";
                    }
                } else if (language.startsWith("ko")) {
                    if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                        formatPattern = "MMM d일 HH:mm";
                    } else {
                        formatPattern = "MMM d일 hh:mm aa";
                    }
                } else {
                    if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                        formatPattern = "d MMM HH:mm";
                    } else {
                        formatPattern = "d MMM hh:mm aa";
                    }
                }
            } else if (language.startsWith("zh") || language.startsWith("ja")) {
                if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                    formatPattern = "MMMd日 HH:mm";
                } else {
                    formatPattern = "MMMd日 hh:mm aa";
                }
            } else if (country.endsWith("US") || country.endsWith("CA")) {
                if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                    formatPattern = "MMM d HH:mm";
                } else {
                    formatPattern = "MMM d hh:mm aa";
                }
            } else if (language.startsWith("pt") || language.startsWith("es")) {
                if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                    formatPattern = "d 'de' MMM HH:mm";
                } else {
                    formatPattern = "d 'de' MMM hh:mm aa";
                }
            } else if (language.startsWith("ko")) {
                if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                    formatPattern = "MMM d일 HH:mm";
                } else {
                    formatPattern = "MMM d일 hh:mm aa";
                }
            } else {
                if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                    formatPattern = "d MMM HH:mm";
                } else {
                    formatPattern = "d MMM hh:mm aa";
                }
            }
        } else if (language.startsWith("zh") || language.startsWith("ja")) {
            // From here on the timestamp lies outside the cached current year, past or future, so
            // every pattern includes the year.
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "yyyy年MMMd日 HH:mm";
            } else {
                formatPattern = "yyyy年MMMd日 hh:mm aa";
            }
        } else if (country.endsWith("US") || country.endsWith("CA")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "MMM d, yyyy HH:mm";
            } else {
                formatPattern = "MMM d, yyyy hh:mm aa";
            }
        } else if (language.startsWith("pt") || language.startsWith("es")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "d 'de' MMM yyyy HH:mm";
            } else {
                formatPattern = "d 'de' MMM yyyy hh:mm aa";
            }
        } else if (language.startsWith("ko")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "yyyy년 MMM d일 HH:mm";
            } else {
                formatPattern = "yyyy년 MMM d일 hh:mm aa";
            }
        } else if (country.endsWith("RU")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "d MMM yyyy HH:mm";
            } else {
                formatPattern = "d MMM yyyy hh:mm aa";
            }
        } else {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "d MMM, yyyy HH:mm";
            } else {
                formatPattern = "d MMM, yyyy hh:mm aa";
            }
        }
        // Every non-yesterday branch has assigned formatPattern by now; the locale passed here
        // localizes month names and the am/pm marker.
        return new SimpleDateFormat(formatPattern, AndroidUtils.getLocale()).format(cal.getTime());
    }

    /**
     * Formats a numeric date with the year for the current locale. forceStandardFormat matters
     * only for pt/es; without it those locales fall through to the day-first slash or dot forms.
     */
    public static String formatShortDate(long timestamp, boolean forceStandardFormat) {
        String formatPattern;
        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();

        if (language.startsWith("zh") || language.startsWith("ja")) {
            formatPattern = "yyyy年M月d日";
        } else if (language.startsWith("ko")) {
            formatPattern = "yyyy년 M월 d일";
        } else if (country.endsWith("US") || country.endsWith("CA")) {
            formatPattern = "MM/dd/yyyy";
        } else if ((language.startsWith("pt") || language.startsWith("es")) && forceStandardFormat) {
            formatPattern = "dd 'de' MM 'de' yyyy";
        } else {
            if (isDayFirstCountry(country)) {
                formatPattern = "dd.MM.yyyy";
            } else {
                formatPattern = "dd/MM/yyyy";
            }
        }
        // DateFormat.format(Object) accepts the boxed Long as epoch milliseconds, so no Calendar
        // is needed here.
        return new SimpleDateFormat(formatPattern, AndroidUtils.getLocale()).format(timestamp);
    }

    /**
     * Combines the numeric date from getDatePattern with a 24-hour or 12-hour time, separated by a
     * space.
     */
    public static String formatDateAndTime(long timestamp) {
        // The local named country holds the language code and language holds the country code;
        // passed by position, they reach getDatePattern's language and country parameters
        // respectively.
        String country = AndroidUtils.getLocale().getLanguage();
        String language = AndroidUtils.getLocale().getCountry();
        String datePattern = getDatePattern(country, language);

        String formatPattern;
        if (DateFormat.is24HourFormat(AndroidUtils.app)) {
            formatPattern = datePattern + " HH:mm";
        } else {
            formatPattern = datePattern + " hh:mm aa";
        }
        return new SimpleDateFormat(formatPattern, AndroidUtils.getLocale()).format(timestamp);
    }

    /**
     * Returns the numeric date pattern shared by formatDateAndTime and formatTimeOrDate. Language
     * is checked first, so any zh/ja/ko locale gets year-first order whatever its country. US/CA
     * get month first, isDayFirstCountry countries get dots, and everything else gets day-first
     * slashes.
     */
    public static String getDatePattern(String language, String country) {
        String datePattern;
        if (language.startsWith("zh") || language.startsWith("ja") || language.startsWith("ko")) {
            datePattern = "yyyy/MM/dd";
        } else if (country.endsWith("US") || country.endsWith("CA")) {
            datePattern = "MM/dd/yyyy";
        } else if (isDayFirstCountry(country)) {
            datePattern = "dd.MM.yyyy";
        } else {
            datePattern = "dd/MM/yyyy";
        }
        return datePattern;
    }

    /**
     * Returns the day and the full month name without a year, built by concatenation rather than a
     * pattern. pt/es put "de" between day and month. The US/CA countries, a zh language and the
     * JP/KR countries put the month first; all others put the day first.
     */
    public static String formatDayAndMonth(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();
        if (language.startsWith("pt") || language.startsWith("es")) {
            // Calendar.LONG requests the full month name, localized by the app's locale.
            return cal.get(Calendar.DAY_OF_MONTH) + " de " + cal.getDisplayName(Calendar.MONTH, Calendar.LONG, AndroidUtils.getLocale());
        } else if (country.endsWith("US") || country.endsWith("CA") || language.startsWith("zh") || country.endsWith("JP") || country.endsWith("KR")) {
            return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, AndroidUtils.getLocale()) + " " + cal.get(Calendar.DAY_OF_MONTH);
        } else {
            return cal.get(Calendar.DAY_OF_MONTH) + " " + cal.getDisplayName(Calendar.MONTH, Calendar.LONG, AndroidUtils.getLocale());
        }
    }

    /**
     * Full date and time with the year and an abbreviated month name, whatever the distance from
     * today. Unlike formatSmartDateTime, ko is tested before the US/CA country check here, so a
     * Korean-language locale in the US gets the 년/일 pattern.
     */
    public static String formatFullDateTime(long timestamp) {
        String formatPattern;
        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();

        if (language.startsWith("zh") || language.startsWith("ja")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "yyyy年MMMd日 HH:mm";
            } else {
                formatPattern = "yyyy年MMMd日 hh:mm aa";
            }
        } else if (language.startsWith("ko")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "yyyy년 MMM d일 HH:mm";
            } else {
                formatPattern = "yyyy년 MMM d일 hh:mm aa";
            }
        } else if (country.endsWith("US") || country.endsWith("CA")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "MMM d, yyyy HH:mm";
            } else {
                formatPattern = "MMM d, yyyy hh:mm aa";
            }
        } else if (language.startsWith("pt") || language.startsWith("es")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                // Here pt/es also put 'de' before the year, unlike the other-year pattern in
                // formatSmartDateTime.
                formatPattern = "d 'de' MMM 'de' yyyy HH:mm";
            } else {
                formatPattern = "d 'de' MMM 'de' yyyy hh:mm aa";
            }
        } else if (country.endsWith("RU")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "d MMM yyyy HH:mm";
            } else {
                formatPattern = "d MMM yyyy hh:mm aa";
            }
        } else {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "d MMM, yyyy HH:mm";
            } else {
                formatPattern = "d MMM, yyyy hh:mm aa";
            }
        }
        return new SimpleDateFormat(formatPattern, AndroidUtils.getLocale()).format(timestamp);
    }

    /**
     * Uses the same locale choices as formatFullDateTime with the time part removed; it also
     * serves as the other-year fallback of formatMonthDayDate.
     */
    public static String formatFullDate(long timestamp) {
        String formatPattern;
        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();

        if (language.startsWith("zh") || language.startsWith("ja")) {
            formatPattern = "yyyy年MMMd日";
        } else if (language.startsWith("ko")) {
            formatPattern = "yyyy년 MMM d일";
        } else if (country.endsWith("US") || country.endsWith("CA")) {
            formatPattern = "MMM d, yyyy";
        } else if (language.startsWith("pt") || language.startsWith("es")) {
            formatPattern = "d 'de' MMM 'de' yyyy";
        } else if (country.endsWith("RU")) {
            formatPattern = "d MMM yyyy";
        } else {
            formatPattern = "d MMM, yyyy";
        }
        return new SimpleDateFormat(formatPattern, AndroidUtils.getLocale()).format(timestamp);
    }

    /**
     * Shows month, day and time for the cached current year and delegates to formatFullDateTime
     * for any other year, so the year appears. The same-year tier has no RU case, so RU falls into
     * the day-first default.
     */
    public static String formatMonthDayTime(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        // The year check runs before the locale lookups because the delegate does its own locale
        // handling.
        if (currentYear != cal.get(Calendar.YEAR)) {
            return formatFullDateTime(timestamp);
        }
        String formatPattern;
        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();

        if (language.startsWith("zh") || language.startsWith("ja")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "MMMd日 HH:mm";
            } else {
                formatPattern = "MMMd日 hh:mm aa";
            }
        } else if (language.startsWith("ko")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "MMM d일 HH:mm";
            } else {
                formatPattern = "MMM d일 hh:mm aa";
            }
        } else if (country.endsWith("US") || country.endsWith("CA")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "MMM d HH:mm";
            } else {
                formatPattern = "MMM d hh:mm aa";
            }
        } else if (language.startsWith("pt") || language.startsWith("es")) {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "d 'de' MMM HH:mm";
            } else {
                formatPattern = "d 'de' MMM hh:mm aa";
            }
        } else {
            if (DateFormat.is24HourFormat(AndroidUtils.app)) {
                formatPattern = "d MMM HH:mm";
            } else {
                formatPattern = "d MMM hh:mm aa";
            }
        }
        return new SimpleDateFormat(formatPattern, AndroidUtils.getLocale()).format(cal.getTime());
    }

    /**
     * Date-only counterpart of formatMonthDayTime: month and day within the cached current year,
     * formatFullDate otherwise.
     */
    public static String formatMonthDayDate(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        if (currentYear != cal.get(Calendar.YEAR)) {
            return formatFullDate(timestamp);
        }

        String formatPattern;
        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();

        if (language.startsWith("zh") || language.startsWith("ja")) {
            formatPattern = "MMMd日";
        } else if (language.startsWith("ko")) {
            formatPattern = "MMM d일";
        } else if (country.endsWith("US") || country.endsWith("CA")) {
            formatPattern = "MMM d";
        } else if (language.startsWith("pt") || language.startsWith("es")) {
            formatPattern = "d 'de' MMM";
        } else {
            formatPattern = "d MMM";
        }
        return new SimpleDateFormat(formatPattern, AndroidUtils.getLocale()).format(cal.getTime());
    }

    /**
     * Chooses by distance from the cached date: another year gets the full numeric date plus time,
     * today gets time only, and any other day this year gets numeric month and day plus time.
     */
    public static String formatTimeOrDate(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        String timeFormatPattern;
        if (DateFormat.is24HourFormat(AndroidUtils.app)) {
            timeFormatPattern = "HH:mm";
        } else {
            timeFormatPattern = "hh:mm aa";
        }

        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();

        if (currentYear != cal.get(Calendar.YEAR)) {
            return new SimpleDateFormat(getDatePattern(language, country) + " " + timeFormatPattern, AndroidUtils.getLocale()).format(cal.getTime());
        }

        // The year already matched above, so an equal month and day means today.
        if (currentMonth == cal.get(Calendar.MONTH) && currentDay == cal.get(Calendar.DAY_OF_MONTH)) {
            return new SimpleDateFormat(timeFormatPattern, AndroidUtils.getLocale()).format(cal.getTime());
        }

        String formatPattern;
        // zh/ja/ko and US/CA are separate branches with the same month-first result.
        if (language.startsWith("zh") || language.startsWith("ja") || language.startsWith("ko")) {
            formatPattern = "MM/dd";
        } else if (country.endsWith("US") || country.endsWith("CA")) {
            formatPattern = "MM/dd";
        } else {
            if (isDayFirstCountry(country)) {
                formatPattern = "dd.MM";
            } else {
                formatPattern = "dd/MM";
            }
        }
        // Example: a 24-hour device in a DE-country locale gets "dd.MM HH:mm".
        return new SimpleDateFormat(new StringBuilder(formatPattern).append(" ").append(timeFormatPattern).toString(), AndroidUtils.getLocale()).format(cal.getTime());
    }

    /**
     * Short numeric month and day for the cached current year; otherwise formatShortDate with the
     * same forceStandardFormat value, so both tiers treat pt/es alike.
     */
    public static String formatShortMonthDay(long timestamp, boolean forceStandardFormat) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        if (currentYear != cal.get(Calendar.YEAR)) {
            return formatShortDate(timestamp, forceStandardFormat);
        }
        String formatPattern;
        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();

        if (language.startsWith("zh") || language.startsWith("ja")) {
            formatPattern = "M月d日";
        } else if (language.startsWith("ko")) {
            formatPattern = "M월 d일";
        } else if (country.endsWith("US") || country.endsWith("CA")) {
            formatPattern = "MM/dd";
        } else if ((language.startsWith("pt") || language.startsWith("es")) && forceStandardFormat) {
            formatPattern = "dd 'de' MM";
        } else {
            if (isDayFirstCountry(country)) {
                formatPattern = "dd.MM";
            } else {
                formatPattern = "dd/MM";
            }
        }
        return new SimpleDateFormat(formatPattern, AndroidUtils.getLocale()).format(cal.getTime());
    }

    /**
     * Time of day only, following the device's 24-hour setting; "hh" yields 01 to 12 and "aa" the
     * locale's am/pm marker.
     */
    public static String formatClockTime(long timestamp) {
        String timeFormatPattern;
        if (DateFormat.is24HourFormat(AndroidUtils.app)) {
            timeFormatPattern = "HH:mm";
        } else {
            timeFormatPattern = "hh:mm aa";
        }
        return new SimpleDateFormat(timeFormatPattern, AndroidUtils.getLocale()).format(timestamp);
    }

    /**
     * Returns the weekday's 0-based position within the locale's week, from 0 for the locale's
     * first day to 6 for its last.
     */
    public static int getWeekdayIndex(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). For a Monday-first locale
        // (firstDayOfWeek 2), a Sunday gives 1 - 2 = -1, which the correction maps to (-1 + 7) % 7
        // = 6.
        int day = cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek();
        if (day < 0) {
            day = (day + 7) % 7;
        }
        return day;
    }

    /**
     * Splits a millisecond duration into hours, minutes and seconds by successive division and
     * subtraction, padding each part to at least two digits. Example: 3,725,000 ms yields 1 h,
     * then 125,000 ms yields 2 min, then 5,000 ms yields 5 s, giving "01:02:05". Hours do not wrap
     * at 24, so 100 hours prints "100", and leftover milliseconds below one second are dropped.
     */
    public static String formatDurationHms(long durationMs) {
        long hours = durationMs / 3600000;
        durationMs -= hours * 3600000;
        long minutes = durationMs / 60000;
        durationMs -= minutes * 60000;
        long secs = durationMs / 1000;
        return new StringBuilder().append(hours < 10 ? "0".concat(String.valueOf(hours)) : String.valueOf(hours)).append(":").append(minutes < 10 ? "0".concat(String.valueOf(minutes)) : String.valueOf(minutes)).append(":").append(secs < 10 ? "0".concat(String.valueOf(secs)) : String.valueOf(secs)).toString();
    }

    /**
     * Uses the same split as formatDurationHms but writes a unit string after each number. The
     * hours part is omitted when zero; when present it is padded to two digits. Example: 125,000
     * ms gives "02", DurMin, "05", sec; 3,725,000 ms gives "01", hours2, "02", DurMinWithZero,
     * "05", sec.
     */
    public static String formatDurationText(long durationMs) {
        long hours = durationMs / 3600000;
        durationMs -= hours * 3600000;
        long minutes = durationMs / 60000;
        durationMs -= minutes * 60000;
        long secs = durationMs / 1000;

        String hTxt = "";
        if (hours >= 10L) {
            hTxt = hours + AndroidUtils.getString(R.string.hours2);
        } else if (hours > 0L) {
            hTxt = "0" + hours + AndroidUtils.getString(R.string.hours2);
        }

        // The minutes suffix depends on whether an hours part was written: DurMin when hTxt is
        // empty, DurMinWithZero after an hours part.
        return new StringBuilder(hTxt).append(minutes < 10L ? "0".concat(String.valueOf(minutes)) : String.valueOf(minutes)).append(hTxt.isEmpty() ? AndroidUtils.getString(R.string.DurMin) : AndroidUtils.getString(R.string.DurMinWithZero)).append(secs < 10L ? "0".concat(String.valueOf(secs)) : String.valueOf(secs)).append(AndroidUtils.getString(R.string.sec)).toString();
    }

    /**
     * Passes the duration's hours and whole minutes, as longs, to the am_minutes format and
     * discards the seconds. Example: 5,430,000 ms gives hours 1, and the remaining 1,830,000 ms
     * divided by 60,000 gives mins 30. String.format here uses the default locale, because no
     * Locale argument is given.
     */
    public static String formatDurationMinSec(long duration) {
        long hours = duration / 3600000;
        long mins = (duration - hours * 3600000) / 60000;
        return String.format(AndroidUtils.getString(R.string.am_minutes), hours, mins);
    }

    /**
     * Splits the duration into days, hours, minutes and seconds; each part is padded to two
     * digits, followed by its unit string and separated by spaces. Example: 90,061,000 ms is 1 day
     * (86,400,000) with 3,661,000 left, which gives 1 h, 1 min and 1 s, so "01" Day " 01" hours2 "
     * 01" DurMinWithZero " 01" sec.
     */
    public static String formatDurationDhms(long durationMs) {
        long days = durationMs / 86400000;
        durationMs -= days * 86400000;
        long hours = durationMs / 3600000;
        durationMs -= hours * 3600000;
        long minutes = durationMs / 60000;
        durationMs -= minutes * 60000;
        long secs = durationMs / 1000;
        // Each ternary mixes a String and a long, so StringBuilder.append(Object) receives either
        // the padded string or the boxed number; both print the same digits.
        return new StringBuilder().append(days < 10 ? "0".concat(String.valueOf(days)) : days).append(AndroidUtils.getString(R.string.Day)).append(" ").append(hours < 10 ? "0".concat(String.valueOf(hours)) : hours).append(AndroidUtils.getString(R.string.hours2)).append(" ").append(minutes < 10 ? "0".concat(String.valueOf(minutes)) : minutes).append(AndroidUtils.getString(R.string.DurMinWithZero)).append(" ").append(secs < 10 ? "0".concat(String.valueOf(secs)) : secs).append(AndroidUtils.getString(R.string.sec)).toString();
    }

    /**
     * Describes how far back a day lies, in coarsening buckets counted in whole local days from
     * today's midnight.
     */
    public static String formatRelativeDay(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        clearTimeOfDay(cal);
        timestamp = cal.getTimeInMillis();
        cal.setTimeInMillis(System.currentTimeMillis());
        clearTimeOfDay(cal);
        // Both ends are local midnights, so the rounded quotient counts calendar days.
        long diff = Math.round((cal.getTimeInMillis() - timestamp) / 86400000d);

        // Anything not in the past, including future days with a negative diff, reads as today.
        if (diff < 1L) {
            return AndroidUtils.getString(R.string.app_today);
        } else if (diff == 1L) {
            return AndroidUtils.getString(R.string.app_yesterday);
        } else {
            // Buckets: 2 to 6 days as a count, 7 to 13 as last week, 14 to 20, 21 to 27 and 28 to
            // 34 as 2, 3 and 4 weeks, 35 to 59 as last month, and 60 to 364 as months.
            if (diff <= 6L) {
                return String.format(AndroidUtils.getString(R.string.DaysAgo), diff);
            } else if (diff <= 13L) {
                return AndroidUtils.getString(R.string.LastWeek);
            } else if (diff <= 20L) {
                return String.format(AndroidUtils.getString(R.string.xweeksAgo), 2);
            } else if (diff <= 27L) {
                return String.format(AndroidUtils.getString(R.string.xweeksAgo), 3);
            } else if (diff <= 34L) {
                return String.format(AndroidUtils.getString(R.string.xweeksAgo), 4);
            } else if (diff <= 59L) {
                return AndroidUtils.getString(R.string.LastMonth);
            } else if (diff < 365L) {
                // Months use 30-day units with truncation, e.g. 100 days gives 3 and 364 gives 12.
                return String.format(AndroidUtils.getString(R.string.monthsAgo), (int) (diff / 30L));
            } else {
                // One year or more falls back to month name and year; timestamp is already
                // truncated to midnight here, which does not change its month or year.
                return formatMonthYear(timestamp);
            }
        }
    }

    /**
     * Returns a label for the week containing the timestamp, from the locale's first day of week
     * through six days later. Setting DAY_OF_WEEK moves the calendar within its current week, so a
     * Wednesday in a Monday-first locale rolls back to Monday. When both ends share a month, the
     * month is shown once; otherwise each end carries its own month.
     */
    public static String formatWeekRange(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        clearTimeOfDay(cal);
        // The time is cleared first so that weekStart is that day's midnight.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        // weekStart, startDay and startMonth must be read before the add below, which moves cal to
        // the last day of the week.
        final long weekStart = cal.getTimeInMillis();
        int startDay = cal.get(Calendar.DAY_OF_MONTH);
        final int startMonth = cal.get(Calendar.MONTH);
        cal.add(Calendar.DAY_OF_MONTH, 6);

        StringBuilder sb = new StringBuilder();
        String language = AndroidUtils.getLocale().getLanguage();
        String country = AndroidUtils.getLocale().getCountry();

        // Compares months only; a week running from the 29th to the 4th takes the else branch and
        // names both months.
        if (startMonth == cal.get(Calendar.MONTH)) {
            if (language.startsWith("zh") || language.startsWith("ja")) {
                sb.append(new SimpleDateFormat("MMMd日", AndroidUtils.getLocale()).format(weekStart)).append(" ～ ").append(cal.get(Calendar.DAY_OF_MONTH)).append("日");
            } else if (language.startsWith("ko")) {
                sb.append(new SimpleDateFormat("MMM d일", AndroidUtils.getLocale()).format(weekStart)).append(" ~ ").append(cal.get(Calendar.DAY_OF_MONTH)).append("일");
            } else if (country.endsWith("US") || country.endsWith("CA")) {
                sb.append(new SimpleDateFormat("MMM d", AndroidUtils.getLocale()).format(weekStart)).append(" - ").append(cal.get(Calendar.DAY_OF_MONTH));
            } else if (language.startsWith("es")) {
                // The quoted ' de ' in the pattern emits literal text before the abbreviated
                // month, giving e.g. "3 al 9 de" plus the month; the Portuguese branch uses " a "
                // instead of " al ".
                sb.append(startDay).append(" al ").append(cal.get(Calendar.DAY_OF_MONTH)).append(new SimpleDateFormat("' de 'MMM", AndroidUtils.getLocale()).format(weekStart));
            } else if (language.startsWith("pt")) {
                sb.append(startDay).append(" a ").append(cal.get(Calendar.DAY_OF_MONTH)).append(new SimpleDateFormat("' de 'MMM", AndroidUtils.getLocale()).format(weekStart));
            } else {
                sb.append(startDay).append(" - ").append(cal.get(Calendar.DAY_OF_MONTH)).append(new SimpleDateFormat(" MMM", AndroidUtils.getLocale()).format(weekStart));
            }
        } else {
            if (language.startsWith("zh") || language.startsWith("ja")) {
                sb.append(new SimpleDateFormat("MMMd日", AndroidUtils.getLocale()).format(weekStart)).append(" ～ ").append(new SimpleDateFormat("MMMd日", AndroidUtils.getLocale()).format(cal.getTime()));
            } else if (language.startsWith("ko")) {
                sb.append(new SimpleDateFormat("MMM d일", AndroidUtils.getLocale()).format(weekStart)).append(" ~ ").append(new SimpleDateFormat("MMM d일", AndroidUtils.getLocale()).format(cal.getTime()));
            } else if (country.endsWith("US") || country.endsWith("CA")) {
                sb.append(new SimpleDateFormat("MMM d", AndroidUtils.getLocale()).format(weekStart)).append(" - ").append(new SimpleDateFormat("MMM d", AndroidUtils.getLocale()).format(cal.getTime()));
            } else if (language.startsWith("es")) {
                sb.append(new SimpleDateFormat("d' de 'MMM", AndroidUtils.getLocale()).format(weekStart)).append(" al ").append(new SimpleDateFormat("d' de 'MMM", AndroidUtils.getLocale()).format(cal.getTime()));
            } else if (language.startsWith("pt")) {
                sb.append(new SimpleDateFormat("d' de 'MMM", AndroidUtils.getLocale()).format(weekStart)).append(" a ").append(new SimpleDateFormat("d' de 'MMM", AndroidUtils.getLocale()).format(cal.getTime()));
            } else {
                sb.append(new SimpleDateFormat("d MMM", AndroidUtils.getLocale()).format(weekStart)).append(" - ").append(new SimpleDateFormat("d MMM", AndroidUtils.getLocale()).format(cal.getTime()));
            }
        }
        return sb.toString();
    }

    /**
     * Returns the full month name alone for the cached current year; otherwise returns the Date1
     * format filled with the month name and the year number, in that order.
     */
    public static String formatMonthYear(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        if (currentYear == cal.get(Calendar.YEAR)) {
            return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, AndroidUtils.getLocale());
        } else {
            return String.format(AndroidUtils.getString(R.string.Date1), cal.getDisplayName(Calendar.MONTH, Calendar.LONG, AndroidUtils.getLocale()), cal.get(Calendar.YEAR));
        }
    }

    /**
     * Matches on the country code's suffix: DE, BG, CZ and RU select the dotted day-month-year
     * forms, and an empty country matches none of them.
     */
    public static boolean isDayFirstCountry(String country) {
        return country.endsWith("DE") || country.endsWith("BG") || country.endsWith("CZ") || country.endsWith("RU");
    }

    /**
     * Refreshes the static snapshot that every same-day, same-month and same-year comparison in
     * this class reads; call it before formatting whenever the date may have changed, for example
     * after midnight.
     */
    public static void initCurrentDate() {
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        currentMonth = cal.get(Calendar.MONTH);
        currentDay = cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Sets the given calendar in place to 00:00:00.000 of its current day in its own time zone;
     * callers then read getTimeInMillis to get that local midnight.
     */
    public static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}

/*
 * Converts and formats weights, temperatures, lengths, numbers and prices by region. Each unit
 * method first resolves a country code, starting from the device locale's country. When cached
 * "mes_units" UnitSettings exist, its countryCode replaces that in auto mode with baseOnLocation,
 * and outside auto mode the manual unit flag maps to "US" or "ME_". The code is then matched by
 * suffix against the regions that use imperial units. The shared numberFormat has its fraction
 * digits set by each formatting method here before use.
 */
package app.util3;

import android.icu.util.Currency;
import android.text.method.DigitsKeyListener;

import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UnitSettings;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UnitFormat {
  
  /**
   * Matches a number with optional space, dot or comma thousands groups and up to two decimals,
   * such as "1,234.56", "1 234" or "42".
   */
  public static final Pattern numberPattern = Pattern.compile("(?:\\d{1,3}(?=[ .,]\\d{3})|\\d+)([ .,]\\d{3})*([.,]\\d{1,2})?");
  /**
   * Built once with the locale in effect when the class loads, and shared, so its fraction-digit
   * setting is whatever the last caller set.
   */
  public static NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());

  public static String getCurrencySymbol() {
    Locale locale = AndroidUtils.getLocale();
    final UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    // The country override applies only in auto mode with baseOnLocation; otherwise the locale's
    // own country picks the currency.
    if (settings != null && settings.auto && settings.baseOnLocation && settings.countryCode != null) {
      locale = new Locale(locale.getLanguage(), settings.countryCode);
    }
    final Currency currency = Currency.getInstance(locale);
    // Falls back to "$" when ICU finds no currency for the locale.
    return currency == null ? "$" : currency.getSymbol(locale);
  }
  
  public static float toMetricWeight(float oz) {
    String country = AndroidUtils.getLocale().getCountry();
    UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    if (settings != null) {
      if (settings.auto) {
        if (settings.baseOnLocation && settings.countryCode != null) {
          country = settings.countryCode;
        }
      } else {
        // A manual weightUnit of 1 maps to "ME_", which matches none of the suffixes below and so
        // selects metric; any other value maps to "US".
        country = settings.weightUnit == 1 ? "ME_" : "US";
      }
    }
    // Pound regions keep the value; elsewhere it is divided by 2.20462, so 10 becomes about 4.536.
    if (!country.endsWith("US") && !country.endsWith("GB") && !country.endsWith("CA")) {
      oz /= 2.20462f;
    }
    return oz;
  }
  
  public static float roundMetricWeight(float oz) {
    oz = toMetricWeight(oz);
    oz *= 10;
    // Adding 0.5 before the int cast rounds to one decimal: 4.536 gives 45.36 + 0.5 = 45.86, then
    // 45, then 4.5. The cast truncates toward zero, so -4.56 gives -4.5.
    return (int) (oz + 0.5) / 10f;
  }
  
  public static String formatWeight(float oz) {
    oz = toMetricWeight(oz);
    numberFormat.setMaximumFractionDigits(1);
    return numberFormat.format(oz);
  }
  
  public static String getWeightUnitLabel() {
    String country = AndroidUtils.getLocale().getCountry();
    UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    if (settings != null) {
      if (settings.auto) {
        if (settings.baseOnLocation && settings.countryCode != null) {
          country = settings.countryCode;
        }
      } else {
        country = settings.weightUnit == 1 ? "ME_" : "US";
      }
    }
    // Uses the same country resolution and suffix list as toMetricWeight, so the label matches the
    // converted value.
    if (country.endsWith("US") || country.endsWith("GB") || country.endsWith("CA")) {
      return "LB";
    }
    return "KG";
  }
  
  public static float toMetricTemperature(float f) {
    String country = AndroidUtils.getLocale().getCountry();
    UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    if (settings != null) {
      if (settings.auto) {
        if (settings.baseOnLocation && settings.countryCode != null) {
          country = settings.countryCode;
        }
      } else {
        country = settings.temperatureUnit == 1 ? "ME_" : "US";
      }
    }
    // Converts Fahrenheit to Celsius outside the Fahrenheit group (US, GB, BS, KY, BZ suffixes),
    // so 212 becomes about 100.
    if (!country.endsWith("US") && !country.endsWith("GB") && !country.endsWith("BS") && !country.endsWith("KY") && !country.endsWith("BZ")) {
      f = (f - 32) * .5555556f;
    }
    return f;
  }
  
  public static float toLocalTemperature(float f) {
    String country = AndroidUtils.getLocale().getCountry();
    UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    if (settings != null) {
      if (settings.auto) {
        if (settings.baseOnLocation && settings.countryCode != null) {
          country = settings.countryCode;
        }
      } else {
        country = settings.temperatureUnit == 1 ? "ME_" : "US";
      }
    }
    if (country.endsWith("US") || country.endsWith("GB") || country.endsWith("BS") || country.endsWith("KY") || country.endsWith("BZ")) {
      // Converts Celsius to Fahrenheit only inside the Fahrenheit group, so 100 becomes 212.
      f = f * 1.8f + 32;
    }
    return f;
  }
  
  public static float toLocalTemperatureChecked(float f) {
    String country = AndroidUtils.getLocale().getCountry();
    UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    if (settings != null) {
      if (settings.auto) {
        if (settings.baseOnLocation && settings.countryCode != null) {
          country = settings.countryCode;
        }
      } else {
        country = settings.temperatureUnit == 1 ? "ME_" : "US";
      }
    }
    // Makes the opposite choice to toLocalTemperature: the Fahrenheit group gets the value
    // unchanged, and every other region gets f * 1.8 + 32, so 20 becomes 68.
    if (country.endsWith("US") || country.endsWith("GB") || country.endsWith("BS") || country.endsWith("KY") || country.endsWith("BZ")) {
      return f;
    }
    return f * 1.8f + 32;
  }
  
  public static String getTemperatureUnitLabel() {
    String country = AndroidUtils.getLocale().getCountry();
    UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    if (settings != null) {
      if (settings.auto) {
        if (settings.baseOnLocation && settings.countryCode != null) {
          country = settings.countryCode;
        }
      } else {
        country = settings.temperatureUnit == 1 ? "ME_" : "US";
      }
    }
    if (country.endsWith("US") || country.endsWith("GB") || country.endsWith("BS") || country.endsWith("KY") || country.endsWith("BZ")) {
      return "\u00baF";
    }
    return "\u00baC";
  }
  
  public static float roundLocalLength(float miles) {
    miles = toImperialLength(miles);
    miles *= 10;
    // Rounds the converted length to one decimal with the same cast as roundMetricWeight. For
    // example, 10 in a US region gives 6.21371, then 62.6371, then 62, then 6.2.
    return (int) (miles + 0.5) / 10f;
  }
  
  public static String getLengthUnitLabel() {
    String country = AndroidUtils.getLocale().getCountry();
    UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    if (settings != null) {
      if (settings.auto) {
        if (settings.baseOnLocation && settings.countryCode != null) {
          country = settings.countryCode;
        }
      } else {
        country = settings.lengthUnit == 1 ? "ME_" : "US";
      }
    }
    // Only US and GB suffixes use miles; unlike the weight methods, CA is not included.
    if (country.endsWith("US") || country.endsWith("GB")) {
      return "mi";
    }
    return "km";
  }
  
  public static float toImperialLength(float f) {
    String country = AndroidUtils.getLocale().getCountry();
    UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    if (settings != null) {
      if (settings.auto) {
        if (settings.baseOnLocation && settings.countryCode != null) {
          country = settings.countryCode;
        }
      } else {
        country = settings.lengthUnit == 1 ? "ME_" : "US";
      }
    }
    if (country.endsWith("US") || country.endsWith("GB")) {
      // Converts kilometres to miles, so 10 becomes 6.21371.
      return f * 0.621371f;
    }
    return f;
  }
  
  public static String formatNumber(float f, int digits) {
    numberFormat.setMaximumFractionDigits(digits);
    return numberFormat.format(f);
  }
  
  public static String replaceNumberInText(float num, String text) {
    numberFormat.setMaximumFractionDigits(2);
    String large = numberFormat.format(num);
    Matcher matcher = numberPattern.matcher(text);
    // Only the first match is replaced, by num with up to two decimals. For example, 99.5 into
    // "Save 1,234.50 today" gives "Save 99.5 today" in English; text without a number comes back
    // unchanged.
    if (matcher.find()) {
      return matcher.replaceFirst(large);
    }
    return text;
  }
  
  public static float toImperialWeight(float f) {
    String country = AndroidUtils.getLocale().getCountry();
    UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
    if (settings != null) {
      if (settings.auto) {
        if (settings.baseOnLocation && settings.countryCode != null) {
          country = settings.countryCode;
        }
      } else {
        country = settings.weightUnit == 1 ? "ME_" : "US";
      }
    }
    // Does the inverse of toMetricWeight: outside the pound regions the value is multiplied by
    // 2.20462, so 5 becomes about 11.023.
    if (country.endsWith("US") || country.endsWith("GB") || country.endsWith("CA")) {
      return f;
    }
    return f * 2.20462f;
  }
  
  public static String formatLength(float f, int digits) {
    numberFormat.setMaximumFractionDigits(digits);
    f = toImperialLength(f);
    return numberFormat.format(f);
  }
  
  public static void setDecimalKeyListener(TextInputEditText edit) {
    // Accepts only digits and the default locale's decimal separator, so minus signs and grouping
    // characters cannot be typed.
    final char[] accepted = ("0123456789" + DecimalFormatSymbols.getInstance().getDecimalSeparator()).toCharArray();
    DigitsKeyListener listener = DigitsKeyListener.getInstance(new String(accepted));
    edit.setKeyListener(listener);
  }

  /**
   * Formats an amount in the given ISO 4217 currency for the app's locale, for example 9.5 and
   * "EUR" give "€9.50" in English. An unknown code keeps the code in front of the number.
   */
  public static String formatPrice(float amount, String currencyCode) {
    NumberFormat format = NumberFormat.getCurrencyInstance(AndroidUtils.getLocale());
    try {
      java.util.Currency currency = java.util.Currency.getInstance(currencyCode);
      format.setCurrency(currency);
      // Uses the currency's own number of decimals, such as 2 for EUR and 0 for JPY.
      format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
    } catch (IllegalArgumentException e) {
      // For example, "XYZ" with 9.5 gives "XYZ 9.5", formatted through the shared numberFormat
      // with up to two decimals.
      return currencyCode + " " + formatNumber(amount, 2);
    }
    return format.format(amount);
  }
}

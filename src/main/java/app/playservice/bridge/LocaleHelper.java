package app.playservice.bridge;

import android.content.Context;

import java.util.Locale;

/**
 * Formats the language and region values of a {@link Locale}.
 */
public final class LocaleHelper {

  public final Context context;

  public LocaleHelper(Context context) {
    this.context = context;
  }

  /**
   * Returns String representation of the locale, e.g. "en_GB".
   */
  public static String formatLocale(Locale locale) {
    String language = String.valueOf(locale.getLanguage());
    String arg2;
    // Examples: "en" with "GB" gives "en_GB"; "fr" with no country gives just "fr".
    if (locale.getCountry().isEmpty()) {
      arg2 = "";
    } else {
      String str = "_";
      String valueOf = String.valueOf(locale.getCountry());
      if (valueOf.length() != 0) {
        str = str.concat(valueOf);
      } else {
        String str2 = new String("_");
        str = str2;
      }
      arg2 = str;
    }
    String valueOf2 = String.valueOf(arg2);
    return valueOf2.length() != 0 ? language.concat(valueOf2) : new String(language);
  }
}

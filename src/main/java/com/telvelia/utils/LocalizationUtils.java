package com.telvelia.utils;

import com.taltatia.circle.api.events_serviceConstants;

import java.util.Locale;

/**
 * Maps the device language to the server's locale enum.
 */
public final class LocalizationUtils {

    private LocalizationUtils() {
    }

    /**
     * Returns the locale for the device's current language; languages without their own table
     * (English among them) get Locale_Default, the English tables.
     */
    public static events_serviceConstants.Locale getLocale() {
        // The locale is read on every call, so a language change while the app runs applies to the
        // next call.
        Locale locale = Locale.getDefault();
        // The language alone decides the result, except for Chinese, where the script and the
        // country choose between the two tables.
        String language = locale.getLanguage();
        if ("ar".equals(language)) {
            return events_serviceConstants.Locale.Locale_AR;
        } else if ("de".equals(language)) {
            return events_serviceConstants.Locale.Locale_DE;
        } else if ("es".equals(language)) {
            return events_serviceConstants.Locale.Locale_ES;
        } else if ("fr".equals(language)) {
            return events_serviceConstants.Locale.Locale_FR;
        } else if ("id".equals(language) || "in".equals(language)) {
            // Java reports Indonesian as the old code "in" on some platforms.
            return events_serviceConstants.Locale.Locale_ID;
        } else if ("it".equals(language)) {
            return events_serviceConstants.Locale.Locale_IT;
        } else if ("ja".equals(language)) {
            return events_serviceConstants.Locale.Locale_JA;
        } else if ("ko".equals(language)) {
            return events_serviceConstants.Locale.Locale_KO;
        } else if ("pt".equals(language)) {
            return events_serviceConstants.Locale.Locale_PT;
        } else if ("ru".equals(language)) {
            return events_serviceConstants.Locale.Locale_RU;
        } else if ("tr".equals(language)) {
            return events_serviceConstants.Locale.Locale_TR;
        } else if ("zh".equals(language)) {
            // Traditional script for Taiwan, Hong Kong and Macau (or an explicit Hant script),
            // simplified otherwise.
            String country = locale.getCountry();
            // getScript is empty when the locale names no script, so then only the country
            // decides. Any other Chinese country, or none, gets the simplified table.
            if ("Hant".equals(locale.getScript()) || "TW".equals(country)
                    || "HK".equals(country) || "MO".equals(country)) {
                return events_serviceConstants.Locale.Locale_ZHT;
            }
            return events_serviceConstants.Locale.Locale_ZHS;
        }
        return events_serviceConstants.Locale.Locale_Default;
    }
}

/*
 * Stores the chosen language code in private preferences and builds contexts that use it. onAttach
 * reads the stored code, falling back to the device's language when none is stored, and hands it
 * to setLocale. setLocale saves the code again, makes it the JVM default and returns a copy of the
 * context with that locale, which callers pass on to attachBaseContext.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the chosen app language and applies it to the contexts that the screens attach.
 */
public class LocaleHelper {
    public static final String defaultCountryCode = "ID";
    private static final String languageKey = "bahasa";

    public static Context onAttach(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(languageKey, Context.MODE_PRIVATE);
        return setLocale(context, preferences.getString(languageKey, Locale.getDefault().getLanguage()));
    }

    public static Context setLocale(Context context, String language) {
        context.getSharedPreferences(languageKey, Context.MODE_PRIVATE).edit().putString(languageKey, language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}

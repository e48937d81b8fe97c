/*
 * Builds a context whose configuration prefers the given language, after also making it the
 * process-wide default Locale; the system's locales follow it as fallbacks.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;

public abstract class LocaleUtils {
    public static final Context setLocale(Context context, String languageCode) {
        Locale appLocale = new Locale(languageCode);
        Locale.setDefault(appLocale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        // Insertion order puts the requested locale first and drops duplicates: with "de" and
        // system locales en_US and de, the list becomes de, en_US.
        LinkedHashSet<Locale> locales = new LinkedHashSet<>();
        locales.add(appLocale);
        LocaleList systemLocales = LocaleList.getDefault();
        int count = systemLocales.size();
        for (int index = 0; index < count; index++) {
            Locale locale = systemLocales.get(index);
            locales.add(locale);
        }
        Locale[] localeArray = locales.toArray(new Locale[0]);
        LocaleList localeList = new LocaleList((Locale[]) Arrays.copyOf(localeArray, localeArray.length));
        config.setLocales(localeList);
        Context updatedContext = context.createConfigurationContext(config);
        // The configuration is applied a second time on top of the first derived context, and that
        // second context is returned.
        Context finalContext = updatedContext.createConfigurationContext(config);
        return finalContext;
    }
}

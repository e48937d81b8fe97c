/*
 * Chooses its branch by the kind fixed at construction and always returns Unit.INSTANCE, so one
 * class can serve as either Kotlin callback. Each branch casts obj to the type it expects, so
 * pairing a kind with the wrong argument throws ClassCastException. Kind 0 does nothing while the
 * activity's binding is null, and AdUtils.loadBanner repeats the preference check on its own.
 */
package applanguages;

import app.ads.AdType;
import app.util.AdUtils;
import app.util2.AppUtils;

import com.syneza.qrscannerapp1.ui.activities.appLang.AppLanguagesActivity;

import databinding.ActivityAppLanguagesBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import language.LanguageItem;

/**
 * The language screen's callbacks. Kind 0 gets the connectivity value and, when online and not
 * premium, loads a banner into adContainer. Any other kind gets the tapped LanguageItem and makes
 * it the chosen one, keeping the list order.
 */
public final class ItemCallback implements Function1<Object, Unit> {
    public final AppLanguagesActivity activity;
    public final int kind;

    public ItemCallback(AppLanguagesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                if (((Boolean) obj).booleanValue() && !AppUtils.isPreferenceEnabled(this.activity)) {
                    ActivityAppLanguagesBinding binding = this.activity.getBinding();
                    if (binding != null) {
                        AdUtils.loadBanner(binding.adContainer, AdType.BANNER_AD, false);
                    }
                }
                break;
            default:
                LanguageItem item = (LanguageItem) obj;
                // Code and name are both written before refreshLanguages(false), so the refresh
                // runs with the new choice already in place.
                this.activity.selectedLanguageCode = item.code;
                this.activity.selectedLanguageName = item.name;
                this.activity.refreshLanguages(false);
                break;
        }
        return Unit.INSTANCE;
    }
}

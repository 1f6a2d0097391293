// Stand-in for Jetpack Compose's LocaleList: the locales a span is shaped for.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleList {
    public static final LocaleList EMPTY = new LocaleList(Collections.emptyList());

    public final List<Locale> locales;

    public LocaleList(List<Locale> locales) {
        this.locales = locales;
    }

    /** The platform's current locale. */
    public static LocaleList current() {
        return new LocaleList(Collections.singletonList(Locale.getDefault()));
    }
}

// Stand-in for Compose text's FontVariation.Settings: a font's variation settings, equal when their
// settings are.
package unnamed;

import java.util.List;

public final class FontVariationSettings {
    public final List<?> settings;

    public FontVariationSettings(List<?> settings) {
        this.settings = settings;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontVariationSettings && settings.equals(((FontVariationSettings) other).settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }
}

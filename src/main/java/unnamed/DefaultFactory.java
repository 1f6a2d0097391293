package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/**
 * Default values of the app's composition locals; kind picks the local. Kind 19 is the bonus
 * transfer slot, empty until a dialog provides one; kind 21 is the palette, the dark one that the
 * app's accent colour comes from. Kind 14 is also the crash reporter's default settings transform, and kind 26
 * the cache database's open-helper factory (only passed on).
 */
public final class DefaultFactory implements Function0, SettingsTransform {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
                return null;
            case 21:
                return ContentColors.darkColors;
            default:
                throw new IllegalArgumentException("DefaultFactory kind " + this.kind);
        }
    }

    /**
     * Kind 14 gives the default settings, whatever the JSON holds beyond its version: valid for an
     * hour from now.
     */
    @Override
    public final AppSettingsData buildFromJson(ServiceAdapter clock, JSONObject json) {
        return new AppSettingsData(json.optInt("settings_version", 0), 3600, clock.currentTimeMillis() + 3600 * 1000L);
    }
}

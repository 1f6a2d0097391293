package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The sport filter of the match lists: All, or one sport under its server key ("football"...).
 * label is its name on screen.
 */
public enum Sport {
    All(null, "Все"),
    Football("football", "Футбол"),
    Hockey("hockey", "Хоккей"),
    Tennis("tennis", "Теннис"),
    Basketball("basketball", "Баскетбол"),
    Esports("esports", "Киберспорт");

    /** Every sport filter, in the order the tabs show them. */
    public static final List<Sport> DEFAULT = Arrays.asList(values());

    public final String key;
    public final String label;

    Sport(String key, String label) {
        this.key = key;
        this.label = label;
    }

    /** Whether an item of the given server sport passes this filter; All passes every sport. */
    public boolean matches(String sport) {
        return this.key == null || this.key.equals(sport);
    }

    public boolean isFootball() {
        return this == Football;
    }

    public boolean isHockey() {
        return this == Hockey;
    }

    public boolean isBasketball() {
        return this == Basketball;
    }
}

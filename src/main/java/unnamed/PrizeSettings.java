package unnamed;

/**
 * The tournament's prize settings as the organizer's settings card shows them: the number of places
 * that win a prize by default ("По умолчанию: места 1–N").
 */
public final class PrizeSettings {
    public final int defaultPlaces;

    public PrizeSettings(int defaultPlaces) {
        this.defaultPlaces = defaultPlaces;
    }
}

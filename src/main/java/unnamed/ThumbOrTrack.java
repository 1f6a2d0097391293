/*
 * Two constants, THUMB with ordinal 0 and TRACK with ordinal 1.
 */
package unnamed;

public enum ThumbOrTrack {
    THUMB,
    TRACK
}

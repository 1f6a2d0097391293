package unnamed;

/**
 * The rating list's player image state that RatingContentArgs hands to each RatingListItem, which
 * passes it on to the row's picture. Nothing in the first commit reads a member of it, so it holds
 * nothing (guess).
 */
public final class ImageState {
}

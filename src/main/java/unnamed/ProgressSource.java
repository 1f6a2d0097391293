package unnamed;

/**
 * Progress from 0 to 1 that a progress indicator reports to accessibility.
 */
public interface ProgressSource {
    float progress();
}

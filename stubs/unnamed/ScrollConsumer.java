// Stand-in for Jetpack Compose's ScrollScope: scrollBy answered with the part consumed.
package unnamed;

public interface ScrollConsumer {
    float consume(float delta);
}

// Stand-in for one of Firebase's executor qualifier annotations (@Background, @Blocking,
// @Lightweight, @UiThread): the key under which a component container hands out that executor.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PointerSource {
}

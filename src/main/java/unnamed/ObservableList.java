/*
 * A List type that also carries Kotlin's read-only mapped-type marker.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ObservableList extends List, KMappedMarker {
}

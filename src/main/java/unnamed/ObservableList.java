package unnamed;

import java.util.List;

public interface ObservableList extends List, IteratorMarker {
}

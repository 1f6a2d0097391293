package unnamed;

import java.util.List;

/**
 * Items for a key (null for all of them), and whether they can be read yet.
 */
public interface ListSource {
    List getItems(Integer key);

    boolean isReady();
}

package unnamed;

import ru.renbemex.mobile.MainActivity;

/**
 * A piece of work that needs the activity (TaskDispatcher kind 1 hands it to the activity's action
 * queue). Nothing builds one in the first commit.
 */
public interface ActivityRequest {
    void perform(MainActivity activity);
}

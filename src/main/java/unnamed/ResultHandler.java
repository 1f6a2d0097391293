/*
 * Takes a completed value, or dispatches one along with a function, a composer and an int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ResultHandler {
    void complete(Object obj);

    void dispatch(Object obj, Function2 options, Composer composer, int i);
}

// Stand-in for the owner of ComponentTask's kind 1: it is handed the callback that a back press went to.
package unnamed;

public interface BackDispatchTarget {
    void dispatchBack(AsyncTaskBase callback);
}

// Stand-in for Material3's TooltipState as a tooltip anchor's long-click action uses it: show makes the
// tooltip visible (at once: the stand-in has no show animation).
package unnamed;

public final class ActionTarget {
    public boolean isVisible;

    public void show() {
        isVisible = true;
    }

    public void dismiss() {
        isVisible = false;
    }
}

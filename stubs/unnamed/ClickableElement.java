// Stand-in for Compose foundation's ClickableElement as Compares.applyClickable makes it: the node's
// view runs the click handler when clicked; the saver, job and event handler it is given are kept.
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ClickableElement extends ViewModifier {
    public final Object rule;
    public final Object job;
    public final Object handler;
    public final ClickHandler clickHandler;

    public ClickableElement(Object rule, Object job, Object handler, ClickHandler clickHandler) {
        this.rule = rule;
        this.job = job;
        this.handler = handler;
        this.clickHandler = clickHandler;
    }

    @Override
    public void applyTo(View view) {
        LibraryNodes.clickable(view, () -> {
            clickHandler.onClick();
            return Unit.INSTANCE;
        }, true);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchingHandler extends ModifierNode implements DrawingNode {
    public Function1 handler;

    @Override // unnamed.DrawingNode
    public final void draw(Draw draw) {
        // handler must be set before drawing. It runs before draw.drawContent().
        this.handler.invoke(draw);
        draw.drawContent();
    }
}

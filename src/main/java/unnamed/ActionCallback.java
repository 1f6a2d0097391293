/*
 * Turns a one-argument call into adding that argument, cast to Event, to the inherited receiver,
 * cast to RectangleList, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallback extends BaseFunction implements Function1 {

    public ActionCallback(int paramCount, int flags, Class returnType, Object origin, String methodSig, String name){
        super(paramCount, flags, returnType, origin, methodSig, name);
    }

    @Override
    public Object invoke(Object select){
        // An argument that is not an Event throws ClassCastException here.
        Event event = (Event) select;
        ((RectangleList)receiver).add(event);
        return Unit.INSTANCE;
    }

}

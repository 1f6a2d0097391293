package unnamed;

public abstract class AbstractComposableLambda extends BaseFunction implements Function2 {
    protected AbstractComposableLambda() {
        super(0, null, null, null, 0);
    }
}

// Stand-in for the library base whose wrap hands a spec on in another form (TransformWrapper extends it).
package unnamed;

public abstract class Transformer2 {
    public abstract EasingSpec wrap(EasingSpec delegate);
}

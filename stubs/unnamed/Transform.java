// Stand-in for the Compose transform that a variant-0 EventRecord holds beside its modifier and content;
// no file reads it past the type.
package unnamed;

public final class Transform {
}

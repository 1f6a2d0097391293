// Stand-in for kotlinx.serialization's SerialKind: the kind of a serialized type (ChoiceKind's
// instances), told apart by identity.
package unnamed;

public abstract class Choice {
}

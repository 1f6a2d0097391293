// Stand-in for Jetpack Compose's semantics Role (Button, Checkbox, Switch, RadioButton, Tab, Image,
// DropdownList...): the kind of control a node is, as its int value.
package unnamed;

public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

// Stand-in for the tag-manager script runtime's value type (what its interpreter computes with): each value
// answers as a number, as a string and as a boolean.
package unnamed;

public interface ScriptValue {
    /** The undefined value. */
    ScriptValue UNDEFINED = new ScriptUndefined();
    /** The null value. */
    ScriptValue NULL = new ScriptNull();

    Double asNumber();

    String asString();

    Boolean asBoolean();
}

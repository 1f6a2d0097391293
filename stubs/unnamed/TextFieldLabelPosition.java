// Stand-in for Material3's TextFieldLabelPosition.Attached: the label sits on the field's border
// (the decoration box stand-in puts it above the field).
package unnamed;

public final class TextFieldLabelPosition {
}

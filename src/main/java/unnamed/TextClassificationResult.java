/*
 * Value holder pairing a text and its selection with the TextClassification for it and a list of
 * icons. Equality, hash and string form cover all four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {

    public final CharSequence text;

    public final long selection;

    public final TextClassification textClassification;

    public final ArrayList icons;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextClassificationResult) {
                TextClassificationResult result = (TextClassificationResult) other;
                // selection is a long, so it is compared with TextRange.areEqual; icons are
                // compared with the list's own equals.
                if (ObjectUtils.areEqual(this.text, result.text) && TextRange.areEqual(this.selection, result.selection) && ObjectUtils.areEqual(this.textClassification, result.textClassification) && this.icons.equals(result.icons)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        int stable = TextRange.$stable;
        // The hash folds fields in order text, selection, classification, icons, multiplying by 31
        // at each step.
        hash = MiscUtils.combineLongHash(hash, 31, this.selection);
        return 31 * (hash + this.textClassification.hashCode()) + this.icons.hashCode();
    }

    @Override
    public final String toString() {
        CharSequence text = this.text;
        // The selection is printed through TextRange.asString rather than as a raw long.
        String selection = TextRange.asString(this.selection);
        TextClassification textClassification = this.textClassification;
        ArrayList icons = this.icons;
        return "TextClassificationResult(text=" + text + ", selection=" + selection + ", textClassification=" + textClassification + ", icons=" + icons + ")";
    }

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }
}

/*
 * Adapts a CharSequence to the java.text.CharacterIterator protocol over positions 0 to endIndex,
 * with one mutable cursor shared by every navigation method. The position endIndex reads as
 * CharacterIterator.DONE (65535), so callers can call first() and then next() until DONE comes
 * back.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int index;

    /**
     * endIndex is used as given and is not checked against the text length; index starts at 0.
     */
    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.endIndex = i;
    }

    @Override // java.text.CharacterIterator, java.lang.Object
    public Object clone() {
        try {
            // CharacterIterator extends Cloneable, so the catch is not expected to run; the copy
            // shares the same text.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    public char current() {
        return this.index == this.endIndex ? 65535 : this.text.charAt(this.index);
    }

    public char first() {
        this.index = 0;
        return current();
    }

    public int getBeginIndex() {
        return 0;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public int getIndex() {
        return this.index;
    }

    public char last() {
        if (this.endIndex == 0) {
            this.index = this.endIndex;
            return 65535;
        }
        this.index = this.endIndex - 1;
        return this.text.charAt(this.index);
    }

    public char next() {
        this.index++;
        if (this.index < this.endIndex) {
            return this.text.charAt(this.index);
        }
        // Stepping past the end pins the cursor at endIndex, so it never grows beyond that
        // position.
        this.index = this.endIndex;
        return 65535;
    }

    public char previous() {
        if (this.index <= 0) {
            return 65535;
        }
        this.index--;
        return this.text.charAt(this.index);
    }

    public char setIndex(int i) {
        if (i <= this.endIndex && i >= 0) {
            this.index = i;
            return current();
        }
        Errors.fail("invalid position");
        return '\0';
    }
}

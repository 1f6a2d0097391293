// Stand-in for the Play services tag runtime's array value: elements by index, with holes (unset
// indices) that has() reports as absent.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsArray extends JsValue {
    private final ArrayList<JsValue> elements;

    public JsArray() {
        this(new ArrayList<>());
    }

    private JsArray(ArrayList<JsValue> elements) {
        super(elements);
        this.elements = elements;
    }

    public int length() {
        return elements.size();
    }

    public boolean has(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) != null;
    }

    public JsValue get(int index) {
        return has(index) ? elements.get(index) : null;
    }

    /** Sets index, growing the array with holes up to it. */
    public void set(int index, JsValue value) {
        while (elements.size() <= index) {
            elements.add(null);
        }
        elements.set(index, value);
    }

    /** The indices 0 to length - 1, holes included. */
    public Iterator<Integer> indices() {
        ArrayList<Integer> indices = new ArrayList<>(elements.size());
        for (int i = 0; i < elements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }
}

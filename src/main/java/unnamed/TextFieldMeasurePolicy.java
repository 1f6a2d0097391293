/*
 * Lays out three children found by layout id in one row: an optional "leadingIcon", a required
 * "label" and an optional "trailingIcon". Each icon is measured with a copy of the incoming
 * constraints, and the label is measured with the max width reduced by both icon widths. The
 * result is as wide as the three widths combined and as tall as the tallest of the three. The
 * intrinsic methods follow the same rule, summing widths and taking the largest height over every
 * child in the list. Children with any other id are neither measured nor placed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class TextFieldMeasurePolicy implements LayoutPolicy {
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int iMaxIntrinsicWidth;
        Iterator it = list.iterator();
        // An empty list gives 0; otherwise the first child's width seeds the sum.
        if (!it.hasNext()) {
            iMaxIntrinsicWidth = 0;
        } else {
            iMaxIntrinsicWidth = ((Measurable) it.next()).maxIntrinsicWidth(i);
            while (it.hasNext()) {
                int iMaxIntrinsicWidth2 = ((Measurable) it.next()).maxIntrinsicWidth(i);
                iMaxIntrinsicWidth += iMaxIntrinsicWidth2;
            }
        }
        return iMaxIntrinsicWidth;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        Iterator it = list.iterator();
        // Sums the minimum widths of all children, giving 0 for an empty list.
        int iMinIntrinsicWidth = 0;
        while (it.hasNext()) {
            iMinIntrinsicWidth += ((Measurable) it.next()).minIntrinsicWidth(i);
        }
        return iMinIntrinsicWidth;
    }

    @Override
    public final MeasureResult measure(MeasureContext measureContext, List measurables, long constraints) {
        Object obj;
        PlaceableResult leadingResult = null;
        Iterator it = measurables.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Only the first child with this id is used; any later duplicates are ignored.
            if (ObjectUtils.areEqual(LayoutIdKt.getLayoutId((Measurable) obj), "leadingIcon")) {
                break;
            }
        }
        Measurable leadingChild = (Measurable) obj;
        if (leadingChild != null) {
            // When no leading child exists, its width and height both stay 0 below.
            leadingResult = leadingChild.measure(ConstraintsFactory.copy(constraints, 0, 0, 0, 0, 10));
        }
        PlaceableResult leadingPlaceable = leadingResult;
        int i = leadingPlaceable != null ? leadingPlaceable.width : 0;
        int i2 = leadingPlaceable != null ? leadingPlaceable.height : 0;
        Iterator it2 = measurables.iterator();
        Object obj2 = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (ObjectUtils.areEqual(LayoutIdKt.getLayoutId((Measurable) next), "trailingIcon")) {
                obj2 = next;
                break;
            }
        }
        Measurable trailingChild = (Measurable) obj2;
        PlaceableResult trailingPlaceable = trailingChild != null ? trailingChild.measure(ConstraintsFactory.copy(constraints, 0, 0, 0, 0, 10)) : null;
        int i3 = trailingPlaceable != null ? trailingPlaceable.width : 0;
        int i4 = trailingPlaceable != null ? trailingPlaceable.height : 0;
        Iterator it3 = measurables.iterator();
        while (it3.hasNext()) {
            Measurable labelChild = (Measurable) it3.next();
            if (ObjectUtils.areEqual(LayoutIdKt.getLayoutId(labelChild), "label")) {
                // Offsetting by the negative icon widths shrinks the label's allowed width.
                // Example: icons 24 and 24 wide leave the label 48 less than the incoming max
                // width.
                PlaceableResult labelPlaceable = labelChild.measure(ConstraintsFactory.offset(-(i + i3), 0, constraints));
                // Example: a 100×20 label between two 24×24 icons gives a width of 148 and a
                // height of max(24, max(20, 24)) = 24.
                int i5 = labelPlaceable.width + i + i3;
                int iMax = Math.max(i2, Math.max(labelPlaceable.height, i4));
                IconLayout iconLayout = new IconLayout(leadingPlaceable, i2, iMax, labelPlaceable, i, trailingPlaceable, i4);
                return measureContext.layout(i5, iMax, NoEntryMap.INSTANCE, iconLayout);
            }
        }
        // With no "label" child, the failure is reported and raised, and the trailing null return
        // is reached only if fail returns.
        Errors.report("Collection contains no element matching the predicate.");
        Errors.fail();
        return null;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int iMaxIntrinsicHeight;
        Iterator it = list.iterator();
        // An empty list gives 0; otherwise the height is the largest maximum height among the
        // children.
        if (!it.hasNext()) {
            iMaxIntrinsicHeight = 0;
        } else {
            iMaxIntrinsicHeight = ((Measurable) it.next()).maxIntrinsicHeight(i);
            while (it.hasNext()) {
                int iMaxIntrinsicHeight2 = ((Measurable) it.next()).maxIntrinsicHeight(i);
                if (iMaxIntrinsicHeight < iMaxIntrinsicHeight2) {
                    iMaxIntrinsicHeight = iMaxIntrinsicHeight2;
                }
            }
        }
        return iMaxIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        Iterator it = list.iterator();
        int iMinIntrinsicHeight = 0;
        while (it.hasNext()) {
            // Keeps the largest minimum height, starting from 0 for an empty list.
            iMinIntrinsicHeight = Math.max(iMinIntrinsicHeight, ((Measurable) it.next()).minIntrinsicHeight(i));
        }
        return iMinIntrinsicHeight;
    }
}

/*
 * Describes a font loaded from a resource id, with a weight and variation settings, as a value
 * type. equals compares resId, then weight through Intrinsics.areEqual, then style through equals;
 * hashCode mixes the same three parts. The text form always prints style as Normal and
 * loadingStrategy as Blocking, whatever style holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFont {
    public final int resId;
    public final FontWeight weight;
    public final FontVariationSettings style;

    public ResourceFont(int i, FontWeight fontWeight, FontVariationSettings fontStyle) {
        this.resId = i;
        this.weight = fontWeight;
        this.style = fontStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFont)) {
            return false;
        }
        ResourceFont resourceFont = (ResourceFont) obj;
        if (this.resId != resourceFont.resId || !Intrinsics.areEqual(this.weight, resourceFont.weight)) {
            return false;
        }
        return this.style.equals(resourceFont.style);
    }

    @Override
    public final int hashCode() {
        // The hash is built from resId, weight.weight and style.settings, the same parts equals compares.
        return MiscUtils.combineIntHash(0, MiscUtils.combineIntHash(0, ((this.resId * 31) + this.weight.weight) * 31, 31), 31) + this.style.settings.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourceFont(resId=");
        sb.append(this.resId);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", style=");
        // The style field is not read here; the literal Normal is passed instead.
        return MiscUtils.appendAndBuild(sb, "Normal", ", loadingStrategy=Blocking)");
    }
}

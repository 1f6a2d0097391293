/*
 * Mutable holder for four nullable drawing objects, compared, hashed and printed field by field.
 */
package unnamed;

public final class BorderCache {
    public ImageBitmap imageBitmap = null;
    public CanvasHandle canvas = null;
    public CanvasScope2 canvasDrawScope = null;
    public PathCache borderPath = null;

    public BorderCache() {
    }

    @Override
    public final boolean equals(Object other){
        if (this ==other){
            return true;
        }
        if (!(other instanceof BorderCache)){
            return false;
        }
        BorderCache borderCache =(BorderCache) other;
        // Two caches are equal only when all four fields match pairwise, with two nulls counting
        // as equal.
        return ObjectUtils.areEqual(this.imageBitmap, borderCache.imageBitmap)
                && ObjectUtils.areEqual(this.canvas, borderCache.canvas)
                && ObjectUtils.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope)
                && ObjectUtils.areEqual(this.borderPath, borderCache.borderPath) ;
    }

    @Override
    public final int hashCode() {
       // Combines the fields in declaration order with multiplier 31, counting null as 0, so an
       // all-null cache hashes to 0. The hash changes when a public field is reassigned, so do not
       // mutate an instance while it is a key in a hash-based collection.
       int result =0;
       result =31 * result +(this.imageBitmap==null ? 0 : this.imageBitmap.hashCode());
        result =31 * result +(this.canvas == null ? 0 : this.canvas.hashCode());
        result =31 * result +(this.canvasDrawScope == null ? 0 : this.canvasDrawScope.hashCode());
        result =31 * result +(this.borderPath == null ? 0 : this.borderPath.hashCode());
        return result;
    }

    @Override
    public final String toString(){
        ImageBitmap result= this.imageBitmap;
        CanvasHandle canvas= this.canvas;
        var canvasDrawScope =this.canvasDrawScope;
        var borderPath= this.borderPath;
        return "BorderCache(imageBitmap=" + result + ", canvas=" + canvas +
                ", canvasDrawScope=" + canvasDrawScope +
                ", borderPath=" + borderPath + ")";
    }
}

// Stand-ins for Jetpack Compose pieces the merged helpers call: a draw context (its canvas and size),
// the canvas calls of a draw transform, the text unit type check, the path parser's float scanner,
// the vector of pending frame requests, and the lazy list's indexed entries.
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import kotlinx.coroutines.CancellableContinuation

/**
 * A draw context: the canvas drawn on and the drawing size, packed as the float bits of width (high
 * 32 bits) and height (low 32 bits). Kind 16 is built for a context with its two adapters.
 */
class DrawingContext {
    @JvmField val kind: Int
    @JvmField val context: Context?
    @JvmField val first: Any?
    @JvmField val second: Any?
    private var canvas: DrawCanvas? = null
    private var size = 0L

    constructor(canvas: Canvas, size: Long) {
        kind = 0
        context = null
        first = null
        second = null
        this.canvas = DrawCanvas(canvas)
        this.size = size
    }

    constructor(context: Context, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.first = first
        this.second = second
    }

    fun canvas(): DrawCanvas = canvas!!

    fun size(): Long = size

    fun updateSize(size: Long) {
        this.size = size
    }
}

/** Compose's Canvas calls on an Android canvas; clip op 0 cuts the rectangle out, 1 keeps only it. */
class DrawCanvas(@JvmField val canvas: Canvas) {
    fun translate(dx: Float, dy: Float) = canvas.translate(dx, dy)

    fun rotate(degrees: Float) = canvas.rotate(degrees)

    fun scale(sx: Float, sy: Float) = canvas.scale(sx, sy)

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        if (clipOp == 0 && Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(left, top, right, bottom)
        } else {
            canvas.clipRect(left, top, right, bottom)
        }
    }
}

object FloatScanner {
    /**
     * Reads the number starting at start (sign, digits, fraction, exponent) and gives the index after
     * it in the high 32 bits and the float's bits in the low 32; NaN when no number starts there.
     */
    @JvmStatic
    fun nextFloat(start: Int, end: Int, text: String): Long {
        var index = start
        if (index < end && (text[index] == '-' || text[index] == '+')) index++
        val digitsStart = index
        while (index < end && text[index].isDigit()) index++
        if (index < end && text[index] == '.') {
            index++
            while (index < end && text[index].isDigit()) index++
        }
        val mantissaEnd = index
        if (mantissaEnd == digitsStart || (mantissaEnd == digitsStart + 1 && text[digitsStart] == '.')) {
            return (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
        }
        if (index < end && (text[index] == 'e' || text[index] == 'E')) {
            var exponent = index + 1
            if (exponent < end && (text[exponent] == '-' || text[exponent] == '+')) exponent++
            val exponentDigits = exponent
            while (exponent < end && text[exponent].isDigit()) exponent++
            if (exponent > exponentDigits) index = exponent
        }
        val value = text.substring(start, index).toFloat()
        return (index.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    }
}

/** A frame request waiting to be resumed or cancelled. */
class PendingRequest(@JvmField val continuation: CancellableContinuation<Unit>) {
    /** Completed by whoever finishes the request; holdActiveRequest keeps it active until then. */
    @JvmField
    val completion = kotlinx.coroutines.CompletableDeferred<Unit>()
}

/** A growable vector: content holds the first size elements. */
class RequestVector(@JvmField var content: Array<PendingRequest?>) {
    @JvmField var size = 0

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/** An entry of an indexed content. */
interface IndexedEntry

/** Content that gives an entry for an index. */
interface IndexedProvider {
    fun get(index: Int): IndexedEntry
}

/** A draw transform's receiver (inset, rotate, scale, translate, clip). */
interface TransformTarget

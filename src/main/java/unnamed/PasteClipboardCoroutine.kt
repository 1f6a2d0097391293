/*
 * Handles clipboard and selection actions for a text field, with the action chosen by the
 * constructor's variant number. Variant 0 waits until the field is ready and passes a non-empty
 * selection to the field's selection handler on that handler's own context. Variant 1 cuts the
 * selection: it rewrites the field value first and then writes the removed text to the clipboard.
 * Every other variant pastes: it reads the first clipboard item, rebuilds styled ranges from
 * Parcel-encoded annotation spans, and splices the result over the selection. All variants read
 * and write the field only through the shared textState.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class PasteClipboardCoroutine(
    private val textState: TextFieldSelection,
    private val variant: Int
) {

    /**
     * Variant 0 ignores argument. Variant 1 only acts when the selection is non-empty and the
     * field is editable. Any variant other than 0 or 1 runs the paste branch.
     */
    suspend operator fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                val textState = this.textState
                // Selection content is read only after this suspend call returns.
                textState.awaitReady()
                // The pair holds the selected string first and a packed text range second. If the
                // pair is null, nothing happens.
                val tVar = textState.selectionContent()
                if (tVar != null) {
                    val handleString = tVar.first as String
                    val rangeVar = (tVar.second as TextRange).packedValue
                    val textLayoutScope = textState.selectionHandler
                    if (textLayoutScope != null) {
                        val handler = textLayoutScope as DefaultSelectionHandler
                        // The task runs only when the string is non-empty and the range has
                        // non-zero length. An empty string or a collapsed range ends the call
                        // without effect.
                        val isSelectableHandle = handleString.length == 0 || TextRange.isCollapsed(rangeVar)
                        if (!isSelectableHandle) {
                            val selectionTask = SelectionTextTask(handler, handleString, rangeVar, null, 2)
                            @Suppress("UNCHECKED_CAST")
                            val handlerBlock = HandlerTask(handler, selectionTask, null, 17) as suspend CoroutineScope.() -> Unit
                            // withContext suspends until the handler block finishes, so this call
                            // returns only after the handler has run on its context.
                            withContext(handler.context, handlerBlock)
                        }
                    }
                }
            }
            1 -> {
                val aavar = this.textState

                var annotatedStringAvar: StyledText? = null
                // With a collapsed selection or a read-only field, annotatedStringAvar stays null,
                // so neither the text nor the clipboard is touched.
                if (!TextRange.isCollapsed(aavar.value.selection) && aavar.editable) {
                    val cVar = ClipboardTextUtilsKt.selectedText(aavar.value)
                    // Passing the full text length as the limit keeps all text before and after
                    // the selection, not a truncated part.
                    val textBefore = ClipboardTextUtilsKt.textBeforeSelection(aavar.value, aavar.value.content.text.length)
                    val textAfter = ClipboardTextUtilsKt.textAfterSelection(aavar.value, aavar.value.content.text.length)
                    val builder = AnnotatedStringBuilder(textBefore)
                    builder.append(textAfter)
                    val rawText = builder.build()

                    // The caret goes to the start of the removed range. Example: in "abcdef" with
                    // selection 1..3, "bc" is cut, the value becomes "adef" and the caret sits at
                    // 1.
                    val i = TextRange.getMin(aavar.value.selection)
                    val range = InlineClassHelperKt.packInts(i, i)
                    aavar.onValueChange(TextValue(rawText, range))
                    aavar.setHandleState(Phase.None)
                    // Set after the value change, so the cut is recorded as its own undo step.
                    aavar.undoManager.forceNextSnapshot = true
                    annotatedStringAvar = cVar
                }
                // The clipboard is written only after the edit. When no clipboard adapter is set,
                // the text is still removed from the field.
                if (annotatedStringAvar != null) {
                    val clipboardAdapter = aavar.clipboard
                    if (clipboardAdapter != null) {
                        val clipDataHolder = ClipDataFactory.fromText(annotatedStringAvar)
                        (clipboardAdapter as AndroidClipboard).setClipEntry(clipDataHolder)
                    }
                }
            }
            else -> {
                val aavar = this.textState

                val clipboardAdapter = aavar.clipboard
                if (clipboardAdapter == null) {
                    return
                }
                // The native primary clip is read directly. A missing adapter or an empty primary
                // clip ends the paste without changing the field.
                val clipData = (clipboardAdapter as AndroidClipboard).clipboardManager.nativeClipboard().primaryClip
                val clipDataHolder2 = if (clipData != null) ClipDataHolder(clipData) else null
                if (clipDataHolder2 == null) {
                    return
                }
                val clipData2 = clipDataHolder2.clipData
                // Only the first clip item is used, and only its text. Other items are never read.
                val item: ClipData.Item? = clipData2.getItemAt(0)
                var annotatedString2: StyledText? = null
                if (item != null) {
                    val itemText = item.text
                    if (itemText != null) {
                        // Plain CharSequence content becomes unstyled text. Only Spanned content
                        // is searched for style annotations.
                        annotatedString2 = if (itemText !is Spanned)
                            StyledText(itemText.toString())
                        else {
                            val spannedText = itemText

                            // Only android.text.Annotation spans are collected. Other span types
                            // in the clip are dropped.
                            val spans = spannedText.getSpans(0, spannedText.length, Annotation::class.java)
                            val annotations = ArrayList<Ordered>()
                            val size = spans.size
                            if (size - 1 >= 0) {
                                var index = 0
                                while (true) {
                                    val annotation = spans[index]
                                    // Annotations with any other key are skipped and add no styled
                                    // range.
                                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                                        // The styled range reuses the annotation's own start and
                                        // end offsets within the pasted text.
                                        val start = spannedText.getSpanStart(annotation)
                                        val end = spannedText.getSpanEnd(annotation)
                                        val value = annotation.value

                                        val parcel = Parcel.obtain()
                                        // The annotation value is Base64 text. Its decoded bytes
                                        // are loaded into a Parcel, and reading starts again from
                                        // position 0.
                                        val bytes = Base64.decode(value, 0)
                                        parcel.unmarshall(bytes, 0, bytes.size)
                                        parcel.setDataPosition(0)
                                        // Each property stays unspecified or null unless its tag
                                        // appears. If a tag appears more than once, the last value
                                        // read wins.
                                        var localColor = TextStyle.COLOR_UNSPECIFIED
                                        var fontSize = TextUnit.UNSPECIFIED
                                        var background = localColor
                                        var letterSpacing = fontSize
                                        var fontWeight = null as FontWeight?
                                        var fontStyle = null as FontStyle?
                                        var fontSynthesis = null as FontSynthesis?
                                        var fontFeatureSettings = null as String?
                                        var baselineShift = null as BaselineShift?
                                        var geometricTransform = null as TextGeometricTransform?
                                        var decoration = null as Decoration?
                                        var shadow = null as Shadow2?

                                        while (parcel.dataAvail() > 1) {
                                            // Each field starts with a one-byte tag, followed by
                                            // that tag's payload. The loop runs while more than
                                            // one byte remains, so a lone trailing byte is never
                                            // read.
                                            val byteValue = parcel.readByte()
                                            val intValue = byteValue.toInt()
                                            // A break inside this when leaves the whole parse
                                            // loop. A payload that is too short therefore ends
                                            // decoding, and the fields read before it are kept.
                                            when {
                                                intValue == 1 -> {
                                                    // The color payload is one 8-byte long.
                                                    if (parcel.dataAvail() < 8) {
                                                        break
                                                    } else {
                                                        localColor = parcel.readLong()
                                                        // low six bits of 16 and up are shifted by one
                                                        val lowBits = localColor and 0x3fL
                                                        // Example: low bits of 18 become 19, while low bits
                                                        // of 15 stay 15. The upper bits are kept as they
                                                        // were.
                                                        if (lowBits >= 16L) {
                                                            localColor = (localColor and 0x3fL.inv()) or (lowBits + 1L)
                                                        }
                                                    }
                                                }
                                                intValue == 2 -> {
                                                    if (parcel.dataAvail() < 5) {
                                                        break
                                                    } else {
                                                        // Five bytes are required: one unit byte and one
                                                        // 4-byte float. Unit bytes 1 and 2 choose a packed
                                                        // unit value, and any other byte gives 0.
                                                        val spVal2 = parcel.readByte().toInt()
                                                        val spLong: Long = when (spVal2) {
                                                            1 -> 4294967296L
                                                            2 -> 8589934592L
                                                            else -> 0L
                                                        }
                                                        // When the unit is 0, the size is left unspecified
                                                        // and the float is not read. The following bytes are
                                                        // then taken as the next tag.
                                                        fontSize = if (TextUnitType.isSame(spLong, 0L)) TextUnit.UNSPECIFIED else TextUnitKt.pack(parcel.readFloat(), spLong)
                                                    }
                                                }
                                                intValue == 3 -> {
                                                    if (parcel.dataAvail() < 4) {
                                                        break
                                                    } else {
                                                        // The weight is read as a raw 4-byte int with no
                                                        // range check.
                                                        fontWeight = FontWeight(parcel.readInt())
                                                    }
                                                }
                                                intValue == 4 -> {
                                                    if (parcel.dataAvail() < 1) {
                                                        break
                                                    } else {
                                                        // A byte of 1 gives style 1. Any other byte,
                                                        // including 0, gives style 0.
                                                        fontStyle = FontStyle(if (parcel.readByte().toInt() == 1) 1 else 0)
                                                    }
                                                }
                                                intValue == 5 -> {
                                                    if (parcel.dataAvail() < 1) {
                                                        break
                                                    } else {
                                                        val pByte = parcel.readByte().toInt()
                                                        // The byte is mapped to a stored value: 0 gives 0, 1
                                                        // gives 65535, 2 gives 1, and 3 gives 2. Unknown
                                                        // bytes fall back to 0.
                                                        val fontSynthesisVal = when (pByte) {
                                                            0 -> 0
                                                            1 -> 65535
                                                            2 -> 1
                                                            3 -> 2
                                                            else -> 0
                                                        }
                                                        fontSynthesis = FontSynthesis(fontSynthesisVal)
                                                    }
                                                }
                                                intValue == 6 -> {
                                                    // Unlike the other tags, this one has no length
                                                    // check before the read, and its string comes from
                                                    // Parcel.readString.
                                                    fontFeatureSettings = parcel.readString()
                                                }
                                                intValue == 7 -> {
                                                    if (parcel.dataAvail() < 5) {
                                                        break
                                                    } else {
                                                        val enumVal = parcel.readByte().toInt()
                                                        // Same unit scheme as the font size, but for letter
                                                        // spacing. A unit of 0 leaves the spacing
                                                        // unspecified and the float unread.
                                                        val spunitLong: Long = when (enumVal) {
                                                            1 -> 4294967296L
                                                            2 -> 8589934592L
                                                            else -> 0L
                                                        }
                                                        letterSpacing = if (TextUnitType.isSame(spunitLong, 0L)) TextUnit.UNSPECIFIED else TextUnitKt.pack(parcel.readFloat(), spunitLong)
                                                    }
                                                }
                                                intValue == 8 -> {
                                                    if (parcel.dataAvail() < 4) {
                                                        break
                                                    } else {
                                                        baselineShift = BaselineShift(parcel.readFloat())
                                                    }
                                                }
                                                intValue == 9 -> {
                                                    if (parcel.dataAvail() < 8) {
                                                        break
                                                    } else {
                                                        // Eight bytes are read as two floats, the first as
                                                        // scaleX and the second as skewX.
                                                        val scaleX = parcel.readFloat()
                                                        val skewX = parcel.readFloat()
                                                        val geoTransform = TextGeometricTransform(scaleX, skewX)
                                                        geometricTransform = geoTransform
                                                    }
                                                }
                                                intValue == 10 -> {
                                                    if (parcel.dataAvail() < 8) {
                                                        break
                                                    } else {
                                                        // The background color is read and adjusted the same
                                                        // way as the text color under tag 1.
                                                        background = parcel.readLong()
                                                        val lowBits = background and 0x3fL
                                                        if (lowBits >= 16L) {
                                                            background = (background and 0x3fL.inv()) or (lowBits + 1L)
                                                        }
                                                    }
                                                }
                                                intValue == 11 -> {
                                                    if (parcel.dataAvail() < 4) {
                                                        break
                                                    } else {
                                                        val newValY = parcel.readInt()
                                                        // Bit value 2 selects underline and bit value 1
                                                        // selects line-through. Example: 3 combines both
                                                        // masks, 2 gives underline only, and 0 gives NONE.
                                                        val contO = newValY and 2 != 0
                                                        val lineThru = newValY and 1 != 0
                                                        val underline = Decoration.UNDERLINE
                                                        val lineThrough = Decoration.LINE_THROUGH
                                                        if (contO && lineThru) {
                                                            var mInt = 0
                                                            // With both bits set, the masks of the two
                                                            // decorations are ORed into a single Decoration.
                                                            val arrayList = listOf(underline, lineThrough)
                                                            val itManD = arrayList.iterator()
                                                            while (itManD.hasNext()) {
                                                                val decoVal = itManD.next()
                                                                val decorationVal = decoVal.mask
                                                                mInt = mInt or decorationVal
                                                            }
                                                            decoration = Decoration(mInt)
                                                        } else {
                                                            decoration = if (contO) underline else if (lineThru) lineThrough else Decoration.NONE
                                                        }
                                                    }
                                                }
                                                intValue == 12 -> {
                                                    // Twenty bytes are required: an 8-byte color plus
                                                    // three 4-byte floats for offset x, offset y and
                                                    // blur radius, in that order.
                                                    if (parcel.dataAvail() < 20) {
                                                        break
                                                    } else {
                                                        var localColor2 = parcel.readLong()
                                                        val lowBits = localColor2 and 0x3fL
                                                        // The shadow color gets the same low-bit adjustment
                                                        // as the text and background colors.
                                                        if (lowBits >= 16L) {
                                                            localColor2 = (localColor2 and 0x3fL.inv()) or (lowBits + 1L)
                                                        }
                                                        val xScaleY = parcel.readFloat()
                                                        val yScaleY = parcel.readFloat()
                                                        // both floats packed into one long, x in the high half
                                                        val offsetVal = (xScaleY.toRawBits().toLong() shl 32) or
                                                            (yScaleY.toRawBits().toLong() and 0xffffffffL)
                                                        val radiusVal = parcel.readFloat()
                                                        shadow = Shadow2(localColor2, offsetVal, radiusVal)
                                                    }
                                                }
                                                else -> {}
                                            }
                                        }

                                        // Properties with no tag keep the defaults set before the
                                        // loop. The two null arguments are always null on this
                                        // path.
                                        val spanStyleVal = SpanStyle(localColor, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, null, background, decoration, shadow, 49152)
                                        val orderedVal = Ordered(start, end, spanStyleVal)
                                        annotations.add(orderedVal)
                                    }

                                    // The loop ends once the last index has been processed.
                                    if (index == size - 1) break
                                    index = index + 1
                                }
                            }
                            // When no annotation matched, the list is passed as null instead of an
                            // empty list.
                            StyledText(
                                if (annotations.isEmpty()) null else annotations,
                                itemText.toString()
                            )
                        }
                    }
                }

                val textObj = annotatedString2
                // A read-only field ignores the paste, even though the clipboard was already read
                // and decoded.
                if (textObj != null && aavar.editable) {
                    // Pasted text replaces the selection: the text before it, then the clip, then
                    // the text after it. With a collapsed selection this is a plain insert at the
                    // caret.
                    val textBefore = ClipboardTextUtilsKt.textBeforeSelection(aavar.value, aavar.value.content.text.length)

                    val compoundVal = AnnotatedStringBuilder(textBefore)
                    compoundVal.append(textObj)
                    val beforeAndPasted = compoundVal.build()
                    val textAfter = ClipboardTextUtilsKt.textAfterSelection(aavar.value, aavar.value.content.text.length)

                    val resultBuilder = AnnotatedStringBuilder(beforeAndPasted)
                    resultBuilder.append(textAfter)
                    val newText = resultBuilder.build()

                    val i2 = TextRange.getMin(aavar.value.selection)
                    // The caret lands after the pasted text. Example: "abcdef" with selection 2..4
                    // and a paste of "XY" gives "abXYef" with the caret at 2+2=4.
                    val rangeVar6 = i2 + textObj.text.length
                    val textRangeVal = InlineClassHelperKt.packInts(rangeVar6, rangeVar6)
                    aavar.onValueChange(TextValue(newText, textRangeVal))
                    aavar.setHandleState(Phase.None)
                    // Forcing a snapshot makes the paste its own undo step, the same as in the cut
                    // path.
                    aavar.undoManager.forceNextSnapshot = true
                }
            }
        }
    }
}

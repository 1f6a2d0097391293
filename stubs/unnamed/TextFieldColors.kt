// Stand-in for Material3's TextFieldColors (its 43 colours, Compose Color longs, in the order of its
// constructor, with the text selection colours eleventh) and the foundation's TextSelectionColors with
// LocalTextSelectionColors (the default handle colour 0xFF4286F4, its background at 40% alpha).
package unnamed

/**
 * textSelectionColors may be null here, while Material3's TextFieldColors always holds a non-null
 * TextSelectionColors; code reading it from this stub must handle null.
 */
data class TextFieldColors(
    @JvmField val focusedTextColor: Long, @JvmField val unfocusedTextColor: Long, @JvmField val disabledTextColor: Long,
    @JvmField val errorTextColor: Long, @JvmField val focusedContainerColor: Long, @JvmField val unfocusedContainerColor: Long,
    @JvmField val disabledContainerColor: Long, @JvmField val errorContainerColor: Long, @JvmField val cursorColor: Long,
    @JvmField val errorCursorColor: Long, @JvmField val textSelectionColors: TextSelectionColors?,
    @JvmField val focusedIndicatorColor: Long, @JvmField val unfocusedIndicatorColor: Long, @JvmField val disabledIndicatorColor: Long,
    @JvmField val errorIndicatorColor: Long, @JvmField val focusedLeadingIconColor: Long, @JvmField val unfocusedLeadingIconColor: Long,
    @JvmField val disabledLeadingIconColor: Long, @JvmField val errorLeadingIconColor: Long, @JvmField val focusedTrailingIconColor: Long,
    @JvmField val unfocusedTrailingIconColor: Long, @JvmField val disabledTrailingIconColor: Long, @JvmField val errorTrailingIconColor: Long,
    @JvmField val focusedLabelColor: Long, @JvmField val unfocusedLabelColor: Long, @JvmField val disabledLabelColor: Long,
    @JvmField val errorLabelColor: Long, @JvmField val focusedPlaceholderColor: Long, @JvmField val unfocusedPlaceholderColor: Long,
    @JvmField val disabledPlaceholderColor: Long, @JvmField val errorPlaceholderColor: Long, @JvmField val focusedSupportingTextColor: Long,
    @JvmField val unfocusedSupportingTextColor: Long, @JvmField val disabledSupportingTextColor: Long, @JvmField val errorSupportingTextColor: Long,
    @JvmField val focusedPrefixColor: Long, @JvmField val unfocusedPrefixColor: Long, @JvmField val disabledPrefixColor: Long,
    @JvmField val errorPrefixColor: Long, @JvmField val focusedSuffixColor: Long, @JvmField val unfocusedSuffixColor: Long,
    @JvmField val disabledSuffixColor: Long, @JvmField val errorSuffixColor: Long,
)

data class TextSelectionColors(@JvmField val handleColor: Long, @JvmField val backgroundColor: Long) {
    companion object {
        private val DEFAULT_HANDLE = ColorKt.Color(0xFF4286F4L)

        @JvmField
        val LocalTextSelectionColors = CompositionLocal { TextSelectionColors(DEFAULT_HANDLE, ColorKt.copy(0.4f, DEFAULT_HANDLE)) }
    }
}

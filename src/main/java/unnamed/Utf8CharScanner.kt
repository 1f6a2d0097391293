/*
 * Lazily yields elements whose matching metadata byte is below 0x80, scanning eight bytes per Long
 * word and recording each yielded index in sink.current before the yield.
 */
package unnamed

internal class Utf8CharScanner(
    private val input: BitSetHolder,
    private val sink: SetIterator,
) {

    suspend fun SequenceScope<Any?>.scan() {
        val words = input.set.metadata
        val maxWordIndex = words.lastIndex - 1
        // The final array element is never read. With one word or none nothing is scanned; with
        // three words only words 0 and 1 are scanned, the last of them over bytes 0 to 6 (indices
        // 8 to 14).
        if (maxWordIndex < 0) return

        var wordIndex = 0
        while (true) {
            val word = words[wordIndex]
            // Skips words in which every byte has the high bit set and the low bit clear.
            val maybeHasChar = (((word.inv() shl 7) and word) and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()
            if (maybeHasChar) {
                var unpacked = word
                var j = 0
                // The last word is scanned over 7 bytes only.
                val jEnd = 8 - ((wordIndex - maxWordIndex).inv() ushr 31)
                while (j < jEnd) {
                    val hasAsciiChar = (unpacked and 0xFFL) < 0x80L
                    if (hasAsciiChar) {
                        val index = (wordIndex shl 3) + j
                        sink.current = index
                        val char = input.set.elements[index]
                        yield(char)
                    }
                    unpacked = unpacked.shr(8)
                    j += 1
                }
                if (jEnd != 8) return
            }

            if (wordIndex == maxWordIndex) return
            wordIndex += 1
        }
    }
}

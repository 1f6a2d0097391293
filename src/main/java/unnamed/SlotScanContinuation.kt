/*
 * Iterates the occupied slots of an open-addressing table as a sequence, pausing after each
 * emitted element. Control bytes are packed eight per `Long`; a fresh run locates the metadata and
 * parallel array for the chosen `kind`, then scans words for a byte below 0x80. When one is found,
 * the slot position is computed, the element is built, and the scan state is saved into fields
 * before yielding to the collector. Resuming with label 1 restores those fields and continues
 * after the last emitted byte, moving to the next word when the current group is exhausted.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Walks the control bytes of a slot table and emits one element per occupied slot.
 * [kind] selects what is emitted: 0 map entries, 1 map keys, 2 set elements, 3 map values.
 */
class SlotScanContinuation(
    val source: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var slots: LongArray? = null

    var end: Int = 0

    var index: Int = 0

    var groupSize: Int = 0

    var byteOffset: Int = 0

    var word: Long = 0

    var label: Int = 0

    var collector: Any? = null

    var table: Any? = null

    /**
     * The sequence scope arrives as `p1`; a fresh instance built by `create` runs from label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as SequenceScope<Any?>
        val completion = p2 as Continuation<Any?>
        return (create(completion, scope) as SlotScanContinuation).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies `source` and `kind` into a new instance and stores the scope as its collector, so
     * concurrent iterations never share scan state.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val continuation = when (kind) {
            0 -> SlotScanContinuation(source as PriceTableHolder, completion, 0)
            1 -> SlotScanContinuation(source as PriceTableHolder, completion, 1)
            2 -> SlotScanContinuation(source as BitSetHolder, completion, 2)
            else -> SlotScanContinuation(source as PriceTableHolder, completion, 3)
        }
        continuation.collector = value
        return continuation
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val source = this.source
        var end: Int
        var index: Int
        var groupSize = 0
        var byteOffset = 0
        var word = 0L
        val slots: LongArray
        val table: Any?
        val collector: SequenceScope<Any?>
        var found = false
        when (label) {
            0 -> {
                result.getOrThrow()
                collector = this.collector as SequenceScope<Any?>
                when (kind) {
                    0 -> {
                        val holder = source as PriceTableHolder
                        table = holder
                        slots = holder.map.metadata
                    }

                    1 -> {
                        val map = (source as PriceTableHolder).map
                        table = map.keys
                        slots = map.metadata
                    }

                    2 -> {
                        val set = (source as BitSetHolder).set
                        table = set.elements
                        slots = set.metadata
                    }

                    else -> {
                        val map = (source as PriceTableHolder).map
                        table = map.values
                        slots = map.metadata
                    }
                }
                // The last metadata word is not scanned, so `end` is the index of the final
                // scanned word; fewer than two words means nothing to emit.
                end = slots.size - 2
                if (end < 0) return Unit
                index = 0
            }

            1 -> {
                byteOffset = this.byteOffset
                groupSize = this.groupSize
                word = this.word
                index = this.index
                end = this.end
                slots = this.slots!!
                table = if (kind == 0) this.table as PriceTableHolder else this.table as Array<*>
                collector = this.collector as SequenceScope<Any?>
                result.getOrThrow()
                // Continue within the group after the slot emitted last time.
                while (true) {
                    // The byte emitted last is shifted out before the offset advances, keeping the
                    // low byte of `word` aligned with `byteOffset`.
                    word = word shr 8
                    if (++byteOffset >= groupSize) {
                        // A full group that is not the last one moves to the next word through the
                        // scan loop; a short final group or the final word ends the sequence.
                        if (groupSize == 8 && index != end) {
                            index++
                            break
                        }
                        return Unit
                    }
                    if ((word and 0xFFL) < 128L) {
                        found = true
                        break
                    }
                }
            }

            else -> {
                Errors.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (!found) {
            scan@ while (true) {
                word = slots[index]
                // A group is skipped only when every byte has its top bit set and its lowest bit
                // clear; otherwise at least one byte is examined.
                if (((word.inv() shl 7) and word and FULL_GROUP_MASK) != FULL_GROUP_MASK) {
                    // The final word gets seven bytes and all earlier words eight: when `index`
                    // equals `end` the inverted difference is -1, its sign bit gives 1, and 8 - 1
                    // is 7.
                    groupSize = 8 - ((index - end).inv() ushr 31)
                    byteOffset = 0
                    while (byteOffset < groupSize) {
                        // A control byte below 0x80 marks an occupied slot.
                        if ((word and 0xFFL) < 128L) break@scan
                        word = word shr 8
                        byteOffset++
                    }
                    // A short group holds the last bytes, so finding nothing there ends the
                    // sequence.
                    if (groupSize != 8) return Unit
                }
                if (index == end) return Unit
                index++
            }
        }

        // Slot position is word index times eight plus the byte offset; e.g. word 2, byte 3 gives
        // slot 19.
        val position = (index shl 3) + byteOffset
        // Kind 0 pairs the key and value at that slot; other kinds read the single array chosen at
        // start.
        val element: Any? = if (kind == 0) {
            val map = (table as PriceTableHolder).map
            LookupRequest(1, map.keys[position], map.values[position])
        } else {
            (table as Array<*>)[position]
        }
        // All scan state is saved before yielding, since resumption restores it from these fields
        // instead of locals.
        this.collector = collector
        this.table = table
        this.slots = slots
        this.end = end
        this.index = index
        this.word = word
        this.groupSize = groupSize
        this.byteOffset = byteOffset
        label = 1
        (collector::yield as Function2<Any?, Continuation<Any?>, Any?>).invoke(element, this)
        return COROUTINE_SUSPENDED
    }

    private companion object {
        // 0x80 in every byte of a control word.
        const val FULL_GROUP_MASK = -0x7F7F7F7F7F7F7F80L
    }
}

// Stand-in for AndroidX DataStore's PreferencesProto (PreferenceMap, Value, StringSet) and the protobuf-lite
// pieces its serializer uses (ByteString, CodedOutputStream, the builder's copyOnWrite/instance/build): the
// preferences file in protobuf wire format (map<string, Value> preferences = 1; Value's oneof boolean 1,
// float 2, integer 3, long 4, string 5, string_set 6, double 7, bytes 8; StringSet's repeated strings 1).
package unnamed

import java.io.ByteArrayOutputStream
import java.io.InputStream

/** GeneratedMessageLite.Builder: changes go to instance (copyOnWrite first), build hands it out. */
class ProtoBuilder<T>(@JvmField val instance: T) {
    /**
     * Does nothing here, and build hands out the same instance, so builder changes after build
     * show in the built message; protobuf-lite copies a built instance first.
     */
    fun copyOnWrite() {}

    fun build(): T = instance
}

/** ByteString: an immutable run of bytes. */
class ByteString private constructor(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    /** Copies the first count bytes into target. */
    fun copyTo(count: Int, target: ByteArray) {
        System.arraycopy(bytes, 0, target, 0, count)
    }

    fun toByteArray(): ByteArray = bytes.copyOf()

    companion object {
        @JvmField
        val EMPTY_BYTE_ARRAY = ByteArray(0)

        @JvmStatic
        fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteString = ByteString(bytes.copyOfRange(offset, offset + size))
    }
}

/** CodedOutputStream over the serializer's sink, buffering up to bufferSize bytes; position is what is buffered. */
class CodedOutputStream(private val sink: OutputSink, private val bufferSize: Int) {
    private val buffer = ByteArrayOutputStream()

    @JvmField
    var position = 0

    fun write(bytes: ByteArray) {
        for (b in bytes) {
            buffer.write(b.toInt())
            position++
            if (position >= bufferSize) flush()
        }
    }

    fun flush() {
        sink.stream.write(buffer.toByteArray())
        buffer.reset()
        position = 0
    }
}

private class WireWriter {
    val out = ByteArrayOutputStream()

    fun varint(value: Long) {
        var v = value
        while (v and 0x7fL.inv() != 0L) {
            out.write(((v and 0x7f) or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
    }

    fun tag(field: Int, wireType: Int) = varint(((field shl 3) or wireType).toLong())

    fun bytes(field: Int, value: ByteArray) {
        tag(field, 2)
        varint(value.size.toLong())
        out.write(value)
    }

    fun fixed(field: Int, bits: Long, size: Int) {
        tag(field, if (size == 4) 5 else 1)
        for (i in 0 until size) out.write(((bits ushr (8 * i)) and 0xff).toInt())
    }
}

private class WireReader(private val data: ByteArray, private var pos: Int = 0, private val end: Int = data.size) {
    fun atEnd() = pos >= end

    fun varint(): Long {
        var result = 0L
        var shift = 0
        while (shift < 64) {
            if (pos >= end) throw MalformedInputException("While parsing a protocol message, the input ended unexpectedly.")
            val b = data[pos++].toInt()
            result = result or ((b and 0x7f).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
        throw MalformedInputException("CodedInputStream encountered a malformed varint.")
    }

    fun fixed(size: Int): Long {
        if (end - pos < size) throw MalformedInputException("While parsing a protocol message, the input ended unexpectedly.")
        var bits = 0L
        for (i in 0 until size) bits = bits or ((data[pos++].toLong() and 0xff) shl (8 * i))
        return bits
    }

    fun bytes(): ByteArray {
        val size = varint().toInt()
        if (size < 0 || end - pos < size) throw MalformedInputException("While parsing a protocol message, the input ended unexpectedly.")
        return data.copyOfRange(pos, pos + size).also { pos += size }
    }

    /**
     * Wire types 3 and 4 throw here, unlike protobuf's CodedInputStream, which skips a group
     * field.
     */
    fun skip(wireType: Int) {
        when (wireType) {
            0 -> varint()
            1 -> fixed(8)
            2 -> bytes()
            5 -> fixed(4)
            else -> throw MalformedInputException("Protocol message contained an invalid tag (zero).")
        }
    }
}

/** PreferencesProto.StringSet: repeated string strings = 1. */
class StringSet {
    private val strings = ArrayList<String>()

    fun addAllStrings(values: Iterable<*>) {
        values.forEach { strings.add(it as String) }
    }

    fun getStringsList(): List<String> = strings

    companion object {
        @JvmStatic
        fun newBuilder(): ProtoBuilder<StringSet> = ProtoBuilder(StringSet())
    }
}

/**
 * PreferencesProto.Value: one of the eight kinds. getValueCase numbers them as the serializer's read
 * switch does (1 boolean, 2 float, 3 double, 4 integer, 5 long, 6 string, 7 string set, 8 bytes, 9 not set).
 */
class PreferenceValue {
    private var case = 9
    private var value: Any? = null

    private fun set(case: Int, value: Any) {
        this.case = case
        this.value = value
    }

    fun setBoolean(v: Boolean) = set(1, v)
    fun setFloat(v: Float) = set(2, v)
    fun setDouble(v: Double) = set(3, v)
    fun setInteger(v: Int) = set(4, v)
    fun setLong(v: Long) = set(5, v)
    fun setString(v: String) = set(6, v)
    fun setStringSet(v: StringSet) = set(7, v)
    fun setBytes(v: ByteString) = set(8, v)

    fun getValueCase(): Int = case
    /**
     * Each getter throws when another case is set, since it casts the stored box or null;
     * PreferencesProto.Value's getters give the field's default instead.
     */
    fun getBoolean(): Boolean = value as Boolean
    fun getFloat(): Float = value as Float
    fun getDouble(): Double = value as Double
    fun getInteger(): Int = value as Int
    fun getLong(): Long = value as Long
    fun getString(): String = value as String
    fun getStringSet(): StringSet = value as StringSet
    fun getBytes(): ByteString = value as ByteString

    internal fun encode(): ByteArray {
        val w = WireWriter()
        when (case) {
            1 -> { w.tag(1, 0); w.varint(if (value as Boolean) 1 else 0) }
            2 -> w.fixed(2, java.lang.Float.floatToRawIntBits(value as Float).toLong() and 0xffffffffL, 4)
            3 -> w.fixed(7, java.lang.Double.doubleToRawLongBits(value as Double), 8)
            4 -> { w.tag(3, 0); w.varint((value as Int).toLong()) }
            5 -> { w.tag(4, 0); w.varint(value as Long) }
            6 -> w.bytes(5, (value as String).toByteArray(Charsets.UTF_8))
            7 -> {
                val set = WireWriter()
                (value as StringSet).getStringsList().forEach { set.bytes(1, it.toByteArray(Charsets.UTF_8)) }
                w.bytes(6, set.out.toByteArray())
            }
            8 -> w.bytes(8, (value as ByteString).toByteArray())
        }
        return w.out.toByteArray()
    }

    companion object {
        /** The read switch's table from getValueCase - 1 to its branch (the order is the same). */
        @JvmField
        val CASE_BRANCHES = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9)

        @JvmStatic
        fun newBuilder(): ProtoBuilder<PreferenceValue> = ProtoBuilder(PreferenceValue())

        internal fun decode(data: ByteArray): PreferenceValue {
            val result = PreferenceValue()
            val r = WireReader(data)
            while (!r.atEnd()) {
                val tag = r.varint().toInt()
                // Unknown tags are skipped and dropped, so writing the value back loses them;
                // protobuf-lite keeps unknown fields and writes them again.
                when (tag) {
                    8 -> result.setBoolean(r.varint() != 0L)
                    21 -> result.setFloat(java.lang.Float.intBitsToFloat(r.fixed(4).toInt()))
                    24 -> result.setInteger(r.varint().toInt())
                    32 -> result.setLong(r.varint())
                    42 -> result.setString(String(r.bytes(), Charsets.UTF_8))
                    50 -> {
                        val set = StringSet()
                        val s = WireReader(r.bytes())
                        val strings = ArrayList<String>()
                        while (!s.atEnd()) {
                            val t = s.varint().toInt()
                            if (t == 10) strings.add(String(s.bytes(), Charsets.UTF_8)) else s.skip(t and 7)
                        }
                        set.addAllStrings(strings)
                        result.setStringSet(set)
                    }
                    57 -> result.setDouble(java.lang.Double.longBitsToDouble(r.fixed(8)))
                    66 -> r.bytes().let { result.setBytes(ByteString.copyFrom(it, 0, it.size)) }
                    else -> r.skip(tag and 7)
                }
            }
            return result
        }
    }
}

/** PreferencesProto.PreferenceMap: map<string, Value> preferences = 1. */
class PreferenceMap {
    private val preferences = LinkedHashMap<String, PreferenceValue>()

    /**
     * This hands out the live map, which callers can change; protobuf-lite's generated getter
     * gives an unmodifiable view.
     */
    fun getPreferencesMap(): Map<String, PreferenceValue> = preferences

    fun getMutablePreferencesMap(): MutableMap<String, PreferenceValue> = preferences

    private fun encode(): ByteArray {
        val w = WireWriter()
        for ((key, value) in preferences) {
            val entry = WireWriter()
            entry.bytes(1, key.toByteArray(Charsets.UTF_8))
            entry.bytes(2, value.encode())
            w.bytes(1, entry.out.toByteArray())
        }
        return w.out.toByteArray()
    }

    fun getSerializedSize(): Int = encode().size

    fun writeTo(output: CodedOutputStream) = output.write(encode())

    companion object {
        @JvmStatic
        fun newBuilder(): ProtoBuilder<PreferenceMap> = ProtoBuilder(PreferenceMap())

        @JvmStatic
        fun parseFrom(input: InputStream): PreferenceMap {
            val result = PreferenceMap()
            val r = WireReader(input.readBytes())
            while (!r.atEnd()) {
                // A tag of zero is taken as field 0 with wire type 0 and skipped as a varint,
                // while CodedInputStream throws on it.
                val tag = r.varint().toInt()
                if (tag != 10) {
                    r.skip(tag and 7)
                    continue
                }
                val entry = WireReader(r.bytes())
                var key = ""
                var value = PreferenceValue()
                while (!entry.atEnd()) {
                    val t = entry.varint().toInt()
                    when (t) {
                        10 -> key = String(entry.bytes(), Charsets.UTF_8)
                        18 -> value = PreferenceValue.decode(entry.bytes())
                        else -> entry.skip(t and 7)
                    }
                }
                result.preferences[key] = value
            }
            return result
        }
    }
}

/*
 * Gathers helpers that share one tag-keyed class: the tag picks an equality rule and a name, while
 * other members turn preference maps into protobuf bytes and back, check server JSON for player
 * cards, ratings and paged fixture lists, and compute payouts and snapshot freshness. Push
 * receipts live as a JSON array under "receipts" in the "liga-push" shared preferences.
 * storeReceipt adds them, sendReceipts drains them, and both do their read-modify-write under
 * receiptsLock. Two Compose functions draw an outlined field's border and fill and wrap text in a
 * decoration box, taking colors from resolveThemeStyle, which caches them on the color scheme.
 * Process lookups build ProcessDetails from ActivityManager data.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import ru.renbemex.mobile.push.LigaMessagingService

/**
 * Instances differ only in tag, and the companion keeps one shared instance per tag value. Only
 * toString and areEqual read the tag to choose their behaviour; the other members ignore it.
 */
class PlayerCardSupport(@JvmField val tag: Int) : ValueComparer, CoroutineContext.Key<CoroutineContext.Element>, StoreCodec {

    /**
     * Levels 4 and above (Android's INFO, WARN, ERROR and ASSERT) pass without asking Log. Lower
     * levels such as DEBUG (3) and VERBOSE (2) pass only when Log.isLoggable enables the
     * "FirebaseCrashlytics" tag at that level.
     */
    fun isLoggable(i: Int): Boolean {
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i)
    }

    override fun toString(): String {
        return when (this.tag) {
            12 -> "NeverEqualPolicy"
            24 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    /**
     * With tag 12 no pair compares equal, not even a value with itself. Any other tag, 24
     * included, compares by identity, so two equal but distinct strings count as unequal.
     */
    override fun areEqual(first: Any?, second: Any?): Boolean {
        if (this.tag != 12) {
            return first === second
        }
        return false
    }

    /**
     * Gives false for every pair, whatever the tag, unlike areEqual, which uses identity for tags
     * other than 12.
     */
    fun i(first: Any?, second: Any?): Boolean {
        return false
    }

    /**
     * Builds a new CacheRecord with true on each call, so callers never share one default
     * instance.
     */
    override fun defaultValue(): Any {
        return CacheRecord(true)
    }

    fun e(clearable: Clearable) {
        clearable.clear()
    }

    fun logWarning(str: String, exc: Exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc)
        }
    }

    /**
     * Because isLoggable lets every level from 4 up through, logWarning at level 5 always logs.
     * This debug call and logVerbose below depend on the tag's configured level.
     */
    fun logDebug(str: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null)
        }
    }

    fun logVerbose(str: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null)
        }
    }

    /**
     * Converts a CacheRecord's entries into one PreferenceMap, wrapping each value in a
     * PreferenceValue of the matching kind, and writes the map to sink through a
     * CodedOutputStream. obj must be a CacheRecord and every key a PreferenceKey, or the casts
     * throw.
     */
    override fun writeTo(obj: Any?, sink: OutputSink) {
        val map = (obj as CacheRecord).asMap() as Map<*, *>
        val builder = PreferenceMap.newBuilder()
        for (entry in map.entries) {
            val key = entry.key as PreferenceKey
            val value = entry.value
            val name = key.name
            val node: PreferenceValue
            // The checks run in the order Boolean, Float, Double, Int, Long, String, Set,
            // ByteArray. A boxed Int never matches Long, so an Int value is stored as an integer
            // and reads back as Int, not Long.
            if (value is Boolean) {
                val createBuilder = PreferenceValue.newBuilder()
                val booleanValue: Boolean = value
                createBuilder.copyOnWrite()
                createBuilder.instance.setBoolean(booleanValue)
                node = createBuilder.build()
            } else if (value is Float) {
                val createBuilder2 = PreferenceValue.newBuilder()
                val floatValue: Float = value.toFloat()
                createBuilder2.copyOnWrite()
                createBuilder2.instance.setFloat(floatValue)
                node = createBuilder2.build()
            } else if (value is Double) {
                val createBuilder3 = PreferenceValue.newBuilder()
                val doubleValue: Double = value.toDouble()
                createBuilder3.copyOnWrite()
                createBuilder3.instance.setDouble(doubleValue)
                node = createBuilder3.build()
            } else if (value is Int) {
                val createBuilder4 = PreferenceValue.newBuilder()
                val intValue: Int = value.toInt()
                createBuilder4.copyOnWrite()
                createBuilder4.instance.setInteger(intValue)
                node = createBuilder4.build()
            } else if (value is Long) {
                val createBuilder5 = PreferenceValue.newBuilder()
                val longValue: Long = value.toLong()
                createBuilder5.copyOnWrite()
                createBuilder5.instance.setLong(longValue)
                node = createBuilder5.build()
            } else if (value is String) {
                val createBuilder6 = PreferenceValue.newBuilder()
                val str: String = value
                createBuilder6.copyOnWrite()
                createBuilder6.instance.setString(str)
                node = createBuilder6.build()
            } else if (value is Set<*>) {
                val createBuilder8 = PreferenceValue.newBuilder()
                val createBuilder7 = StringSet.newBuilder()
                val iterable = value as Iterable<*>
                createBuilder7.copyOnWrite()
                createBuilder7.instance.addAllStrings(iterable)
                createBuilder8.copyOnWrite()
                createBuilder8.instance.setStringSet(createBuilder7.build())
                node = createBuilder8.build()
            } else {
                // Any other type, a Date for example, ends the whole write after ErrorLog.error
                // and before anything reaches sink, so entries already converted are not written
                // either. A null value fails at value!! instead.
                if (value !is ByteArray) {
                    ErrorLog.error("PreferencesSerializer does not support type: " + value!!.javaClass.name)
                    return
                }
                val createBuilder9 = PreferenceValue.newBuilder()
                val bArr: ByteArray = value
                val bytes = ByteString.copyFrom(bArr, 0, bArr.size)
                createBuilder9.copyOnWrite()
                createBuilder9.instance.setBytes(bytes)
                node = createBuilder9.build()
            }
            // Every mutation of a builder's instance is preceded by copyOnWrite, here and in each
            // value branch above; keep that pairing when adding a type.
            builder.copyOnWrite()
            builder.instance.getMutablePreferencesMap().put(name, node)
        }
        val preferencesFile = builder.build()
        val serializedSize = preferencesFile.getSerializedSize()
        // The buffer is the serialized size capped at 4096 bytes: a 10000-byte map gets a
        // 4096-byte buffer, and a 300-byte map gets a 300-byte one.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val output = CodedOutputStream(sink, bufferSize)
        preferencesFile.writeTo(output)
        if (output.position > 0) {
            output.flush()
        }
    }

    /**
     * Parses a PreferenceMap from stream and rebuilds a CacheRecord from it, one typed entry per
     * preference. Any entry without a usable value case ends the read with an exception instead of
     * being skipped.
     */
    override fun readFrom(stream: FileInputStream): Any? {
        val preferencesProto: PreferenceMap
        try {
            preferencesProto = PreferenceMap.parseFrom(stream)
        } catch (vb: MalformedInputException) {
            // Parse failures surface as CorruptionException, so callers handle a single exception type.
            throw CorruptionException("Unable to parse preferences proto.", vb)
        }
        // Entries are gathered in a CacheRecord built with false. Before returning they are copied
        // into a LinkedHashMap and wrapped in a new CacheRecord built with true, keeping the order
        // in which asMap yields them.
        val result = CacheRecord(false)
        result.putAll()
        val entries = preferencesProto.getPreferencesMap()
        for (entry in entries.entries) {
            val str = entry.key as String
            val value = entry.value
            // The case number goes through JsonFields.statusOrdinal and
            // PreferenceValue.CASE_BRANCHES to pick a branch from 1 to 9. Branches 1 to 8 rebuild
            // a Boolean, Float, Double, Int, Long, String, string Set or ByteArray under a
            // PreferenceKey made from the entry's name.
            val valueCase = value.getValueCase()
            // Case 0 is mapped to -1 before the CASE_BRANCHES lookup and reported as a value with no case
            // set.
            when (if (valueCase == 0) -1 else PreferenceValue.CASE_BRANCHES[JsonFields.statusOrdinal(valueCase)]) {
                -1 -> throw CorruptionException("Value case is null.", null)
                1 -> result.put(PreferenceKey(str), value.getBoolean())
                2 -> result.put(PreferenceKey(str), value.getFloat())
                3 -> result.put(PreferenceKey(str), value.getDouble())
                4 -> result.put(PreferenceKey(str), value.getInteger())
                5 -> result.put(PreferenceKey(str), value.getLong())
                6 -> {
                    val key = PreferenceKey(str)
                    val s = value.getString()
                    result.put(key, s)
                }
                // The string list becomes a Set, so duplicate strings in the file collapse to one
                // member.
                7 -> {
                    val key = PreferenceKey(str)
                    val strings = value.getStringSet().getStringsList()
                    result.put(key, strings.toSet())
                }
                8 -> {
                    val key = PreferenceKey(str)
                    val bytes = value.getBytes()
                    val size = bytes.size()
                    val byteArray: ByteArray
                    // Empty byte values share ByteString.EMPTY_BYTE_ARRAY instead of allocating a new array.
                    if (size == 0) {
                        byteArray = ByteString.EMPTY_BYTE_ARRAY
                    } else {
                        byteArray = ByteArray(size)
                        bytes.copyTo(size, byteArray)
                    }
                    result.put(key, byteArray)
                }
                9 -> throw CorruptionException("Value not set.", null)
                else -> {
                    // A branch number from CASE_BRANCHES outside -1 and 1 to 9 ends the read with
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                    return null
                }
            }
        }
        val preferencesMap = result.asMap()
        return CacheRecord(LinkedHashMap(preferencesMap), true)
    }

    /**
     * Calls q with null for the first page and then with each next_cursor, merging every page's
     * items into a copy of the first response. It returns null when data_mode changes, when an
     * event_id repeats, or when a cursor arrives with an empty page or for a second time. Each
     * response must be a JSONObject, or the cast fails.
     */
    suspend fun fetchAllPages(q: suspend (String?) -> Any?): JSONObject? {
        // resolveKeys holds every cursor already followed and fingerprints every event_id already
        // accepted, across all pages. A cursor that comes back, or an event already seen on an
        // earlier page, stops the loop with null.
        val resolveKeys = LinkedHashSet<String>()
        val fingerprints = LinkedHashSet<String>()
        val itemsArray = JSONArray()
        var baseResponse: JSONObject? = null
        var result: Any? = q.invoke(null)
        while (true) {
            val response = result as JSONObject
            ServerJsonUtils.checkContractVersion(response)
            // The first page is copied through its string form, so later puts on baseResponse
            // leave the server's object untouched. Its data_mode becomes the value every later
            // page must match.
            if (baseResponse == null) {
                baseResponse = JSONObject(response.toString())
            } else if (response.getString("data_mode") != baseResponse.getString("data_mode")) {
                ErrorLog.error("DATA_MODE_CHANGED")
                return null
            }
            val items = response.getJSONArray("items")
            for (i in 0 until items.length()) {
                val item = items.getJSONObject(i)
                val eventId = item.getString("event_id")
                OperationIdValidator.validate(eventId)
                // Example: page one holds events A and B and page two repeats B, so the add fails
                // and the whole fetch returns null instead of a partial list.
                if (!fingerprints.add(eventId)) {
                    ErrorLog.error("DUPLICATE_FIXTURE")
                    return null
                }
                itemsArray.put(item)
            }
            // next_cursor is read through ServerJsonUtils.optString and, when present, passes the
            // same OperationIdValidator check as event ids before the cursor rules below are
            // applied.
            val nextCursor = ServerJsonUtils.optString("next_cursor", response)
                ?.also { OperationIdValidator.validate(it) }
            // A cursor is refused when its page had no items or when it was followed before.
            // Cursor c1 arriving twice, or c1 arriving on an empty page, both end in null, so the
            // loop cannot run forever.
            if (nextCursor != null && (items.length() <= 0 || !resolveKeys.add(nextCursor))) {
                ErrorLog.error("INVALID_PAGE_CURSOR")
                return null
            }
            if (nextCursor == null) {
                // On the last page the merged items replace the first page's items and next_cursor
                // becomes JSON null, so the caller sees one page holding everything. Example:
                // pages [A,B] with cursor c1 and [C] with no cursor give items [A,B,C].
                baseResponse.put("items", itemsArray).put("next_cursor", JSONObject.NULL)
                return baseResponse
            }
            result = q.invoke(nextCursor)
        }
    }

    // Keeps only the owner's receipts, then reports up to 20 of them one by one.
    suspend fun sendReceipts(context: Context, api: RemoteDataHandler, ownerId: String) {
        // The first pass also rewrites storage with only this owner's receipts. Receipts of other
        // owners, and any that loadReceipts aged out or cut off, are deleted here, not only
        // skipped.
        val pending = synchronized(receiptsLock) {
            val owned = loadReceipts(context).filter { it.optString("owner_id") == ownerId }
            saveReceipts(context, owned)
            owned.take(20)
        }
        // The lock is released during the network call. After each POST that returns, the list is
        // reloaded and only that campaign's receipt for this owner is removed, so receipts stored
        // meanwhile by storeReceipt survive. If sendSyncRequest throws, the loop stops and the
        // unsent receipts stay stored for the next run.
        for (receipt in pending) {
            val body = JSONObject()
                .put("campaign_id", receipt.getString("campaign_id"))
                .put("installation_id", receipt.getString("installation_id"))
            api.sendSyncRequest("/me/push/receipt", "POST", body, ownerId)
            synchronized(receiptsLock) {
                val remaining = loadReceipts(context).filterNot {
                    (it.optString("campaign_id") == receipt.optString("campaign_id")) && (it.optString("owner_id") == ownerId)
                }
                saveReceipts(context, remaining)
            }
        }
    }

    /**
     * Looks up this process by pid among the entries from getSameUidProcesses, and if none
     * matches, builds a ProcessDetails from the pid and a name read locally. A null result from
     * getSameUidProcesses, which happens when any listed process lacks a name, throws at the !!
     * instead of reaching the fallback.
     */
    fun getCurrentProcess(context: Context): ProcessDetails {
        val pid = Process.myPid()
        return getSameUidProcesses(context)!!.firstOrNull { it.pid == pid } ?: run {
            val sdk = Build.VERSION.SDK_INT
            // Above SDK 33 the name comes from Process.myProcessName. From 28 to 33 it comes from
            // Application.getProcessName, with null turned into an empty string, and below 28 it
            // is always empty.
            val processName = if (sdk > 33) {
                Process.myProcessName()
            } else if (sdk >= 28) {
                Application.getProcessName() ?: ""
            } else {
                ""
            }
            val builder = ProcessDetails.Builder()
            builder.a = processName
            builder.b = pid
            val flags = (builder.e.toInt() or 1).toByte()
            builder.c_2 = 0
            builder.d = false
            builder.e = (flags.toInt() or 2 or 4).toByte()
            builder.a()
        }
    }

    /**
     * Composable that draws a box with an animated border and background for an outlined field.
     * Border color and width follow enabled and focus, the fill follows the container colors, and
     * the function registers itself to run again with its resolved defaults when recomposed.
     */
    fun animateEffect(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        modifier: ChainableStep,
        colors: TextFieldColors,
        shape: Shape,
        focusedThickness: Float,
        unfocusedThickness: Float,
        h: Composer,
        changed: Int,
        defaults: Int
    ) {
        var focusedWidth = focusedThickness
        var unfocusedWidth = unfocusedThickness
        h.startRestartGroup(1035477640)
        // Each parameter has its own bit slot in dirty. h.changed sets the higher bit when the
        // value differs from the last composition and the lower bit otherwise, so enabled gives 4
        // or 2 and interactionSource gives 256 or 128.
        var dirty = (if (h.changed(enabled)) 4 else 2) or changed or (if (h.changed(false)) 32 else 16) or
            (if (h.changed(interactionSource)) 256 else 128)
        // Bit 8 of defaults means the caller left modifier out, and it is then replaced by
        // NoBrush.INSTANCE below. Bits 0x40 and 0x80 likewise mark focusedThickness and
        // unfocusedThickness as defaulted.
        val modifierDefault = defaults and 8
        var currentModifier: ChainableStep
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            currentModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (h.changed(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        var flags = dirty or (if (h.changed(colors)) 16384 else 8192) or (if (h.changed(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            flags = flags or (if ((defaults and 0x40) == 0 && h.changed(focusedWidth)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            flags = flags or (if ((defaults and 0x80) == 0 && h.changed(unfocusedWidth)) 8388608 else 4194304)
        }
        // The body runs only when h.shouldExecute accepts the force bit and the masked flag
        // comparison. Otherwise the group is skipped and the previous output stays.
        if (h.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
            h.startDefaults()
            // Bit 1 of changed marks a run from the restart block, and while defaults are still
            // valid the values stored in that block are used as they are. Otherwise the defaults
            // are filled in: for defaults 0xC8 the modifier becomes NoBrush.INSTANCE, the focused
            // width 2.0 and the unfocused width 1.0.
            if ((changed and 1) != 0 && !h.getDefaultsInvalid()) {
                h.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                }
                flags = if ((defaults and 0x80) != 0) flags and 0xfe3fffff.toInt() else flags
            } else {
                if (modifierDefault != 0) {
                    currentModifier = NoBrush.INSTANCE
                }
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                    focusedWidth = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    flags = flags and 0xfe3fffff.toInt()
                    unfocusedWidth = 1.0f
                }
            }
            h.endDefaults()
            // interactionSource's change bits (256 or 128), shifted right by 6, become 4 or 2, the
            // slot collectIsFocusedAsState reads for its first parameter.
            val focused = collectIsFocusedAsState(interactionSource, h, (flags shr 6) and 0xe).value as Boolean
            // Disabled wins over focus, so a disabled field that has focus still takes
            // disabledIndicatorColor. The container fill below uses the same order.
            val targetColor = if (!enabled) colors.disabledIndicatorColor else if (focused) colors.focusedIndicatorColor else colors.unfocusedIndicatorColor
            val effectsKey = MotionSchemeKeyTokens.FastEffects
            val colorSpec = effectsKey.value(h)
            val colorState: State
            // When enabled the color animates with the FastEffects spec. When disabled it jumps
            // straight to the target through rememberUpdatedState. Separate replace-group keys
            // keep the two branches apart in the slot table.
            if (enabled) {
                h.startReplaceGroup(-1674507999)
                colorState = animateColorAsState(targetColor, colorSpec, h)
                h.endReplaceGroup()
            } else {
                h.startReplaceGroup(-1674427244)
                colorState = SnapshotStateKt.rememberUpdatedState(Color3(targetColor), h)
                h.endReplaceGroup()
            }
            val widthSpec = MotionSchemeKeyTokens.FastSpatial.value(h)
            val widthState: State
            if (enabled) {
                h.startReplaceGroup(-1674245832)
                // An enabled field animates between focusedWidth and unfocusedWidth with the
                // FastSpatial spec. A disabled field keeps unfocusedWidth whatever its focus.
                val targetWidth = if (focused) focusedWidth else unfocusedWidth
                widthState = animateValueAsState(Dp(targetWidth), TwoWayConverter.DP, widthSpec, null, "DpAnimation", h, 0, 8)
                h.endReplaceGroup()
            } else {
                h.startReplaceGroup(-1674063769)
                widthState = SnapshotStateKt.rememberUpdatedState(Dp(unfocusedWidth), h)
                h.endReplaceGroup()
            }
            // The animated width and color are both read here and combined into one BorderStroke,
            // so a change in either produces a new stroke.
            val borderState = SnapshotStateKt.rememberUpdatedState(BorderStroke((widthState.value as Dp).value, (colorState.value as Color3).value), h)
            val fillState = animateColorAsState(
                if (!enabled) colors.disabledContainerColor else if (focused) colors.focusedContainerColor else colors.unfocusedContainerColor,
                effectsKey.value(h),
                h
            )
            val border = borderState.value as BorderStroke
            val borderWidth = border.width
            val borderBrush = border.color
            val bordered = BorderKt.border(currentModifier, borderWidth, borderBrush, shape)
            // The fill color is read through a function reference inside the draw lambda rather
            // than during composition, so the current animated value is used when drawing.
            val fillReference = fillState::getValue
            val fillProducer = { (fillReference() as Color3).value }
            // The container fills the field's bounds in the animated colour (the views draw no shapes).
            val background = { scope: DrawingScope ->
                val size = scope.size
                val paint = android.graphics.Paint()
                paint.color = (fillProducer() ushr 32).toInt()
                scope.drawContext.canvas.canvas.drawRect(0f, 0f, Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()), paint)
            }
            // drawBehind paints the fill under whatever the bordered modifier draws, and Box
            // applies the combined modifier.
            BoxKt.Box(DrawModifierKt.drawBehind(bordered, background), h, 0)
        } else {
            h.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, its block calls the function again with changed or
        // 1 and with the resolved modifier and widths, so a rerun does not work out the defaults
        // again.
        val scope = h.endRestartGroup()
        if (scope != null) {
            scope.block = { next: Composer, _: Int -> animateEffect(enabled, interactionSource, currentModifier, colors, shape, focusedWidth, unfocusedWidth, next, changed or 1, defaults) }
        }
    }

    /**
     * Wraps text in CommonDecorationBox and passes on the content, placeholder, start and end
     * content, colors, padding and badgeSize. Before that it remembers a TransformedText of the
     * text with identity offset mapping.
     */
    fun renderBadge(
        text: String,
        content: Function2<Any?, Any?, Any?>,
        image: Boolean,
        enabled: Boolean,
        onClick: VisualTransformation,
        contentColor: MutableInteractionSource,
        tint: Function2<Any?, Any?, Any?>?,
        startContent: Function2<Any?, Any?, Any?>,
        endContent: Function2<Any?, Any?, Any?>,
        borderColor: TextFieldColors,
        iconSize: PaddingValues,
        badgeSize: ComposableLambdaImpl,
        h: Composer,
        i: Int
    ) {
        h.startRestartGroup(-1732281618)
        // A parameter's bit slot is filled only when its bits in i are still zero; a slot the
        // caller already set is kept. Example: an i with 0x30 set skips the changedInstance check
        // on content.
        var dirty = if ((i and 6) == 0) (if (h.changed(text)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (h.changedInstance(content)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or (if (h.changed(image)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            dirty = dirty or (if (h.changed(enabled)) 2048 else 1024)
        }
        if ((i and 0x6000) == 0) {
            dirty = dirty or (if (h.changed(onClick)) 16384 else 8192)
        }
        if ((i and 0x30000) == 0) {
            dirty = dirty or (if (h.changed(contentColor)) 131072 else 65536)
        }
        if ((i and 0x180000) == 0) {
            dirty = dirty or (if (h.changed(false)) 1048576 else 524288)
        }
        if ((i and 0xc00000) == 0) {
            dirty = dirty or (if (h.changedInstance(tint)) 8388608 else 4194304)
        }
        if ((i and 0x6000000) == 0) {
            dirty = dirty or (if (h.changedInstance(startContent)) 67108864 else 33554432)
        }
        if ((i and 0x30000000) == 0) {
            dirty = dirty or (if (h.changedInstance(null)) 536870912 else 268435456)
        }
        // canvasSize gathers change bits for endContent and borderColor into a word of its own,
        // starting from the fixed bits 0xd80000 and 0x10000. Its 0x70000 slot is cleared further
        // down.
        val canvasSize = 0xd80000 or (if (h.changedInstance(null)) 4 else 2) or (if (h.changedInstance(null)) 32 else 16) or
            (if (h.changedInstance(null)) 256 else 128) or (if (h.changedInstance(endContent)) 2048 else 1024) or
            (if (h.changed(borderColor)) 16384 else 8192) or 0x10000
        val padding: PaddingValues
        if (h.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x492493 and canvasSize) != 4793490)) {
            h.startDefaults()
            val updatedCanvasSize: Int
            // On a run from the restart block with valid defaults, padding keeps iconSize, which
            // then holds the padding saved by that block. Otherwise padding is 16 on all four
            // sides whatever iconSize was. Both branches clear the 0x70000 slot of canvasSize.
            if ((i and 1) != 0 && !h.getDefaultsInvalid()) {
                h.skipToGroupEnd()
                updatedCanvasSize = canvasSize and 0x70000.inv()
                padding = iconSize
            } else {
                padding = PaddingValues(16.0f, 16.0f, 16.0f, 16.0f)
                updatedCanvasSize = canvasSize and 0x70000.inv()
            }
            h.endDefaults()
            // The remembered TransformedText is rebuilt when text's slot reads 4 (changed), when
            // onClick's slot under 0xe000 reads 16384, or when nothing has been remembered yet.
            // Otherwise the stored one is reused.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0xe000) != 16384) 0 else 1)
            var editableText = h.rememberedValue()
            if (invalid != 0 || editableText === SlotTable.EMPTY) {
                val annotated = StyledText(text)
                editableText = TransformedText(annotated, OffsetMapping.IDENTITY)
                h.updateRememberedValue(editableText)
            }
            val shownText = (editableText as TransformedText).text.text
            val wgHolder = TextFieldLabelPosition()
            val placeholder: ComposableLambdaImpl?
            if (tint == null) {
                h.startReplaceGroup(1927058812)
                h.endReplaceGroup()
                placeholder = null
            } else {
                h.startReplaceGroup(1927058813)
                placeholder = ComposableLambdaKt.rememberComposableLambda(-1459717586, { _: Any?, next: Any?, flags: Any? -> tint.invoke(next, flags) }, h)
                h.endReplaceGroup()
            }
            // The last two arguments repack this call's change bits into the bit slots
            // CommonDecorationBox uses for its own parameters. Moving a parameter in that call
            // means moving its bits here as well.
            val shifted = dirty shr 9
            val shiftedCanvas = updatedCanvasSize shl 21
            TextFieldDecorationKt.CommonDecorationBox(
                shownText, content, wgHolder, placeholder, startContent, endContent, enabled, image,
                contentColor, padding, borderColor, badgeSize, h,
                ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shiftedCanvas and 0x1c00000) or (shiftedCanvas and 0xe000000) or (shiftedCanvas and 0x70000000),
                (dirty and 0x380) or (((updatedCanvasSize shr 9) and 0xe) or ((dirty shr 6) and 0x70)) or
                    (shifted and 0x1c00) or ((dirty shr 3) and 0xe000) or ((updatedCanvasSize shl 6) and 0x380000) or
                    0xc00000
            )
        } else {
            h.skipToGroupEnd()
            padding = iconSize
        }
        val wj = h.endRestartGroup()
        if (wj != null) {
            // The restart block runs again with i or 1 and with the padding actually used, so
            // later runs keep the 16-unit default instead of going back to the caller's iconSize.
            wj.block = { next: Composer, _: Int -> renderBadge(text, content, image, enabled, onClick, contentColor, tint, startContent, endContent, borderColor, padding, badgeSize, next, i or 1) }
        }
    }

    companion object {

        /**
         * Null until the first getLogoCache call, which reads and fills it while holding the
         * companion's lock.
         */
        @JvmField
        var teamLogoCache: LogoCache? = null

        @Synchronized
        fun getLogoCache(context: Context): LogoCache {
            var cache = teamLogoCache
            if (cache == null) {
                cache = LogoCache(File(context.applicationContext.cacheDir, "team-logos-v1"), LogoCache.BITMAP_DECODER)
                teamLogoCache = cache
            }
            return cache
        }

        /** The source a pointer move is reported with (ValueWrapper kind 6); a marker only, no tag of its own (guess). */
        @JvmField
        val SOURCE: PlayerCardSupport = PlayerCardSupport(-1)
        @JvmField
        val TAG_8: PlayerCardSupport = PlayerCardSupport(8)
        @JvmField
        val TAG_11: PlayerCardSupport = PlayerCardSupport(11)
        @JvmField
        val TAG_4: PlayerCardSupport = PlayerCardSupport(4)
        @JvmField
        val TAG_22: PlayerCardSupport = PlayerCardSupport(22)
        @JvmField
        val TAG_17: PlayerCardSupport = PlayerCardSupport(17)
        @JvmField
        val TAG_1: PlayerCardSupport = PlayerCardSupport(1)
        @JvmField
        val TAG_27: PlayerCardSupport = PlayerCardSupport(27)
        @JvmField
        val TAG_5: PlayerCardSupport = PlayerCardSupport(5)
        @JvmField
        val TAG_10: PlayerCardSupport = PlayerCardSupport(10)
        @JvmField
        val TAG_7: PlayerCardSupport = PlayerCardSupport(7)
        @JvmField
        val TAG_20: PlayerCardSupport = PlayerCardSupport(20)
        @JvmField
        val TAG_3: PlayerCardSupport = PlayerCardSupport(3)
        @JvmField
        val TAG_0: PlayerCardSupport = PlayerCardSupport(0)
        @JvmField
        val TAG_2: PlayerCardSupport = PlayerCardSupport(2)
        @JvmField
        val TAG_15: PlayerCardSupport = PlayerCardSupport(15)
        @JvmField
        val TAG_13: PlayerCardSupport = PlayerCardSupport(13)
        @JvmField
        val TAG_14: PlayerCardSupport = PlayerCardSupport(14)
        @JvmField
        val TAG_18: PlayerCardSupport = PlayerCardSupport(18)
        /**
         * TAG_12 and TAG_24 are the instances whose toString gives "NeverEqualPolicy" and
         * "ReferentialEqualityPolicy". TAG_12 never reports equality, while every other instance
         * compares by identity.
         */
        @JvmField
        val TAG_12: PlayerCardSupport = PlayerCardSupport(12)
        @JvmField
        val TAG_23: PlayerCardSupport = PlayerCardSupport(23)
        @JvmField
        val TAG_16: PlayerCardSupport = PlayerCardSupport(16)
        @JvmField
        val TAG_9: PlayerCardSupport = PlayerCardSupport(9)
        @JvmField
        val TAG_21: PlayerCardSupport = PlayerCardSupport(21)
        @JvmField
        val TAG_28: PlayerCardSupport = PlayerCardSupport(28)
        @JvmField
        val TAG_19: PlayerCardSupport = PlayerCardSupport(19)
        @JvmField
        val TAG_24: PlayerCardSupport = PlayerCardSupport(24)

        @JvmField
        val TAG_26: PlayerCardSupport = PlayerCardSupport(26)

        @JvmField
        val POLICY_7: Policy = Policy(7)

        @JvmField
        val POLICY_8: Policy = Policy(8)

        @JvmField
        val POLICY_9: Policy = Policy(9)

        @JvmField
        val POLICY_10: Policy = Policy(10)

        /**
         * Guards every read-modify-write of the stored receipts in storeReceipt and sendReceipts.
         * Without it, a receipt saved between another thread's load and save would be lost.
         */
        @JvmField
        val receiptsLock: Any = Any()

        /**
         * Returns the outlined field colors for the color scheme provided through
         * ColorSchemeDefaults.localColorScheme.
         */
        @JvmStatic
        fun currentThemeColors(i: Int, h: Composer): TextFieldColors {
            return resolveThemeStyle(h.consume(ColorSchemeDefaults.localColorScheme) as MaterialColorScheme, h)
        }

        /**
         * Going by the argument order of the copy call in resolveThemeStyle, color1 and color2
         * land in the focused and unfocused container slots. selectedBg and selectedBorder land in
         * the focused and unfocused indicator slots, which animateEffect reads for its fill and
         * border, and the text selection slot gets null.
         */
        @JvmStatic
        fun createThemeStyle(color1: Long, color2: Long, selectedBg: Long, selectedBorder: Long, h: Composer): TextFieldColors {
            val unspecified = ColorKt.UNSPECIFIED
            // Only the two colors and the two selected slots are set; every other slot is passed
            // as Color.Unspecified.
            return resolveThemeStyle(h.consume(ColorSchemeDefaults.localColorScheme) as MaterialColorScheme, h).copy(
                unspecified, unspecified, unspecified, unspecified, color1, color2,
                unspecified, unspecified, unspecified, unspecified, null, selectedBg, selectedBorder,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified
            )
        }

        /**
         * Reads the stored receipts, falling back to an empty array when the stored text is not
         * valid JSON, and drops entries that are not objects. It then keeps the receipts younger
         * than the limit, at most the last 100 of them in stored order.
         */
        @JvmStatic
        fun loadReceipts(context: Context): List<JSONObject> {
            val prefs = context.getSharedPreferences("liga-push", Context.MODE_PRIVATE)
            val array = try {
                JSONArray(prefs.getString("receipts", "[]"))
            } catch (exception: Exception) {
                JSONArray()
            }
            val list = (0 until array.length()).mapNotNull { array.optJSONObject(it) }
            // Receipts older than seven days are dropped.
            return list.filter {
                // A receipt without created_at reads as 0, so its age is the whole clock value and
                // it is dropped.
                System.currentTimeMillis() - it.optLong("created_at") < 604800000L
            }.takeLast(100)
        }

        /**
         * Records that a push for campaignId reached ownerId, and silently ignores campaign ids
         * not shaped like a UUID (hex groups of 8-4-4-4-12). A receipt already held for the same
         * campaign and owner is replaced by the new one, which goes last with the current time,
         * and the list is capped at 100 before saving.
         */
        @JvmStatic
        fun storeReceipt(service: LigaMessagingService, campaignId: String, ownerId: String, installationId: String) {
            synchronized(receiptsLock) {
                val uuidRx = Pattern.compile("[a-fA-F0-9]{8}(?:-[a-fA-F0-9]{4}){3}-[a-fA-F0-9]{12}")
                if (!uuidRx.matcher(campaignId).matches()) return
                val receipts = loadReceipts(service)
                val updated = receipts.filterNot {
                    (it.optString("campaign_id") == campaignId) && (it.optString("owner_id") == ownerId)
                } + JSONObject()
                    .put("campaign_id", campaignId)
                    .put("owner_id", ownerId)
                    .put("installation_id", installationId)
                    .put("created_at", System.currentTimeMillis())
                saveReceipts(service, updated.takeLast(100))
            }
        }

        @JvmStatic
        fun saveReceipts(context: Context, list: List<*>) {
            val prefs = context.getSharedPreferences("liga-push", Context.MODE_PRIVATE)
            // commit writes synchronously, so a caller inside receiptsLock holds the lock until
            // the write is done.
            prefs.edit().putString("receipts", JSONArray(list).toString()).commit()
        }

        /**
         * Builds a PlayerCard from server JSON for request na, checking that the header, totals,
         * sports, chart, awards and rank agree with each other. The first failed check reports
         * through ErrorLog.error and returns null, while a required field missing from a get call
         * throws JSONException.
         */
        @JvmStatic
        fun parsePlayerCard(obj: JSONObject, na: WorkItem): PlayerCard? {
            val requestedScope = na.scope
            val header = parseCardHeader(obj, na) ?: return null
            val statsJson = obj.getJSONObject("statistics")
            val totalBets = getNonNegativeInt("predictions", statsJson)
            val resolvedBets = getNonNegativeInt("matches", statsJson)
            val settledBets = getNonNegativeInt("settled", statsJson)
            val outcomeWins = getNonNegativeInt("won", statsJson)
            val outcomeLosses = getNonNegativeInt("lost", statsJson)
            val halfWins = getNonNegativeInt("half_won", statsJson)
            val halfLosses = getNonNegativeInt("half_lost", statsJson)
            val refunds = getNonNegativeInt("refunded", statsJson)
            val unresolved = getNonNegativeInt("pending", statsJson)
            val futureBets = getNonNegativeInt("hidden", statsJson)
            // average_odds is optional text. When present it must parse as a decimal of at least
            // 1, so "0.95" fails the card and a non-numeric string throws NumberFormatException
            // from BigDecimal.
            val avgRate = ServerJsonUtils.optString("average_odds", statsJson)
                ?.also { if (BigDecimal(it) < BigDecimal.ONE) { ErrorLog.error("INVALID_PLAYER_CARD"); return null } }
            val rateCount = getNonNegativeInt("average_odds_count", statsJson)
            val statistics = PlayerStatistics(totalBets, resolvedBets, settledBets, outcomeWins, outcomeLosses,
                halfWins, halfLosses, refunds, unresolved, futureBets, avgRate, rateCount)
            // The totals must add up. Example: predictions 10, matches 8, hidden 2, pending 3,
            // settled 7, with won 3 + lost 2 + half_won 1 + half_lost 0 + refunded 1 = 7, passes;
            // pending 4 would fail, since 4 + 7 is not 10.
            if (resolvedBets > totalBets || futureBets > totalBets) {
                ErrorLog.error("INVALID_PLAYER_CARD"); return null
            }
            // average_odds_count may not exceed settled. A count of zero must come with no
            // average, and a positive count needs one.
            if ((rateCount > settledBets) || (rateCount == 0) != (avgRate == null)) {
                ErrorLog.error("INVALID_PLAYER_CARD"); return null
            }
            // The sums are worked in Long, so values near Int.MAX_VALUE cannot overflow and wrap
            // round to a matching total.
            if ((unresolved.toLong() + settledBets.toLong()) != totalBets.toLong()) {
                ErrorLog.error("INVALID_PLAYER_CARD"); return null
            }
            if ((outcomeWins.toLong() + outcomeLosses + halfWins + halfLosses + refunds) != settledBets.toLong()) {
                ErrorLog.error("INVALID_PLAYER_CARD"); return null
            }
            val sportsArray = JsonFields.requireArray("sports", obj)
            // Each sports entry needs a sport name, non-negative predictions and settled counts,
            // and a net value. Two entries with the same sport fail the card, and their
            // predictions must add up to the card's total predictions.
            val sports = sportsArray.map { entry ->
                val entryObj = entry as JSONObject
                val sport = entryObj.getString("sport")
                SportStats(
                    getNonNegativeInt("predictions", entryObj),
                    getNonNegativeInt("settled", entryObj),
                    entryObj.getLong("net"),
                    sport
                )
            }.also { if (it.distinctBy { stats -> stats.sport }.size != it.size) { ErrorLog.error("INVALID_PLAYER_CARD"); return null } }
            val sportPredictionSum = sports.sumOf { it.predictions.toLong() }
            if (sportPredictionSum != statistics.predictions.toLong()) {
                ErrorLog.error("INVALID_PLAYER_CARD"); return null
            }
            val chartArray = JsonFields.requireArray("chart", obj)
            val chart = chartArray.map { entry ->
                val entryObj = entry as JSONObject
                // Days must have the four-two-two digit form, so comparing them as strings orders
                // them by date. The chart must be strictly increasing, so a repeated day fails,
                // and no day may come after the header's as_of_date.
                val day = entryObj.getString("day").apply { validateDate(this) }
                ChartPoint(entryObj.getLong("delta"), entryObj.getLong("net"), day)
            }
            val ascending = chart.isEmpty() || chart.zipWithNext { prev, curr ->
                prev.day < curr.day || curr.day > prev.day
            }.all { it }
            if (!ascending) { ErrorLog.error("INVALID_PLAYER_CARD"); return null }
            if (chart.any { it.day > header!!.asOfDate }) { ErrorLog.error("INVALID_PLAYER_CARD"); return null }
            // The last chart point's net must equal result. An empty chart counts as 0, so it
            // passes only when result is 0.
            if ((chart.lastOrNull()?.net ?: 0L) != obj.getLong("result")) {
                ErrorLog.error("INVALID_PLAYER_CARD"); return null
            }
            val awardsArray = JsonFields.requireArray("awards", obj)
            val awards = awardsArray.map { entry ->
                val entryObj = entry as JSONObject
                val tournamentId = JsonFields.requireString("tournament_id", entryObj)
                val snapshotId = JsonFields.requireString("snapshot_id", entryObj)
                val day = entryObj.getString("day").apply { validateDate(this) }
                val place = entryObj.getInt("place")
                // place must be positive, and at most 3 unless contract_version is 2. Tournament
                // ids must also be unique across all awards.
                if (place <= 0 || (obj.getInt("contract_version") != 2 && place > 3)) {
                    ErrorLog.error("Failed requirement.")
                    return null
                }
                val bank = entryObj.getLong("bank")
                val result = if (entryObj.isNull("result")) null else entryObj.getLong("result")
                AwardEntry(tournamentId, snapshotId, day, place, bank, result, entryObj.optString("division"))
            }.also { if (it.distinctBy { award -> award.tournamentId }.size != it.size) { ErrorLog.error("INVALID_PLAYER_CARD"); return null } }
            // rank, rank_total and rank_score are each optional through JSON null. rank goes
            // through getNonNegativeInt and must also be above 0, so a rank of 0 fails.
            val rank = if (obj.isNull("rank")) null else getNonNegativeInt("rank", obj).also {
                if (it <= 0) { ErrorLog.error("Failed requirement."); return null }
            }
            val totalParticipants = if (obj.isNull("rank_total")) null else getNonNegativeInt("rank_total", obj)
            val rankScore = if (obj.isNull("rank_score")) null else obj.getLong("rank_score")
            // For scope "all" no ranking may be present. For other scopes a rank needs a
            // rank_total at least as large, and rank_score must equal bank_today for "daily" and
            // result for any other scope.
            if (requestedScope == "all") {
                if (rank != null || totalParticipants != null || rankScore != null) {
                    ErrorLog.error("INVALID_PLAYER_CARD"); return null
                }
            } else {
                if (rank != null && (totalParticipants == null || rank > totalParticipants)) {
                    ErrorLog.error("INVALID_PLAYER_CARD"); return null
                }
                if (rankScore != null) {
                    val expectedScore = if (requestedScope == "daily") obj.getLong("bank_today") else obj.getLong("result")
                    if (rankScore != expectedScore) {
                        ErrorLog.error("INVALID_PLAYER_CARD"); return null
                    }
                }
            }
            val chartGranularity = obj.getString("chart_granularity")
            if (chartGranularity !in listOf("day", "month")) {
                ErrorLog.error("Failed requirement.")
                return null
            }
            // The card reads result, bank_today, days_played, approved and statistics_consistent
            // from obj again here; the header comes from parseCardHeader.
            return PlayerCard(header, obj.getLong("result"), obj.getLong("bank_today"),
                getNonNegativeInt("days_played", obj), rank, totalParticipants, rankScore,
                obj.getBoolean("approved"), obj.getBoolean("statistics_consistent"),
                statistics, sports, chart, chartGranularity, awards)
        }

        /**
         * Checks that the card belongs to request na: contract_version 1 or 2, user_id and scope
         * equal to na's, is_own true exactly when na.owner equals na.userId, and fixed score and
         * visibility rule names. A mismatch reports PLAYER_CARD_CHANGED and an unsupported version
         * CONTRACT_UPGRADE_REQUIRED, and both return null.
         */
        @JvmStatic
        fun parseCardHeader(obj: JSONObject, na: WorkItem): PlayerHeader? {
            val contractVersion = obj.getInt("contract_version")
            if (contractVersion !in 1..2) {
                ErrorLog.error("CONTRACT_UPGRADE_REQUIRED")
                return null
            }
            val header = obj
            if (header.getString("user_id") != na.userId
                || header.getString("scope") != na.scope
                || header.getBoolean("is_own") != (na.owner == na.userId)
                || header.getString("score_rule") != "net-profit-v1"
                || header.getString("visibility_rule") != "after-match-deadline-v1") {
                ErrorLog.error("PLAYER_CARD_CHANGED")
                return null
            }
            val nickname = header.getString("nickname")
            // A nickname needs at least one non-whitespace character and at most 40 characters.
            // joined_on and as_of_date go through validateDate, which throws rather than returning
            // null.
            if (nickname.isBlank() || nickname.length > 40) {
                ErrorLog.error("INVALID_PLAYER_CARD")
                return null
            }
            return PlayerHeader(JsonFields.requireString("user_id", header), nickname,
                header.getString("joined_on").apply { validateDate(this) },
                header.getBoolean("is_own"),
                header.getString("as_of_date").apply { validateDate(this) },
                JsonFields.requireTimestamp("server_time", header))
        }

        /**
         * Reads key as a Long so out-of-range numbers are seen rather than truncated, and accepts
         * 0 to 2147483647. Outside that range it reports INVALID_PLAYER_CARD and gives 0, so -1
         * and 2147483648 both come back as 0 when ErrorLog.error returns.
         */
        @JvmStatic
        fun getNonNegativeInt(key: String, obj: JSONObject): Int {
            val value = obj.getLong(key)
            if (value in 0 until 2147483648L) return value.toInt()
            ErrorLog.error("INVALID_PLAYER_CARD")
            return 0
        }

        /**
         * The text must first have four digits, a dash, two digits, a dash and two digits, or
         * JSONException is thrown. It is then parsed as midnight UTC by
         * ServerJsonUtils.parseServerTime, so a value of the right shape that is not a real
         * calendar day is left to that parser.
         */
        @JvmStatic
        fun validateDate(date: String) {
            if (!MiscUtils.matchesRegex("[0-9]{4}-[0-9]{2}-[0-9]{2}", date)) {
                ErrorLog.error("INVALID_PLAYER_CARD")
                throw JSONException("INVALID_PLAYER_CARD")
            }
            ServerJsonUtils.parseServerTime(date + "T00:00:00Z")
        }

        /**
         * Builds a PlayerRow from one rating entry and returns it only when days_played is 0 to
         * 31, pending and projected_prize_minor are not negative, and place, when not JSON null,
         * is at least 1. Otherwise it reports INVALID_RATING and returns null.
         */
        @JvmStatic
        fun parseRating(obj: JSONObject): PlayerRow? {
            val userId = JsonFields.requireString("user_id", obj)
            val nickname = obj.getString("nickname")
            val score = obj.getLong("score")
            val todayDelta = obj.getLong("today_delta")
            val daysPlayed = obj.getInt("days_played")
            val pending = obj.getLong("pending")
            val place = if (obj.isNull("place")) null else obj.getInt("place")
            val projectedPrize = obj.getLong("projected_prize_minor")
            val row = PlayerRow(userId, nickname, score, todayDelta, daysPlayed, pending, place, projectedPrize)
            if (daysPlayed < 0 || daysPlayed >= 32
                || pending < 0
                || (place != null && place <= 0)
                || projectedPrize < 0) {
                ErrorLog.error("INVALID_RATING")
                return null
            }
            return row
        }

        /**
         * Lists the running processes that share this app's uid through
         * ActivityManager.runningAppProcesses; a null list counts as empty, and processes of other
         * uids are dropped. Each one becomes a ProcessDetails built from its name, pid and
         * importance and from whether its name equals applicationInfo.processName.
         */
        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails>? {
            val uid = context.applicationInfo.uid
            val callingProcessName = context.applicationInfo.processName
            val service = context.getSystemService("activity")
            val processes = ((service as? ActivityManager)?.runningAppProcesses ?: emptyList()).filterNotNull()
            val sameUid = processes.filter { it.uid == uid }
            val result = ArrayList<ProcessDetails>(sameUid.size)
            for (info in sameUid) {
                val builder = ProcessDetails.Builder()
                val processName = info.processName
                // A single process without a name sends the call to Errors.nullPointer and then
                // returns null, dropping the entries already built. getCurrentProcess then throws
                // at its !!.
                if (processName == null) {
                    Errors.nullPointer("Null processName")
                    return null
                }
                builder.a = processName
                builder.b = info.pid
                val flags = (builder.e.toInt() or 1).toByte()
                builder.c_2 = info.importance
                builder.e = (flags.toInt() or 2).toByte()
                builder.d = processName == callingProcessName
                builder.e = (builder.e.toInt() or 4).toByte()
                result.add(builder.a())
            }
            return result
        }

        /**
         * Returns the colors cached on the scheme, refreshed when the local text selection colors
         * differ, or builds and caches them on first use. Because the cache lives on the scheme
         * object, each scheme object keeps its own set.
         */
        @JvmStatic
        fun resolveThemeStyle(colorScheme: MaterialColorScheme, composer: Composer): TextFieldColors {
            var base: TextFieldColors? = colorScheme.cachedOutlinedTextFieldColors
            if (base == null) {
                composer.startReplaceGroup(390452338)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(390452339)
                val selectionColors = composer.consume(TextSelectionColors.LocalTextSelectionColors) as TextSelectionColors
                // Only the selection colors are compared. The copy keeps every other slot and
                // replaces the cached value, so the next call with the same selection colors
                // returns it unchanged.
                if (base.textSelectionColors != selectionColors) {
                    base = base.copy(
                        base.focusedTextColor, base.unfocusedTextColor, base.disabledTextColor, base.errorTextColor, base.focusedContainerColor, base.unfocusedContainerColor, base.disabledContainerColor, base.errorContainerColor, base.cursorColor, base.errorCursorColor,
                        selectionColors, base.focusedIndicatorColor, base.unfocusedIndicatorColor, base.disabledIndicatorColor, base.errorIndicatorColor, base.focusedLeadingIconColor, base.unfocusedLeadingIconColor, base.disabledLeadingIconColor, base.errorLeadingIconColor,
                        base.focusedTrailingIconColor, base.unfocusedTrailingIconColor, base.disabledTrailingIconColor, base.errorTrailingIconColor, base.focusedLabelColor, base.unfocusedLabelColor, base.disabledLabelColor, base.errorLabelColor, base.focusedPlaceholderColor, base.unfocusedPlaceholderColor,
                        base.disabledPlaceholderColor, base.errorPlaceholderColor, base.focusedSupportingTextColor, base.unfocusedSupportingTextColor, base.disabledSupportingTextColor, base.errorSupportingTextColor, base.focusedPrefixColor, base.unfocusedPrefixColor, base.disabledPrefixColor, base.errorPrefixColor,
                        base.focusedSuffixColor, base.unfocusedSuffixColor, base.disabledSuffixColor, base.errorSuffixColor
                    )
                    colorScheme.cachedOutlinedTextFieldColors = base
                }
                composer.endReplaceGroup()
            }
            // Text and indicators use the scheme's OnSurface, Primary, Outline, Error and
            // OnSurfaceVariant roles. Disabled slots use OnSurface or OnSurfaceVariant at alpha
            // 0.38, the disabled indicator uses OnSurface at 0.12, and all four containers are
            // transparent.
            if (base == null) {
                composer.startReplaceGroup(-1788321191)
                val transparent = ColorKt.TRANSPARENT
                // Built from the color scheme only when nothing is cached, then stored in the scheme
                // for later calls.
                val colors = TextFieldColors(
                    ColorRole.OnSurface.value(colorScheme),
                    ColorRole.OnSurface.value(colorScheme),
                    ColorKt.copy(0.38f, ColorRole.OnSurface.value(colorScheme)),
                    ColorRole.OnSurface.value(colorScheme),
                    transparent,
                    transparent,
                    transparent,
                    transparent,
                    ColorRole.Primary.value(colorScheme),
                    ColorRole.Error.value(colorScheme),
                    composer.consume(TextSelectionColors.LocalTextSelectionColors) as TextSelectionColors,
                    ColorRole.Primary.value(colorScheme),
                    ColorRole.Outline.value(colorScheme),
                    ColorKt.copy(0.12f, ColorRole.OnSurface.value(colorScheme)),
                    ColorRole.Error.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorKt.copy(0.38f, ColorRole.OnSurface.value(colorScheme)),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorKt.copy(0.38f, ColorRole.OnSurface.value(colorScheme)),
                    ColorRole.Error.value(colorScheme),
                    ColorRole.Primary.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorKt.copy(0.38f, ColorRole.OnSurface.value(colorScheme)),
                    ColorRole.Error.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorKt.copy(0.38f, ColorRole.OnSurface.value(colorScheme)),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorKt.copy(0.38f, ColorRole.OnSurface.value(colorScheme)),
                    ColorRole.Error.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorKt.copy(0.38f, ColorRole.OnSurfaceVariant.value(colorScheme)),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorRole.OnSurfaceVariant.value(colorScheme),
                    ColorKt.copy(0.38f, ColorRole.OnSurfaceVariant.value(colorScheme)),
                    ColorRole.OnSurfaceVariant.value(colorScheme)
                )
                colorScheme.cachedOutlinedTextFieldColors = colors
                composer.endReplaceGroup()
                return colors
            }
            composer.startReplaceGroup(-1788515437)
            composer.endReplaceGroup()
            return base
        }

        /**
         * Returns the amount paid back on a stake, in the stake's units and floored to a whole
         * number. stake must be at least 100; smaller stakes, like unknown statuses, report an
         * error and return 0. odds first goes through BetDecisionHelper.parsePrice with strict.
         */
        @JvmStatic
        fun computePayout(stake: Int, odds: String, status: String, strict: Boolean): Long {
            if (stake >= 100) {
                BetDecisionHelper.parsePrice(odds, true, strict)
                var decimal = BigDecimal(stake)
                when (status) {
                    "half_lost" -> {
                        decimal = decimal.divide(BigDecimal(2))
                        return decimal.setScale(0, RoundingMode.FLOOR).longValueExact()
                    }
                    "refunded" -> return decimal.setScale(0, RoundingMode.FLOOR).longValueExact()
                    "pending" -> {
                        decimal = BigDecimal.ZERO
                        return decimal.setScale(0, RoundingMode.FLOOR).longValueExact()
                    }
                    "half_won" -> {
                        // Worked with stake 150 and odds "1.85": won gives 277.5, floored to 277,
                        // and half_won gives 150 × (1.85 + 1) / 2 = 213.75, floored to 213.
                        // half_lost gives 75, refunded 150, and lost and pending 0. Dividing by 2
                        // always ends, so divide needs no rounding mode, but longValueExact throws
                        // when odds push the result past Long range.
                        val withStake = BigDecimal(odds).add(BigDecimal.ONE)
                        decimal = decimal.multiply(withStake).divide(BigDecimal(2))
                        return decimal.setScale(0, RoundingMode.FLOOR).longValueExact()
                    }
                    "won" -> {
                        decimal = decimal.multiply(BigDecimal(odds))
                        return decimal.setScale(0, RoundingMode.FLOOR).longValueExact()
                    }
                    "lost" -> {
                        decimal = BigDecimal.ZERO
                        return decimal.setScale(0, RoundingMode.FLOOR).longValueExact()
                    }
                }
                ErrorLog.error("RESULT_STATUS_UNKNOWN")
                return 0L
            }
            ErrorLog.error("Failed requirement.")
            return 0L
        }

        // Rejects snapshots fetched in the future or past their lifetime; older or flagged ones are returned as a copy flagged stale.
        @JvmStatic
        fun validateSnapshot(snapshot: CachedSnapshot, now: Long, fetchedAt: Long): CachedSnapshot? {
            // fetchedAt must be positive and no more than 2 seconds after now. Then now must not
            // pass either 5 minutes after the fetch or expiresAt, and a null expiresAt sets no
            // limit.
            if (fetchedAt > 0L && fetchedAt <= 2000L + now) {
                val expiresAt = snapshot.expiresAt
                if (now <= Math.min(300000L + fetchedAt, expiresAt ?: Long.MAX_VALUE)) {
                    // A snapshot up to 150 seconds old that is not already stale is returned as it
                    // is. An older one within the 5 minutes, or one already stale, comes back as a
                    // stale copy. Example: fetched at 1000000 ms, now 1200000 gives a stale copy
                    // and now 1400000 gives null.
                    if (!snapshot.stale && now - fetchedAt <= 150000L) {
                        return snapshot
                    }
                    return snapshot.copy(stale = true)
                }
            }
            return null
        }
    }
}

/*
 * Groups several helpers under one class whose int kind picks the behavior of some interface
 * methods: layout arrangement (center for kind 20, space-between otherwise), session-config JSON
 * storage, SSL socket matching, message-schema lookup and window bounds. Static helpers validate a
 * bet-decision JSON payload and its decimal price. Others build byte sequences from hex, UTF-8
 * text or raw arrays, and read protocol-buffer unknown fields recursively. Instances hold no state
 * beyond kind, so instance methods depend only on kind and their arguments.
 */
package unnamed;

import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import org.json.JSONException;
import org.json.JSONObject;

public final class BetDecisionHelper implements ValueComparer, BoundsSource, StoreCodec, MessageInfoLookup, SslSocketAdapter, HorizontalArrangement, VerticalPlacer {
    /**
     * Shared instances that differ only in kind; a kind with no case in a switch falls to that
     * switch's default branch.
     */
    public static final BetDecisionHelper EMPTY_OPTIONS = new BetDecisionHelper(0);
    /**
     * Returned by defaultValue; all five constructor arguments are null.
     */
    public static final SessionConfigs DEFAULT_BET = new SessionConfigs(null, null, null, null, null);
    public static final BetDecisionHelper ONE = new BetDecisionHelper(1);
    public static final BetDecisionHelper TWO = new BetDecisionHelper(2);
    public static final BetDecisionHelper THREE = new BetDecisionHelper(3);
    public static final BetDecisionHelper FOUR = new BetDecisionHelper(4);
    public static final Dispatcher FIELD_LIST_A = new Dispatcher(13);
    public static final Dispatcher FIELD_LIST_B = new Dispatcher(14);
    public static final BetDecisionHelper SIX = new BetDecisionHelper(6);
    public static final BetDecisionHelper SEVEN = new BetDecisionHelper(7);
    public static final Dispatcher FIELD_LIST_C = new Dispatcher(21);
    public static final BetDecisionHelper NINE = new BetDecisionHelper(9);
    public static final FieldParser PARSER = new FieldParser();
    public static final BetDecisionHelper ELEVEN = new BetDecisionHelper(11);
    /**
     * Selects behavior in getSpacing, arrange, placeVertically and toString; the other instance
     * methods ignore it.
     */
    public final int kind;

    public BetDecisionHelper(int kind) {
        this.kind = kind;
    }

    /**
     * An odd length fails; otherwise each pair of hex digits becomes one byte, with the first
     * digit as the high four bits.
     */
    public static ByteSequence hexToBytes(String hex) throws IllegalArgumentException {
        String str = hex;
        if (str.length() % 2 != 0) {
            Errors.fail("Unexpected hex string: ".concat(str));
            return null;
        }
        byte[] bArr = new byte[str.length() / 2];
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            // Example: "3f" gives (3 << 4) + 15 = 63. digitToInt accepts either letter case and
            // throws on a character that is not a base-16 digit.
            bArr[i] = (byte) ((CharsKt.digitToInt(str.charAt(i2), 16) << 4) + CharsKt.digitToInt(str.charAt(i2 + 1), 16));
        }
        return new ByteSequence(bArr);
    }

    public static ByteSequence encodeUtf8(String text) {
        text.getClass();
        ByteSequence byteString = new ByteSequence(Objects.requireNonNull(text.getBytes(Charsets.UTF_8)));
        // Keeps the source text in utf8 beside the encoded bytes.
        byteString.utf8 = text;
        return byteString;
    }

    /**
     * Checks run in order: contract_version must be 1, decision must be accepted or rejected, code
     * and http_status must agree with it, and server_time must be non-blank. Each failure reports
     * its own code through Errors.fail, and null is returned after it.
     */
    public static ApiResponse parseDecision(JSONObject jsonObject) throws JSONException {
        JSONObject payload = jsonObject;
        payload.getClass();
        if (!ObjectUtils.areEqual(payload.get("contract_version"), 1)) {
            Errors.fail("CONTRACT_UPGRADE_REQUIRED");
            return null;
        } else {
            String operationId = JsonFields.requireString("operation_id", payload);
            String decision = payload.getString("decision");
            if (!ObjectUtils.areEqual(decision, "accepted") && !ObjectUtils.areEqual(decision, "rejected")) {
                Errors.fail("UNRESOLVED_DECISION");
                return null;
            } else {
                boolean accepted = ObjectUtils.areEqual(decision, "accepted");
                String code = payload.getString("code");
                int httpStatus = payload.getInt("http_status");
                // Accepted needs code ACCEPTED with status 201; rejected needs any other code with
                // a 4xx status. Example: rejected with 409 passes, while rejected with 500 or with
                // code ACCEPTED fails.
                if (!(accepted ? ObjectUtils.areEqual(code, "ACCEPTED") && httpStatus == 201 : !ObjectUtils.areEqual(code, "ACCEPTED") && 400 <= httpStatus && httpStatus < 500)) {
                    Errors.fail("INVALID_DECISION");
                    return null;
                } else {
                    String serverTime = payload.getString("server_time");
                    serverTime.getClass();
                    if (Splitter.isBlank(serverTime)) {
                        Errors.fail("MISSING_SERVER_TIME");
                        return null;
                    } else if (!accepted) {
                        // Both outcomes build the same response: operation_id, the code, the whole
                        // payload as JSON text, and the accepted flag.
                        return new ApiResponse(operationId, Objects.requireNonNull(code), Objects.requireNonNull(payload.toString()), accepted);
                    } else {
                        // Only accepted decisions reach the bet checks; getJSONObject and
                        // getString throw JSONException when bet or one of its required keys is
                        // missing.
                        JSONObject bet = payload.getJSONObject("bet");
                        String id = bet.getString("id");
                        id.getClass();
                        OperationIdValidator.validate(id);
                        Object stake = bet.get("stake");
                        // Stake must arrive as a JSON integer of at least 100; 99, a string, or a
                        // value parsed as a double all fail.
                        if (!(stake instanceof Integer) || bet.getInt("stake") < 100) {
                            Errors.fail("INVALID_STAKE");
                            return null;
                        } else if (!(bet.get("price_decimal") instanceof String)) {
                            Errors.fail("PRICE_MUST_BE_DECIMAL_STRING");
                            return null;
                        } else {
                            JSONObject market = bet.optJSONObject("market");
                            String marketType = market != null ? market.optString("type") : null;
                            List list = ListUtils.listOf(new String[]{"asian_handicap", "correct_score"});
                            // A market type is found only when market is present, so with market
                            // absent only the basketball check can lead to MISSING_MARKET.
                            boolean isSpecialMarket = CollectionUtils.contains(list, marketType);
                            boolean isBasketball = ObjectUtils.areEqual(bet.optString("sport"), "basketball");
                            if (isSpecialMarket || isBasketball) {
                                if (market == null) {
                                    Errors.fail("MISSING_MARKET");
                                    return null;
                                }
                                // Market rules are checked against the sport, and football is used
                                // when sport is absent.
                                String sport = bet.optString("sport", "football");
                                sport.getClass();
                                RequestUtils.parseMarketRules(sport, market);
                            }
                            String priceDecimal = bet.getString("price_decimal");
                            priceDecimal.getClass();
                            // Extended markets and live consent both select the higher price
                            // ceiling in parsePrice; live consent also replaces the floor with
                            // "strictly above 1".
                            boolean extendedMarket = isSpecialMarket && !isBasketball;
                            boolean isLive = ObjectUtils.areEqual(bet.optString("mode"), "live");
                            boolean liveConsent = false;
                            if (isLive) {
                                JSONObject live = bet.optJSONObject("live");
                                // Consent counts only when mode is live and
                                // live.consent_rules_version is exactly live-simple-v1.
                                if (ObjectUtils.areEqual(live != null ? live.optString("consent_rules_version") : null, "live-simple-v1")) {
                                    liveConsent = true;
                                }
                            }
                            // Applies the price checks; a bad price reports INVALID_PRICE or
                            // PRICE_RANGE.
                            parsePrice(priceDecimal, extendedMarket, liveConsent);
                            String acceptedAt = bet.getString("accepted_at");
                            acceptedAt.getClass();
                            // accepted_at is checked last, after the price, and must be non-blank.
                            if (Splitter.isBlank(acceptedAt)) {
                                Errors.fail("MISSING_ACCEPTANCE_TIME");
                                return null;
                            } else {
                                return new ApiResponse(operationId, Objects.requireNonNull(code), Objects.requireNonNull(payload.toString()), accepted);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Bit 2 of mask replaces start with 0 and bit 4 replaces end with a fixed constant; other mask
     * bits are ignored.
     */
    public static LinearGradientBrush linearGradient(List list, long start, long end, int mask) {
        long startValue = (mask & 2) != 0 ? 0L : start;
        long endValue = (mask & 4) != 0 ? 9187343241974906880L : end;
        return new LinearGradientBrush(list, startValue, endValue);
    }

    /**
     * Builds a ByteSequence from the whole array; the range check covers offset 0 and size length,
     * which always fits the array's own length.
     */
    public static ByteSequence wrapBytes(byte[] input) {
        byte[] bytes = input;
        ByteSequence byteString = ByteSequence.EMPTY;
        int length = bytes.length;
        int i = 0;
        int offset = bytes.length;
        Objects.checkFromIndexSize(i, length, offset);
        return new ByteSequence(RandomString.copyOfRange(bytes, 0, length));
    }

    /**
     * Validates a decimal price string and returns it scaled by 10^4 as a long; failures report
     * through Errors.fail and return 0.
     */
    public static long parsePrice(String str, boolean extendedMarket, boolean liveConsent) {
        str.getClass();
        String priceDecimal = str;
        if (!ApiResponse.DECIMAL_VALIDATOR.matches(priceDecimal)) {
            Errors.fail("INVALID_PRICE");
            return 0L;
        }
        BigDecimal bigDecimal = new BigDecimal(priceDecimal);
        // Lower bound: with live consent the price must be strictly above 1, otherwise at least
        // MIN_PRICE.
        boolean greater = liveConsent ? bigDecimal.compareTo(BigDecimal.ONE) > 0 : bigDecimal.compareTo(ApiResponse.MIN_PRICE) >= 0;
        // Upper bound is MAX_PRICE_HIGH for extended markets or live consent and MAX_PRICE_LOW
        // otherwise; a price equal to the bound passes.
        if (!greater || bigDecimal.compareTo((extendedMarket || liveConsent) ? ApiResponse.MAX_PRICE_HIGH : ApiResponse.MAX_PRICE_LOW) > 0) {
            Errors.fail("PRICE_RANGE");
            return 0L;
        }
        // Example: "1.85" gives 18500. More than four fraction digits, such as "1.23456", would
        // make longValueExact throw ArithmeticException if such a string passed the pattern check.
        return bigDecimal.movePointRight(4).longValueExact();
    }

    public static void parsePrice$default(int mask, String str, boolean extendedMarket) {
        // Bit 2 of mask forces extendedMarket to false; live consent is always false on this path.
        parsePrice(str, (mask & 2) != 0 ? false : extendedMarket, false);
    }

    /**
     * Returns the message's own unknown-field set, first swapping the DEFAULT_INSTANCE for a fresh
     * one so that additions never land in the default.
     */
    public static UnknownFields getUnknownFields(Object obj) {
        ModifierInfo message = (ModifierInfo) obj;
        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            unknownFields = UnknownFields.newInstance();
            message.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    /**
     * Reads one field, whose tag is already in reader.tag, into the UnknownFields objectOut using
     * protobuf wire format: the low three bits are the wire type and the rest is the field number.
     * endGroup counts group nesting depth. Returns true when a field was stored, and false when an
     * end-group tag closes the current group or on error.
     */
    public static boolean parseUnknownField(int endGroup, TagReader reader, Object objectOut) throws IOException {
        CodedSource input = (CodedSource) reader.input;
        int tag = reader.tag;
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                reader.advanceTo(0);
                ((UnknownFields) objectOut).addField(fieldNumber << 3, Long.valueOf(input.readInt64()));
                return true;
            case 1:
                reader.advanceTo(1);
                ((UnknownFields) objectOut).addField((fieldNumber << 3) | 1, Long.valueOf(input.readFixed64()));
                return true;
            case 2:
                ByteSlice readBytes = reader.readBytes();
                ((UnknownFields) objectOut).addField((fieldNumber << 3) | 2, readBytes);
                return true;
            case 3:
                UnknownFields subFields = UnknownFields.newInstance();
                // Expected closing tag. Example: field 5 opens with tag 43 ((5 << 3) | 3) and must
                // close with 44; the finished group is stored under 44 - 1 = 43.
                int endHere = (fieldNumber << 3) | 4;
                endGroup++;
                // Reaching 100 nested groups fails instead of recursing further.
                if (endGroup >= 100) {
                    Dispatcher.invalidProtocol("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                // Fields inside the group are read recursively until the reader reports
                // Integer.MAX_VALUE or a nested call returns false, which an end-group tag does at
                // depth above zero.
                while (true) {
                    int tag2 = reader.readTag();
                    if (tag2 == Integer.MAX_VALUE) {
                        break;
                    } else if (!parseUnknownField(endGroup, reader, subFields)) {
                        break;
                    }
                }
                int endGroup2 = reader.tag;
                // The tag that stopped the loop must be this group's own end tag; the group is
                // made immutable before it is stored.
                if (endHere == endGroup2) {
                    if (subFields.mutable) {
                        subFields.mutable = false;
                    }
                    ((UnknownFields) objectOut).addField(endHere - 1, subFields);
                    return true;
                }
                Dispatcher.invalidProtocol("Protocol message end-group tag did not match expected tag.");
                return false;

            case 4:
                // An end-group tag inside a group ends it by returning false; at depth 0 there is
                // no open group, so it fails.
                if (endGroup != 0) return false;
                Dispatcher.invalidProtocol("Protocol message end-group tag did not match expected tag.");
                return false;

            case 5:
                reader.advanceTo(5);
                ((UnknownFields) objectOut).addField((fieldNumber << 3) | 5, Integer.valueOf(input.readFixed32()));
                return true;
            default:
                Dispatcher.invalidWireType();
        }
        return false;
    }

    @Override
    public float getSpacing() {
        // Every kind, 20 included, yields zero spacing.
        switch (this.kind) {
            case 20:
            default:
                return 0.0f;
        }
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // Matches sockets whose class name begins with the fixed package prefix shown.
        return Ints.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public boolean areEqual(Object obj, Object obj2) {
        return ObjectUtils.areEqual(obj, obj2);
    }

    @Override
    public Object defaultValue() {
        return DEFAULT_BET;
    }

    @Override
    public SocketAdapter configure(SSLSocket sslSocket) throws NoSuchMethodException {
        Class socketClass;
        Class originalClass = socketClass = sslSocket.getClass();
        // Walk up the hierarchy to the platform OpenSSL socket implementation.
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            // Running past the top of the hierarchy without a match throws AssertionError naming
            // the socket's own class.
            if (socketClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + originalClass);
            }
        }
        // The adapter is built from the matched superclass, not from the concrete socket class.
        return new ReflectiveSocketAdapter(socketClass);
    }

    @Override
    public void arrange(Density arrangementContext, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int kind = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Kind 20 centers the children and every other kind uses space-between; any direction
        // other than Ltr passes true as the last argument.
        switch (kind) {
            case 20:
                if (layoutDirection == ltr) {
                    ChannelFactory.layoutCenter(totalSize, sizes, outPositions, false);
                } else {
                    ChannelFactory.layoutCenter(totalSize, sizes, outPositions, true);
                }
                return;
            default:
                if (layoutDirection == ltr) {
                    ChannelFactory.layoutSpaceBetween(totalSize, sizes, outPositions, false);
                } else {
                    ChannelFactory.layoutSpaceBetween(totalSize, sizes, outPositions, true);
                }
                return;
        }
    }

    @Override
    public void writeTo(Object obj, OutputSink sink) throws IOException {
        SessionConfigs config = (SessionConfigs) obj;
        // Encodes the config as JSON text with the default codec and writes its UTF-8 bytes;
        // readFrom parses the same form.
        byte[] bytes = JsonCodec.DEFAULT.encode(SessionConfigs.Companion.serializer(), config).getBytes(Charsets.UTF_8);
        bytes.getClass();
        sink.stream.write(bytes);
    }

    @Override
    public void placeVertically(Density arrangementContext, int totalSize, int[] sizes, int[] outPositions) {
        // Same split as arrange, with the last argument always false because no layout direction
        // is given.
        switch (this.kind) {
            case 20:
                ChannelFactory.layoutCenter(totalSize, sizes, outPositions, false);
                return;
            default:
                ChannelFactory.layoutSpaceBetween(totalSize, sizes, outPositions, false);
                return;
        }
    }

    @Override
    public boolean supports(Class cls) {
        // Only ModifierInfo subclasses are supported; infoFor applies the same test.
        return ModifierInfo.class.isAssignableFrom(cls);
    }

    @Override
    public ContextBounds getBounds(Context context, DensityProvider densityProvider) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Context baseContext = context;
        // Unwrap to an Activity or InputMethodService; fall back to the given context otherwise.
        while (true) {
            // Leaving the chain through a non-wrapper resets to the original context. Example: an
            // Application wraps a base context that is not a wrapper, so the loop steps to that
            // base and then resets to the Application itself.
            if (!(baseContext instanceof ContextWrapper)) {
                baseContext = context;
                break;
            }
            if (baseContext instanceof Activity || baseContext instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) baseContext;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            baseContext = wrapper.getBaseContext();
            baseContext.getClass();
        }
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            Platform.INSTANCE.getClass();
            int i = Build.VERSION.SDK_INT;
            Rect bounds;
            // Bounds depend on the SDK level: 30 and above read the current window metrics
            // directly, 29 and 28 use their own providers, and older levels use the activity-based
            // provider.
            if (i >= 30) {
                bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            } else if (i >= 29) {
                bounds = WindowBoundsProvider.WindowMetricsProvider.computeBounds(activity);
            } else if (i >= 28) {
                bounds = WindowBoundsProvider.FallbackBoundsProvider.computeBounds(activity);
            } else {
                bounds = WindowBoundsProvider.ActivityBoundsProvider.computeBounds(activity);
            }
            return new ContextBounds(new RectBounds(bounds), densityProvider.getDensity(activity));
        } else if ((baseContext instanceof InputMethodService) || (baseContext instanceof Application)) {
            // Non-activity contexts get the full real display size from the original context's
            // window manager, with the origin at 0,0.
            Object systemService = context.getSystemService("window");
            systemService.getClass();
            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            defaultDisplay.getClass();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Rect rect = new Rect(0, 0, point.x, point.y);
            return new ContextBounds(rect, densityProvider.getDensity(context));
        } else {
            // Any other context, such as a plain service whose base is not a wrapper, is rejected.
            Errors.fail("Must provide a UiContext or Application Context");
            return null;
        }
    }

    @Override
    public Object readFrom(FileInputStream stream) throws CorruptionException {
        try {
            JsonCodec json = JsonCodec.DEFAULT;
            byte[] bytes = ByteStreamsKt.readBytes(stream);
            String text = new String(bytes, Charsets.UTF_8);
            SerializersModule module = json.serializersModule;
            return (SessionConfigs) json.parse(SessionConfigs.Companion.serializer(), text);
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session configs", e);
        }
    }

    @Override
    public MessageSchemaInfo infoFor(Class cls) {
        if (ModifierInfo.class.isAssignableFrom(cls)) {
            try {
                // The schema comes from dynamicMethod(3) on the class's default instance; any
                // exception there is rethrown as a RuntimeException naming the class.
                return (MessageSchemaInfo) ModifierInfo.defaultInstanceOf(cls.asSubclass(ModifierInfo.class)).dynamicMethod(3);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        }
        Errors.fail("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    /**
     * Composable that draws the drawable behind an empty Spacer clipped to a rectangle; i carries
     * the caller's change flags.
     */
    public void drawIcon(Drawable drawable, Composer composer, int i) {
        composer.startRestartGroup(257732500);

        // 4 marks the drawable as changed and 2 as unchanged; the second argument to shouldExecute
        // is true unless the low two bits are exactly 2.
        int changedFlags = (composer.changed(drawable) ? 4 : 2) | i;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ChainableStep backgroundModifier = ClipKt.clip(NoBrush.INSTANCE, Shapes.RECTANGLE);

            boolean isChanged = composer.changed(drawable);
            Object object = composer.rememberedValue();
            // The draw callback is rebuilt only when the drawable changed or nothing is remembered
            // yet, so other recompositions reuse it.
            if (isChanged || object == SlotTable.EMPTY) {
                object = new DrawableCallback(6, drawable);
                composer.updateRememberedValue(object);
            }

            Function1 drawingModifier = (Function1) object;
            ChainableStep icon = DrawModifierKt.drawBehind(backgroundModifier, drawingModifier);
            SpacerKt.Spacer(icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a restart lambda that holds the flags, this instance and the drawable.
            scopeUpdate.block = new ScopeUpdateLambda(i, 24, this, drawable);
        }
    }

    @Override
    public String toString() {
        String obj;
        // Names kinds 1, 2, 20 and 21; other kinds use Object's default text.
        switch (this.kind) {
            case 1:
                obj = "Start";
                break;
            case 2:
                obj = "StructuralEqualityPolicy";
                break;
            case 20:
                obj = "Arrangement#Center";
                break;
            case 21:
                obj = "Arrangement#SpaceBetween";
                break;
            default:
                obj = super.toString();
                break;
        }
        return obj;
    }
}

package unnamed;

/**
 * Small byte and flag checks. isNotTrailingByte: whether a byte is not a UTF-8 continuation byte
 * (10xxxxxx).
 */
public final class FlagsKt {
    private FlagsKt() {
    }

    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }

    /** A tennis phase names the set being played: "set1" to "set5". */
    public static boolean isTennisPhase(String phase) {
        return phase != null && phase.matches("set[1-5]");
    }

    /** The label of a tennis phase: "set2" gives "2-й сет"; no phase gives no label. */
    public static String tennisLabel(String phase) {
        return isTennisPhase(phase) ? phase.substring(3) + "-й сет" : null;
    }

    /**
     * Compose's produceState(initialValue, key1, key2, key3, producer) as AvatarComposablesKt calls it:
     * a remembered state holding initialValue, which producer (invoked with the state as its scope)
     * sets from an effect that is relaunched when one of the three keys changes.
     */
    public static State loadImage(Object initialValue, Object key1, Object key2, Object key3,
            kotlin.jvm.functions.Function2 producer, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = SnapshotState.mutableStateOf(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        EffectsKt.LaunchedEffect(key1, key2, key3,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> producer.invoke(state, continuation), composer);
        return state;
    }
}

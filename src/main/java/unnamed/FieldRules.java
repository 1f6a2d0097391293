/*
 * Holds a fixed table of codec pairings as static constants: each Rule wraps a leading 1 with two
 * codecs, and each RulePair holds two codecs alone. In both, the first codec is a ByteCodec, a
 * LabelCodec or the default key codec, and the second is an IntCodec, an IndexCodec or the default
 * value codec. All of them are built once, in textual order, when the class is first initialized,
 * and resolve runs a given Rule's save on a context and a value.
 */
package unnamed;

/**
 * Being abstract with only static members, it cannot be instantiated directly and acts as a
 * namespace for the table.
 */
public abstract class FieldRules {

    static {
        // Runs during class initialization before rule02 is assigned, and the Rule built here is
        // not stored in any field.
        new Rule(1,
                new ByteCodec(5, (byte) 0),
                new IntCodec   (20));
    }

    /**
     * Counting both static blocks, the ByteCodec first arguments run 5 to 29, the IndexCodec
     * arguments 0 to 19, the IntCodec arguments 19 to 29 and the LabelCodec arguments 0 to 5, each
     * used exactly once. Every ByteCodec also passes byte 0, so a new entry that reuses a number
     * shares a codec argument with an existing constant.
     */
    public static final Rule rule02 = new Rule(1,
            new ByteCodec(12, (byte) 0),
            new IndexCodec (2));

    public static final Rule rule03 = new Rule(1,
            new ByteCodec(24, (byte) 0),
            new IndexCodec (14));

    public static final Rule rule04 = new Rule(1,
            new LabelCodec(1),
            new IndexCodec (16));

    public static final Rule rule05 = new Rule(1,
            new LabelCodec(3),
            new IndexCodec (17));

    public static final Rule rule06 = new Rule(1,
            new ByteCodec(10, (byte) 0),
            new IntCodec   (29));

    public static final Rule rule07 = new Rule(1,
            new ByteCodec(21, (byte) 0),
            new IndexCodec (10));

    public static final Rule rule08 = new Rule(1,
            new LabelCodec(2),
            new IndexCodec (18));

    public static final Rule rule09 = new Rule(1,
            new LabelCodec(4),
            new IndexCodec (19));

    public static final Rule rule10 = new Rule(1,
            new LabelCodec(5),
            new IntCodec   (19));

    public static final Rule rule11 = new Rule(1,
            new ByteCodec(6, (byte) 0),
            new IntCodec   (21));

    public static final Rule rule12 = new Rule(1,
            new ByteCodec(7, (byte) 0),
            new IntCodec   (22));

    public static final Rule rule13 = new Rule(1,
            new ByteCodec(8, (byte) 0),
            new IntCodec   (23));

    public static final Rule rule14 = new Rule(1,
            new ByteCodec(9, (byte) 0),
            new IntCodec   (24));

    public static final Rule rule15 = new Rule(1,
            new ByteCodec(11, (byte) 0),
            new IntCodec   (25));

    static {
        // Like the first static block, this builds a Rule between rule15 and rule17 without
        // keeping a reference, so there is no rule16 field.
        new Rule(1,
                new ByteCodec(13, (byte) 0),
                new IntCodec   (26));
    }

    public static final Rule rule17 = new Rule(1,
            new ByteCodec(14, (byte) 0),
            new IntCodec   (27));

    /**
     * Unlike the numbered constants, this pairs the shared INSTANCE codecs rather than instances
     * built for this constant alone.
     */
    public static final RulePair baseRulePair = new RulePair(
            DefaultKeyCodec.INSTANCE,
            DefaultValueCodec.INSTANCE);

    /**
     * RulePair takes its two codecs without the leading 1 that every Rule in this class receives.
     */
    public static final RulePair rule18 = new RulePair(
            new ByteCodec(15, (byte) 0),
            new IntCodec   (28));

    public static final RulePair rule19 = new RulePair(
            new ByteCodec(16, (byte) 0),
            new IndexCodec (0));

    public static final RulePair rule20 = new RulePair(
            new ByteCodec(17, (byte) 0),
            new IndexCodec (1));

    public static final Rule rule21 = new Rule(1,
            new ByteCodec(18, (byte) 0),
            new IndexCodec (3));

    public static final Rule rule22 = new Rule(1,
            new ByteCodec(19, (byte) 0),
            new IndexCodec (4));

    public static final RulePair rule23 = new RulePair(
            new ByteCodec(20, (byte) 0),
            new IndexCodec (5));

    public static final RulePair rule24 = new RulePair(
            new ByteCodec(22, (byte) 0),
            new IndexCodec (6));

    public static final RulePair rule25 = new RulePair(
            new ByteCodec(23, (byte) 0),
            new IndexCodec (7));

    public static final Rule rule26 = new Rule(1,
            new ByteCodec(25, (byte) 0),
            new IndexCodec (8));

    public static final Rule rule27 = new Rule(1,
            new ByteCodec(26, (byte) 0),
            new IndexCodec (9));

    public static final Rule rule28 = new Rule(1,
            new ByteCodec(27, (byte) 0),
            new IndexCodec (11));

    public static final RulePair rule29 = new RulePair(
            new ByteCodec(28, (byte) 0),
            new IndexCodec (12));

    public static final RulePair rule30 = new RulePair(
            new ByteCodec(29, (byte) 0),
            new IndexCodec (13));

    public static final RulePair rule31 = new RulePair(
            new LabelCodec(0),
            new IndexCodec (15));

    // Returns the resolver's non-null result for a non-null value, otherwise false.
    public static final Object resolve(Object choice, Rule resolver,
                                                   Object ctx) {
        // A null choice returns before save is called, so the resolver is never asked to save
        // null.
        if (choice == null) return false;
        Object result = resolver.save(ctx, choice);
        // The return type is Object, so callers get either Boolean false or the saved value and
        // must tell them apart by type.
        if (result == null) return false;

        return result;
    }

}

/*
 * Holds six composable bodies picked by class_id, each taking three arguments whose types depend
 * on the case. They are: a row for a betting ledger entry, a leaderboard summary column, a
 * provider of a content color, a pass-through to a captured composable, a surface for a dialog
 * label, and a scale-and-fade modifier driven by a Boolean transition. The first five run only
 * when the composer's shouldExecute check allows it and otherwise call skipToGroupEnd. The last
 * always runs and returns a modifier instead of Unit. Each node or group opened during one pass is
 * closed in that same pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ContentLambda2 implements ThreeArgFunction {
    /**
     * Chooses the body in invoke. Any value other than 0 to 4 gets the transition modifier.
     */
    public final int class_id;
    /**
     * The captured value, whose type depends on class_id: a ledger entry, a JSON object, a
     * ColoredContent, a composable function, a string or a Transition.
     */
    public final Object adapter;

    public ContentLambda2(int id, Object adapter) {
        class_id = id;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        try {
            int kind = class_id;
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            // Change flag written in cases 2 and 4 when the composer reports that the argument
            // changed; 2 is written when it did not.
            int changedFlag = 4;
            Unit unit = Unit.INSTANCE;
            // Always true. In cases 2 and 4 it becomes the run decision whenever the masked change
            // bits differ from 18.
            boolean z = true;
            Object captured = adapter;
            switch (kind) {
                case 0: {
                    ContentScope setting1 = (ContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    BetLedgerEntry betledgerentry = (BetLedgerEntry) captured;
                    setting1.getClass();
                    // The body runs when shouldExecute allows it; otherwise skipToGroupEnd keeps
                    // the previously composed content in place.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ChainableStep modifier = SizeKt.FILL_MAX_WIDTH;
                        // SPACE_BETWEEN pushes the row's two children, the label and the amount,
                        // to opposite ends.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SPACE_BETWEEN,
                                Alignment.TOP, composer, 6);
                        // The key hash, the locals and the materialized modifier are computed
                        // before the node starts, then written into it by the setters below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        ChainableStep materialized = ComposedModifier.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // Creates the layout node on first composition and reuses it afterwards.
                        // The setters below run in both paths, and this node stays open until
                        // endNode().
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, rowPolicy);
                        Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHash);
                        Updater.finish(composer);
                        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
                        // Maps the ledger type to a fixed label. Any type not listed falls to the
                        // default label, the result-adjustment text.
                        final String str2 = betledgerentry.type;
                        final long amount = betledgerentry.amount;
                        String s;
                        switch (str2) {
                            case "refund":
                                s = "Возврат";
                                break;
                            case "start_credit":
                                s = "Стартовый банк";
                                break;
                            case "daily_bonus":
                                s = "Ежедневный бонус";
                                break;
                            case "stake":
                                s = "Пари принято";
                                break;
                            case "payout":
                                s = "Расчёт результата";
                                break;
                            default:
                                s = "Корректировка результата";
                                break;
                        }
                        PredictionLeagueScreen.showLabel(s, false, null, composer, 0, 6);
                        // A positive amount gets a leading plus, while zero and negative amounts
                        // get none. For example, 1500 becomes "+" followed by
                        // formatThousands(1500), and 0 becomes formatThousands(0) alone.
                        String str4 = (amount > 0L ? "+" : "").concat(TextUtils2.formatThousands(amount));
                        long color;
                        // Zero counts as positive for the color, even though it gets no plus sign.
                        if (amount >= 0L) {
                            // Each branch opens a replace group with its own key so the composer
                            // can tell which color branch ran. Both are closed by the endReplaceGroup()
                            // that follows.
                            composer.startReplaceGroup(1750970144);
                            color = ContentColors.getPositive(composer);
                        } else {
                            composer.startReplaceGroup(1750970501);
                            color = ContentColors.getNegative(composer);
                        }
                        composer.endReplaceGroup();
                        FontFamily family = ContentColors.fontFamily;
                        TextKt.Text(str4, null, color, 0L, FontWeight.SEMI_BOLD, family, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572864, 0, 261946);
                        // The row ends here, so the timestamp and balance line below is placed
                        // outside the row, as its sibling in the enclosing content.
                        composer.endNode();
                        BetMessages.showLabel(PredictionLeagueScreen.formatMoscowTime(true, betledgerentry.createdAt)
                                + " МСК · остаток "
                                + TextUtils2.formatThousands(betledgerentry.balance), true, null, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    ContentScope setting2 = (ContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    setting2.getClass();
                    if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Pads the column by 16 on every side. The JSON object is read only once
                        // the body is known to run.
                        ChainableStep padded = PaddingKt.padding(NoBrush.INSTANCE, 16.0F);
                        final JSONObject leaderboard0 = (JSONObject) captured;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP,
                                Alignment.START, composer2, 0);
                        int hashCode = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                        ChainableStep materialized = ComposedModifier.materialize(composer2, padded);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer2, columnPolicy);
                        Updater.set(ComposeUiNode.SET_LOCALS, composer2, locals);
                        Integer keyHash = hashCode;
                        Updater.set(ComposeUiNode.SET_KEY_HASH, composer2, keyHash);
                        Updater.finish(composer2);
                        Updater.set(ComposeUiNode.SET_MODIFIER, composer2, materialized);
                        // getString throws JSONException if tournament_date is missing, and that
                        // exception reaches the caller through sneakyThrow.
                        final String string = leaderboard0.getString("tournament_date");
                        string.getClass();
                        TextKt.Text(string, null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer2, 1572864, 0, 262078);
                        String str;
                        // optBoolean returns false for a missing key, so entries without automatic
                        // take the kind branch. There, optString returns an empty string when kind
                        // is missing, which falls to the preliminary-results label.
                        if (leaderboard0.optBoolean("automatic")) {
                            String str2 = leaderboard0.optString("workflow_status");
                            str2.getClass();
                            str = SnapshotNormalizer.workflowTitle(str2);
                        } else {
                            String str3 = leaderboard0.optString("kind");
                            str = ObjectUtils.areEqual(str3, "final")
                                    ? "Итоги опубликованы"
                                    : ObjectUtils.areEqual(str3, "cancelled")
                                    ? "Конкурс отменён"
                                    : "Предварительные итоги";
                        }
                        TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0,
                                262142);
                        // celebrated_places is read with getInt, so a missing or non-numeric value
                        // throws JSONException instead of showing a default.
                        TextKt.Text(MiscUtils.appendInt(leaderboard0.getInt("celebrated_places"),
                                "Призовые места: 1–"),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
                    long color = ((Color3) arg1).value;
                    Composer composer3 = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    // When bits 6 are clear, the caller has not said whether color changed. The
                    // composer is then asked, and the answer is recorded as 4 for changed or 2 for
                    // unchanged.
                    if ((changed & 6) == 0) {
                        changed |= !composer3.changed(color) ? 2 : changedFlag;
                    }
                    // When the masked bits equal 18 the content may be skipped; any other
                    // combination forces it to run.
                    if (composer3.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : z)) {
                        // The color is provided to the captured content as a composition local, so
                        // code inside reads it rather than receiving it as a parameter. changed <<
                        // 3 & 0x70 moves this call's change bits into the position handed to the
                        // provider.
                        CompositionLocalKt.CompositionLocalProvider(ContentLocals.LOCAL.provides(new Color3(color)),
                                ((ColoredContent) captured).content, composer3, changed << 3 & 0x70);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
                case 3: {
                    ContentScope composition = (ContentScope) arg1;
                    Composer composer4 = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    // The scope argument is not used here; only the captured function is called,
                    // with 0 as its change flags.
                    if (composer4.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ((Function2) captured).invoke(composer4, 0);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
                case 4: {
                    ContentScope dialogScope = (ContentScope) arg1;
                    Composer composer5 = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    if ((changed & 6) == 0) {
                        // Bit 8 chooses between changed, which compares by equality, and
                        // changedInstance, which compares by identity.
                        changed |= !((changed & 8) == 0 ? composer5.changed(dialogScope)
                                : composer5.changedInstance(dialogScope)) ? 2 : changedFlag;
                    }
                    if (composer5.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : z)) {
                        // The label content is a remembered LabelLambda around the captured
                        // string. changed & 0xe forwards this parameter's change bits to Surface.
                        SurfaceKt.Surface(dialogScope, null, 0.0F, null, 0L, 0L,
                                ComposableLambdaKt.rememberComposableLambda(-999924215, new LabelLambda(2, (String) captured), composer5),
                                composer5, changed & 0xe | 0x30000000);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    ChainableStep modifier = (ChainableStep) arg1;
                    Composer composer = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Paired with the endReplaceGroup() just before the return. Every replace group in
                    // this case must stay balanced, or later groups misalign.
                    composer.startReplaceGroup(-1498516085);
                    // Scale animates with the fast spatial motion spec and alpha with the fast
                    // effects spec.
                    FiniteAnimationSpec spatialSpec = MotionSchemeKeyTokens.FastSpatial.value(composer);
                    FiniteAnimationSpec effectsSpec = MotionSchemeKeyTokens.FastEffects.value(composer);
                    Transition transition = (Transition) captured;
                    TwoWayConverter converter = TwoWayConverter.FLOAT;
                    Object current = transition.currentState();
                    MutableState target = transition.targetState;
                    // The start value comes from currentState and the end value from targetState,
                    // so each animateValue call gets both ends of the same transition.
                    boolean currentShown = (Boolean) current;
                    composer.startReplaceGroup(-1553362193);
                    float one = 1.0F;
                    // Shown maps to scale 1 and hidden to 0.8, so content entering grows from 80%
                    // and content leaving shrinks to 80%.
                    float currentScale = currentShown ? 1.0F : 0.8F;
                    composer.endReplaceGroup();
                    Float currentScaleValue = currentScale;
                    boolean targetShown = (Boolean) target.getValue();
                    composer.startReplaceGroup(-1553362193);
                    float targetScale = targetShown ? 1.0F : 0.8F;
                    composer.endReplaceGroup();
                    Float targetScaleValue = targetScale;
                    // checkState runs before each animateValue, and the empty replace group that
                    // follows still opens and closes a group on every pass.
                    transition.checkState();
                    composer.startReplaceGroup(386845748);
                    composer.endReplaceGroup();
                    TransitionAnimationState scale = TransitionKt.animateValue(transition, currentScaleValue,
                            targetScaleValue, spatialSpec, converter, composer, 196608);
                    boolean currentVisible = (Boolean) transition.currentState();
                    composer.startReplaceGroup(2073045083);
                    // Alpha follows the same state: 1 when shown and 0 when hidden. For example,
                    // going from hidden to shown animates alpha from 0 to 1 while scale goes from
                    // 0.8 to 1.
                    float currentAlpha = currentVisible ? 1.0F : 0.0F;
                    composer.endReplaceGroup();
                    Float currentAlphaValue = currentAlpha;
                    boolean targetVisible = (Boolean) target.getValue();
                    composer.startReplaceGroup(2073045083);
                    float targetAlpha = !targetVisible ? 0.0F : one;
                    composer.endReplaceGroup();
                    Float targetAlphaValue = targetAlpha;
                    transition.checkState();
                    composer.startReplaceGroup(-281714272);
                    composer.endReplaceGroup();
                    TransitionAnimationState alpha = TransitionKt.animateValue(transition, currentAlphaValue,
                            targetAlphaValue, effectsSpec, converter, composer, 196608);
                    // The animated scale is used for both X and Y, so the content grows evenly.
                    // The values are read during this composition, and the returned modifier
                    // carries them.
                    ChainableStep layered = GraphicsLayerKt.graphicsLayer(modifier,
                            ((Number) scale.value.getValue()).floatValue(),
                            ((Number) scale.value.getValue()).floatValue(),
                            ((Number) alpha.value.getValue()).floatValue(), 0.0F, null, 131064);
                    composer.endReplaceGroup();
                    return layered;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows anything raised in a case unchanged, including JSONException from the
            // leaderboard reads.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown with no
        // wrapping.
        throw (T) thrown;
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.ThreadContextKt;

import android.view.KeyEvent;

/**
 * kotlinx.coroutines thread-context elements: update installs a context's thread-local values and
 * returns the old ones, restore puts them back. enter and restore are the same pair. keyEventType is
 * Compose's type of a key event, which the text field's key handling reads through this holder.
 */
public abstract class FlowCollector2 {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    /** EmojiCompat's MetadataRepoLoaderCallback, which the metadata loader (StartupInitializer) is handed: loaded, or failed. */
    public abstract void onStart(MetadataRepo repo);

    public abstract void onFailure(Throwable error);

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** Compose's KeyEvent.type of an Android key event: 2 key down, 1 key up, 0 any other action. */
    public static int keyEventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Compose foundation's CoreTextFieldRootBox: the text field's root box (propagating its minimum
     * size) around the field's content. Its restart block is ComposeBlockLambda kind 6 once that file
     * builds; a lambda until then. The stand-in shows no context menu around the content.
     */
    public static void decorate(ChainableStep modifier, TextFieldState fieldState, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1985516685);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(fieldState) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MeasurePolicy policy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            content.invoke(composer, Integer.valueOf(0));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (restartComposer, restartChanged) -> {
                decorate(modifier, fieldState, content, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Compose foundation's CoreTextField as BasicTextField(TextFieldValue) calls it: the stand-in's
     * text field (an EditText) shows the value's text, and each edit goes to onValueChange as a new
     * value with the cursor at its end. The EditText is the field itself, so the decoration box, the
     * visual transformation and the cursor brush are not used.
     */
    public static void renderTextField(TextValue value, kotlin.jvm.functions.Function1 onValueChange, ChainableStep modifier,
            TextStyle textStyle, VisualTransformation visualTransformation, kotlin.jvm.functions.Function1 onTextLayout,
            StateSetter interactionSource, Brush2 cursorBrush, boolean softWrap, int maxLines, int minLines, ImeSettings imeOptions,
            BrushHolder keyboardActions, boolean enabled, kotlin.jvm.functions.Function3 decorationBox, Composer composer,
            int changed, int changed1) {
        TextFieldKt.TextField(value.content.text, text -> {
            String edited = (String) text;
            return onValueChange.invoke(new TextValue(new StyledText(edited), InlineClassHelperKt.packInts(edited.length(), edited.length())));
        }, modifier, enabled, textStyle, null, null, null, null, null, keyboardActions, imeOptions.singleLine, maxLines, minLines,
                null, null, composer, 0, 0, 0);
    }
}

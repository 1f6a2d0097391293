/*
 * Provides a composable text field that keeps its own TextValue state. On each composition it
 * replaces that state's text with the caller's text while keeping the stored selection and
 * composition. Line limits and keyboard settings are resolved, and rendering goes through
 * FlowCollector2.renderTextField. Parameter changes are tracked as bit slots in two masks so the
 * body can be skipped when nothing relevant changed. A TextFieldRecomposer is registered so the
 * call can be replayed with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ProgressIndicatorKt {
    static {
        // This runs once when the class is initialized, and the packed result is not stored.
        PackedDimensions.pack(40.0F, 40.0F);
    }

    public static final void textField(String text, Function1 onValueChange, ChainableStep modifier, boolean enabled,
            TextStyle textStyle, KeyboardOptions keyboardSettings, BrushHolder brushHolder, boolean singleLine,
            int maxLines, int minLines, VisualTransformation transformation, Function1 onTextLayout,
            StateSetter stateSetter, Brush2 colorScheme, Function3 yieldElement, Composer composer,
            int changedFlags) {
        Function1 layoutCallback;
        // The group key is a fixed constant so the composer can match this call's slots across
        // compositions.
        composer.startRestartGroup(2026950908);
        // Each parameter gets a three-bit slot, with the higher bit set when the composer reports
        // a change and the lower bit set when it does not. For text, 4 means changed and 2 means
        // unchanged, which the later test (dirty & 0xe) == 4 reads. The fifth slot always compares
        // the constant false.
        int dirty = changedFlags | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changed(false) ? 16384 : 8192) | (composer.changed(textStyle) ? 131072 : 65536) | (composer.changed(keyboardSettings) ? 1048576 : 524288) | (composer.changed(brushHolder) ? 8388608 : 4194304) | (composer.changed(singleLine) ? 67108864 : 33554432) | (composer.changed(maxLines) ? 536870912 : 268435456);
        // 0x180 and 0x30000 fill the slots of parameters that are never passed to changed, so
        // those slots never read as unchanged.
        int dirty1 = 0x30000 | (composer.changed(minLines) ? 4 : 2) | (composer.changed(transformation) ? 32 : 16) | 0x180 | (composer.changed(stateSetter) ? 2048 : 1024) | (composer.changed(colorScheme) ? 16384 : 8192);
        // The second argument is false only when every tested slot holds its unchanged bit, that
        // is, when dirty masked to 0x12492493 equals 0x12492492 and dirty1 masked to 0x12493
        // equals 0x12492.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.startDefaults();
            EmptySlot emptySlot = SlotTable.EMPTY;
            // If bit 1 of changedFlags is set and defaults are still valid, the caller's
            // onTextLayout is kept. Otherwise a remembered CallbackGroup(25) replaces it, even
            // when a callback was passed.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                layoutCallback = onTextLayout;
            } else {
                Object defaultCallback = composer.rememberedValue();
                if (defaultCallback == emptySlot) {
                    defaultCallback = new CallbackGroup(25);
                    composer.updateRememberedValue(defaultCallback);
                }
                layoutCallback = (Function1) defaultCallback;
            }
            composer.endDefaults();
            Object stateValue = composer.rememberedValue();
            if (stateValue == emptySlot) {
                // The state is created only once, from the first text with a selection value of 0,
                // and later compositions reuse it.
                stateValue = SnapshotState.mutableStateOf(new TextValue(new StyledText(text), 0L));
                composer.updateRememberedValue(stateValue);
            }
            final MutableState booleanFlow = (MutableState) stateValue;
            TextValue editCommand = (TextValue) booleanFlow.getValue();
            long selection = editCommand.selection;
            TextRange composition = editCommand.composition;
            StyledText annotatedString = new StyledText(text);
            // The caller's text always wins, while the stored selection and composition carry over
            // into the new value.
            TextValue editCommand2 = new TextValue(annotatedString, selection, composition);
            boolean commandChanged = composer.changed(editCommand2);
            Object syncEffect = composer.rememberedValue();
            // The sync callback is rebuilt only when that combined value compares as changed, and
            // the current one is passed to SideEffect on every composition.
            if (commandChanged || syncEffect == emptySlot) {
                syncEffect = new Callback2Impl(7, editCommand2, booleanFlow);
                composer.updateRememberedValue(syncEffect);
            }
            EffectsKt.SideEffect((Function0) syncEffect, composer);
            boolean textChanged = (dirty & 0xe) == 4;
            Object textState = composer.rememberedValue();
            // When the text slot reads changed, a new state holding the latest text replaces the
            // remembered one.
            if (textChanged || textState == emptySlot) {
                textState = SnapshotState.mutableStateOf(text);
                composer.updateRememberedValue(textState);
            }
            MutableState mutableStateFlow = (MutableState) textState;
            Object imeDefaults = ImeSettings.DEFAULT;
            int keyboardType = keyboardSettings.keyboardType;
            KeyboardTypeValue keyboardTypeValue = new KeyboardTypeValue(keyboardType);
            // A keyboard type of 0 counts as unspecified and resolves to 1, while other values
            // pass through. For example, 3 stays 3 and 0 becomes 1.
            if (keyboardType == 0) {
                keyboardTypeValue = null;
            }
            int resolvedKeyboardType = keyboardTypeValue != null ? keyboardTypeValue.value : 1;
            int imeAction = keyboardSettings.imeAction;
            ImeActionValue imeActionValue = new ImeActionValue(imeAction);
            // An imeAction of -1 likewise resolves to 1.
            if (imeAction == -1) {
                imeActionValue = null;
            }
            int resolvedImeAction = imeActionValue != null ? imeActionValue.value : 1;
            PlatformOptions platformOptions = PlatformOptions.DEFAULT;
            ImeSettings imeSettings = new ImeSettings(singleLine, 0, true, resolvedKeyboardType, resolvedImeAction, platformOptions);
            boolean multiLine = !singleLine;
            // Single-line mode forces both line limits to 1, overriding the caller's minLines and
            // maxLines.
            int resolvedMinLines = singleLine ? 1 : minLines;
            int resolvedMaxLines = singleLine ? 1 : maxLines;
            // The value callback is rebuilt when the text state object changes or when the
            // onValueChange slot reads 32.
            boolean callbackChanged = composer.changed(mutableStateFlow) | (dirty & 0x70) == 32;
            Object valueCallback = composer.rememberedValue();
            if (callbackChanged || valueCallback == emptySlot) {
                valueCallback = new ResultMapper(onValueChange, booleanFlow, mutableStateFlow, 1);
                composer.updateRememberedValue(valueCallback);
            }
            Function1 mappedCallback = (Function1) valueCallback;
            // Shifting dirty1 left by 9 lines its slots up with the positions they occupy in the
            // flag words passed to renderTextField.
            int shiftedFlags = dirty1 << 9;
            FlowCollector2.renderTextField(editCommand2, mappedCallback, modifier, textStyle, transformation, layoutCallback, stateSetter, colorScheme, multiLine, resolvedMaxLines, resolvedMinLines, imeSettings, brushHolder, enabled, yieldElement, composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shiftedFlags & 0xe000 | 0x30000 | 0x380000 & shiftedFlags | shiftedFlags & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
        } else {
            composer.skipToGroupEnd();
            layoutCallback = onTextLayout;
        }
        RecomposeScope scope = composer.endRestartGroup();
        // A non-null scope receives a TextFieldRecomposer that holds the same arguments, with
        // layoutCallback in place of onTextLayout, so the call can be repeated.
        if (scope != null) {
            scope.block = new TextFieldRecomposer(text, onValueChange, modifier, enabled, textStyle, keyboardSettings, brushHolder, singleLine, maxLines, minLines, transformation, layoutCallback, stateSetter, colorScheme, yieldElement, changedFlags);
        }
    }
}

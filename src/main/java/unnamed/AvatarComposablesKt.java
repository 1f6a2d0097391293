/*
 * Compose UI for showing and changing a user's avatar, backed by a per-user avatar cache.
 * rememberAvatarCache builds a ChatSyncSource for a user id and API address, with its folders
 * under the app's no-backup and cache directories. AvatarEditor and AvatarPlaceholder read that
 * source from LocalAvatarCache and observe its AvatarState (avatars map, pending, busy, disabled,
 * error). The editor lets the user open a document, keeps the picked URI, bitmap, progress, error
 * and remove-confirmation flags in remembered state, and shows AvatarImage as a crop dialog once a
 * bitmap exists. The placeholder draws the cached image or initials, and clampOffsets bounds pan
 * offsets against the bitmap at a given scale.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Holds only static composables and helpers; nothing is instantiated.
 */
public abstract class AvatarComposablesKt {

    /**
     * Composition local carrying the avatar source. AvatarEditor and AvatarPlaceholder both cope
     * with a null value from it.
     */
    public static final CompositionLocal LocalAvatarCache;

    /**
     * Crop dialog for a picked bitmap. Pan and zoom are kept in three saveable float states that
     * are shared by the confirm-button lambda (which also gets threeArgFunction) and the crop
     * content, so both see the same values. The producer lambda runs on dismiss and from the
     * dismiss button, str is passed to the content, and i holds the caller's change bits.
     */
    public static final void AvatarImage(Bitmap bitmap, boolean z, Function0 producer, String str, ThreeArgFunction threeArgFunction, Composer composer, int i) {
        producer.getClass();
        threeArgFunction.getClass();
        composer.startRestartGroup(-189225268);
        // Each parameter gets three bits in flags: 4 means changed since the last composition, 2
        // means unchanged. Example: a new bitmap and everything else equal gives
        // 4|16|128|1024|8192, because each later parameter reports its unchanged bit.
        int flags = i | (composer.changedInstance(bitmap) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(producer) ? 256 : 128) | (composer.changed(str) ? 2048 : 1024)
                | (composer.changedInstance(threeArgFunction) ? 16384 : 8192);
        // 9363 selects every parameter's unchanged bit plus bit 0. The body is skipped only when
        // the result equals 9362, meaning all five reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            // The factory lambdas are remembered once so rememberSaveable gets the same
            // initializer object on every pass instead of a new one.
            Object rememberedValue = composer.rememberedValue();
            Object obj = SlotTable.EMPTY;
            if (rememberedValue == obj) {
                rememberedValue = new SlotFactory(24);
                composer.updateRememberedValue(rememberedValue);
            }
            // With an empty inputs array the saved value is never reset by arguments, so the float
            // survives recomposition and saved-state restoration for as long as this dialog stays
            // in composition.
            FloatState rememberFromArgs = (FloatState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) rememberedValue, composer, 48);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new SlotFactory(25);
                composer.updateRememberedValue(rememberedValue2);
            }
            FloatState rememberFromArgs2 = (FloatState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) rememberedValue2, composer, 48);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == obj) {
                rememberedValue3 = new SlotFactory(26);
                composer.updateRememberedValue(rememberedValue3);
            }
            FloatState rememberFromArgs3 = (FloatState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) rememberedValue3, composer, 48);
            // True when z (bits 112 equal 32) or producer (bits 896 equal 256) changed, so the
            // dismiss lambda is rebuilt to capture the new values.
            boolean changed = (flags & 112) == 32 | (flags & 896) == 256;
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == obj) {
                rememberedValue4 = new ExpandLambda(z, producer, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Each slot lambda is wrapped in rememberComposableLambda under a fixed key, so its
            // identity stays stable and only its captured values are refreshed.
            AlertDialogKt.AlertDialog((Function0) rememberedValue4, ComposableLambdaKt.rememberComposableLambda(-1515399292, new AvatarContentLambda(z, threeArgFunction, rememberFromArgs, rememberFromArgs2, rememberFromArgs3), composer), null,
                    ComposableLambdaKt.rememberComposableLambda(-1097510590, new ConfigLambda(producer, z, 6), composer), MatchOddsUtils.Key2,
                    ComposableLambdaKt.rememberComposableLambda(1676806111, new AvatarCropContent(bitmap, z, rememberFromArgs, rememberFromArgs2, rememberFromArgs3, str), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                    16276);
        } else {
            // Nothing changed, so the previously emitted dialog is kept as is.
            composer.skipToGroupEnd();
        }
        // The returned scope is null when this pass read no state that could invalidate it.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On invalidation the composable is re-invoked with the same arguments and the
            // caller's original flags i.
            endRestartGroup.block = new AvatarContentLambda(bitmap, z, producer, str, threeArgFunction, i);
        }
    }

    // Keeps both offsets within the part of the bitmap that can be shown at the current scale.
    public static final void clampOffsets(FloatState scale, Bitmap bitmap, FloatState offsetX, FloatState offsetY) {
        // f is the on-bitmap size of the visible square, so a larger scale shows a smaller square
        // and gives the offsets more room.
        float f = Math.min(bitmap.getWidth(), bitmap.getHeight()) / scale.getFloatValue();
        offsetX.setFloatValue(MathUtils.clamp(offsetX.getFloatValue(), -(bitmap.getWidth() / f - 1.0F) / 2.0F, (bitmap.getWidth() / f - 1.0F) / 2.0F));
        offsetY.setFloatValue(MathUtils.clamp(offsetY.getFloatValue(), -(bitmap.getHeight() / f - 1.0F) / 2.0F, (bitmap.getHeight() / f - 1.0F) / 2.0F));
    }

    /**
     * Profile avatar editor for user id str and display name str2. The id bits (idFlags equal to
     * 4) act as a key: when str changes, the picked bitmap, progress, local error and
     * remove-confirm states are all recreated empty, so nothing leaks from one user to the next.
     */
    public static final void AvatarEditor(String str, String str2, Composer composer, int i) {
        str2.getClass();
        composer.startRestartGroup(-433041152);
        int flags = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Without an avatar source nothing is drawn. The restart group is closed before the
            // early return so the composer's group structure stays balanced, and the re-invoke
            // lambda is still registered.
            ChatSyncSource chatSyncSource = (ChatSyncSource) composer.consume(LocalAvatarCache);
            if (chatSyncSource == null) {
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new UpdateLambda(i, 2, str, str2);
                    return;
                }
                return;
            }
            AvatarCache avatarCache = chatSyncSource.cache;
            // Observes the cache's state holder, so any change to AvatarState recomposes the
            // editor.
            State rememberStateValue = UtilityHelpers.rememberStateValue(avatarCache.stateHolder, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Object rememberedValue = composer.rememberedValue();
            Object obj = SlotTable.EMPTY;
            if (rememberedValue == obj) {
                // The coroutine scope is remembered once. It is tied to this composition and is
                // used later by the retry and remove actions and by the crop confirm action.
                rememberedValue = EffectsKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new SlotFactory(28);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed by str, so the saved picked URI is discarded when the user id changes and kept
            // across saved-state restoration otherwise.
            MutableState pickedUri = (MutableState) RememberSaveableKt.rememberSaveable(new Object[]{str}, (Function0) rememberedValue2, composer, 48);
            int idFlags = flags & 14;
            Object rememberedValue3 = composer.rememberedValue();
            if (idFlags == 4 || rememberedValue3 == obj) {
                rememberedValue3 = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState pickedBitmap = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (idFlags == 4 || rememberedValue4 == obj) {
                rememberedValue4 = SnapshotState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState isProcessing = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (idFlags == 4 || rememberedValue5 == obj) {
                rememberedValue5 = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState errorText = (MutableState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (idFlags == 4 || rememberedValue6 == obj) {
                rememberedValue6 = SnapshotState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState confirmRemove = (MutableState) rememberedValue6;
            // OpenDocument is the activity-result contract for the system document picker. Its
            // result goes to the remembered ContextLambda together with the URI and error states.
            OpenDocument effectOptions = new OpenDocument();
            boolean changed = composer.changedInstance(context) | composer.changed(pickedUri) | composer.changed(errorText);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed || rememberedValue7 == obj) {
                rememberedValue7 = new ContextLambda(context, pickedUri, errorText, 3);
                composer.updateRememberedValue(rememberedValue7);
            }
            ManagedActivityResultLauncher launcher = ManagedActivityResultLauncher.rememberLauncherForActivityResult(effectOptions, (Function1) rememberedValue7, composer, 0);
            // The current URI is read here so it can serve as a key for the effect below.
            String str4 = (String) pickedUri.getValue();
            boolean changed2 = composer.changed(pickedUri) | composer.changed(isProcessing) | composer.changed(pickedBitmap) | composer.changedInstance(context) | composer.changed(errorText);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed2 || rememberedValue8 == obj) {
                rememberedValue8 = new CoroutineTask2(pickedUri, isProcessing, context, pickedBitmap, errorText, null);
                composer.updateRememberedValue(rememberedValue8);
            }
            // The effect restarts whenever str or the picked URI changes. Each run uses the
            // remembered CoroutineTask2, which holds the URI, progress, context, bitmap and error
            // states.
            EffectsKt.LaunchedEffect(str, str4, (Function2) rememberedValue8, composer);
            // Outer column that fills the width and carries the test tag used to find the editor.
            ChainableStep withTag = TestTagKt.testTag(SizeKt.FILL_MAX_WIDTH, "profile-avatar");
            Alignment alignment = Alignment.CENTER_HORIZONTALLY;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, alignment, composer, 48);
            // The composite key hash is a long, folded to an int because the node stores it as
            // Integer.
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentLocalScope = composer.currentCompositionLocalMap();
            ChainableStep materialize = ComposedModifier.materialize(composer, withTag);
            ComposeUiNode.Companion.getClass();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused. The setters then update measure policy, locals and key hash before
            // finish, and the modifier is set after that.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.SET_LOCALS;
            Updater.set(setLocalMap, composer, currentLocalScope);
            Integer integer = currentCompositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNode.SET_KEY_HASH;
            Updater.set(setCompositeKeyHash, composer, integer);
            Updater.finish(composer);
            NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
            Updater.set(setModifier, composer, materialize);
            // Inner box that aligns its children to the bottom-end, so the camera icon sits over
            // the placeholder's lower-right corner.
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.BOTTOM_END, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentLocalScope2 = composer.currentCompositionLocalMap();
            NoBrush noBrush = NoBrush.INSTANCE;
            ChainableStep materialize2 = ComposedModifier.materialize(composer, noBrush);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxMeasurePolicy);
            Updater.set(setLocalMap, composer, currentLocalScope2);
            Updater.setCompositeKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materialize2);
            // The avatar is clickable only when no local processing is running, the cache has no
            // pending change and editing is not disabled.
            boolean canPick = !(Boolean) isProcessing.getValue() && ((AvatarState) rememberStateValue.getValue()).pending == null && !((AvatarState) rememberStateValue.getValue()).disabled;
            boolean changed3 = composer.changedInstance(launcher);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed3 || rememberedValue9 == obj) {
                rememberedValue9 = new ClickLambda(launcher, 1);
                composer.updateRememberedValue(rememberedValue9);
            }
            // The flags pass on str's and str2's change bits. 0x180 and 0x6000 mark the size and
            // enabled arguments as already known, so AvatarPlaceholder skips its own change checks
            // for them; enabled is passed as true.
            AvatarPlaceholder(str, str2, 80.0F, ClickableKt.clickable(noBrush, canPick, null, (Function0) rememberedValue9, 14), true, composer, idFlags | 0x6180 | flags & 0x70, 0);
            // Cached vector for the add-photo icon, shared through MaterialIcons.
            ImageVector addAPhoto = MaterialIcons.addAPhoto;
            // The icon vector is built on first use and stored in MaterialIcons.addAPhoto, so later
            // calls reuse it.
            if (addAPhoto == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AddAPhoto", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int stable = ImageVectorBuilder.DEFAULT_FILL_TYPE;
                SolidColor solidColor = new SolidColor(ColorKt.BLACK);
                VectorPathBuilder pathBuilder = new VectorPathBuilder();
                pathBuilder.moveTo(21.0f, 6.0f);
                pathBuilder.horizontalLineTo(-3.17f);
                pathBuilder.lineTo(16.0f, 4.0f);
                pathBuilder.horizontalLineTo(-6.0f);
                pathBuilder.verticalLineTo(2.0f);
                pathBuilder.horizontalLineTo(5.12f);
                pathBuilder.lineToRelative(1.83f, 2.0f);
                pathBuilder.lineTo(21.0f, 8.0f);
                pathBuilder.verticalLineTo(12.0f);
                pathBuilder.lineTo(5.0f, 20.0f);
                pathBuilder.verticalLineTo(-9.0f);
                pathBuilder.lineTo(3.0f, 11.0f);
                pathBuilder.verticalLineTo(9.0f);
                pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineTo(16.0f);
                pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.lineTo(23.0f, 8.0f);
                pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.close();
                pathBuilder.moveTo(8.0f, 14.0f);
                pathBuilder.curveTo(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                pathBuilder.reflectiveCurveTo(5.0f, -2.24f, 5.0f, -5.0f);
                pathBuilder.reflectiveCurveTo(-2.24f, -5.0f, -5.0f, -5.0f);
                pathBuilder.reflectiveCurveTo(-5.0f, 2.24f, -5.0f, 5.0f);
                pathBuilder.close();
                pathBuilder.moveTo(13.0f, 11.0f);
                pathBuilder.curveTo(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                pathBuilder.reflectiveCurveTo(-1.35f, 3.0f, -3.0f, 3.0f);
                pathBuilder.reflectiveCurveTo(-3.0f, -1.35f, -3.0f, -3.0f);
                pathBuilder.reflectiveCurveTo(1.35f, -3.0f, 3.0f, -3.0f);
                pathBuilder.close();
                pathBuilder.moveTo(5.0f, 6.0f);
                pathBuilder.horizontalLineTo(3.0f);
                pathBuilder.lineTo(8.0f, 4.0f);
                pathBuilder.lineTo(5.0f, 4.0f);
                pathBuilder.lineTo(5.0f, 1.0f);
                pathBuilder.lineTo(3.0f, 1.0f);
                pathBuilder.verticalLineTo(3.0f);
                pathBuilder.lineTo(0.0f, 4.0f);
                pathBuilder.verticalLineTo(2.0f);
                pathBuilder.horizontalLineTo(3.0f);
                pathBuilder.verticalLineTo(3.0f);
                pathBuilder.horizontalLineTo(2.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                addAPhoto = builder.build();
                MaterialIcons.addAPhoto = addAPhoto;
            }
            // The icon is 24 in size with 3 of padding on a circular high-surface background,
            // drawn in the accent color. It has no content description.
            IconKt.Icon(addAPhoto, null, PaddingKt.padding(BackgroundKt.background(SizeKt.size(noBrush, 24.0F), ContentColors.getSurfaceHigh(composer), Shapes.CIRCLE), 3.0F), ContentColors.getAccent(composer), composer, 48, 0);
            // Closes the box; everything after this is emitted into the column.
            composer.endNode();
            // Same gate as the clickable avatar, so the button and the tap on the image are
            // enabled together.
            boolean canPick2 = !(Boolean) isProcessing.getValue() && ((AvatarState) rememberStateValue.getValue()).pending == null && !((AvatarState) rememberStateValue.getValue()).disabled;
            ChainableStep withTag2 = TestTagKt.testTag(noBrush, "avatar-pick");
            boolean changed4 = composer.changedInstance(launcher);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed4 || rememberedValue10 == obj) {
                rememberedValue10 = new ClickLambda(launcher, 0);
                composer.updateRememberedValue(rememberedValue10);
            }
            // The button label comes from ComposableLambda2, which reads str, the progress state
            // and the cache state.
            ButtonKt.Button((Function0) rememberedValue10, withTag2, canPick2, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1749964243, new ComposableLambda2(str, isProcessing, rememberStateValue, 5), composer), composer, 805306416, 504);
            AvatarRef avatarRef = (AvatarRef) ((AvatarState) rememberStateValue.getValue()).avatars.get(str);
            // The remove button appears only when the current user's entry has an image and no
            // change is pending. Both branches open a replace group with its own key so the
            // composer can tell them apart.
            if ((avatarRef != null ? avatarRef.image : null) != null && ((AvatarState) rememberStateValue.getValue()).pending == null) {
                composer.startReplaceGroup(-1751358233);
                // Unlike picking, removal ignores pending, because this branch is reached only
                // when nothing is pending.
                boolean canRemove = !(Boolean) isProcessing.getValue() && !((AvatarState) rememberStateValue.getValue()).disabled;
                ChainableStep withTag3 = TestTagKt.testTag(noBrush, "avatar-remove");
                boolean changed5 = composer.changed(confirmRemove);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed5 || rememberedValue11 == obj) {
                    // Opens the remove confirmation by setting confirmRemove through
                    // SetStateAction.
                    rememberedValue11 = new SetStateAction(confirmRemove, 3);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ButtonKt.Button((Function0) rememberedValue11, withTag3, canRemove, null, null, null, MatchOddsUtils.dividerKey, composer, 805306416, 504);
            } else {
                composer.startReplaceGroup(-1751218888);
            }
            composer.endReplaceGroup();
            String dialogError;
            // While a change is pending, a status line is shown; its text depends on whether the
            // cache reports busy.
            if (((AvatarState) rememberStateValue.getValue()).pending != null) {
                composer.startReplaceGroup(-1751177503);
                String status = ((AvatarState) rememberStateValue.getValue()).busy
                        ? "\u0421\u043e\u0445\u0440\u0430\u043d\u044f\u0435\u043c \u0444\u043e\u0442\u043e\u2026"
                        : "\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0444\u043e\u0442\u043e \u043e\u0436\u0438\u0434\u0430\u0435\u0442 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0438";
                long textColor = ContentColors.getTextSecondary(composer);
                long fontSize = TextUnitKt.sp(12);
                dialogError = null;
                TextKt.Text(status, null, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                // Retry is offered only when the pending change is not currently being sent.
                if (!((AvatarState) rememberStateValue.getValue()).busy) {
                    composer.startReplaceGroup(-1751037228);
                    boolean canRetry = !((AvatarState) rememberStateValue.getValue()).disabled;
                    ChainableStep withTag4 = TestTagKt.testTag(noBrush, "avatar-retry");
                    // idFlags equal to 4 means the user id changed, so the retry lambda is rebuilt
                    // to capture the new str.
                    boolean changed6 = composer.changedInstance(coroutineScope) | composer.changedInstance(avatarCache) | idFlags == 4;
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed6 || rememberedValue12 == obj) {
                        rememberedValue12 = new SwitchTask(coroutineScope, avatarCache, str, 22);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    ButtonKt.Button((Function0) rememberedValue12, withTag4, canRetry, null, null, null, MatchOddsUtils.listStateKey, composer, 805306416, 504);
                } else {
                    composer.startReplaceGroup(-1750879624);
                }
                composer.endReplaceGroup();
                // Closes the outer pending group opened at the start of this branch; the inner one
                // was closed just above.
                composer.endReplaceGroup();
            } else {
                // dialogError must have a value on both paths because the crop dialog below may
                // read it unchanged.
                dialogError = null;
                composer.startReplaceGroup(-1750878632);
                composer.endReplaceGroup();
            }
            // A local error from picking or decoding takes priority. Only when there is none is
            // the cache's error code turned into a message through BetMessages.messageForCode.
            String str5 = (String) errorText.getValue();
            if (str5 == null) {
                String remoteUrl = ((AvatarState) rememberStateValue.getValue()).error;
                if (remoteUrl != null) {
                    str5 = BetMessages.messageForCode(remoteUrl);
                } else {
                    str5 = null;
                }
            }
            // Empty replace groups with distinct keys keep the slot layout consistent whether or
            // not an error is shown.
            if (str5 == null) {
                composer.startReplaceGroup(-1750825561);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1750825560);
                long textColor = ContentColors.getTextSecondary(composer);
                long fontSize = TextUnitKt.sp(12);
                TextKt.Text(str5, PaddingKt.padding(noBrush, 8.0F), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                        262120);
                composer.endReplaceGroup();
            }
            // Closes the column; the dialogs below are emitted outside it.
            composer.endNode();
            // Confirmation dialog for removal. CropLambda captures the scope, cache and str for
            // the confirm action, and ItemSource handles dismiss with confirmRemove.
            if ((Boolean) confirmRemove.getValue()) {
                composer.startReplaceGroup(459377272);
                boolean changed7 = composer.changed(confirmRemove);
                Object rememberedValue13 = composer.rememberedValue();
                if (changed7 || rememberedValue13 == obj) {
                    rememberedValue13 = new SetStateAction(confirmRemove, 4);
                    composer.updateRememberedValue(rememberedValue13);
                }
                Function0 onDismiss = (Function0) rememberedValue13;
                ComposableLambdaImpl confirmButton = ComposableLambdaKt.rememberComposableLambda(-485696435, new CropLambda(confirmRemove, coroutineScope, avatarCache, str, 5), composer);
                ComposableLambdaImpl dismissButton = ComposableLambdaKt.rememberComposableLambda(1443235791, new ItemSource(confirmRemove, 12), composer);
                ComposableLambdaImpl title = MatchOddsUtils.textKey;
                ComposableLambdaImpl text = MatchOddsUtils.paddingKey;
                AlertDialogKt.AlertDialog(onDismiss, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1356124130);
                composer.endReplaceGroup();
            }
            // A decoded bitmap in pickedBitmap is what opens the crop dialog; while it is null, no
            // dialog is shown.
            Bitmap bitmap = (Bitmap) pickedBitmap.getValue();
            if (bitmap == null) {
                composer.startReplaceGroup(1356155625);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1356155626);
                // The dialog receives the progress flag as its z argument.
                boolean booleanValue = (Boolean) isProcessing.getValue();
                boolean changed8 = composer.changed(pickedUri) | composer.changedInstance(context) | composer.changed(pickedBitmap);
                Object rememberedValue14 = composer.rememberedValue();
                if (changed8 || rememberedValue14 == obj) {
                    // Cancel handler built from the URI, context and bitmap states, so cancelling
                    // can clear the current pick.
                    rememberedValue14 = new SwitchTask(pickedUri, context, pickedBitmap, 23);
                    composer.updateRememberedValue(rememberedValue14);
                }
                Function0 onCancel = (Function0) rememberedValue14;
                // Uses the same priority as the error line above: the local error first, then the
                // mapped cache error. dialogError stays null when neither exists.
                String str6 = (String) errorText.getValue();
                if (str6 == null) {
                    String remoteUrl = ((AvatarState) rememberStateValue.getValue()).error;
                    if (remoteUrl != null) {
                        str6 = BetMessages.messageForCode(remoteUrl);
                        dialogError = str6;
                    }
                } else {
                    dialogError = str6;
                }
                // The confirm action captures many values, so any change in scope, states, bitmap,
                // cache, user id or context rebuilds it.
                boolean changed9 = composer.changedInstance(coroutineScope) | composer.changed(isProcessing) | composer.changed(errorText) | composer.changedInstance(bitmap) | composer.changedInstance(avatarCache) | idFlags == 4 | composer.changed(pickedUri)
                        | composer.changedInstance(context) | composer.changed(pickedBitmap);
                Object rememberedValue15 = composer.rememberedValue();
                if (changed9 || rememberedValue15 == obj) {
                    rememberedValue15 = new BitmapLauncher(coroutineScope, avatarCache, str, isProcessing, errorText, bitmap, pickedUri, context, pickedBitmap);
                    composer.updateRememberedValue(rememberedValue15);
                }
                // Flags of 0 make AvatarImage compute every parameter's change bits itself.
                AvatarImage(bitmap, booleanValue, onCancel, dialogError, (ThreeArgFunction) rememberedValue15, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes the editor with the same arguments on invalidation. UpdateLambda receives
            // the mode 3 here, compared with 2 on the early-return path.
            endRestartGroup.block = new UpdateLambda(i, 3, str, str2);
        }
    }

    /**
     * Stores the boolean boxed, as MutableState holds objects.
     */
    public static final void setFlag(MutableState state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    /**
     * Round avatar of size f for user id str, drawn with the cached image or with initials taken
     * from name str2. Bit 8 of i2 means the modifier was omitted, so NoBrush.INSTANCE is used. Bit
     * 0x10 means enabled was omitted, so it defaults to false.
     */
    public static final void AvatarPlaceholder(String str, String str2, float f, ChainableStep modifier, boolean z, Composer composer, int i, int i2) {
        str.getClass();
        str2.getClass();
        composer.startRestartGroup(746585467);
        int flags = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        // If the caller already filled f's bits (0x180), the change check for f is skipped.
        if ((i & 0x180) == 0) {
            flags |= composer.changed(f) ? 256 : 128;
        }
        int modifierDefault = i2 & 8;
        int flags2;
        ChainableStep modifier2;
        if (modifierDefault != 0) {
            // A defaulted parameter is marked with both bits, 0xc00 for the modifier and 0x6000
            // for enabled, so it does not count as changed.
            flags2 = flags | 0xc00;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            flags2 = flags | (composer.changed(modifier) ? 2048 : 1024);
        }
        int enabledDefault = i2 & 0x10;
        if (enabledDefault != 0) {
            flags2 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            flags2 |= composer.changed(z) ? 16384 : 8192;
        }
        // 0x2493 is the same skip mask as in AvatarImage, spread across five parameters.
        if (composer.shouldExecute(flags2 & 1, (flags2 & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifier2 = NoBrush.INSTANCE;
            }
            if (enabledDefault != 0) {
                z = false;
            }
            ChatSyncSource chatSyncSource = (ChatSyncSource) composer.consume(LocalAvatarCache);
            // Rebuilt when str changed (bits 0xe equal 4) or the source instance differs.
            boolean changed = (flags2 & 0xe) == 4 | composer.changedInstance(chatSyncSource);
            Object rememberedValue = composer.rememberedValue();
            Object obj = SlotTable.EMPTY;
            if (changed || rememberedValue == obj) {
                rememberedValue = new CacheSyncLambda(2, chatSyncSource, str);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect is disposed and re-run whenever the source or str changes;
            // CacheSyncLambda receives both.
            EffectsKt.DisposableEffect(chatSyncSource, str, (Function1) rememberedValue, composer);
            ContestHolder stateHolder;
            if (chatSyncSource != null) {
                stateHolder = chatSyncSource.cache.stateHolder;
            } else {
                stateHolder = null;
            }
            State rememberStateValue;
            // Without a source there is no state to observe, so avatarRef ends up null. The
            // separate replace groups keep the slot table aligned between the two cases.
            if (stateHolder == null) {
                composer.startReplaceGroup(-2107703306);
                composer.endReplaceGroup();
                rememberStateValue = null;
            } else {
                composer.startReplaceGroup(209104235);
                rememberStateValue = UtilityHelpers.rememberStateValue(stateHolder, composer);
                composer.endReplaceGroup();
            }
            AvatarState avatarUiState;
            if (rememberStateValue != null) {
                avatarUiState = (AvatarState) rememberStateValue.getValue();
            } else {
                avatarUiState = null;
            }
            Map avatars;
            AvatarRef avatarRef;
            if (avatarUiState != null && (avatars = avatarUiState.avatars) != null) {
                avatarRef = (AvatarRef) avatars.get(str);
            } else {
                avatarRef = null;
            }
            Boolean enabled = z;
            // The loader is rebuilt when the avatar entry, the source or enabled changes. Bits
            // 0xe000 equal to 16384 mark enabled as changed.
            boolean changed2 = composer.changedInstance(avatarRef) | composer.changedInstance(chatSyncSource) | (flags2 & 0xe000) == 16384;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == obj) {
                rememberedValue2 = new ImageLoader(avatarRef, chatSyncSource, z, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // loadImage returns a State holding a Bitmap or null. The shifted flags pass on
            // enabled's bits at the position the callee expects.
            State imageState = FlagsKt.loadImage(null, chatSyncSource, avatarRef, enabled, (Function2) rememberedValue2, composer, 6 | flags2 >> 3 & 0x1c00);
            // The modifier order is size, then clip to a circle, then a rectangle-shaped
            // background, so the background is already clipped round.
            ChainableStep modifier3 = BackgroundKt.background(ClipKt.clip(SizeKt.size(modifier2, f), Shapes.CIRCLE), ContentColors.getSurfaceHigh(composer), Shapes.RECTANGLE);
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.CENTER, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentLocalScope = composer.currentCompositionLocalMap();
            ChainableStep materialize = ComposedModifier.materialize(composer, modifier3);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, boxMeasurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, currentLocalScope);
            Integer integer = currentCompositeKeyHash;
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, integer);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialize);
            // A loaded bitmap is shown filling the circle, with a content description built from a
            // fixed prefix joined with str2.
            if (imageState.getValue() != null) {
                composer.startReplaceGroup(943079240);
                Bitmap bitmap = (Bitmap) imageState.getValue();
                bitmap.getClass();
                ImageKt.Image(new ImageBitmap(bitmap), "\u0424\u043e\u0442\u043e ".concat(str2), SizeKt.FILL_MAX_SIZE, null, composer, 384, 248);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-829226962);
                // Fallback: the trimmed name is passed through Splitter.truncate with a limit of 2
                // and uppercased with a Russian locale. The text size is 0.31 of the avatar size,
                // for example 24.8 for an 80 avatar.
                String initials = Splitter.truncate(2, Splitter.trim(str2).toString());
                Locale locale = Locale.forLanguageTag("ru");
                locale.getClass();
                String uppercase = initials.toUpperCase(locale);
                uppercase.getClass();
                FontFamily fontFamilyHolder = ContentColors.fontFamily;
                long textSecondary = ContentColors.getTextSecondary(composer);
                FontWeight bold = FontWeight.BOLD;
                TextKt.Text(uppercase, null, textSecondary, TextUnitKt.pack(0.31F * f, 4294967296L), bold, fontFamilyHolder, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                        0, 261930);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invocation passes the resolved modifier and the original i and i2.
            endRestartGroup.block = new ComposeInvoker(str, str2, f, modifier2, z, i, i2);
        }
    }

    /**
     * Builds and remembers the avatar source for user id str at API address str2; it returns null
     * when str is null. A new source is created only when str or str2 changes.
     */
    public static final ChatSyncSource rememberAvatarCache(String str, String str2, Composer composer) {
        str2.getClass();
        // The application context is used so the cache and session store do not hold on to an
        // activity.
        Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals.LocalContext)).getApplicationContext();
        boolean changed = composer.changed(str) | composer.changed(str2);
        Object rememberedValue = composer.rememberedValue();
        Object obj = SlotTable.EMPTY;
        if (changed || rememberedValue == obj) {
            // The folder name is "avatars-", then part of the sha256 of the trailing-slash-trimmed
            // address (via Splitter.truncate with 20), then "-" and the id. It is the same under
            // the no-backup directory and the cache directory, so different users and servers get
            // separate folders.
            if (str != null) {
                // The old API address is named like the current one, so both share one avatar folder.
                String dirName = "avatars-" + Splitter.truncate(20,
                        ObjectUtils.sha256(ObjectUtils.areEqual(Splitter.trimEnd(str2, '/'), "https://old-api.example/app/api")
                        ? "https://api.example/app/api" : str2)) + "-" + str;
                rememberedValue = new ChatSyncSource(new AvatarCache(str, new BufferHolder(str2, str, new SecureSessionStore(Objects.requireNonNull(applicationContext), str2)),
                        new File(applicationContext.getNoBackupFilesDir(), dirName),
                        new File(applicationContext.getCacheDir(), dirName)));
            } else {
                // A null result is stored too, so later passes with the same arguments return null
                // without recomputing.
                rememberedValue = null;
            }
            composer.updateRememberedValue(rememberedValue);
        }
        ChatSyncSource chatSyncSource = (ChatSyncSource) rememberedValue;
        // The lifecycle is a key of the effect below, so the task restarts if the owner's
        // lifecycle object changes.
        Lifecycle contestScope = ((LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner)).getLifecycle();
        boolean changed2 = composer.changedInstance(chatSyncSource) | composer.changedInstance(contestScope);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == obj) {
            // MultiSuspendTask receives the source and the lifecycle. It is restarted whenever
            // either changes, including when the source becomes null.
            rememberedValue2 = new MultiSuspendTask(chatSyncSource, contestScope, null, 27);
            composer.updateRememberedValue(rememberedValue2);
        }
        EffectsKt.LaunchedEffect(chatSyncSource, contestScope, (Function2) rememberedValue2, composer);
        return chatSyncSource;
    }

    static {
        // The default value of LocalAvatarCache comes from SlotFactory(27).
        SlotFactory slotFactory = new SlotFactory(27);
        CompositionLocal claimScheduler = new CompositionLocal(1, slotFactory);
        LocalAvatarCache = claimScheduler;
    }
}

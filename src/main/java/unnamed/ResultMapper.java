/*
 * Implements one Function1 whose behaviour is chosen by an integer kind fixed at construction. Up
 * to three captured values sit in first, second and third, and each branch casts them to the types
 * it needs. invoke switches on kind and routes the single argument into that branch. The branches
 * cover layout placement, canvas drawing, scroll and drag feedback, text selection, menu building,
 * effect registration, preference and JSON bookkeeping, and immutable copies of a client state
 * object. Each constructor fixes kind together with the slot order its branch reads, so pairing a
 * kind with the wrong slot types would fail with ClassCastException on invocation. Every Throwable
 * raised inside a branch goes through rethrow unchanged.
 */
package unnamed;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KProperty;

import android.app.RemoteAction;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.view.textclassifier.TextClassification;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

/**
 * Holds no mutable state of its own: the four final fields are set once by a constructor, and
 * invoke only reads them, so one instance may be invoked repeatedly with the same captured values.
 */
public final class ResultMapper implements Function1 {
   /**
    * Selects the switch branch in invoke; values 0 to 28 have their own case and any other value
    * falls to the default bet-confirmation branch.
    */
   public final int kind;
   /**
    * The three slots are untyped; what each holds depends entirely on kind, for example a badge
    * placeable for kind 0 but a JSONObject for kind 21.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Used by kind 28: marks the client state as Cached with the captured contest status and key,
    * stamps the clock's current time, and passes a four-element list of nulls in the list
    * position; the trailing mask tells copy$default which arguments to keep from the old state.
    */
   private final Object markCached(Object input) {
      AuthRepository container = (AuthRepository) this.first;
      ContestInfo status = (ContestInfo) this.second;
      String key = (String) this.third;
      ClientState state = (ClientState) input;
      // The clock returns a boxed number, so it is read through Number.longValue rather than cast
      // directly to Long.
      long now = ((Number) container.getClock().now()).longValue();
      List placeholders = ListUtils.listOf(new Void[]{null, null, null, null});
      return ClientState.copy$default(state, ConnectionState.Cached, status, false, null, null, null, null, null, false, now, null, false,
            null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, key,
            placeholders, false, false, false, -402653700);
   }

   /**
    * The argument's type depends on kind: a measure scope, text value, drawing scope, JSON object,
    * pointer change, client state and so on.
    */
   @Override
   public final Object invoke(Object input) {
      // The whole dispatch sits inside one try so that any Throwable from any branch reaches
      // rethrow at the end.
      try {
         int kind = this.kind;
         // Hoisted locals shared by several branches: vertical is compared against orientations in
         // kinds 10 and 11, sign is the scroll sign for kind 4, one is the default brush alpha in
         // kind 5, and result and cursor are returned or copied in kinds 12, 22 and 27.
         Orientation vertical = Orientation.Vertical;
         float sign = -1.0F;
         float one = 1.0F;
         String cursor = null;
         Object result = null;
         Unit unit = Unit.INSTANCE;
         Object third = this.third;
         Object second = this.second;
         Object first = this.first;
         switch (kind) {
            case 0: {
               // Kind 0 places an anchor at the origin and a badge over its top end corner; the
               // constructor stores the badge in first and the anchor in second.
               PlaceableResult badge = (PlaceableResult) first;
               DensityScope density = (Scope2) third;
               PlaceableResult anchor = (PlaceableResult) second;
               Measure scope = (Measure) input;
               int wide;
               // A badge wider than the threshold gets larger insets: 12 and 14 dp instead of 6
               // and 6, converted to pixels through the density scope.
               if (badge.width > density.toPx(Helpers.badgeThreshold)) {
                  wide = 1;
               } else {
                  wide = 0;
               }
               float endInset = wide != 0 ? 12.0F : 6.0F;
               float topInset = wide != 0 ? 14.0F : 6.0F;
               Measure.place(scope, anchor, 0, 0);
               // The x position is the smaller of the anchor width minus the end inset and the end
               // alignment line minus the badge width. If the alignment lookup yields positive
               // infinity, the int cast gives Integer.MAX_VALUE, so Math.min keeps the inset
               // bound.
               int x = Math.min(anchor.width - density.toPx(endInset),
                     (int) scope.alignmentValue(LayoutConstants.endLine, Float.POSITIVE_INFINITY) - badge.width);
               // Starting from minus the badge height pushes the badge up by its full height
               // before the top inset is added. For a 20 px badge and a 6 px inset the candidate y
               // is -14; a negative-infinity alignment casts to Integer.MIN_VALUE, so Math.max
               // keeps -14.
               int negativeHeight = -badge.height;
               Measure.place(scope, badge, x, Math.max(density.toPx(topInset) + negativeHeight,
                     (int) scope.alignmentValue(LayoutConstants.topLine, Float.NEGATIVE_INFINITY)));
               return unit;
            }
            case 1: {
               // Kind 1 mirrors an edited text value into two states and forwards only real text
               // changes to the callback.
               Function1 onChange = (Function1) first;
               MutableState valueState = (MutableState) second;
               MutableState textState = (MutableState) third;
               TextValue value = (TextValue) input;
               valueState.setValue(value);
               // The comparison must run before textState is overwritten; otherwise the callback
               // would never see a change. Cursor or selection moves that keep the same text
               // update valueState but skip onChange.
               boolean same = ObjectUtils.areEqual((String) textState.getValue(), value.content.text);
               StyledText content = value.content;
               textState.setValue(content.text);
               if (!same) {
                  onChange.invoke(content.text);
               }
               return unit;
            }
            case 2: {
               // Kind 2 attaches a semantics action that shows a tooltip, labelled with the
               // captured string and bound to the captured coroutine scope and target.
               String label = (String) first;
               CoroutineScope scope = (CoroutineScope) second;
               ActionTarget target = (ActionTarget) third;
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
               TooltipShowAction action = new TooltipShowAction(scope, target);
               PropertyRef[] properties = Resources2.properties;
               receiver.set(SemanticsKeys.labeledAction, new LabeledAction(label, action));
               return unit;
            }
            case 3: {
               // Kind 3 draws a burst of dots while progress is below 1 and the two tracked
               // offsets differ; at full progress or zero delta nothing is drawn.
               FlowRepository progress = (FlowRepository) first;
               State start = (MutableState) second;
               State end = (MutableState) third;
               DrawingScope scope = (DrawingScope) input;
               scope.getClass();
               if (!(((Number) progress.value()).floatValue() >= 1.0F)) {
                  // The delta is start minus end as a packed offset, and it serves as the final
                  // point of every dot's curve below.
                  long delta = LongValue.minus(((LongValue) start.getValue()).value,
                        ((LongValue) end.getValue()).value);
                  if (!LongValue.same(delta, 0L)) {
                     // Twelve staggered dots, each moved along a quadratic curve and rotated while drawn.
                     for (int i = 0; i < 12; i++) {
                        float current = ((Number) progress.value()).floatValue();
                        float index = i;
                        // Each dot starts 0.022 later in progress than the previous one and takes
                        // 0.74 of progress to finish. At progress 0.5, dot 10 gets (0.5 - 0.22) /
                        // 0.74 ≈ 0.378; dot 0 reaches 1 at progress 0.74 and is then skipped.
                        float t = MathUtils.clamp((current - 0.022F * index) / 0.74F, 0.0F, 1.0F);
                        if (!(t <= 0.0F) && !(t >= 1.0F)) {
                           // The draw size packs width in the high 32 bits and height in the low
                           // 32 bits as raw float bits, so the shift or mask is followed by
                           // intBitsToFloat.
                           float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.5F;
                           float wave = (float) Math.sin(2.4F * index);
                           // The start point is spread horizontally around the center by sin(2.4 ×
                           // index) times 16% of the width, and stacked in three rows 12 dp apart
                           // starting at 72% of the height.
                           float startX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * wave * 0.16F + centerX;
                           float baseY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.72F;
                           float row = i % 3;
                           float startY = scope.toPx(12.0F) * row + baseY;
                           // Points are rebuilt in the same packed layout: x bits in the high
                           // word, y bits masked into the low word so a negative y does not
                           // sign-extend into x.
                           long startPoint = (long) Float.floatToRawIntBits(startX) << 32
                                 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                           float startPointX = Float.intBitsToFloat((int) (startPoint >> 32));
                           // Even dots bend their curve to one side and odd dots to the other, by
                           // a quarter of the width; the control point sits at 18% of the height.
                           float side = i % 2 == 0 ? 1 : -1;
                           float controlX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * side * 0.25F
                                 + startPointX;
                           float controlY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.18F;
                           long controlXBits = Float.floatToRawIntBits(controlX);
                           long controlPoint = Float.floatToRawIntBits(controlY) & 0xffffffffL | controlXBits << 32;
                           // Ease-out: eased = 1 - (1 - t)². At t = 0.5, eased is 0.75 and rest is
                           // 0.25.
                           float eased = 1.0F - (float) Math.pow(1.0F - t, 2.0);
                           float rest = 1.0F - eased;
                           // Quadratic Bézier: rest² × start + 2 × rest × eased × control + eased²
                           // × delta. At t = 0.5 the weights are 0.0625, 0.375 and 0.5625, which
                           // sum to 1.
                           long position = LongValue.plus(
                                 LongValue.plus(LongValue.times(rest * rest, startPoint),
                                       LongValue.times(rest * 2.0F * eased, controlPoint)),
                                 LongValue.times(eased * eased, delta));
                           // The radius shrinks from 12 dp at the start to 12 × 0.42 ≈ 5.04 dp
                           // when eased reaches 1.
                           float radius = scope.toPx((1.0F - eased * 0.58F) * 12.0F);
                           // Rotation grows by 150 degrees over the dot's life, plus a fixed 31
                           // degrees per index so neighbouring dots are offset.
                           float angle = t * 150.0F + index * 31.0F;
                           DrawContextHandle context = scope.getDrawContext();
                           long previousSize = context.getSize();
                           // The canvas is saved before the rotation, and the finally block
                           // restores it along with the saved size, so a failing draw does not
                           // leave the rotation applied to later dots.
                           context.getCanvas().save();
                           try {
                              ((DrawTransform) context.transform).rotate(angle, position);
                              DotPainter.drawDot(scope, position, radius);
                           } finally {
                              Support.restore(context, previousSize);
                           }
                        }
                     }
                  }
               }
               return unit;
            }
            case 4: {
               // Kind 4 feeds one animation frame's scroll delta into the session and cancels the
               // surrounding continuation when the scroll is not fully taken up.
               ScrollNode node = (ScrollNode) first;
               CancellableContinuation continuation = (CancellableContinuation) second;
               ScrollSession session = (ScrollSession) third;
               float delta = (Float) input;
               // The delta is negated unless the node is reversed, and the consumed amount is
               // multiplied by the same sign again, so consumed and delta are compared in the same
               // direction.
               if (node.reverse) {
                  sign = 1.0F;
               }
               float adjusted = sign * delta;
               ScrollLogic logic = node.logic;
               long offset = logic.reverseIfNeeded(logic.toOffset(adjusted));
               ScrollLogic target = session.logic;
               float consumed = logic.toFloat(logic.reverseIfNeeded(target.dispatchScroll(target.scope, offset, 1))) * sign;
               // Comparing absolute values means any shortfall cancels. For a delta of 10, a
               // consumed 4 throws off the animation with a CancellationException whose message
               // quotes both numbers.
               if (Math.abs(consumed) < Math.abs(delta)) {
                  String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                        + delta + ")";
                  CancellationException e = new CancellationException(message);
                  e.initCause(null);
                  continuation.cancel(e);
               }
               return unit;
            }
            case 5: {
               // Kind 5 paints a text field: one range highlight, then the text itself, clipped
               // when the layout overflows.
               TextFieldState state = (TextFieldState) first;
               long selection = ((TextValue) second).selection;
               OffsetMapping mapping = (OffsetMapping) third;
               DrawingScope scope = (DrawingScope) input;
               LayoutResultHolder layoutResult = state.getLayoutResult();
               if (layoutResult != null) {
                  CanvasHandle canvas = scope.getDrawContext().getCanvas();
                  long highlight = ((TextRange) state.highlightRange.getValue()).packedValue;
                  long composition = ((TextRange) state.compositionRange.getValue()).packedValue;
                  TextLayout layout = layoutResult.value;
                  MultiParagraph2 paragraphs = layout.paragraphs;
                  LayoutInput layoutInput = layout.input;
                  Paint2 paint = state.selectionPaint;
                  long selectionColor = state.selectionColor;
                  // Only one range is painted, in priority order: an explicit highlight, else the
                  // IME composition, else the selection. Each range is mapped through the offset
                  // mapping, and a range that maps to an empty span draws nothing.
                  if (!TextRange.isCollapsed(highlight)) {
                     paint.setColor(selectionColor);
                     int from = mapping.toTransformed(TextRange.getMin(highlight));
                     int to = mapping.toTransformed(TextRange.getMax(highlight));
                     if (from != to) {
                        canvas.drawPath(layout.getPathForRange(from, to), paint);
                     }
                  } else if (!TextRange.isCollapsed(composition)) {
                     long styleColor = layoutInput.style.getColor();
                     Color3 wrapped = new Color3(styleColor);
                     // A style color equal to 16L is treated as absent and Color3.DEFAULT is used
                     // instead.
                     if (styleColor == 16L) {
                        wrapped = null;
                     }
                     long color;
                     if (wrapped != null) {
                        color = wrapped.value;
                     } else {
                        color = Color3.DEFAULT;
                     }
                     // The composition uses the text color at 20% of its own alpha; an opaque
                     // color ends up with alpha 0.2.
                     paint.setColor(Color3.copyAlpha(Color3.alpha(color) * 0.2F, color));
                     int from = mapping.toTransformed(TextRange.getMin(composition));
                     int to = mapping.toTransformed(TextRange.getMax(composition));
                     if (from != to) {
                        canvas.drawPath(layout.getPathForRange(from, to), paint);
                     }
                  } else if (!TextRange.isCollapsed(selection)) {
                     paint.setColor(selectionColor);
                     int from = mapping.toTransformed(TextRange.getMin(selection));
                     int to = mapping.toTransformed(TextRange.getMax(selection));
                     if (from != to) {
                        canvas.drawPath(layout.getPathForRange(from, to), paint);
                     }
                  }
                  int clip;
                  // Clipping applies only when the layout reports visual overflow and the overflow
                  // mode is not 3.
                  if (layout.hasVisualOverflow() && layoutInput.overflow != 3) {
                     clip = 1;
                  } else {
                     clip = 0;
                  }
                  if (clip != 0) {
                     long size = layout.size;
                     // The layout size holds integer width and height; each is widened to float,
                     // then packed as a size for the clip rectangle starting at the origin.
                     Rect2 bounds = Rects.fromSize(0L,
                           (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                           | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                     canvas.save();
                     CanvasHandle.clip(canvas, bounds);
                  }
                  SpanStyle2 spanStyle = layoutInput.style.spanStyle;
                  Decoration decorationValue = spanStyle.decoration;
                  ColorSource colorSource = spanStyle.color;
                  // Missing decoration, shadow and draw style fall back to their NONE or fill
                  // defaults before painting.
                  Decoration decoration = decorationValue == null ? Decoration.NONE : decorationValue;
                  Shadow2 shadowValue = spanStyle.shadow;
                  Shadow2 shadow = shadowValue == null ? Shadow2.NONE : shadowValue;
                  DrawStyle drawStyleValue = spanStyle.drawStyle;
                  DrawStyle drawStyle = drawStyleValue == null ? FillStyle.INSTANCE : drawStyleValue;
                  try {
                     Brush2 brush = colorSource.getBrush();
                     UnspecifiedColor unspecified = UnspecifiedColor.INSTANCE;
                     // A brush source paints through the brush, with the source alpha unless it is
                     // the unspecified color (then alpha 1). Otherwise a solid color is used,
                     // falling back to Color3.DEFAULT for the unspecified source.
                     if (brush != null) {
                        Boxes.paintWithBrush(paragraphs, canvas, brush,
                              colorSource != unspecified ? colorSource.getAlpha() : one, shadow, decoration, drawStyle);
                     } else {
                        long color;
                        if (colorSource != unspecified) {
                           color = colorSource.getColor();
                        } else {
                           color = Color3.DEFAULT;
                        }
                        paragraphs.paint(canvas, color, shadow, decoration, drawStyle);
                     }
                  } finally {
                     // Restores only when the matching save above happened, keeping save and
                     // restore paired even if painting throws.
                     if (clip != 0) {
                        canvas.restore();
                     }
                  }
                  return unit;
               }
               return unit;
            }
            case 6: {
               // Kind 6 records, at most once per item and event, that a featured item was shown,
               // and returns whether it wrote.
               ShownTracker tracker = (ShownTracker) first;
               FeaturedSport sport = (FeaturedSport) second;
               Enum event = (Enum) third;
               JSONObject object = (JSONObject) input;
               boolean marked;
               if (object != null) {
                  String ownerId = sport.ownerId;
                  String key = sport.key;
                  // A write needs all of these: a non-null record, the item's owner equal to the
                  // tracker key, and an item timestamp strictly after the stored cutoff. A missing
                  // cutoff or shown entry makes org.json throw.
                  if (ownerId.equals((String) tracker.key) && sport.timestamp > object.getLong("cutoff")) {
                     JSONObject shown = object.getJSONObject("shown");
                     String eventName = event.name();
                     // The entry key is the item key, a colon, and the enum constant name; if it
                     // already exists the method returns false and stores nothing.
                     if (!shown.has(new StringBuilder(key).append(":").append(eventName).toString())) {
                        object.getJSONObject("shown").put(Support.concat(key, ":", event.name()), sport.value);
                        ((MultiRoleHolder) tracker.store).writeJsonRecord(object);
                        marked = true;
                     } else {
                        marked = false;
                     }
                  } else {
                     marked = false;
                  }
               } else {
                  marked = false;
               }
               return marked;
            }
            case 7: {
               // Kind 7 is a disposable effect that watches the global animator duration scale
               // setting and touch-exploration state, both feeding the captured state.
               Context context = (Context) first;
               AccessibilityManager manager = (AccessibilityManager) second;
               MutableState state = (MutableState) third;
               ((DisposableEffectScope) input).getClass();
               // The content observer is given a main-looper Handler, so its change callbacks are
               // delivered on the main thread.
               Handler handler = new Handler(Looper.getMainLooper());
               AnimatorScaleObserver observer = new AnimatorScaleObserver(manager, context, state, handler);
               TouchExplorationListener listener = new TouchExplorationListener(manager, context, state);
               context.getContentResolver()
                     .registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false,
                     observer);
               manager.addTouchExplorationStateChangeListener(listener);
               // The disposer receives the same context, observer, manager and listener instances
               // that were registered here.
               return new EffectDisposer(context, observer, manager, listener, 0);
            }
            case 8: {
               // Kind 8 runs once per animation frame: it forwards the change in animated value to
               // a scroll consumer and records the current velocity.
               Ref.FloatRef previous = (Ref.FloatRef) first;
               ScrollConsumer consumer = (ScrollConsumer) second;
               Ref.FloatRef velocity = (Ref.FloatRef) third;
               AnimationScope2 animation = (AnimationScope2) input;
               // Delta is measured against the value stored on the previous frame, and previous is
               // updated right after, so each frame passes only its own increment.
               float delta = ((Number) animation.valueState.getValue()).floatValue() - previous.element;
               float consumed = consumer.consume(delta);
               previous.element = ((Number) animation.valueState.getValue()).floatValue();
               velocity.element = ((Number) animation.animation.typeConverter.invoke(animation.playTime)).floatValue();
               // If more than half a pixel is left unconsumed, the animation stops. For a step
               // from 10 to 14 where the consumer takes 3, the leftover of 1 cancels it.
               if (Math.abs(delta - consumed) > 0.5F) {
                  animation.cancelAnimation();
               }
               return unit;
            }
            case 9: {
               // Kind 9 fills a context menu from the item list in order: text items,
               // text-classification actions, and dividers; any other item type is skipped.
               MenuItems menu = (MenuItems) first;
               Context context = (Context) second;
               MenuSession session = (MenuSession) third;
               MenuBuilder builder = (MenuBuilder) input;
               List items = menu.items;
               int size = items.size();
               for (int i = 0; i < size; i++) {
                  Item item = (Item) items.get(i);
                  if (item instanceof TextItem) {
                     TextItem textItem;
                     ItemLabel label = new ItemLabel(13, textItem = (TextItem) item);
                     ComposableLambdaImpl icon;
                     // An icon id of 0 means no icon, so the label is added without an icon
                     // composable.
                     if (textItem.iconId == 0) {
                        icon = null;
                     } else {
                        ItemIcon iconContent = new ItemIcon(2, textItem);
                        icon = new ComposableLambdaImpl(iconContent, true, -1930700965);
                     }
                     MenuBuilder.addItem(builder, label, icon, new TextItemAction(16, textItem, session), 6);
                  } else if (item instanceof ActionItem) {
                     // Classification items are added only on API 28 or higher and only when a
                     // context is available; otherwise they are silently left out.
                     if (Build.VERSION.SDK_INT >= 28) {
                        ActionItem actionItem = (ActionItem) item;
                        if (context != null) {
                           int actionIndex = actionItem.actionIndex;
                           TextClassification classification = actionItem.classification;
                           Drawable drawable = actionItem.icon;
                           // A negative action index stands for the classification's primary
                           // action and builds the label and action from the classification
                           // itself. Otherwise the RemoteAction at that index is used, so the
                           // index must be within the action list.
                           if (actionIndex < 0) {
                              ClassificationLabel label = new ClassificationLabel(8, classification);
                              ComposableLambdaImpl icon;
                              if (drawable != null) {
                                 DrawableIcon iconContent = new DrawableIcon(drawable, 0);
                                 icon = new ComposableLambdaImpl(iconContent, true, -1123224187);
                              } else {
                                 icon = null;
                              }
                              MenuBuilder.addItem(builder, label, icon,
                                    new ClassificationAction(11, context, classification), 6);
                           } else {
                              RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                              ClassificationLabel label = new ClassificationLabel(9, action);
                              ComposableLambdaImpl icon;
                              if (drawable != null) {
                                 DrawableIcon iconContent = new DrawableIcon(drawable, 1);
                                 icon = new ComposableLambdaImpl(iconContent, true, 1106162332);
                              } else {
                                 icon = null;
                              }
                              MenuBuilder.addItem(builder, label, icon, new RemoteActionLambda(26, action), 6);
                           }
                        }
                     }
                  } else if (item instanceof Divider) {
                     // Dividers add a single shared divider entry directly rather than going
                     // through addItem.
                     builder.entries.add(LayoutConstants.divider);
                  }
               }
               return unit;
            }
            case 10: {
               // Kind 10 places dragged content at the anchored offset along the node's
               // orientation.
               LookaheadAware measureScope = (Scope2) third;
               DraggableNode node = (DraggableNode) second;
               PlaceableResult placeable = (PlaceableResult) first;
               Measure scope = (Measure) input;
               boolean lookahead = measureScope.isLookahead();
               AnchoredState state = node.state;
               float offset;
               // During a lookahead pass the content is placed at the anchor position of the
               // target value, so lookahead layout sees the settled position. The real pass uses
               // the current offset, which requireOffset demands is already known.
               if (lookahead) {
                  offset = state.getAnchors().positionOf(node.state.targetValue.getValue());
               } else {
                  offset = state.requireOffset();
               }
               Orientation orientation = node.orientation;
               // The offset goes into x for horizontal and into y for vertical; the other axis
               // stays 0. Both are rounded to the nearest pixel.
               float x = orientation == Orientation.Horizontal ? offset : 0.0F;
               float y = orientation == vertical ? offset : 0.0F;
               // directPlacement is set only for the duration of this one placeRelative call and
               // cleared right after.
               scope.directPlacement = true;
               Measure.placeRelative(scope, placeable, MathExt.roundToInt(x), MathExt.roundToInt(y));
               scope.directPlacement = false;
               return unit;
            }
            case 11: {
               // Kind 11 turns a fling or drag velocity into a single axis value and delivers it
               // to the handler.
               DragHandler handler = (DragHandler) first;
               DragNode node = (DragNode) second;
               Orientation orientation = (Orientation) third;
               long velocity = ((Velocity2) input).packed;
               long scaled;
               // Reversed nodes flip the velocity's sign before the axis is picked.
               if (node.reverse) {
                  scaled = LongValue.times(-1.0F, velocity);
               } else {
                  scaled = LongValue.times(1.0F, velocity);
               }
               DragDefaults defaults = DragDefaultsHolder.INSTANCE;
               // Packed velocity keeps x in the high 32 bits and y in the low 32 bits; vertical
               // reads y, any other orientation reads x.
               float value = Float.intBitsToFloat((int) (orientation == vertical ? scaled & 0xffffffffL : scaled >> 32));
               // Handler kind 0 drags an anchored state to the offset computed from the value;
               // every other handler kind receives the raw value.
               switch (handler.kind) {
                  case 0: {
                     AnchoredState state = (AnchoredState) handler.target;
                     DragScopes.dragTo(state.dragScope, state.newOffsetForDelta(value));
                     break;
                  }
                  default:
                     ((FloatReceiver) handler.target).accept(value);
                     break;
               }
               return unit;
            }
            case 12: {
               // Kind 12 filters focus-search candidates: it returns false for the starting target
               // and otherwise delegates to the callback.
               FocusTarget target = (FocusTarget) first;
               FocusOwner owner = (FocusOwner) second;
               Function1 onFound = (Function1) third;
               FocusTarget candidate = (FocusTarget) input;
               boolean handled;
               if (ObjectUtils.areEqual(candidate, target)) {
                  handled = false;
               } else {
                  // Landing on the owner's root is reported as an error and returns null (result
                  // is still null here) instead of a Boolean.
                  if (ObjectUtils.areEqual(candidate, owner.root)) {
                     Errors.report("Focus search landed at the root.");
                     return result;
                  }
                  handled = (Boolean) onFound.invoke(candidate);
               }
               result = handled;
               return result;
            }
            case 13: {
               // Kind 13 edits a preference record in place, keeping a count, a last-seen id and a
               // set of ids under setKey; it always returns null.
               String accountId = (String) first;
               String userId = (String) second;
               PreferenceKey setKey = (PreferenceKey) third;
               CacheRecord record = (CacheRecord) input;
               Long zero = 0L;
               PreferenceKey countKey = PreferenceKeys.countKey;
               PreferenceKey lastKey = PreferenceKeys.lastKey;
               String oldestKeyName = "";
               // When the account is already the last one recorded, nothing is counted. Only when
               // a stored key exists whose name differs from the user id is the old value removed
               // and the account added to the set.
               if (((String) Boxes.getOrDefault(record, lastKey, "")).equals(accountId)) {
                  PreferenceKey existing = PreferenceKeys.findKey(record, accountId);
                  if (existing != null && !existing.name.equals(userId)) {
                     PreferenceKeys.removeValue(record, accountId);
                     // Sets are copied into a new HashSet before changing, so the stored set
                     // object is replaced rather than mutated.
                     HashSet set = new HashSet<>((Collection) Boxes.getOrDefault(record, setKey, new HashSet<>()));
                     set.add(accountId);
                     record.put(setKey, set);
                  }
               } else {
                  long count = (Long) Boxes.getOrDefault(record, countKey, zero);
                  // When the limit of 30 is reached, the lowest stored value is dropped first.
                  if (count + 1L == 30L) {
                     long currentCount = (Long) Boxes.getOrDefault(record, countKey, zero);
                     Set oldestSet = new HashSet<>();
                     String oldest = null;
                     // The smallest string is searched across every Set-valued entry in the
                     // record, not only the one under setKey; its key name and owning set are kept
                     // so only that set loses the entry.
                     for (Map.Entry entry : (Set<Map.Entry>) record.asMap().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                           Set value = (Set) entry.getValue();
                           for (String candidate : (Set<String>) value) {
                              if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                 continue;
                              }
                              oldestKeyName = ((PreferenceKey) entry.getKey()).name;
                              oldest = candidate;
                              oldestSet = value;
                           }
                        }
                     }
                     HashSet trimmed = new HashSet<>(oldestSet);
                     trimmed.remove(oldest);
                     oldestKeyName.getClass();
                     record.put(new PreferenceKey(oldestKeyName), trimmed);
                     count = currentCount - 1L;
                     record.put(countKey, count);
                  }
                  // New accounts are added to the set, the count goes up by one, and the account
                  // becomes the last recorded id.
                  HashSet set = new HashSet<>((Collection) Boxes.getOrDefault(record, setKey, new HashSet<>()));
                  set.add(accountId);
                  record.put(setKey, set);
                  record.put(countKey, count + 1L);
                  record.put(lastKey, accountId);
               }
               return null;
            }
            case 14: {
               // Kind 14 is a disposable effect that adds a filtered lifecycle observer to the
               // owner.
               LifecycleOwner owner = (LifecycleOwner) first;
               EventFilter filter = (EventFilter) second;
               Function1 onEvent = (Function1) third;
               DisposableEffectScope scope = (DisposableEffectScope) input;
               // The ObjectRef is shared between the observer and the dispose action, so both see
               // the same holder.
               Ref.ObjectRef holder = new Ref.ObjectRef();
               ObserverLambda observer = new ObserverLambda(filter, holder, onEvent, 0);
               owner.getLifecycle().addObserver(observer);
               return new DisposeAction(owner, observer, holder, 0);
            }
            case 15: {
               // Kind 15 persists an any-price toggle, updates the UI state, and records a
               // telemetry event.
               SharedPreferences preferences = (SharedPreferences) first;
               String flowId = (String) second;
               MutableState state = (MutableState) third;
               Boolean enabled = (Boolean) input;
               boolean anyPrice = enabled;
               state.setValue(enabled);
               // apply writes the preference asynchronously, so the call does not block on disk.
               preferences.edit().putBoolean("any-price", anyPrice).apply();
               Pair mode = new Pair("mode", "live");
               String priceMode = anyPrice ? "any" : "strict";
               // Properties carry a fixed live mode and a price mode of any or strict; the flow id
               // goes separately as the event context.
               Map properties = MapFactory.mapOf(mode, new Pair("price_mode", priceMode));
               Map context = Collections.singletonMap("flow_id", flowId);
               context.getClass();
               TelemetryManager.recordEventWithDefaults("coupon_consent_change", properties, context, null, null);
               return unit;
            }
            case 16: {
               // Kind 16 launches an animation of the sheet toward the given target in the
               // captured scope, and runs the completion lambda with onDone when that job
               // completes.
               CoroutineScope scope = (CoroutineScope) first;
               SheetModel sheet = (SheetModel) second;
               Function0 onDone = (Function0) third;
               float target = (Float) input;
               CoroutineLauncher.launch(scope, null, new AnimateTask(sheet, target, null), 3)
                     .invokeOnCompletion(new CompletionLambda(sheet, onDone, 1));
               return unit;
            }
            case 17: {
               // Kind 17 collects every observation registered for the input key into a list that
               // is created lazily in the shared ObjectRef.
               Set keys = (Set) first;
               ScopeMap scopeMap = (ScopeMap) second;
               Ref.ObjectRef collected = (Ref.ObjectRef) third;
               // Keys outside the captured set, or with no scope entry, add nothing; a scope entry
               // is either a single observation or a ScatterSet of them.
               if (keys.contains(input)) {
                  Object found = scopeMap.scopes.get(input);
                  if (found != null) {
                     if (found instanceof ScatterSet2) {
                        ScatterSet2 set = (ScatterSet2) found;
                        Object[] elements = set.elements;
                        long[] metadata = set.metadata;
                        // The metadata array has one more word than the groups scanned, so the
                        // last group index is length minus 2.
                        int last = metadata.length - 2;
                        if (last >= 0) {
                           int group = 0;
                           // Each metadata word covers 8 slots; a low byte below 0x80 marks a full slot.
                           while (true) {
                              long word = metadata[group];
                              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                 // Full groups scan 8 slots, the final group scans 7. For group <
                                 // last, group - last is negative, ~ makes it non-negative and >>>
                                 // 31 gives 0; for group == last, ~0 is -1 and >>> 31 gives 1.
                                 int slots = 8 - (~(group - last) >>> 31);
                                 for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                       Observation observation = (Observation) elements[(group << 3) + slot];
                                       Object list = collected.element;
                                       if (list == null) {
                                          list = new ArrayList<>();
                                          collected.element = list;
                                       }
                                       ((List) list).add(observation);
                                    }
                                    // Shifting brings the next slot's control byte into the low
                                    // byte for the check above.
                                    word >>= 8;
                                 }
                                 // Only the final group has fewer than 8 slots, so this returns
                                 // after it has been scanned.
                                 if (slots != 8) {
                                    return unit;
                                 }
                              }
                              if (group == last) {
                                 return unit;
                              }
                              group++;
                           }
                        }
                     } else {
                        Observation observation = (Observation) found;
                        Object list = collected.element;
                        if (list == null) {
                           list = new ArrayList<>();
                           collected.element = list;
                        }
                        ((List) list).add(observation);
                     }
                  }
               }
               return unit;
            }
            case 18: {
               // Kind 18 draws content clipped to a horizontal band around an indicator, widened
               // by a 4 dp gap on each side; a zero or negative indicator width draws unclipped.
               SizeSource indicatorSize = (SizeSource) first;
               PaddingValues padding = (PaddingValues) second;
               Alignment alignment = (Alignment) third;
               ContentDrawer scope = (ContentDrawer) input;
               long size = ((PackedSize) indicatorSize.get()).packed;
               float width = Float.intBitsToFloat((int) (size >> 32));
               if (width > 0.0F) {
                  float gap = scope.toPx(4.0F);
                  CanvasScope2 canvasScope = scope.canvasScope;
                  float start = scope.toPx(padding.calculateStartPadding(scope.getLayoutDirection()));
                  float end = scope.toPx(padding.calculateEndPadding(scope.getLayoutDirection()));
                  // The indicator's left edge comes from aligning its rounded width inside the
                  // canvas width less start and end padding, then shifting by the start padding.
                  float left = alignment.align(MathExt.roundToInt(width),
                        MathExt.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - start - end),
                        scope.getLayoutDirection()) + start;
                  float half = width / 2.0F;
                  float center = left + half;
                  // For width 40, canvas 200, no padding and an alignment result of 80: center is
                  // 100, so the clip runs from 76 to 124. Edges are clamped to 0 and the canvas
                  // width.
                  float clipLeftRaw = center - half - gap;
                  float clipLeft = clipLeftRaw < 0.0F ? 0.0F : clipLeftRaw;
                  float clipRightRaw = center + half + gap;
                  float canvasWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                  float clipRight = clipRightRaw > canvasWidth ? canvasWidth : clipRightRaw;
                  float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                  // The vertical band is centered on y = 0, from minus half to plus half the
                  // indicator height, not on the canvas middle.
                  float top = -height / 2.0F;
                  float bottom = height / 2.0F;
                  DrawContextHandle context = canvasScope.drawContext;
                  long previousSize = context.getSize();
                  context.getCanvas().save();
                  try {
                     ((DrawTransform) context.transform).clipRect(clipLeft, top, clipRight, bottom, 0);
                     scope.drawContent();
                  } finally {
                     // Restore runs in finally so the clip never outlives drawContent, even if
                     // drawing throws.
                     Support.restore(context, previousSize);
                  }
               } else {
                  scope.drawContent();
               }
               return unit;
            }
            case 19: {
               // Kind 19 merges a freshly loaded page into the previous list when both share a
               // key, then stores the result in a copy of the screen state.
               int i = 0;
               PagedList previous = (PagedList) first;
               PagedList incoming = (PagedList) second;
               Ref.BooleanRef append = (Ref.BooleanRef) third;
               ScreenState screen = (ScreenState) input;
               // A missing previous list or a different key uses the incoming list unchanged.
               if (previous != null) {
                  List oldItems = previous.items;
                  String oldKey = previous.key;
                  String newKey = incoming.key;
                  List newItems = incoming.items;
                  if (oldKey.equals(newKey)) {
                     // Appending puts old items first; prepending puts new items first, keeps the
                     // incoming header and copies the previous list. Duplicates by id keep their
                     // first occurrence: old [1,2] with new [2,3] gives [1,2,3] appended and
                     // [2,3,1] prepended.
                     if (append.element) {
                        ArrayList merged = CollectionUtils.plus(oldItems, newItems);
                        HashSet seen = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        int size = merged.size();
                        while (i < size) {
                           Object entry = merged.get(i);
                           i++;
                           if (seen.add(((ListEntry) entry).id)) {
                              unique.add(entry);
                           }
                        }
                        incoming = PagedList.copy(incoming, null, unique, 29);
                     } else {
                        ListHeader header = incoming.header;
                        ArrayList merged = CollectionUtils.plus(newItems, oldItems);
                        HashSet seen = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        int size = merged.size();
                        while (i < size) {
                           Object entry = merged.get(i);
                           i++;
                           if (seen.add(((ListEntry) entry).id)) {
                              unique.add(entry);
                           }
                        }
                        incoming = PagedList.copy(previous, header, unique, 28);
                     }
                  }
               }
               return ScreenState.copy(screen, null, incoming, false, false, null, null, 247);
            }
            case 20: {
               // Kind 20 adds an observer to the source, pushes the current value into the state
               // at once so it does not wait for the first change, and returns a dispose action
               // holding the same observer.
               ObservableSource source = (ObservableSource) first;
               ValueListener listener = (ValueListener) second;
               MutableState state = (MutableState) third;
               ((DisposableEffectScope) input).getClass();
               ObserverLambda observer = new ObserverLambda(source, listener, state, 1);
               source.addObserver(observer);
               Observers.update(source, listener, state);
               return new DisposeAction(source, observer, listener, 1);
            }
            case 21: {
               // Kind 21 builds a market record for one key, storing the market's JSON text with
               // its SHA-256 digest; getJSONObject throws if the key is missing or not an object.
               JSONObject markets = (JSONObject) first;
               String firstId = (String) second;
               String secondId = (String) third;
               String key = (String) input;
               String json = markets.getJSONObject(key).toString();
               json.getClass();
               return new MarketRecord(firstId, secondId, Objects.requireNonNull(key), ObjectUtils.sha256(json), json);
            }
            case 22: {
               // Kind 22 registers a saveable registry under a key inside a disposable effect; a
               // key may hold only one registry at a time.
               SaveableHolder holder = (SaveableHolder) first;
               Registry registry = (Registry) third;
               DisposableEffectScope scope = (DisposableEffectScope) input;
               KeyedStore registries = holder.registries;
               // A first registration drops any saved state for the key and returns a dispose
               // action. A repeated key goes to fail, and result stays null.
               if (!registries.containsKey(second)) {
                  holder.savedStates.remove(second);
                  registries.put(second, registry);
                  result = new DisposeAction(holder, second, registry, 2);
               } else {
                  SelectionAdjustment.fail("Key ", second, " was used multiple times ");
               }
               return result;
            }
            case 23: {
               // Kind 23 extends a text selection on pointer drag, and marks the change consumed
               // only when the selection was updated.
               SelectionManager2 manager = (SelectionManager2) first;
               SelectionAdjustment adjustment = (SelectionAdjustment) second;
               Ref.BooleanRef consumed = (Ref.BooleanRef) third;
               PointerChange2 change = (PointerChange2) input;
               long position = change.position;
               TextFieldSelection selection = (TextFieldSelection) manager.state;
               TextFieldState textState;
               int updated;
               // Updating needs focus, non-empty text and a text state whose layout is available;
               // without layout, positions cannot be mapped to offsets.
               if (selection.hasFocus() && selection.getTextValue().content.text.length() != 0
                     && (textState = selection.textState) != null && textState.getLayoutResult() != null) {
                  manager.updateSelection(selection.getTextValue(), position, false, adjustment);
                  updated = 1;
               } else {
                  updated = 0;
               }
               if (updated != 0) {
                  change.consume();
                  consumed.element = true;
               }
               return unit;
            }
            case 24: {
               // Kind 24 clears focus and hides the keyboard, when one is present, before storing
               // the new value.
               FocusManager2 focusManager = (FocusManager2) first;
               KeyboardController keyboard = (KeyboardController) second;
               MutableState state = (MutableState) third;
               Boolean value = (Boolean) input;
               value.booleanValue();
               ((FocusOwner) focusManager).clearFocus(8, true, true);
               if (keyboard != null) {
                  ((KeyboardControllerImpl) keyboard).hide();
               }
               state.setValue(value);
               return unit;
            }
            case 25: {
               // Kind 25 closes the picker before reporting the chosen outcome with its group, so
               // the callback sees the picker already closed.
               Function2 onSelect = (Function2) first;
               MarketGroup group = (MarketGroup) second;
               MutableState open = (MutableState) third;
               Payload outcome = (Payload) input;
               outcome.getClass();
               open.setValue(Boolean.FALSE);
               onSelect.invoke(group, outcome);
               return unit;
            }
            case 26: {
               // Kind 26 shifts text history: the current value becomes previous and the input
               // becomes next.
               State current = (MutableState) first;
               MutableState previous = (MutableState) second;
               MutableState next = (MutableState) third;
               String text = (String) input;
               text.getClass();
               previous.setValue((String) current.getValue());
               next.setValue(text);
               return unit;
            }
            case 27: {
               // Kind 27 copies pagination cursors from a response into the client state, together
               // with the contest status.
               JSONObject response = (JSONObject) first;
               JSONObject previousPage = (JSONObject) second;
               ContestInfo status = (ContestInfo) third;
               ClientState state = (ClientState) input;
               state.getClass();
               JSONObject page = response.getJSONObject("page");
               page.getClass();
               String nextCursor = ServerJsonUtils.optString("next_cursor", page);
               // The previous page's next cursor is used only when a previous page exists;
               // otherwise the cursor stays null in the copy.
               if (previousPage != null) {
                  cursor = ServerJsonUtils.optString("next_cursor", previousPage);
                  result = cursor;
               }
               JSONObject marketPages = response.getJSONObject("market_pages");
               Iterator<String> keys = marketPages.keys();
               keys.getClass();
               Sequence sequence = Iterators.asSequence(keys);
               // LinkedHashMap keeps the response's key iteration order, mapping each market page
               // key to its own next cursor.
               Map cursors = new LinkedHashMap<>();
               for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
                  Object key = iterator.next();
                  JSONObject marketPage = marketPages.getJSONObject((String) key);
                  marketPage.getClass();
                  cursors.put(key, ServerJsonUtils.optString("next_cursor", marketPage));
               }
               // The mask tells copy$default which positions keep the old state's values; the
               // other positions take the values passed here.
               return ClientState.copy$default(state, null, status, false, null, null, null, null, null, false, 0L, null, false,
                     null, null, null, false, null, null, nextCursor, cursors, null, null, cursor, null, null, null,
                     null, null, null, false, false, false, -4980739);
            }
            case 28:
               return markCached(input);
            default: {
               // Default branch: after a bet response, the state gets a new coupon built from the
               // ticket and outcome with the payload id, plus a pending bet action that needs
               // confirmation.
               BetResponse response = (BetResponse) first;
               CouponState ticket = (CouponState) second;
               Payload outcome = (Payload) third;
               ClientState state = (ClientState) input;
               BetPayload payload = response.payload;
               return ClientState.copy$default(state, null, null, false, null, null,
                     new CouponState(ticket.key, ticket.ranked, outcome, payload.id, null, null),
                     new PendingAction(payload.id, "bet", "CONFIRMATION_REQUIRED"), null, false, 0L, null, false,
                     null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                     null, false, false, false, -97);
            }
         }
      } catch (Throwable error) {
         // rethrow never returns normally; the throw keyword only satisfies the compiler that
         // invoke ends here.
         throw rethrow(error);
      }
   }

   /**
    * Because the type parameter is erased at runtime, the cast does nothing and the original
    * Throwable, checked or not, propagates unwrapped with its own stack trace.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Kind 0 constructor: the badge goes to first, the anchor to second and the density scope to
    * third, matching the casts in that branch.
    */
   public ResultMapper(PlaceableResult from, Scope2 density, PlaceableResult currentSetTo) {
      this.kind = 0;
      this.first = from;
      this.third = density;
      this.second = currentSetTo;
   }

   /**
    * Kind 10 constructor: the placeable goes to first, the draggable node to second and the
    * lookahead-aware scope to third.
    */
   public ResultMapper(Scope2 scope, DraggableNode node, PlaceableResult placeable) {
      this.kind = 10;
      this.third = scope;
      this.second = node;
      this.first = placeable;
   }

   /**
    * Kind 4 constructor: the scroll node goes to first, the continuation to second and the session
    * to third.
    */
   public ResultMapper(ScrollNode node, ScrollBlock block, CancellableContinuation continuation, ScrollSession session) {
      this.kind = 4;
      this.first = node;
      this.second = continuation;
      this.third = session;
   }

   /**
    * Kind 8 constructor: the previous value goes to first, the consumer to second and the velocity
    * ref to third.
    */
   public ResultMapper(Ref.FloatRef previous, ScrollConsumer consumer, Ref.FloatRef velocity, AnimationParams params) {
      this.kind = 8;
      this.first = previous;
      this.second = consumer;
      this.third = velocity;
   }

   /**
    * General constructor used by the other kinds; the caller must pass values whose types match
    * the casts of the chosen kind's branch.
    */
   public ResultMapper(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Kind 13 constructor: the account id goes to first, the user id to second and the set key to
    * third.
    */
   public ResultMapper(PreferenceKeys preferenceKeys, String accountId, String userId, PreferenceKey setKey) {
      this.kind = 13;
      this.first = accountId;
      this.second = userId;
      this.third = setKey;
   }
}

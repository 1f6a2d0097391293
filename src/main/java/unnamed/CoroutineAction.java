/*
 * Packs eleven coroutine bodies into one SuspendLambda class; the mode field picks the body and
 * payload carries its input. A caller runs it through invoke, which calls create to build a fresh
 * instance with the same mode and payload and then runs invokeSuspend on that copy with Unit.
 * invokeSuspend does the work for the mode. Six modes record TelemetryManager events, and the
 * others run an action, read a live snapshot under a lock, build a text classifier, hand back the
 * payload, or decode a small bitmap. Any Throwable raised there is rethrown unchanged.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.BitmapFactory;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class CoroutineAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Picks the body in invoke, create and invokeSuspend; any value outside 0..9 behaves as mode
    * 10, the bitmap decode.
    */
   public final int mode;
   /**
    * The required type depends on mode, for example ReleaseInfo for mode 0 and byte[] for mode 10;
    * create casts it, so a payload of the wrong type fails with ClassCastException there.
    */
   public final Object payload;

   public CoroutineAction(Object payload, Continuation continuation, int mode) {
      // The arity 2 matches the two arguments that invoke receives.
      super(2, continuation);
      this.mode = mode;
      this.payload = payload;
   }

   /**
    * Each branch casts p1, builds a new instance via create with p2 as its continuation, and runs
    * invokeSuspend on it; kind only records which branch ran. Only mode 9 expects a ValueHolder
    * for p1 rather than a CoroutineScope.
    */
   public final Object invoke(Object p1, Object p2) {
      byte kind;
      switch (this.mode) {
         case 0:
						p1 = (CoroutineScope)p1;
            ((CoroutineAction)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
            kind = 0;
            break;
         case 1:
						p1 = (CoroutineScope)p1;
            ((CoroutineAction)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
            kind = 1;
            break;
         case 2:
						p1 = (CoroutineScope)p1;
            ((CoroutineAction)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
            kind = 2;
            break;
         case 3:
						p1 = (CoroutineScope)p1;
             p2 = ((CoroutineAction)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
            kind = 3;
            break;
         case 4:
						p1 = (CoroutineScope)p1;
            ((CoroutineAction)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
            kind = 4;
            break;
         case 5:
						p1 = (CoroutineScope)p1;
           p2 = ((CoroutineAction)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
            kind = 5;
            break;
         case 6:
						p1 = (CoroutineScope)p1;
						p2 = this.create((Continuation)p2, (CoroutineScope)p1);
            ((CoroutineAction)p2).invokeSuspend(Unit.INSTANCE);
            kind = 6;
            break;
         case 7:
						p1 = (CoroutineScope)p1;
            ((CoroutineAction)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
            kind = 7;
            break;
         case 8:
						p1 = (CoroutineScope)p1;
            ((CoroutineAction)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
            kind = 8;
            break;
         case 9:
            ValueHolder pair = (ValueHolder) p1;
            p2 = ((CoroutineAction)this.create((Continuation)p2, pair)).invokeSuspend(Unit.INSTANCE);
            kind = 9;
            break;
         default:
            p1 = (CoroutineScope)p1;
            p2 = ((CoroutineAction)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
            kind = 10;
      }

      // Modes 0, 1, 2, 4, 6, 7 and 8 drop the body's result and return Unit; modes 3, 5, 9 and 10
      // return the value invokeSuspend produced, which was kept in p2.
      switch (kind) {
         case 0:
         case 1:
         case 2:
         case 4:
         case 6:
         case 7:
         case 8:
            return Unit.INSTANCE;
      }

      return p2;
   }

   /**
    * p2 is never read; the copy takes this instance's payload and mode plus the new continuation
    * p1. Each cast checks the payload's type before any work runs.
    */
   public final Continuation create(Continuation p1, Object p2) {
      Object payload = this.payload;
     switch (this.mode) {
        case 0:
           return new CoroutineAction((ReleaseInfo) payload, p1, 0);
        case 1:
           return new CoroutineAction((ActionState) payload, p1, 1);
        case 2:
           return new CoroutineAction((ClaimReward) payload, p1, 2);
        case 3:
           return new CoroutineAction((MessageSink) payload, p1, 3);
        case 4:
           return new CoroutineAction((Ranked) payload, p1, 4);
        case 5:
           return new CoroutineAction((TextLayoutScope) payload, p1, 5);
        case 6:
           return new CoroutineAction((ContestDetails) payload, p1, 6);
        case 7:
           return new CoroutineAction((String) payload, p1, 7);
        case 8:
           return new CoroutineAction((CouponState) payload, p1, 8);
        case 9:
           return new CoroutineAction((ValueHolder) payload, p1, 9);
        default:
           return new CoroutineAction((byte[]) payload, p1, 10);
     }
   }

   /**
    * Every branch first passes result to ResultUtils.throwOnFailure and only then does its work.
    * Exceptions from any branch reach the catch below, for example a JSONException from malformed
    * JSON in mode 8.
    */
   public final Object invokeSuspend(Object result) {
      Object contestDetails;
      CouponState couponState;
      String flowId;
      try {
         BitmapFactory.Options bitmapOptions;
         switch (this.mode) {
         case 0: {
            ResultUtils.throwOnFailure(result);
            TelemetryManager instance = TelemetryManager.INSTANCE;
            ReleaseInfo offer = (ReleaseInfo)this.payload;
            TelemetryManager.recordEventWithDefaults("update_offer", (Map)null, (Map)null, String.valueOf(offer.versionCode), (String)null);
            return Unit.INSTANCE;
         }
         case 1:
            ResultUtils.throwOnFailure(result);
            ((ActionState)this.payload).execute();
            return Unit.INSTANCE;
         case 2: {
            ResultUtils.throwOnFailure(result);
            TelemetryManager instance = TelemetryManager.INSTANCE;
            Map params = Collections.singletonMap("result", "success");
            // getClass here acts only as a null check on the map.
            params.getClass();
            TelemetryManager.recordEventWithDefaults("bonus_result_view", params, (Map)null, ((ClaimReward)this.payload).claimId, (String)null);
            return Unit.INSTANCE;
         }
         case 3: {
            ResultUtils.throwOnFailure(result);
            MessageSink store = (MessageSink)this.payload;
            store.getClass();
            AtomicLong generationCounter = LiveViewWrites.currentGeneration;
            // The store's recorded generation is compared below against
            // LiveViewWrites.currentGeneration.
            long generation = store.generation;
            Callback callback = new Callback(27, store);
            // Only produce a snapshot if the generation did not change meanwhile.
            synchronized(LiveViewWrites.lock) {
               // The comparison and callback.call() both run while LiveViewWrites.lock is held, so
               // code that changes the counter under the same lock cannot slip in between them.
               if (LiveViewWrites.currentGeneration.get() == generation) {
                  contestDetails = callback.call();
               } else {
                  contestDetails = null;
               }
            }

            // On the stale path contestDetails is null, so the cast passes and null is returned.
            return (LiveSnapshot)contestDetails;
         }
        case 4: {
            ResultUtils.throwOnFailure(result);
            TelemetryManager instance = TelemetryManager.INSTANCE;
            Map params = Collections.singletonMap("mode", "prematch");
            params.getClass();
            Ranked ranked = (Ranked)this.payload;
            Map ids = Collections.singletonMap("entity_id", ranked.id);
            ids.getClass();
            // Keyed ids such as entity_id go in the third argument and plain params in the second,
            // as in modes 6 and 7.
            TelemetryManager.recordEventWithDefaults("all_outcomes_open", params, ids, (String)null, (String)null);
            return Unit.INSTANCE;
        }
         case 5: {
            ResultUtils.throwOnFailure(result);
            TextLayoutScope scope = (TextLayoutScope)this.payload;
            // The assignment stores the new classifier on the scope and also yields it as the
            // return value, which invoke passes back for mode 5.
            return scope.textClassifier = PlatformApi.createTextClassifier(scope.context, scope.options);
         }
         case 6:
            ResultUtils.throwOnFailure(result);
            contestDetails = (ContestDetails)this.payload;
            // A null ContestDetails payload skips the event but still returns Unit.
            if (contestDetails != null) {
               TelemetryManager instance = TelemetryManager.INSTANCE;
               Map ids = Collections.singletonMap("contest_id", ((ContestDetails)contestDetails).id);
               ids.getClass();
               TelemetryManager.recordEventWithDefaults("contest_view", (Map)null, ids, (String)null, (String)null);
            }

            return Unit.INSTANCE;
         case 7: {
            ResultUtils.throwOnFailure(result);
            TelemetryManager instance = TelemetryManager.INSTANCE;
            Map params = Collections.singletonMap("mode", "prematch");
            params.getClass();
            flowId = (String)this.payload;
            Map ids = Collections.singletonMap("flow_id", flowId);
            ids.getClass();
            TelemetryManager.recordEventWithDefaults("coupon_view", params, ids, (String)null, (String)null);
            return Unit.INSTANCE;
         }
         case 8:
            ResultUtils.throwOnFailure(result);
            couponState = (CouponState)this.payload;
            // Both decisionJson and betId must be non-null for the event; otherwise the mode
            // records nothing and returns Unit.
            if (couponState.decisionJson != null) {
               flowId = couponState.betId;
               if (flowId != null) {
                  TelemetryManager instance = TelemetryManager.INSTANCE;
                  Pair[] entries = new Pair[2];
                  entries[0] = new Pair("mode", "prematch");
                  // decisionJson is parsed again on each run; optString does not throw when the
                  // key is absent.
                  String decision = (new JSONObject(couponState.decisionJson)).optString("decision");
                  entries[1] = new Pair("result", decision);
                  // Unlike the other modes, this one records through recordOperationEnd, keyed by
                  // betId, with a two-entry map built from the pairs.
                  TelemetryManager.recordOperationEnd("bet_result_view", flowId, MapFactory.mapOf(entries), null);
                  return Unit.INSTANCE;
               }
            }

            return Unit.INSTANCE;
        case 9:
            ResultUtils.throwOnFailure(result);
            // Does no work and hands back its own payload.
            return (ValueHolder) this.payload;
         default:
            ResultUtils.throwOnFailure(result);
            byte[] imageBytes = (byte[])this.payload;
            if (imageBytes != null) {
               bitmapOptions = new BitmapFactory.Options();
               // With this flag the first decode only reads the image size into outWidth and
               // outHeight without building a bitmap, so the size is checked before any pixel
               // memory is spent.
               bitmapOptions.inJustDecodeBounds = true;
               BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, bitmapOptions);
               contestDetails = null;
               // Only decode images whose both dimensions lie within 1..512 pixels.
               int outWidth = bitmapOptions.outWidth;
               // Example: a 600 by 300 image fails the width test and yields null, while a 512 by
               // 512 image is decoded by the second call with default options. A header that
               // cannot be read leaves outWidth at -1 and is rejected as well.
               if (1 <= outWidth && outWidth < 513) {
                  int outHeight = bitmapOptions.outHeight;
                  if (1 <= outHeight && outHeight < 513) {
                     contestDetails = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                  }
               }
            } else {
               contestDetails = null;
            }

            return contestDetails;
         }
      } catch (Throwable thrown) {
         // rethrow never returns; its RuntimeException return type only lets this line compile as
         // a throw.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets any Throwable, checked ones included, leave invokeSuspend as it
    * is, with no wrapping and no throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

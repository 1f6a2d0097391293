/*
 * Fills the scope passed to invoke with dashboard items, choosing one of three layouts from shared
 * mutable state: a celebration layout when celebrationMode is true, a message list when no entry
 * is selected, and an entry detail layout when the selected entry is also the active one. The
 * constructor only captures the JSON payloads, the state holders, the coroutine scope, the manager
 * and the labels. invoke reads uiState, celebrationMode, selectedEntryId, editMode and showAll at
 * call time and hands the other fields to the content objects it builds. Items are added in the
 * order of the calls, so moving a call moves its item.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReviewDashboardUpdater implements Function1 {
   /**
    * Detail payload for the selected entry; when it is null the selected branch adds nothing after
    * the top items.
    */
   public final JSONObject entryDetails;
   /**
    * Result payload for the selected entry; it may be null, and its optional kind string decides
    * whether the entry counts as finished.
    */
   public final JSONObject entryResult;
   /**
    * Holds a Boolean that invoke reads to pick the celebration layout; it is also handed to the
    * header item and the status summary.
    */
   public final MutableState celebrationMode;
   /**
    * Holds the DashboardState that invoke reads for the error, paging, edit permission, messages,
    * checked flag, banner and active entry id.
    */
   public final MutableState uiState;
   public final CoroutineScope actions;
   public final TournamentResultsManager manager;
   public final String playerName;
   /**
    * Holds the selected entry id as a String, or null to show the message list instead of one
    * entry's details.
    */
   public final MutableState selectedEntryId;
   public final String celebrationTitle;
   public final String celebrationSubtitle;
   public final String loadMoreLabel;
   /**
    * Holds a Boolean; the editor item appears only while it is true and the state allows editing.
    */
   public final MutableState editMode;
   public final MutableState editorState;
   public final MutableState focusState;
   public final boolean compact;
   /**
    * Holds a Boolean that expands automatic entries when true; entries that are not automatic are
    * expanded whatever it holds.
    */
   public final MutableState showAll;
   public final MutableState configureState;
   public final MutableState checkActions;
   public final MutableState checkState;
   public final MutableState footerState;

   public ReviewDashboardUpdater(
      JSONObject entryDetails, JSONObject entryResult, MutableState celebrationMode, MutableState uiState, CoroutineScope actions,
      TournamentResultsManager manager, String playerName, MutableState selectedEntryId, String celebrationTitle, String celebrationSubtitle,
      String loadMoreLabel, MutableState editMode, MutableState editorState, MutableState focusState, boolean compact, MutableState showAll,
      MutableState configureState, MutableState checkActions, MutableState checkState, MutableState footerState
   ) {
      this.entryDetails = entryDetails;
      this.entryResult = entryResult;
      this.celebrationMode = celebrationMode;
      this.uiState = uiState;
      this.actions = actions;
      this.manager = manager;
      this.playerName = playerName;
      this.selectedEntryId = selectedEntryId;
      this.celebrationTitle = celebrationTitle;
      this.celebrationSubtitle = celebrationSubtitle;
      this.loadMoreLabel = loadMoreLabel;
      this.editMode = editMode;
      this.editorState = editorState;
      this.focusState = focusState;
      this.compact = compact;
      this.showAll = showAll;
      this.configureState = configureState;
      this.checkActions = checkActions;
      this.checkState = checkState;
      this.footerState = footerState;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         // The argument must be a TaskQueueHost; any other type throws ClassCastException, which
         // the catch below rethrows.
         TaskQueueHost scope = (TaskQueueHost) arg;
         // The header is added first on every call, before any layout-specific item.
         FilterWrapper headerItem = new FilterWrapper(this.celebrationMode, 4);
         TaskQueueHost.item(scope, null, new ComposableLambdaImpl(headerItem, true, -1121861990), 3);
         String error = ((DashboardState) this.uiState.getValue()).error;
         // The error item is added only when the state carries an error text.
         if (error != null) {
            TextSlot errorItem = new TextSlot(2, error);
            TaskQueueHost.item(scope, null, new ComposableLambdaImpl(errorItem, true, 854220730), 3);
         }

         if (((DashboardState) this.uiState.getValue()).hasMore) {
            ComposableLambda2 pagingItem = new ComposableLambda2(this.actions, this.manager, this.uiState, 2);
            TaskQueueHost.item(scope, null, new ComposableLambdaImpl(pagingItem, true, -411875361), 3);
         }

         // The celebration layout replaces both the message list and the detail view; without a
         // success payload it adds nothing beyond the top items.
         if ((Boolean) this.celebrationMode.getValue()) {
            JSONObject success = ((DashboardState) this.uiState.getValue()).success;
            if (success != null) {
               CelebrationContent celebration = new CelebrationContent(this.actions, this.manager, this.selectedEntryId, this.playerName, success);
               TaskQueueHost.item(scope, null, new ComposableLambdaImpl(celebration, true, 946394189), 3);
               CelebrationContent personalCelebration = new CelebrationContent(
                  this.celebrationTitle, this.playerName, success, this.celebrationSubtitle, this.selectedEntryId
               );
               // This is the only item given a string key in the second argument; the others pass
               // null.
               TaskQueueHost.item(scope, "daily-personal-celebration", new ComposableLambdaImpl(personalCelebration, true, -670429322), 2);
               // requireArray reads the entries array of the success payload, and its rows go in
               // as one addItem call whose count is the list size, with the same list handed to
               // the key, type and row helpers.
               ArrayList entries = JsonFields.requireArray("entries", success);
               CaseRouter entryKeys = new CaseRouter(22);
               int entryCount = entries.size();
               ItemBinder entryKeyLookup = new ItemBinder(11, entryKeys, entries);
               ItemKeyProvider entryTypes = new ItemKeyProvider(3, entries);
               EntryRowContent entryRows = new EntryRowContent(1, entries);
               scope.addItem(entryCount, entryKeyLookup, entryTypes, new ComposableLambdaImpl(entryRows, true, 802480018));
               // isNull is true both for a missing key and for JSON null, so the load-more item
               // appears only when the payload names a next cursor.
               if (!success.isNull("next_cursor")) {
                  NextPageContent nextPage = new NextPageContent(this.actions, this.manager, this.playerName, this.selectedEntryId, this.loadMoreLabel, this.uiState);
                  TaskQueueHost.item(scope, null, new ComposableLambdaImpl(nextPage, true, -363074606), 3);
               }
            }
         } else {
            // A null selection shows the message list, and any selected id leads to the detail
            // layout.
            String selectedId = (String) this.selectedEntryId.getValue();
            if (selectedId == null) {
               if (((DashboardState) this.uiState.getValue()).canEdit) {
                  FilterWrapper editToggle = new FilterWrapper(this.editMode, 6);
                  TaskQueueHost.item(scope, null, new ComposableLambdaImpl(editToggle, true, 804493444), 3);
               }

               // The editor needs both the permission and the edit toggle being on; the toggle
               // item alone appears whenever editing is allowed.
               if (((DashboardState) this.uiState.getValue()).canEdit && (Boolean) this.editMode.getValue()) {
                  PauseSettingsContent editor = new PauseSettingsContent(this.editorState, this.focusState, this.actions, this.manager, this.compact, this.uiState);
                  TaskQueueHost.item(scope, null, new ComposableLambdaImpl(editor, true, -22413459), 3);
               }

               // The empty-state item appears only when there are no messages and the state is not
               // yet checked, so an empty list that has been checked shows nothing in its place.
               if (((DashboardState) this.uiState.getValue()).messages.isEmpty() && !((DashboardState) this.uiState.getValue()).checked) {
                  TaskQueueHost.item(scope, null, Compares.EMPTY_MESSAGES, 3);
               }

               // Message rows are added even when the list is empty, as a batch of zero items.
               List messages = ((DashboardState) this.uiState.getValue()).messages;
               CaseRouter messageKeys = new CaseRouter(23);
               int messageCount = messages.size();
               ItemBinder messageKeyLookup = new ItemBinder(12, messageKeys, messages);
               ItemKeyProvider messageTypes = new ItemKeyProvider(3, messages);
               MessageRowContent messageRows = new MessageRowContent(messages, this.selectedEntryId, this.actions, this.manager);
               scope.addItem(messageCount, messageKeyLookup, messageTypes, new ComposableLambdaImpl(messageRows, true, 802480018));
               if (((DashboardState) this.uiState.getValue()).showBanner) {
                  VersionBanner banner = new VersionBanner(8, this.actions, this.manager);
                  TaskQueueHost.item(scope, null, new ComposableLambdaImpl(banner, true, 1835906731), 3);
               }
            } else {
               JSONObject details = this.entryDetails;
               // Details are drawn only when the payload exists and the state's active entry id
               // equals the selected id; otherwise this branch adds nothing.
               if (details != null && ObjectUtils.areEqual(((DashboardState) this.uiState.getValue()).activeEntryId, (String) this.selectedEntryId.getValue())) {
                  List finishedKinds = ListUtils.listOf(new String[]{"final", "cancelled"});
                  JSONObject result = this.entryResult;
                  // finished is true only when the result kind is final or cancelled.
                  boolean finished = CollectionUtils.contains(finishedKinds, result != null ? result.optString("kind") : null);
                  boolean automatic = details.optBoolean("automatic");
                  // Automatic entries stay collapsed until the user asks to see everything.
                  boolean expanded = !(automatic && !(Boolean) this.showAll.getValue());
                  ArrayList cases = JsonFields.requireArray("cases", details);
                  boolean hasOpenCase = false;
                  int caseCount = cases.size();
                  // The scan stops at the first case whose state is open or reopened.
                  for (int index = 0; index < caseCount; index++) {
                     JSONObject item = (JSONObject) cases.get(index);
                     if (ListUtils.listOf(new String[]{"open", "reopened"}).contains(item.optString("state"))) {
                        hasOpenCase = true;
                        break;
                     }
                  }

                  JSONArray checksArray = details.optJSONArray("checks");
                  ArrayList checkList;
                  if (checksArray != null) {
                     checkList = ServerJsonUtils.toList(checksArray);
                  } else {
                     checkList = null;
                  }

                  // Each missing optional array below falls back to this shared empty list, so
                  // later code never iterates null.
                  List empty = EmptyLists.EMPTY;
                  List checks;
                  if (checkList == null) {
                     checks = empty;
                  } else {
                     checks = checkList;
                  }

                  // getJSONObject throws JSONException when state is missing or not an object,
                  // before any detail item is added, and the catch rethrows it.
                  JSONObject stateJson = details.getJSONObject("state");
                  TournamentStatusContent summary = new TournamentStatusContent(
                     automatic, details, finished, result, this.celebrationMode, this.actions, this.manager, this.selectedEntryId, this.uiState
                  );
                  TaskQueueHost.item(scope, null, new ComposableLambdaImpl(summary, true, 800059776), 3);
                  // Placed entries are listed only for an automatic entry whose result kind is
                  // final and that has no open case.
                  if (automatic && ObjectUtils.areEqual(result != null ? result.optString("kind") : null, "final") && !hasOpenCase) {
                     JSONObject content = result.optJSONObject("content");
                     JSONArray resultEntries;
                     Iterable placedSource;
                     if (content != null && (resultEntries = content.optJSONArray("entries")) != null) {
                        placedSource = ServerJsonUtils.toList(resultEntries);
                     } else {
                        placedSource = null;
                     }

                     Iterable source = placedSource == null ? empty : placedSource;
                     ArrayList placed = new ArrayList<>();
                     for (Object element : source) {
                        JSONObject entry = (JSONObject) element;
                        if (!entry.isNull("place")) {
                           // celebrated_places is read only once some entry has a place, and
                           // getInt throws if the key is absent.
                           int celebratedPlaces = details.getInt("celebrated_places");
                           int place = entry.optInt("place");
                           // With celebrated_places 3, entries at places 1, 2 and 4 keep only 1
                           // and 2, and optInt gives 0 for a place that is not a number, which the
                           // lower bound drops.
                           if (1 <= place && place <= celebratedPlaces) {
                              placed.add(element);
                           }
                        }
                     }

                     CaseRouter placedKeys = new CaseRouter(19);
                     int placedCount = placed.size();
                     ItemBinder placedKeyLookup = new ItemBinder(8, placedKeys, placed);
                     ItemKeyProvider placedTypes = new ItemKeyProvider(1, placed);
                     EntryRowContent placedRows = new EntryRowContent(0, placed);
                     scope.addItem(placedCount, placedKeyLookup, placedTypes, new ComposableLambdaImpl(placedRows, true, 802480018));
                  }

                  // The state row appears for automatic entries until they finish.
                  if (automatic && !finished) {
                     ActionRowContent stateRow = new ActionRowContent(this.actions, this.manager, stateJson, this.compact, 1);
                     TaskQueueHost.item(scope, null, new ComposableLambdaImpl(stateRow, true, -352860946), 3);
                  }

                  if (automatic) {
                     FilterWrapper showAllToggle = new FilterWrapper(this.showAll, 5);
                     TaskQueueHost.item(scope, null, new ComposableLambdaImpl(showAllToggle, true, 576299149), 3);
                  }

                  // In the collapsed view the focus item still appears while a case is open.
                  if (expanded || hasOpenCase) {
                     FilterWrapper focusItem = new FilterWrapper(this.focusState, 0);
                     TaskQueueHost.item(scope, null, new ComposableLambdaImpl(focusItem, true, 1505459244), 3);
                  }

                  // Configuration needs the expanded view, the payload's can_configure flag and an
                  // unfinished entry.
                  if (expanded && details.optBoolean("can_configure") && !finished) {
                     ConfigureContent configure = new ConfigureContent(
                        this.editorState, automatic, this.actions, this.manager, this.configureState, this.focusState, this.compact
                     );
                     TaskQueueHost.item(scope, null, new ComposableLambdaImpl(configure, true, -1860347957), 3);
                  }

                  List visibleChecks;
                  // The expanded view shows every check, while the collapsed view keeps only
                  // checks that are unresolved and carry a review reason.
                  if (expanded) {
                     visibleChecks = checks;
                  } else {
                     ArrayList pendingChecks = new ArrayList<>();
                     visibleChecks = pendingChecks;
                     Iterator iterator = checks.iterator();
                     while (iterator.hasNext()) {
                        Object element = iterator.next();
                        JSONObject check = (JSONObject) element;
                        if (!check.optBoolean("resolved") && ServerJsonUtils.optString("review_reason", check) != null) {
                           pendingChecks.add(element);
                        }
                     }
                  }

                  // The check rows are added as one batch over the visible list, which may be
                  // empty.
                  CaseRouter checkKeys = new CaseRouter(20);
                  int checkCount = visibleChecks.size();
                  ItemBinder checkKeyLookup = new ItemBinder(9, checkKeys, visibleChecks);
                  ItemKeyProvider checkTypes = new ItemKeyProvider(2, visibleChecks);
                  CheckRowContent checkRows = new CheckRowContent(visibleChecks, automatic, this.checkActions, this.compact, this.checkState);
                  scope.addItem(checkCount, checkKeyLookup, checkTypes, new ComposableLambdaImpl(checkRows, true, 802480018));
                  if (expanded) {
                     PauseSettingsContent resultSection = new PauseSettingsContent(result, stateJson, this.actions, this.manager, this.focusState, this.compact);
                     TaskQueueHost.item(scope, null, new ComposableLambdaImpl(resultSection, true, -931187862), 3);
                  }

                  // The collapsed view narrows cases to open or reopened ones, and since cases is
                  // reassigned, the case rows below use the narrowed list.
                  if (!expanded) {
                     ArrayList openCases = new ArrayList<>();
                     int total = cases.size();
                     for (int index = 0; index < total; index++) {
                        Object element = cases.get(index);
                        JSONObject item = (JSONObject) element;
                        if (ListUtils.listOf(new String[]{"open", "reopened"}).contains(item.optString("state"))) {
                           openCases.add(element);
                        }
                     }

                     cases = openCases;
                  }

                  CaseRouter caseKeys = new CaseRouter(21);
                  int visibleCaseCount = cases.size();
                  ItemBinder caseKeyLookup = new ItemBinder(10, caseKeys, cases);
                  ItemKeyProvider caseTypes = new ItemKeyProvider(2, cases);
                  ClaimStatusComposable caseRows = new ClaimStatusComposable(cases, finished, this.actions, this.manager, this.focusState, result, this.compact, automatic);
                  scope.addItem(visibleCaseCount, caseKeyLookup, caseTypes, new ComposableLambdaImpl(caseRows, true, 802480018));
                  if (expanded) {
                     ActionRowContent focusRow = new ActionRowContent(this.actions, this.manager, this.focusState, this.compact, 2);
                     TaskQueueHost.item(scope, null, new ComposableLambdaImpl(focusRow, true, -2027767), 3);
                  }

                  // The footer appears only for entries that are neither finished nor automatic.
                  if (!finished && !automatic) {
                     OddsLambda footer = new OddsLambda(
                        this.actions, this.manager, this.focusState, result, this.compact, details, this.footerState
                     );
                     TaskQueueHost.item(scope, null, new ComposableLambdaImpl(footer, true, 927132328), 3);
                  }

                  JSONArray deliveryArray = details.optJSONArray("delivery");
                  Collection delivery;
                  if (deliveryArray != null) {
                     delivery = ServerJsonUtils.toList(deliveryArray);
                  } else {
                     delivery = null;
                  }

                  if (delivery == null) {
                     delivery = empty;
                  }

                  // The delivery item is added only when the payload has a non-empty delivery
                  // array.
                  if (!delivery.isEmpty()) {
                     ValueWrapper deliveryItem = new ValueWrapper(4, delivery);
                     TaskQueueHost.item(scope, null, new ComposableLambdaImpl(deliveryItem, true, 1856292423), 3);
                  }
               }
            }
         }

         // Function1 requires a result, so Unit is returned after all items are added.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // rethrow never returns; its RuntimeException return type only lets this line be written
         // as a throw.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable, checked or not, is thrown unchanged
      // without a throws clause naming it.
      throw (T) thrown;
   }
}

/*
 * Holds one immutable snapshot of client screen state: 32 fields set by the constructor plus nine
 * fixed defaults. New snapshots come from copy$default, which takes each of the 32 fields from the
 * source when its flag bit is set and from the argument otherwise. There is one bit per field, in
 * declaration order, from 1 up to Integer.MIN_VALUE. equals, hashCode and toString cover exactly
 * the 32 constructor fields in that order and ignore the fixed defaults. The two-argument
 * constructor supplies the starting snapshot, and isLoadingMore derives paging status from the
 * matches cursor and the loading set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Every field is final, so any change means building a new instance. Collections are stored as
 * passed, so a caller that mutates a map or set it passed in also changes every state built from
 * it.
 */
public final class ClientState {
  /**
   * Must be non-null: hashCode calls its hashCode directly, and equals compares it by identity
   * rather than through areEqual.
   */
  public final ConnectionState connection;
  public final ContestInfo data;
  public final boolean busy;
  public final String message;
  public final Challenge challenge;
  public final CouponState draft;
  public final PendingAction pending;
  public final ResultView resultView;
  public final boolean resultViewCached;
  public final long refreshedElapsed;
  public final String adminState;
  public final boolean refreshing;
  /**
   * Must be non-null, as must loadingRatings, ratingErrors, loadingSections, sectionErrors,
   * marketNextCursors and matchLeagues, because hashCode dereferences each of them without a null
   * check.
   */
  public final Map ratings;
  public final Set loadingRatings;
  public final Map ratingErrors;
  public final boolean refreshFailed;
  /**
   * Holds the keys of sections that are loading; isLoadingMore looks up matchesSectionKey in it.
   */
  public final Set loadingSections;
  public final Map sectionErrors;
  /**
   * When this is null, isLoadingMore returns false whatever loadingSections holds.
   */
  public final String matchesNextCursor;
  public final Map marketNextCursors;
  public final String openedMarketId;
  public final List matchLeagues;
  public final String scheduleNextCursor;
  public final String ratingRevision;
  public final String noticeRevision;
  public final Map prematchSportCounts;
  public final ContestScope2 contestCountScope;
  public final String navigationState;
  public final List matchQueryFilters;
  public final boolean navigationLoading;
  public final boolean navigationCached;
  public final boolean deviceReady;
  // Read by the matches screen (MatchesContent, showMatchesList); nothing fills them yet, so
  // they keep plain defaults: the section keys the sync uses, both sections open, no titles,
  // pinned leagues, featured items, saved filter JSON or search query.
  public final Map sectionTitles = Collections.emptyMap();
  public final String matchesSectionKey = "matches";
  public final String scheduleSectionKey = "schedule";
  public final List pinnedLeagues = Collections.emptyList();
  /**
   * A new mutable HashSet is built for each instance, so no two states share this set object.
   */
  public final Set expandedSections = new HashSet(Arrays.asList("matches", "schedule"));
  public final String savedStateJson = null;
  public final List featuredItems = Collections.emptyList();
  public final boolean promoEnabled = false;
  public final String query = null;

  /**
   * Stores each argument as given, with no copying, validation or null checks; the non-null rules
   * noted on the fields only show up later, in hashCode.
   */
  public ClientState(
      ConnectionState connection,
      ContestInfo data,
      boolean busy,
      String message,
      Challenge challenge,
      CouponState draft,
      PendingAction pending,
      ResultView resultView,
      boolean resultViewCached,
      long refreshedElapsed,
      String adminState,
      boolean refreshing,
      Map ratings,
      Set loadingRatings,
      Map ratingErrors,
      boolean refreshFailed,
      Set loadingSections,
      Map sectionErrors,
      String matchesNextCursor,
      Map marketNextCursors,
      String openedMarketId,
      List matchLeagues,
      String scheduleNextCursor,
      String ratingRevision,
      String noticeRevision,
      Map prematchSportCounts,
      ContestScope2 contestCountScope,
      String navigationState,
      List matchQueryFilters,
      boolean navigationLoading,
      boolean navigationCached,
      boolean deviceReady) {
    // Assignments follow parameter order, which is also the order used by copy$default, equals,
    // hashCode and toString, so a new field must be added in all five places. All 32 bits of flags
    // are already taken, so a 33rd field cannot fit in that int.
    this.connection = connection;
    this.data = data;
    this.busy = busy;
    this.message = message;
    this.challenge = challenge;
    this.draft = draft;
    this.pending = pending;
    this.resultView = resultView;
    this.resultViewCached = resultViewCached;
    this.refreshedElapsed = refreshedElapsed;
    this.adminState = adminState;
    this.refreshing = refreshing;
    this.ratings = ratings;
    this.loadingRatings = loadingRatings;
    this.ratingErrors = ratingErrors;
    this.refreshFailed = refreshFailed;
    this.loadingSections = loadingSections;
    this.sectionErrors = sectionErrors;
    this.matchesNextCursor = matchesNextCursor;
    this.marketNextCursors = marketNextCursors;
    this.openedMarketId = openedMarketId;
    this.matchLeagues = matchLeagues;
    this.scheduleNextCursor = scheduleNextCursor;
    this.ratingRevision = ratingRevision;
    this.noticeRevision = noticeRevision;
    this.prematchSportCounts = prematchSportCounts;
    this.contestCountScope = contestCountScope;
    this.navigationState = navigationState;
    this.matchQueryFilters = matchQueryFilters;
    this.navigationLoading = navigationLoading;
    this.navigationCached = navigationCached;
    this.deviceReady = deviceReady;
  }

  /**
   * Static copy helper: bit k of flags, from bit 0 for connection up to bit 31 for deviceReady,
   * keeps the source value and ignores that argument. For example, flags -1 returns a
   * field-by-field copy of source, and ~4 replaces only busy. loadingSections and
   * prematchSportCounts are typed here as LinkedHashSet and LinkedHashMap, narrower than the
   * fields they fill.
   */
  public static ClientState copy$default(
      ClientState source,
      ConnectionState connection,
      ContestInfo data,
      boolean busy,
      String message,
      Challenge challenge,
      CouponState draft,
      PendingAction pending,
      ResultView resultView,
      boolean resultViewCached,
      long refreshedElapsed,
      String adminState,
      boolean refreshing,
      Map ratings,
      Set loadingRatings,
      Map ratingErrors,
      boolean refreshFailed,
      LinkedHashSet loadingSections,
      Map sectionErrors,
      String matchesNextCursor,
      Map marketNextCursors,
      String openedMarketId,
      List matchLeagues,
      String scheduleNextCursor,
      String ratingRevision,
      String noticeRevision,
      LinkedHashMap prematchSportCounts,
      ContestScope2 contestCountScope,
      String navigationState,
      List matchQueryFilters,
      boolean navigationLoading,
      boolean navigationCached,
      boolean deviceReady,
      int flags) {
    // The last field tests Integer.MIN_VALUE, the sign bit, so any negative flags value keeps
    // source.deviceReady.
    return new ClientState(
        (flags & 1) != 0 ? source.connection : connection,
        (flags & 2) != 0 ? source.data : data,
        (flags & 4) != 0 ? source.busy : busy,
        (flags & 8) != 0 ? source.message : message,
        (flags & 16) != 0 ? source.challenge : challenge,
        (flags & 32) != 0 ? source.draft : draft,
        (flags & 64) != 0 ? source.pending : pending,
        (flags & 128) != 0 ? source.resultView : resultView,
        (flags & 256) != 0 ? source.resultViewCached : resultViewCached,
        (flags & 512) != 0 ? source.refreshedElapsed : refreshedElapsed,
        (flags & 1024) != 0 ? source.adminState : adminState,
        (flags & 2048) != 0 ? source.refreshing : refreshing,
        (flags & 4096) != 0 ? source.ratings : ratings,
        (flags & 8192) != 0 ? source.loadingRatings : loadingRatings,
        (flags & 16384) != 0 ? source.ratingErrors : ratingErrors,
        (flags & 32768) != 0 ? source.refreshFailed : refreshFailed,
        (flags & 65536) != 0 ? source.loadingSections : loadingSections,
        (flags & 131072) != 0 ? source.sectionErrors : sectionErrors,
        (flags & 262144) != 0 ? source.matchesNextCursor : matchesNextCursor,
        (flags & 524288) != 0 ? source.marketNextCursors : marketNextCursors,
        (flags & 1048576) != 0 ? source.openedMarketId : openedMarketId,
        (flags & 2097152) != 0 ? source.matchLeagues : matchLeagues,
        (flags & 4194304) != 0 ? source.scheduleNextCursor : scheduleNextCursor,
        (flags & 8388608) != 0 ? source.ratingRevision : ratingRevision,
        (flags & 16777216) != 0 ? source.noticeRevision : noticeRevision,
        (flags & 33554432) != 0 ? source.prematchSportCounts : prematchSportCounts,
        (flags & 67108864) != 0 ? source.contestCountScope : contestCountScope,
        (flags & 134217728) != 0 ? source.navigationState : navigationState,
        (flags & 268435456) != 0 ? source.matchQueryFilters : matchQueryFilters,
        (flags & 536870912) != 0 ? source.navigationLoading : navigationLoading,
        (flags & 1073741824) != 0 ? source.navigationCached : navigationCached,
        (flags & Integer.MIN_VALUE) != 0 ? source.deviceReady : deviceReady);
  }

  /**
   * Checks the fields in declaration order and returns false at the first difference; the nine
   * fixed default fields are never compared.
   */
  @Override
  public boolean equals(Object other) {
    // The same reference returns true before any field is read.
    if (this == other) return true;
    // instanceof also rejects null, so equals(null) returns false.
    if (!(other instanceof ClientState)) return false;
    ClientState that = (ClientState) other;
    // Identity comparison: two distinct ConnectionState objects make the states unequal even if
    // they would otherwise match.
    if (this.connection != that.connection) return false;
    // Every object field after connection is compared through ObjectUtils.areEqual rather than by
    // identity.
    if (!ObjectUtils.areEqual(this.data, that.data)) return false;
    if (this.busy != that.busy) return false;
    if (!ObjectUtils.areEqual(this.message, that.message)) return false;
    if (!ObjectUtils.areEqual(this.challenge, that.challenge)) return false;
    if (!ObjectUtils.areEqual(this.draft, that.draft)) return false;
    if (!ObjectUtils.areEqual(this.pending, that.pending)) return false;
    if (!ObjectUtils.areEqual(this.resultView, that.resultView)) return false;
    if (this.resultViewCached != that.resultViewCached) return false;
    // Primitive fields, this long included, are compared directly with !=.
    if (this.refreshedElapsed != that.refreshedElapsed) return false;
    if (!ObjectUtils.areEqual(this.adminState, that.adminState)) return false;
    if (this.refreshing != that.refreshing) return false;
    if (!ObjectUtils.areEqual(this.ratings, that.ratings)) return false;
    if (!ObjectUtils.areEqual(this.loadingRatings, that.loadingRatings)) return false;
    if (!ObjectUtils.areEqual(this.ratingErrors, that.ratingErrors)) return false;
    if (this.refreshFailed != that.refreshFailed) return false;
    if (!ObjectUtils.areEqual(this.loadingSections, that.loadingSections)) return false;
    if (!ObjectUtils.areEqual(this.sectionErrors, that.sectionErrors)) return false;
    if (!ObjectUtils.areEqual(this.matchesNextCursor, that.matchesNextCursor)) return false;
    if (!ObjectUtils.areEqual(this.marketNextCursors, that.marketNextCursors)) return false;
    if (!ObjectUtils.areEqual(this.openedMarketId, that.openedMarketId)) return false;
    if (!ObjectUtils.areEqual(this.matchLeagues, that.matchLeagues)) return false;
    if (!ObjectUtils.areEqual(this.scheduleNextCursor, that.scheduleNextCursor)) return false;
    if (!ObjectUtils.areEqual(this.ratingRevision, that.ratingRevision)) return false;
    if (!ObjectUtils.areEqual(this.noticeRevision, that.noticeRevision)) return false;
    if (!ObjectUtils.areEqual(this.prematchSportCounts, that.prematchSportCounts)) return false;
    if (!ObjectUtils.areEqual(this.contestCountScope, that.contestCountScope)) return false;
    if (!ObjectUtils.areEqual(this.navigationState, that.navigationState)) return false;
    if (!ObjectUtils.areEqual(this.matchQueryFilters, that.matchQueryFilters)) return false;
    if (this.navigationLoading != that.navigationLoading) return false;
    if (this.navigationCached != that.navigationCached) return false;
    if (this.deviceReady != that.deviceReady) return false;
    return true;
  }

  /**
   * Folds the same 32 fields in the same order with the usual multiply-by-31 step, and guarded
   * object fields add 0 when null. A boolean adds 1231 for true and 1237 for false, so flipping
   * busy from true to false shifts that step by 6 before the later multiplications.
   */
  @Override
  public int hashCode() {
    int result = this.connection.hashCode();
    result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
    result = result * 31 + Boolean.hashCode(this.busy);
    result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
    result = result * 31 + (this.challenge == null ? 0 : this.challenge.hashCode());
    result = result * 31 + (this.draft == null ? 0 : this.draft.hashCode());
    result = result * 31 + (this.pending == null ? 0 : this.pending.hashCode());
    result = result * 31 + (this.resultView == null ? 0 : this.resultView.hashCode());
    result = result * 31 + Boolean.hashCode(this.resultViewCached);
    // Long.hashCode mixes both 32-bit halves of the elapsed value into an int.
    result = result * 31 + Long.hashCode(this.refreshedElapsed);
    result = result * 31 + (this.adminState == null ? 0 : this.adminState.hashCode());
    result = result * 31 + Boolean.hashCode(this.refreshing);
    result = result * 31 + this.ratings.hashCode();
    result = result * 31 + this.loadingRatings.hashCode();
    result = result * 31 + this.ratingErrors.hashCode();
    result = result * 31 + Boolean.hashCode(this.refreshFailed);
    result = result * 31 + this.loadingSections.hashCode();
    result = result * 31 + this.sectionErrors.hashCode();
    result = result * 31 + (this.matchesNextCursor == null ? 0 : this.matchesNextCursor.hashCode());
    result = result * 31 + this.marketNextCursors.hashCode();
    result = result * 31 + (this.openedMarketId == null ? 0 : this.openedMarketId.hashCode());
    result = result * 31 + this.matchLeagues.hashCode();
    result = result * 31 + (this.scheduleNextCursor == null ? 0 : this.scheduleNextCursor.hashCode());
    result = result * 31 + (this.ratingRevision == null ? 0 : this.ratingRevision.hashCode());
    result = result * 31 + (this.noticeRevision == null ? 0 : this.noticeRevision.hashCode());
    // prematchSportCounts starts null in the starting constructor, so without this guard hashing
    // the initial state would throw; matchQueryFilters below also starts null and is guarded the
    // same way.
    result = result * 31 + (this.prematchSportCounts == null ? 0 : this.prematchSportCounts.hashCode());
    result = result * 31 + (this.contestCountScope == null ? 0 : this.contestCountScope.hashCode());
    result = result * 31 + (this.navigationState == null ? 0 : this.navigationState.hashCode());
    result = result * 31 + (this.matchQueryFilters == null ? 0 : this.matchQueryFilters.hashCode());
    result = result * 31 + Boolean.hashCode(this.navigationLoading);
    result = result * 31 + Boolean.hashCode(this.navigationCached);
    result = result * 31 + Boolean.hashCode(this.deviceReady);
    return result;
  }

  /**
   * Prints the 32 constructor fields as name=value pairs in declaration order; string
   * concatenation renders nulls as null, and the fixed defaults are left out.
   */
  @Override
  public String toString() {
    return "ClientState(connection=" + this.connection + ", data=" + this.data + ", busy=" + this.busy + ", message=" + this.message + ", challenge=" + this.challenge + ", draft=" + this.draft + ", pending=" + this.pending + ", resultView=" + this.resultView + ", resultViewCached=" + this.resultViewCached + ", refreshedElapsed=" + this.refreshedElapsed + ", adminState=" + this.adminState + ", refreshing=" + this.refreshing + ", ratings=" + this.ratings + ", loadingRatings=" + this.loadingRatings + ", ratingErrors=" + this.ratingErrors + ", refreshFailed=" + this.refreshFailed + ", loadingSections=" + this.loadingSections + ", sectionErrors=" + this.sectionErrors + ", matchesNextCursor=" + this.matchesNextCursor + ", marketNextCursors=" + this.marketNextCursors + ", openedMarketId=" + this.openedMarketId + ", matchLeagues=" + this.matchLeagues + ", scheduleNextCursor=" + this.scheduleNextCursor + ", ratingRevision=" + this.ratingRevision + ", noticeRevision=" + this.noticeRevision + ", prematchSportCounts=" + this.prematchSportCounts + ", contestCountScope=" + this.contestCountScope + ", navigationState=" + this.navigationState + ", matchQueryFilters=" + this.matchQueryFilters + ", navigationLoading=" + this.navigationLoading + ", navigationCached=" + this.navigationCached + ", deviceReady=" + this.deviceReady + ")";
  }

  // Initial state; bit 1 of flags selects the default connection, bit 4 clears busy.
  public ClientState(ConnectionState connection, int flags) {
    // Starting values: data, message and the other object fields are null, counters are 0 and
    // flags are false. deviceReady starts true. The four maps start as NoEntryMap.INSTANCE,
    // the two sets as Kotlin's empty set, and matchLeagues as EmptyLists.EMPTY. For example, flags 0 keeps
    // the given connection with busy true, while flags 5 gives Loading with busy false.
    this((flags & 1) != 0 ? ConnectionState.Loading : connection, null, (flags & 4) == 0, null, null, null, null, null, false, 0L, null, false, NoEntryMap.INSTANCE, SetsKt.emptySet(), NoEntryMap.INSTANCE, false, SetsKt.emptySet(), NoEntryMap.INSTANCE, null, NoEntryMap.INSTANCE, null, EmptyLists.EMPTY, null, null, null, null, null, null, null, false, false, true);
  }

  /** Whether the next page of matches is loading: the matches section loads while a cursor exists. */
  public final boolean isLoadingMore() {
    // matchesSectionKey is always "matches", so this asks whether that key is in loadingSections.
    // A null cursor returns false without reading the set; with a cursor present, the answer is
    // whether the key is in the set.
    return matchesNextCursor != null && loadingSections.contains(matchesSectionKey);
  }
}

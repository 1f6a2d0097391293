/*
 * Builds the scrolling screen of matches and scheduled games for one competition and keeps its
 * filter and scroll state between visits. MatchesContent reads the client state, rebuilds a
 * FilterState from saved JSON whenever the competition or day changes, and uses it to seed
 * saveable selections for sport, live sport, league per filter key, esports game, live mode and
 * tennis filter. From those selections it derives the league options, the filtered and time-sorted
 * match and schedule lists, a position key and page tags. It then launches effects that load the
 * list, restore and save the scroll position, and persist filters. Finally it emits two section
 * headers and a lazy list whose content holder captures all of this. Every remembered slot is read
 * by position, so the remember steps must run in the same order and number on every pass that
 * executes the body.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Holds only static members: a shared padding constant and the MatchesContent entry point, which
 * is written against an explicit Composer and a changed-flags int.
 */
public abstract class PredictionLeagueScreen {
    /**
     * Shared padding of 20 on every side, built through PaddingSpecs.all.
     */
    public static final Shape DefaultPadding = RoundedCornerShapeKt.RoundedCornerShape(20.0F);

    /**
     * Renders the matches screen inside a restart group; changed carries the caller's flags for
     * the four inputs, and the restart lambda at the end re-invokes this method with the same
     * arguments when only this scope must rerun.
     */
    public static final void MatchesContent(ClientState clientState, boolean isLoggedIn, long nowMillis, Function2 onMatchClick, Composer composer, int changed) {
        // These clientState fields are read before the group starts and are used both for section
        // headers and for deciding which sections count as expanded.
        Map sectionTitles = clientState.sectionTitles;
        String matchesSectionKey = clientState.matchesSectionKey;
        Iterable pinnedLeagues = clientState.pinnedLeagues;
        Set expandedSections = clientState.expandedSections;
        // Opens the group that endRestartGroup closes after the if/else below; both branches must
        // reach that call so the group stays balanced.
        composer.startRestartGroup(-135592071);
        // Each input adds one of two flag values depending on whether the composer reports it
        // changed (for example clientState adds 4 when its instance changed and 2 otherwise), and
        // these are merged with the caller's flags; later checks compare masked bits against these
        // same values.
        int dirty = changed | (composer.changedInstance(clientState) ? 4 : 2) | (composer.changed(isLoggedIn) ? 32 : 16) | (composer.changed(nowMillis) ? 256 : 128) | (composer.changedInstance(onMatchClick) ? 2048 : 1024);
        // shouldExecute decides from the dirty flags whether the body must run; when it returns
        // false the else branch skips to the group end and the previous output stays in place.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MatchesData data = clientState.data;
            LeagueCatalog leagueCatalog = data.leagueCatalog;
            Schedule schedule = data.schedule;
            String competitionId = data.competition.id;
            List matches = data.matches;
            LiveFeed liveFeed = data.liveFeed;
            // matchesActions may be null; every use below either tolerates that or passes it into
            // lambdas and effects that receive the null as is.
            MatchesActions matchesActions = (MatchesActions) composer.consume(MatchesSections.LocalMatchesActions);
            Boolean shouldSortValue = (Boolean) composer.consume(SortSettings.LocalShouldSort);
            // Unboxing means the local must supply a non-null Boolean, otherwise this line throws
            // NullPointerException.
            boolean shouldSort = shouldSortValue;
            SimpleDateFormat dateFormat = FilterState.DATE_FORMAT;
            // The day string derived from nowMillis, together with competitionId, decides when
            // FilterState is rebuilt: a new competition or a new day discards the remembered one.
            String date = DateFormats.formatDateForUrl(nowMillis);
            boolean filterInputsChanged = composer.changed(competitionId) | composer.changed(date);
            Object filterStateValue = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // Rebuilt on first run or when either key changed; the saved JSON comes from
            // matchesActions for this competition and falls back to clientState.savedStateJson
            // when there are no actions or they have nothing stored.
            if (filterInputsChanged || filterStateValue == empty) {
                String savedState;
                if (matchesActions == null || (savedState = matchesActions.getSavedState(competitionId)) == null) {
                    savedState = clientState.savedStateJson;
                }
                filterStateValue = new FilterState(savedState, date);
                composer.updateRememberedValue(filterStateValue);
            }
            FilterState filterState = (FilterState) filterStateValue;
            ListState listState = ListStates.rememberListState(composer);
            // The matches section counts as expanded only when expandedSections holds the literal
            // "matches".
            boolean matchesExpanded = expandedSections.contains("matches");
            boolean actionsChanged = composer.changedInstance(matchesActions);
            Object matchesVisibleCallback = composer.rememberedValue();
            // The callback is recreated only when the matchesActions instance changes, so
            // TrackSectionVisibility gets a stable object otherwise; the integer picks which
            // action the lambda runs, and the same class is reused with 2, 3 and 4 below.
            if (actionsChanged || matchesVisibleCallback == empty) {
                matchesVisibleCallback = new MatchesActionLambda(matchesActions, 1);
                composer.updateRememberedValue(matchesVisibleCallback);
            }
            MatchesSections.TrackSectionVisibility(listState, matchesSectionKey, matchesExpanded, (Function0) matchesVisibleCallback, composer, 0);

            // Each selection below follows one pattern: an initializer lambda over filterState,
            // selected by its integer, is remembered and rebuilt when filterState changes, and
            // rememberSaveable uses it to produce the initial value.
            boolean filterStateChanged = composer.changedInstance(filterState);
            Object selectedSportInit = composer.rememberedValue();
            if (filterStateChanged || selectedSportInit == empty) {
                selectedSportInit = new FilterStateLambda(filterState, 0);
                composer.updateRememberedValue(selectedSportInit);
            }
            // Selected sport: saved with no input keys, so only its producer ties it to
            // filterState.
            MutableState selectedSportState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) selectedSportInit, composer, 0);
            SectionInfo sectionInfo = data.sectionInfo;
            // The league map is keyed by the section info version (null when sectionInfo is
            // absent), so a new version makes rememberSaveable take a fresh map from the
            // initializer.
            Object[] leagueFilterInputs = {sectionInfo != null ? sectionInfo.version : null};
            filterStateChanged = composer.changedInstance(filterState);
            Object leagueFiltersInit = composer.rememberedValue();
            if (filterStateChanged || leagueFiltersInit == empty) {
                leagueFiltersInit = new FilterStateLambda(filterState, 1);
                composer.updateRememberedValue(leagueFiltersInit);
            }
            // Map from filter key to chosen league, read below with filterKey.
            MutableState leagueFiltersState = (MutableState) RememberSaveableKt.rememberSaveable(leagueFilterInputs, (Function0) leagueFiltersInit, composer, 0);
            filterStateChanged = composer.changedInstance(filterState);
            Object esportsGameInit = composer.rememberedValue();
            if (filterStateChanged || esportsGameInit == empty) {
                esportsGameInit = new FilterStateLambda(filterState, 2);
                composer.updateRememberedValue(esportsGameInit);
            }
            // Esports game selection, consulted only when the selected sport is Esports.
            MutableState esportsGameState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) esportsGameInit, composer, 0);
            filterStateChanged = composer.changedInstance(filterState);
            Object liveModeInit = composer.rememberedValue();
            if (filterStateChanged || liveModeInit == empty) {
                liveModeInit = new FilterStateLambda(filterState, 3);
                composer.updateRememberedValue(liveModeInit);
            }
            // Live mode flag as chosen by the user; the effective liveMode below also needs a live
            // feed.
            MutableState liveModeState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) liveModeInit, composer, 0);
            filterStateChanged = composer.changedInstance(filterState);
            Object liveSportInit = composer.rememberedValue();
            if (filterStateChanged || liveSportInit == empty) {
                liveSportInit = new FilterStateLambda(filterState, 4);
                composer.updateRememberedValue(liveSportInit);
            }
            // Sport used instead of the selected sport while in live mode.
            MutableState liveSportState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) liveSportInit, composer, 0);

            // Live mode is only possible while a live feed is available
            boolean liveMode = (Boolean) liveModeState.getValue() && liveFeed != null;
            // The live matches holder is told to be active only when live mode is effective and
            // sorting is enabled.
            LiveMatchesState liveMatches = LiveMatches.rememberLiveMatches(liveMode && shouldSort, competitionId, composer);
            String filterKey;
            // The key separates stored leagues per mode and sport: live mode gives "live-" plus
            // the lowercased live sport name (live Tennis gives "live-tennis"), Esports appends
            // the game name to "Esports", and any other sport uses its bare name such as "Tennis".
            if (liveMode) {
                filterKey = "live-".concat(((Sport) liveSportState.getValue()).name().toLowerCase(Locale.ROOT));
            } else if ((Sport) selectedSportState.getValue() == Sport.Esports) {
                filterKey = Strings.concat(((Sport) selectedSportState.getValue()).name(), ((EsportsGame) esportsGameState.getValue()).name());
            } else {
                filterKey = ((Sport) selectedSportState.getValue()).name();
            }
            String storedLeague = (String) ((Map) leagueFiltersState.getValue()).get(filterKey);
            // A missing entry falls back to a fixed default string; wherever the selected league
            // is checked below, that value disables league filtering and yields a null league tag.
            String selectedLeague = storedLeague == null ? "\u0412\u0441\u0435" : storedLeague;
            LiveCursor cursor = liveMatches.cursor;
            // Effect keys include the live cursor token and timestamp, so each cursor advance
            // restarts the live filter effect; a null cursor contributes two nulls.
            Object[] liveKeys = {liveMode, shouldSortValue, liveSportState.getValue(), selectedLeague, cursor != null ? cursor.token : null, cursor != null ? Long.valueOf(cursor.timestamp) : null};
            // The effect lambda is rebuilt when any captured input changes, including the data
            // instance, so a restarted effect never runs with stale captures.
            boolean liveInvalid = composer.changed(liveMode) | composer.changed(shouldSort) | composer.changedInstance(liveMatches) | composer.changedInstance(data) | composer.changed(liveSportState) | composer.changed(selectedLeague);
            Object liveEffect = composer.rememberedValue();
            if (liveInvalid || liveEffect == empty) {
                liveEffect = new LiveFilterEffect(liveMode, shouldSort, liveMatches, data, selectedLeague, liveSportState, null);
                composer.updateRememberedValue(liveEffect);
            }
            EffectsKt.LaunchedEffect(liveKeys, (Function2) liveEffect, composer);

            filterStateChanged = composer.changedInstance(filterState);
            Object tennisFilterInit = composer.rememberedValue();
            if (filterStateChanged || tennisFilterInit == empty) {
                tennisFilterInit = new FilterStateLambda(filterState, 5);
                composer.updateRememberedValue(tennisFilterInit);
            }
            // Tennis filter selection, passed to TennisFilters.accepts for league options and for
            // both lists.
            MutableState tennisFilterState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) tennisFilterInit, composer, 0);
            // Restarts when live mode or sorting flips, handing the effect the current
            // matchesActions.
            boolean liveModeInvalid = composer.changed(shouldSort) | composer.changedInstance(matchesActions) | composer.changed(liveMode);
            Object liveModeEffect = composer.rememberedValue();
            if (liveModeInvalid || liveModeEffect == empty) {
                liveModeEffect = new LiveModeEffect(shouldSort, matchesActions, liveMode, null);
                composer.updateRememberedValue(liveModeEffect);
            }
            EffectsKt.LaunchedEffect(liveMode, shouldSortValue, (Function2) liveModeEffect, composer);

            // Sport that drives league options, the filter effect, the position key and the page
            // tags: the live sport in live mode, otherwise the selected sport.
            Sport sport = liveMode ? (Sport) liveSportState.getValue() : (Sport) selectedSportState.getValue();
            List emptyList = EmptyLists.EMPTY;
            Iterable leagueNames;
            // Live mode builds league options from the live events first; football additionally
            // collects many other league sources.
            if (liveMode) {
                Iterable footballExtras;
                // For football the extras are concatenated in this order: two fixed league
                // literals, catalog names, live feed league names, pinned football leagues, match
                // leagues, scheduled leagues and live event leagues; each missing source
                // contributes an empty list.
                if (((Sport) liveSportState.getValue()).isFootball()) {
                    Iterable catalogNames = leagueCatalog != null ? leagueCatalog.leagueNames : null;
                    ArrayList withCatalog = ListOps.plus(Common.listOf(new String[]{"\u0420\u041f\u041b", "\u0410\u041f\u041b"}), catalogNames == null ? emptyList : catalogNames);
                    List liveLeagueNames = liveFeed != null ? liveFeed.leagueNames : null;
                    ArrayList withLive = ListOps.plus(withCatalog, liveLeagueNames == null ? emptyList : liveLeagueNames);
                    ArrayList pinnedFootball = new ArrayList<>();
                    for (Object item : pinnedLeagues) {
                        // This branch selects by exact equality with "football", unlike the
                        // non-live branch, which asks sport.matches.
                        if (Equality.areEqual(((LeagueEntry) item).sport, "football")) {
                            pinnedFootball.add(item);
                        }
                    }
                    ArrayList pinnedNames = new ArrayList<>(Common.collectionSizeOrDefault(pinnedFootball, 10));
                    for (Object item : pinnedFootball) {
                        pinnedNames.add((String) ((LeagueEntry) item).name);
                    }
                    ArrayList withPinned = ListOps.plus(withLive, pinnedNames);
                    ArrayList footballMatches = new ArrayList<>();
                    for (Object item : matches) {
                        if (((Match) item).sport.equals("football")) {
                            footballMatches.add(item);
                        }
                    }
                    ArrayList matchLeagues = new ArrayList<>(Common.collectionSizeOrDefault(footballMatches, 10));
                    for (Object item : footballMatches) {
                        matchLeagues.add(((Match) item).league);
                    }
                    ArrayList withMatches = ListOps.plus(withPinned, matchLeagues);
                    Iterable scheduleEntries = schedule != null ? schedule.entries : null;
                    Iterable entries = scheduleEntries == null ? emptyList : scheduleEntries;
                    ArrayList footballScheduled = new ArrayList<>();
                    for (Object item : entries) {
                        if (((ScheduledMatch) item).sport.equals("football")) {
                            footballScheduled.add(item);
                        }
                    }
                    ArrayList scheduledLeagues = new ArrayList<>(Common.collectionSizeOrDefault(footballScheduled, 10));
                    for (Object item : footballScheduled) {
                        scheduledLeagues.add(((ScheduledMatch) item).league);
                    }
                    ArrayList withScheduled = ListOps.plus(withMatches, scheduledLeagues);
                    Iterable liveEvents = liveFeed != null ? liveFeed.events : null;
                    Iterable events = liveEvents == null ? emptyList : liveEvents;
                    ArrayList footballEvents = new ArrayList<>();
                    for (Object item : events) {
                        if (Equality.areEqual(((LiveEvent) item).sport, "football")) {
                            footballEvents.add(item);
                        }
                    }
                    ArrayList eventLeagues = new ArrayList<>(Common.collectionSizeOrDefault(footballEvents, 10));
                    for (Object item : footballEvents) {
                        eventLeagues.add(((LiveEvent) item).league);
                    }
                    footballExtras = ListOps.plus(withScheduled, eventLeagues);
                } else {
                    footballExtras = emptyList;
                }
                List liveEvents = liveFeed != null ? liveFeed.events : null;
                // Only events that pass the live matches holder's filter and belong to the live
                // sport contribute leagues, and they come before the football extras.
                Iterable filteredEvents = LiveMatchesState.filterEvents(liveMatches, liveEvents == null ? emptyList : liveEvents);
                ArrayList sportEvents = new ArrayList<>();
                for (Object item : filteredEvents) {
                    LiveEvent event = (LiveEvent) item;
                    if (((Sport) liveSportState.getValue()).matches(event.sport)) {
                        sportEvents.add(item);
                    }
                }
                ArrayList eventLeagues = new ArrayList<>(Common.collectionSizeOrDefault(sportEvents, 10));
                for (Object item : sportEvents) {
                    eventLeagues.add(((LiveEvent) item).league);
                }
                // Hockey and basketball each append one fixed league literal so it is always
                // offered even with no events.
                ArrayList allLeagues = ListOps.plus(ListOps.plus(ListOps.plus(eventLeagues, footballExtras), getLiveSport(liveSportState).isHockey() ? Common.singletonListOf("\u041a\u0425\u041b") : emptyList),
                        getLiveSport(liveSportState).isBasketball() ? Common.singletonListOf("\u0415\u0412\u0420\u041e\u041b\u0418\u0413\u0410") : emptyList);
                // Every name is uppercased before de-duplication, because the selected league is
                // compared against uppercased league names when filtering the lists.
                ArrayList upperLeagues = new ArrayList<>(Common.collectionSizeOrDefault(allLeagues, 10));
                for (Object item : allLeagues) {
                    upperLeagues.add(((String) item).toUpperCase(Locale.ROOT));
                }
                leagueNames = ListOps.distinct(upperLeagues);
            } else {
                // Non-live options start from fixed league literals for football, hockey or
                // basketball; any other sport starts empty.
                ArrayList defaultLeagues = ListOps.plus(ListOps.plus(sport.isFootball()
                        ? Common.listOf(new String[]{"\u0420\u041f\u041b", "\u0410\u041f\u041b"}) : emptyList,
                        sport.isHockey()
                        ? Common.listOf(new String[]{"\u041a\u0425\u041b", "\u0412\u0425\u041b", "\u041c\u0425\u041b"}) : emptyList),
                        sport.isBasketball() ? Common.listOf(new String[]{"NBA", "\u0415\u0412\u0420\u041e\u041b\u0418\u0413\u0410"}) : emptyList);
                List catalogLeagues;
                // Catalog names are offered only for football and are uppercased here, unlike in
                // the live branch, where uppercasing happens at the end.
                if (sport.isFootball()) {
                    Iterable catalogNames = leagueCatalog != null ? leagueCatalog.leagueNames : null;
                    if (catalogNames == null) {
                        catalogNames = emptyList;
                    }
                    ArrayList upperCatalog = new ArrayList<>(Common.collectionSizeOrDefault(catalogNames, 10));
                    for (String name : (Iterable<String>) catalogNames) {
                        upperCatalog.add(name.toUpperCase(Locale.ROOT));
                    }
                    catalogLeagues = upperCatalog;
                } else {
                    catalogLeagues = emptyList;
                }
                ArrayList withCatalog = ListOps.plus(defaultLeagues, catalogLeagues);
                ArrayList pinnedForSport = new ArrayList<>();
                for (Object item : pinnedLeagues) {
                    // Pinned leagues, matches and schedule entries are each kept when
                    // sport.matches accepts their sport string, and their league names are
                    // uppercased.
                    if (sport.matches((String) ((LeagueEntry) item).sport)) {
                        pinnedForSport.add(item);
                    }
                }
                ArrayList pinnedNames = new ArrayList<>(Common.collectionSizeOrDefault(pinnedForSport, 10));
                for (Object item : pinnedForSport) {
                    pinnedNames.add(((String) ((LeagueEntry) item).name).toUpperCase(Locale.ROOT));
                }
                ArrayList withPinned = ListOps.plus(withCatalog, pinnedNames);
                ArrayList sportMatches = new ArrayList<>();
                for (Object item : matches) {
                    if (sport.matches(((Match) item).sport)) {
                        sportMatches.add(item);
                    }
                }
                ArrayList matchLeagues = new ArrayList<>(Common.collectionSizeOrDefault(sportMatches, 10));
                for (Object item : sportMatches) {
                    matchLeagues.add(((Match) item).league.toUpperCase(Locale.ROOT));
                }
                ArrayList withMatches = ListOps.plus(withPinned, matchLeagues);
                Iterable scheduleEntries = schedule != null ? schedule.entries : null;
                Iterable entries = scheduleEntries == null ? emptyList : scheduleEntries;
                ArrayList sportScheduled = new ArrayList<>();
                for (Object item : entries) {
                    if (sport.matches(((ScheduledMatch) item).sport)) {
                        sportScheduled.add(item);
                    }
                }
                ArrayList scheduledLeagues = new ArrayList<>(Common.collectionSizeOrDefault(sportScheduled, 10));
                for (Object item : sportScheduled) {
                    scheduledLeagues.add(((ScheduledMatch) item).league.toUpperCase(Locale.ROOT));
                }
                ArrayList withScheduled = ListOps.plus(withMatches, scheduledLeagues);
                List liveLeagues;
                // For football the live feed's league names and the leagues of all its events are
                // appended, whatever the events' sport field says.
                if (sport.isFootball()) {
                    List feedLeagues = liveFeed != null ? liveFeed.leagueNames : null;
                    if (feedLeagues == null) {
                        feedLeagues = emptyList;
                    }
                    Iterable feedEvents = liveFeed != null ? liveFeed.events : null;
                    if (feedEvents == null) {
                        feedEvents = emptyList;
                    }
                    ArrayList eventLeagues = new ArrayList<>(Common.collectionSizeOrDefault(feedEvents, 10));
                    for (LiveEvent event : (Iterable<LiveEvent>) feedEvents) {
                        eventLeagues.add(event.league);
                    }
                    ArrayList feedAll = ListOps.plus(feedLeagues, eventLeagues);
                    ArrayList upperFeed = new ArrayList<>(Common.collectionSizeOrDefault(feedAll, 10));
                    for (Object item : feedAll) {
                        upperFeed.add(((String) item).toUpperCase(Locale.ROOT));
                    }
                    liveLeagues = upperFeed;
                } else {
                    liveLeagues = emptyList;
                }
                leagueNames = ListOps.distinct(ListOps.plus(withScheduled, liveLeagues));
            }
            // leagueOptions is the same list as visibleLeagues unless the sport is tennis, in
            // which case it becomes a sorted copy.
            ArrayList visibleLeagues = new ArrayList<>();
            List leagueOptions = visibleLeagues;
            for (Object item : leagueNames) {
                String league = (String) item;
                // For tennis, a league is offered only when the current tennis filter accepts it;
                // other sports keep every name.
                if (sport == Sport.Tennis) {
                    Map tennisFilterCodes = TennisFilters.BY_CODE;
                    if (!TennisFilters.accepts(getTennisFilter(tennisFilterState), league)) {
                        continue;
                    }
                }
                visibleLeagues.add(league);
            }
            if (sport == Sport.Tennis) {
                leagueOptions = ListOps.sorted(visibleLeagues);
            }
            // The filter change effect restarts when sport, league, tennis filter, esports game or
            // sorting changes.
            Object[] filterKeys = {sport, selectedLeague, getTennisFilter(tennisFilterState), getEsportsGame(esportsGameState), shouldSortValue};
            boolean filterInvalid = composer.changed(shouldSort) | composer.changedInstance(matchesActions) | composer.changed(sport.ordinal()) | composer.changed(selectedLeague) | composer.changed(tennisFilterState) | composer.changed(esportsGameState);
            Object filterEffect = composer.rememberedValue();
            if (filterInvalid || filterEffect == empty) {
                filterEffect = new FilterChangeEffect(shouldSort, matchesActions, sport, selectedLeague, tennisFilterState, esportsGameState, null);
                composer.updateRememberedValue(filterEffect);
            }
            EffectsKt.LaunchedEffect(filterKeys, (Function2) filterEffect, composer);

            String scheduleSectionKey = clientState.scheduleSectionKey;
            // The schedule section also counts as expanded whenever a matches section key exists.
            boolean scheduleExpanded = expandedSections.contains("schedule") || matchesSectionKey != null;
            actionsChanged = composer.changedInstance(matchesActions);
            Object scheduleVisibleCallback = composer.rememberedValue();
            if (actionsChanged || scheduleVisibleCallback == empty) {
                scheduleVisibleCallback = new MatchesActionLambda(matchesActions, 3);
                composer.updateRememberedValue(scheduleVisibleCallback);
            }
            MatchesSections.TrackSectionVisibility(listState, scheduleSectionKey, scheduleExpanded, (Function0) scheduleVisibleCallback, composer, 0);

            // Both lists filter by the selected sport, not the live sport, so in live mode they
            // still follow the non-live selection.
            ArrayList upcomingMatches = new ArrayList<>();
            for (Object item : matches) {
                Match match = (Match) item;
                String league = match.league;
                if (!getSelectedSport(selectedSportState).matches(match.sport)) {
                    continue;
                }
                // An esports game with a null code accepts every game; otherwise the match's
                // gameType must equal it.
                if (getSelectedSport(selectedSportState) == Sport.Esports) {
                    String gameCode = getEsportsGame(esportsGameState).code;
                    if (gameCode != null && !Equality.areEqual(gameCode, match.gameType)) {
                        continue;
                    }
                }
                if (getSelectedSport(selectedSportState) == Sport.Tennis) {
                    Map tennisFilterCodes = TennisFilters.BY_CODE;
                    if (!TennisFilters.accepts(getTennisFilter(tennisFilterState), league)) {
                        continue;
                    }
                }
                // Only matches MatchTimes reports as relevant at nowMillis survive; then the
                // league must equal the selection after uppercasing, unless the default value is
                // selected. For example, selection "NBA" keeps a match whose league is "nba".
                if (MatchTimes.isRelevantAt(match, nowMillis)) {
                    if (!Equality.areEqual(selectedLeague, "\u0412\u0441\u0435") && !Equality.areEqual(league.toUpperCase(Locale.ROOT), selectedLeague)) {
                        continue;
                    }
                    upcomingMatches.add(match);
                }
            }
            TimeDistance matchDistance = new TimeDistance(0, nowMillis);
            TimeDistanceComparator matchComparator = new TimeDistanceComparator(matchDistance, nowMillis, 0);
            // Sorted by a comparator built around distance from nowMillis, using mode 0 for
            // matches.
            List sortedMatches = ListOps.sortedWith(upcomingMatches, new ComparatorLambda(5, matchComparator));

            List scheduleEntries = schedule != null ? schedule.entries : null;
            List entries = scheduleEntries != null ? scheduleEntries : emptyList;
            ArrayList upcomingScheduled = new ArrayList<>();
            entryLoop:
            for (Object item : entries) {
                ScheduledMatch entry = (ScheduledMatch) item;
                long startTime = entry.startTime;
                String league = entry.league;
                if (!getSelectedSport(selectedSportState).matches(entry.sport)) {
                    continue;
                }
                if (getSelectedSport(selectedSportState) == Sport.Esports) {
                    String gameCode = getEsportsGame(esportsGameState).code;
                    if (gameCode != null && !Equality.areEqual(gameCode, entry.gameType)) {
                        continue;
                    }
                }
                if (getSelectedSport(selectedSportState) == Sport.Tennis) {
                    Map tennisFilterCodes = TennisFilters.BY_CODE;
                    if (!TennisFilters.accepts(getTennisFilter(tennisFilterState), league)) {
                        continue;
                    }
                }
                // Only not-started entries that are not already listed as matches
                if (Equality.areEqual(entry.status, "NS") && startTime > nowMillis) {
                    if (!Equality.areEqual(selectedLeague, "\u0412\u0441\u0435") && !Equality.areEqual(league.toUpperCase(Locale.ROOT), selectedLeague)) {
                        continue;
                    }
                    // An entry is a duplicate when some match has the same sourceId, home team,
                    // away team and start time; the labeled continue then skips the entry
                    // entirely. An entry that differs only by a minute in start time is still
                    // listed.
                    for (Object other : matches) {
                        Match match = (Match) other;
                        if (Equality.areEqual(match.sourceId, entry.sourceId) && Equality.areEqual(match.homeTeam, entry.homeTeam) && Equality.areEqual(match.awayTeam, entry.awayTeam) && match.startTime == startTime) {
                            continue entryLoop;
                        }
                    }
                    upcomingScheduled.add(entry);
                }
            }
            TimeDistance scheduledDistance = new TimeDistance(1, nowMillis);
            TimeDistanceComparator scheduledComparator = new TimeDistanceComparator(scheduledDistance, nowMillis, 1);
            // Scheduled entries use the same kind of time-distance comparator with mode 1.
            List sortedScheduled = ListOps.sortedWith(upcomingScheduled, new ComparatorLambda(6, scheduledComparator));

            // The position key joins live mode, sport, league, tennis filter and esports game with
            // ":", so it begins with "true:" or "false:" and changes whenever any filter dimension
            // changes; saved scroll positions and the layout cache are stored per key.
            String positionKey = ListOps.joinToString(Common.listOf(liveMode, sport, selectedLeague, getTennisFilter(tennisFilterState), getEsportsGame(esportsGameState)), ":", null, null, null, 62);
            Object scrollAnchorValue = composer.rememberedValue();
            // The scroll anchor is created once and never reset by the position key, so it
            // survives filter changes and is shared by the load, save and dispose effects.
            if (scrollAnchorValue == empty) {
                scrollAnchorValue = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(scrollAnchorValue);
            }
            MutableState scrollAnchorState = (MutableState) scrollAnchorValue;
            boolean positionKeyChanged = composer.changed(positionKey);
            Object positionValue = composer.rememberedValue();
            // Recomputed whenever the position key changes: reads positions[positionKey] from the
            // saved JSON, treats an empty anchor or the text "null" as no anchor, and clamps
            // negative index and offset to 0 (index -3 becomes 0); without a saved entry the
            // position is (null, 0, 0).
            if (positionKeyChanged || positionValue == empty) {
                Integer zero = 0;
                JSONObject positions = filterState.savedState.optJSONObject("positions");
                JSONObject savedPositionJson;
                if (positions != null && (savedPositionJson = positions.optJSONObject(positionKey)) != null) {
                    String anchor = savedPositionJson.optString("anchor");
                    if (Equality.areEqual(anchor, "null") || anchor.length() <= 0) {
                        anchor = null;
                    }
                    // optInt returns 0 when the field is missing, so an entry without index or
                    // offset restores to the top.
                    int index = savedPositionJson.optInt("index");
                    Integer safeIndex = index < 0 ? 0 : index;
                    int offset = savedPositionJson.optInt("offset");
                    Integer safeOffset = offset < 0 ? 0 : offset;
                    positionValue = new ScrollPosition(anchor, safeIndex, safeOffset);
                } else {
                    positionValue = new ScrollPosition(null, zero, zero);
                }
                composer.updateRememberedValue(positionValue);
            }
            ScrollPosition savedPosition = (ScrollPosition) positionValue;
            positionKeyChanged = composer.changed(positionKey);
            Object layoutCacheValue = composer.rememberedValue();
            // A fresh layout cache per position key, so cached layout from one filter combination
            // is never reused for another.
            if (positionKeyChanged || layoutCacheValue == empty) {
                layoutCacheValue = new ListLayoutCache();
                composer.updateRememberedValue(layoutCacheValue);
            }
            ListLayoutCache layoutCache = (ListLayoutCache) layoutCacheValue;

            String sportSlug;
            // Ordinals 1 to 5 map to fixed sport slugs; ordinal 0 and any other value give a null
            // slug.
            switch (sport.ordinal()) {
                case 1:
                    sportSlug = "football";
                    break;
                case 2:
                    sportSlug = "tennis";
                    break;
                case 3:
                    sportSlug = "basketball";
                    break;
                case 4:
                    sportSlug = "hockey";
                    break;
                case 5:
                    sportSlug = "esports";
                    break;
                default:
                    sportSlug = null;
                    break;
            }
            // Page tags always have four slots, with null for any dimension that does not apply:
            // no league under the default value, tennis code only for tennis, esports code only
            // for esports.
            String leagueTag = !Equality.areEqual(selectedLeague, "\u0412\u0441\u0435") ? selectedLeague : null;
            String tennisCode = getTennisFilter(tennisFilterState).code;
            String tennisTag = sport != Sport.Tennis ? null : tennisCode;
            String esportsCode = getEsportsGame(esportsGameState).code;
            List pageTags = Common.listOf(new String[]{sportSlug, leagueTag, tennisTag, sport != Sport.Esports ? null : esportsCode});
            Object[] listKeys = {positionKey, clientState.featuredItems, sortedMatches, sortedScheduled, shouldSortValue, clientState.matchesSectionKey, clientState.scheduleSectionKey, clientState.expandedSections, clientState.sectionTitles, clientState.promoEnabled};
            // These bits equal 4 only when the flag merged in for clientState marked it changed,
            // so the check reuses that result instead of asking the composer again.
            int clientStateBits = dirty & 0xe;
            // The list load effect is rebuilt when any captured input changes, while it restarts
            // only when listKeys change; the two sets differ, so adding a capture means updating
            // this check too.
            boolean listInvalid = composer.changed(shouldSort) | composer.changed(positionKey) | composer.changedInstance(matchesActions) | (clientStateBits == 4 || composer.changedInstance(clientState)) | composer.changed(pageTags)
                    | composer.changed(liveMode) | composer.changed(selectedSportState) | composer.changedInstance(sortedMatches) | composer.changed(savedPosition)
                    | composer.changedInstance(data) | composer.changedInstance(sortedScheduled) | composer.changedInstance(layoutCache) | composer.changed(listState);
            Object listEffect = composer.rememberedValue();
            if (listInvalid || listEffect == empty) {
                // The load effect receives the saved position, layout cache, list state and scroll
                // anchor, which lets it restore scrolling for the current position key.
                listEffect = new ListLoadEffect(shouldSort, positionKey, matchesActions, clientState, pageTags, liveMode, sortedMatches, data, sortedScheduled, layoutCache, savedPosition, listState, scrollAnchorState, selectedSportState, null);
                composer.updateRememberedValue(listEffect);
            }
            EffectsKt.LaunchedEffect(listKeys, (Function2) listEffect, composer);
            boolean scrollInvalid = composer.changed(shouldSort) | composer.changed(listState) | composer.changed(positionKey);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                // Keyed only by position key and sorting, so scroll saving restarts per filter
                // combination.
                scrollEffect = new ScrollSaveEffect(shouldSort, listState, positionKey, scrollAnchorState, null, 0);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(positionKey, shouldSortValue, (Function2) scrollEffect, composer);

            // These updated-state holders let the save and dispose effects read the latest filter
            // names, live flag and league map without being restarted by every value change.
            MutableState filterNamesState = SnapshotStateKt.rememberUpdatedState(Common.listOf(new String[]{getSelectedSport(selectedSportState).name(), getLiveSport(liveSportState).name(), getTennisFilter(tennisFilterState).name(), getEsportsGame(esportsGameState).name()}), composer);
            MutableState leagueFiltersValue = SnapshotStateKt.rememberUpdatedState((Map) leagueFiltersState.getValue(), composer);
            Boolean liveModeFlag = (Boolean) liveModeState.getValue();
            MutableState liveModeValue = SnapshotStateKt.rememberUpdatedState(liveModeFlag, composer);
            // The save effect restarts whenever any filter value, the league map, live mode, the
            // position key or sorting changes.
            Object[] saveKeys = {positionKey, getSelectedSport(selectedSportState), getLiveSport(liveSportState), getTennisFilter(tennisFilterState), getEsportsGame(esportsGameState), liveModeState.getValue(), leagueFiltersState.getValue(), shouldSortValue};
            boolean saveInvalid = composer.changed(shouldSort) | composer.changed(listState) | composer.changed(positionKey) | composer.changed(filterNamesState) | composer.changedInstance(filterState)
                    | composer.changed(liveModeValue) | composer.changed(leagueFiltersValue) | composer.changedInstance(matchesActions) | composer.changedInstance(data);
            Object saveEffect = composer.rememberedValue();
            if (saveInvalid || saveEffect == empty) {
                saveEffect = new FilterSaveEffect(shouldSort, listState, positionKey, filterState, matchesActions, data, scrollAnchorState, filterNamesState, liveModeValue, leagueFiltersValue, null);
                composer.updateRememberedValue(saveEffect);
            }
            EffectsKt.LaunchedEffect(saveKeys, (Function2) saveEffect, composer);
            // The dispose effect captures the same holders as the save effect but is keyed only by
            // position key and sorting.
            boolean disposeInvalid = composer.changed(shouldSort) | composer.changed(positionKey) | composer.changed(filterNamesState) | composer.changedInstance(filterState) | composer.changed(liveModeValue)
                    | composer.changed(leagueFiltersValue) | composer.changed(listState) | composer.changedInstance(matchesActions) | composer.changedInstance(data);
            Object disposeEffect = composer.rememberedValue();
            if (disposeInvalid || disposeEffect == empty) {
                disposeEffect = new DisposeSaveEffect(shouldSort, positionKey, filterState, listState, matchesActions, data, scrollAnchorState, filterNamesState, liveModeValue, leagueFiltersValue);
                composer.updateRememberedValue(disposeEffect);
            }
            EffectsKt.DisposableEffect(positionKey, shouldSortValue, (Function1) disposeEffect, composer);

            // The schedule counts as empty only outside live mode, for one of the listed sports,
            // with both lists empty and no matches section key.
            boolean scheduleEmpty = false;
            if (!liveMode) {
                Sport current = getSelectedSport(selectedSportState);
                // With Football selected, no matches, no scheduled entries and a null matches
                // section key, this yields true.
                boolean supported = current.isFootball() || current.isHockey() || current == Sport.All || current == Sport.Tennis || current == Sport.Esports || current.isBasketball();
                scheduleEmpty = supported && sortedMatches.isEmpty() && sortedScheduled.isEmpty() && matchesSectionKey == null;
            }
            boolean scheduleOpen = expandedSections.contains("schedule");
            String scheduleTitle = (String) sectionTitles.get("schedule");
            actionsChanged = composer.changedInstance(matchesActions);
            Object scheduleHeaderCallback = composer.rememberedValue();
            if (actionsChanged || scheduleHeaderCallback == empty) {
                scheduleHeaderCallback = new MatchesActionLambda(matchesActions, 4);
                composer.updateRememberedValue(scheduleHeaderCallback);
            }
            // The schedule header gets the empty flag, its section key, whether "schedule" is
            // expanded and its title from sectionTitles, which may be null when absent.
            MatchesSections.SectionHeader(scheduleEmpty, clientState.scheduleSectionKey, scheduleOpen, scheduleTitle, (Function0) scheduleHeaderCallback, composer, 0);
            // The matches header is never shown as empty in live mode, since live content comes
            // from the live matches holder.
            boolean matchesEmpty = !liveMode && sortedMatches.isEmpty();
            boolean matchesOpen = expandedSections.contains("matches");
            String matchesTitle = (String) sectionTitles.get("matches");
            actionsChanged = composer.changedInstance(matchesActions);
            Object matchesHeaderCallback = composer.rememberedValue();
            if (actionsChanged || matchesHeaderCallback == empty) {
                matchesHeaderCallback = new MatchesActionLambda(matchesActions, 2);
                composer.updateRememberedValue(matchesHeaderCallback);
            }
            MatchesSections.SectionHeader(matchesEmpty, clientState.matchesSectionKey, matchesOpen, matchesTitle, (Function0) matchesHeaderCallback, composer, 0);

            ChainableStep listModifier = TestTagKt.testTag(SizeKt.fillMaxSize(NoBrush.INSTANCE), "matches-list");
            ContentPadding contentPadding = ContentPaddings.defaultPadding();
            AlignmentLambda alignment = new AlignmentLambda(3);
            // Items are spaced 8 apart; the alignment lambda's integer selects its variant.
            Arrangement arrangement = new Arrangement.SpacedAligned(8.0F, true, alignment);
            // The masked-bit checks reuse the dirty flags for clientState, nowMillis, isLoggedIn
            // and onMatchClick, comparing each against the value ORed in when that input changed.
            boolean contentInvalid = composer.changed(liveMode) | composer.changed(sport.ordinal()) | composer.changed(liveSportState) | composer.changed(selectedSportState) | (clientStateBits == 4 || composer.changedInstance(clientState))
                    | (dirty & 0x380) == 256 | composer.changedInstance(liveMatches) | composer.changedInstance(data) | composer.changed(liveModeState) | composer.changed(esportsGameState)
                    | composer.changed(tennisFilterState) | composer.changed(leagueFiltersState) | composer.changed(filterKey) | composer.changed(selectedLeague) | composer.changedInstance(leagueOptions)
                    | composer.changedInstance(sortedMatches) | composer.changedInstance(sortedScheduled) | composer.changed(scheduleEmpty) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(matchesActions);
            Object listContent = composer.rememberedValue();
            if (contentInvalid || listContent == empty) {
                // The list content captures every derived value and state holder, so it must be
                // rebuilt whenever any of them changes, as the preceding check ensures.
                listContent = new MatchesListContent(liveMode, data, liveMatches, sortedMatches, sortedScheduled, clientState, sport, liveSportState, selectedSportState, nowMillis, liveModeState,
                        esportsGameState, tennisFilterState, leagueFiltersState, filterKey, selectedLeague, leagueOptions, scheduleEmpty, isLoggedIn, onMatchClick, matchesActions);
                composer.updateRememberedValue(listContent);
            }
            Common.LazyList(listModifier, listState, contentPadding, false, arrangement, null, null, false, null, (Function1) listContent, composer, 24966, 488);
        } else {
            // Skipping leaves every remembered slot and effect from the previous run untouched.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // The scope is null when there is nothing to restart; otherwise it is given a lambda that
        // reruns this method with the original arguments and caller flags.
        if (scope != null) {
            scope.updateScope(new RestartLambda(clientState, isLoggedIn, nowMillis, onMatchClick, changed, 2));
        }
    }
}

/*
 * Drives MainActivity end to end under Robolectric against BackendStandIn, a local backend started
 * once for the class, by tapping views found by their text and by sending intents. Most tests
 * first store a session issued by the backend for a freshly added user. They then call launch, or
 * build the activity themselves, and alternate await, which polls for a view showing a text, with
 * taps and StartDriver.step commands such as type, tap, wait, back and restart. Outcomes are
 * checked on the screen, in the activity's view models, in the backend's requests log, banks and
 * review, and in the app's telemetry store. The backend's state is static and shared by every test
 * in the class, so tests that change its flags or banks save and restore them in a finally block.
 */
package ru.renbemex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import standin.AndroidKeyStoreStandIn;
import standin.BackendStandIn;
import unnamed.AuthRepository;
import unnamed.ClientState;
import unnamed.DeepLinkViewModel;
import unnamed.SecureSessionStore;
import unnamed.UpdateChecker;

/**
 * MainActivity's root screen against the backend stand-in, driven as the start command drives it:
 * taps on what the screen shows, and intents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LigaApplication.class, shadows = ArchivePackageManager.class)
// The JDK's TLS client talks to the stand-in; the host's Conscrypt provider can't set it up.
@ConscryptMode(ConscryptMode.Mode.OFF)
public final class RootScreenTest {

    /**
     * Shared by every test in the class: users, banks, bets and the log of received requests build
     * up across tests, so each test adds its own users and filters requests by path, method or
     * body.
     */
    static BackendStandIn backend;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver; launch,
     * or the test itself, sets its controller.
     */
    final StartDriver driver = new StartDriver();

    @BeforeClass
    public static void host() throws Exception {
        // Runs once, before the backend starts and before any test stores a session.
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start();
    }

    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before each test, so every launch reads the same ANDROID_ID from the secure
        // settings Robolectric keeps for the app.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "4f1c2a9e7b3d5c80");
    }

    void launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Built with the launcher's own intent, so MainActivity starts as it would from the home
        // screen; setup takes it through create, start, resume and visible.
        driver.controller = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    /** Waits until a view shows the text, and gives its clickable parent (or it, where none is clickable). */
    View await(String text) {
        // The deadline is ten seconds of wall-clock time, checked before each look.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            // StartDriver.idle(50) runs first on each pass, so a view that appears only after a
            // backend answer is still found.
            StartDriver.idle(50);
            // A clickable view is tried first so that performClick lands on the element that
            // handles the tap.
            View found = driver.find(text, true);
            // The second lookup, with false, accepts any view showing the text; it is for texts
            // that are only checked and never tapped.
            found = found != null ? found : driver.find(text, false);
            if (found != null) {
                return found;
            }
        }
        // The message names the awaited text, so a screen that never showed reports what was
        // missing.
        throw new AssertionError("nothing shows \"" + text + "\"");
    }

    /** Waits until the app has recorded the event: kept in its telemetry store, or uploaded to the stand-in. */
    void recorded(String event) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; StartDriver.idle(50)) {
            boolean uploaded;
            // The map is locked while it is streamed, since the backend's request handling may add
            // to it while the test reads.
            synchronized (backend.telemetry) {
                uploaded = backend.telemetry.values().stream().anyMatch(sent -> sent.optString("event").equals(event));
            }
            // Either place counts as recorded, so the check holds whether the upload has run yet
            // or not.
            if (uploaded || StartDriver.stored().stream().anyMatch(stored -> stored.optString("event").equals(event))) {
                return;
            }
        }
        throw new AssertionError("no " + event + " recorded");
    }

    /** The screen's title: the first text of the activity's window. */
    String title() {
        // roots().get(0) is the activity's own window; dialogs add further roots, which the title
        // ignores. If no text is found, the cast null makes getText throw a NullPointerException.
        return ((TextView) firstText(driver.roots().get(0))).getText().toString();
    }

    /**
     * Searches depth-first in child order and returns the first TextView with non-empty text;
     * empty TextViews are skipped so a blank label cannot stand in for the title.
     */
    static View firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = firstText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means neither this view nor any view below it shows text.
        return null;
    }

    /**
     * A new member of the day's contest, signed in, places a prematch prediction of that stake through the coupon:
     * Матчи, then the taps down to the pick.
     */
    void predict(String name, String stake, String... taps) throws Exception {
        // The day's line is added before the user exists; the bank of 1000 is where the stake is
        // taken from.
        backend.addLine();
        String userId = backend.addUser(name);
        backend.banks.put(userId, 1000L);
        // The session is stored before launch, so the app starts signed in as this user.
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Матчи").performClick();
        // Each tap waits for its target to show, so each one follows the screen that the previous
        // tap opened.
        for (String tap : taps) {
            await(tap).performClick();
        }
        // Typing starts only after the prematch coupon's header shows.
        await("ПАРИ ДО МАТЧА");
        driver.step("type Баллы на пари=" + stake);
        await("Отправить пари").performClick();
        // ПАРИ СОХРАНЕНО confirms the backend accepted the prediction; Закрыть returns the caller
        // to the screen under the coupon.
        await("ПАРИ СОХРАНЕНО");
        await("Закрыть").performClick();
    }

    MainActivity activity() {
        // The cast holds because every controller in this class is built for MainActivity.
        return (MainActivity) driver.controller.get();
    }

    @Test
    public void signedInLaunchShowsTheTabsATapSwitchesTheBodyAndIntentsReachTheirModels() throws Exception {
        String userId = backend.addUser("Нина");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        // A link opens the screen its route names, at launch or to the running activity; one that names no screen leaves it.
        Application app = RuntimeEnvironment.getApplication();
        // Built here rather than through launch so that the launcher intent carries a chat link;
        // this checks that a route is followed at launch.
        driver.controller = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).setData(Uri.parse("ru.renbemex.mobile://chat"))).setup();
        // Матчи showing means the tab bar is up; idle(0) then runs any pending work before the
        // title is read.
        await("Матчи");
        StartDriver.idle(0);
        assertEquals("Чат", title());
        await("Матчи").performClick();
        StartDriver.idle(0);
        assertEquals("Матчи", title());

        // An intent with only the update action extra; the test checks no more than that the
        // update view model now holds a check time.
        driver.controller.newIntent(new Intent().putExtra("action", "update"));
        assertNotNull(((UpdateChecker) activity().updateViewModel.getValue()).lastCheckMillis);
        // Here the route sits in the path and the host is empty, while the launch link named it as
        // the host; the inbox must open either way.
        driver.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ru.renbemex.mobile:///inbox")));
        StartDriver.idle(0);
        assertEquals("Уведомления", title());
        // An unknown route leaves the screen as it was, so the title stays Уведомления.
        driver.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ru.renbemex.mobile://nowhere")));
        StartDriver.idle(0);
        assertEquals("Уведомления", title());
        // A known route after an unknown one still switches the screen.
        driver.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ru.renbemex.mobile://matches")));
        StartDriver.idle(0);
        assertEquals("Матчи", title());
    }

    @Test
    public void theProfileOpensTheRulesAndThePrivacyViewAndTheRefreshIsRecorded() throws Exception {
        String userId = backend.addUser("Ася");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Профиль").performClick();
        await("Правила конкурса").performClick();
        await("Как считается результат");
        // The event is polled for rather than read once, since it may be stored or uploaded after
        // the tap returns.
        recorded("rules_view");
        await("Понятно").performClick();
        // idle(0) lets the dialog's dismissal run before its text is checked to be gone.
        StartDriver.idle(0);
        assertNull(driver.find("Как считается результат", false));
        await("Конфиденциальность").performClick();
        recorded("privacy_view");
        await("Закрыть").performClick();

        // The refresh is checked only by its telemetry event.
        await("Обновить").performClick();
        recorded("refresh_result");
    }

    @Test
    public void signInThroughTheBotAndSignOutThroughTheProfile() throws Exception {
        launch();
        await("Войти через Telegram").performClick();
        StartDriver.idle(0);
        // The sign-in tap starts an external VIEW activity, which getNextStartedActivity takes
        // from Robolectric's queue of started activities.
        Intent bot = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The start query parameter carries the challenge that the backend must link to a user.
        String challenge = bot.getData().getQueryParameter("start");
        assertTrue(bot.getDataString().startsWith("https://t.me/"));
        // The challenge is confirmed for a new user at the backend before the app checks it.
        assertTrue(backend.confirmChallenge(challenge, backend.addUser("Глеб")));

        // The Профиль tab showing is the sign-in's success signal.
        await("Проверить вход").performClick();
        await("Профиль").performClick();
        DeepLinkViewModel viewModel = (DeepLinkViewModel) activity().deepLinkViewModel.getValue();
        // The name comes from the view model's ClientState, data.user, and not from the screen.
        assertEquals("Глеб", ((ClientState) viewModel.getContests().getValue()).data.user.displayName);
        // A member without the organizer's role is shown no management.
        assertNull(driver.find("Организатор", true));

        await("Выйти из аккаунта").performClick();
        StartDriver.idle(0);
        // The dialog's own button, over the profile's.
        driver.find("Выйти из аккаунта", true).performClick();
        // The sign-in button returning, the stored session being cleared and a logout request at
        // the backend together confirm the sign-out.
        await("Войти через Telegram");
        assertNull(new SecureSessionStore(RuntimeEnvironment.getApplication()).getSession());
        assertTrue(backend.received.stream().anyMatch(sent -> sent.path.equals("/api/auth/logout")));
    }

    @Test
    public void theLiveModeShowsTheQuotesSocketsSnapshotItsPatchesAndReconnectsAfterADrop() throws Exception {
        String userId = backend.addUser("Лев");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        backend.putLive();
        launch();
        await("Матчи").performClick();
        await("Live").performClick();
        // Each match shows as its live card: the phase and minute over the score.
        await("2-й тайм · 55′");
        // Its outcomes under the market terms' labels, the prices with a decimal comma.
        await("Исход матча: П1, коэффициент 2,10");
        // "Все исходы" opens the match's sheet: its header, every market labelled, and its close.
        await("Все исходы").performClick();
        // The sheet's market heading must show before it is closed.
        await("Основной тотал");
        await("Закрыть").performClick();
        // The idle lets the sheet's close finish before its heading is checked to be gone.
        StartDriver.idle(100);
        assertNull(driver.find("Основной тотал", false));

        // moveQuote returns true when it changes the price; the screen must show 2.40 with a
        // decimal comma, as 2,40.
        assertTrue(backend.quotes.moveQuote("9001", "HOME", "2.40"));
        await("2,40");

        // dropSockets returns how many sockets it closed, so exactly one means the live mode held
        // a single connection.
        assertEquals(1, backend.quotes.dropSockets());
        await("Переподключение к котировкам…");
        // The retry opens a new socket, whose snapshot carries the quote as it stands.
        assertTrue(backend.quotes.moveQuote("9001", "HOME", "2.60"));
        // Reconnecting may take more than one retry, so this deadline is 20 seconds instead of
        // await's 10; each failed look asserts that time is left.
        for (long end = System.currentTimeMillis() + 20_000; driver.find("2,60", false) == null; ) {
            assertTrue("reconnected", System.currentTimeMillis() < end);
            StartDriver.idle(100);
        }
        // The reconnecting banner must be gone once the new price shows.
        assertNull(driver.find("Переподключение к котировкам…", false));
        // A pick in the match's market section opens the live coupon on its consent screen.
        driver.find("2,60", true).performClick();
        // The consent-to-changed-coefficients option marks the live coupon's consent screen.
        await("Принимать изменившиеся коэффициенты");
    }

    @Test
    public void aLiveBetWithAMovedPriceFollowsTheConsentGivenAndALostAnswerIsLookedUp() throws Exception {
        String userId = backend.addUser("Ян");
        backend.banks.put(userId, 1000L);
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        backend.putLive();
        launch();
        await("Матчи").performClick();
        await("Live").performClick();
        // The pick is taken at 2,10.
        await("2,10").performClick();
        await("Подтверждение пари");
        // Without the consent to changed coefficients, a moved price is refused and the bank kept.
        driver.step("tap live-consent-higher");
        driver.step("type Баллы на пари=200");
        // The price moves after the coupon opened and before the send.
        assertTrue(backend.quotes.moveQuote("9001", "HOME", "2.40"));
        await("Отправить пари").performClick();
        await("Условия изменились. Проверьте коэффициент и подтвердите пари ещё раз.");
        // The refused bet leaves the bank at 1000.
        assertEquals(Long.valueOf(1000), backend.banks.get(userId));
        await("Коэффициент 2,40");
        await("Подтвердить новые условия").performClick();
        await("Пари принято");
        // The consent screen names the pick by its label, not by its outcome's code.
        await("Исход матча: П1");
        assertNull(driver.find("HOME", false));
        // 1000 − 200 = 800 once the bet under the new terms is accepted.
        assertEquals(Long.valueOf(800), backend.banks.get(userId));

        // The answer is lost: the coupon opened again finds the stored operation through /contest-live/operations.
        await("Закрыть").performClick();
        // A second pick, at 1,85, with a stake of 300.
        await("1,85").performClick();
        await("Коэффициент 1,85");
        driver.step("type Баллы на пари=300");
        // dropAnswer loses the backend's reply to the next call matching this method and path.
        backend.dropAnswer("POST /contest-live/bets");
        await("Отправить пари").performClick();
        driver.step("wait 7000");
        // After the 7000 ms wait step, no acceptance is shown because the reply never arrived.
        assertNull(driver.find("Пари принято", false));
        await("Закрыть").performClick();
        await("1,85").performClick();
        // Reopening the pick shows the stake of 300 that the operations lookup found.
        await("Ставка: 300 баллов");
        // The lookup went through the live operations path.
        assertTrue(backend.received.stream().anyMatch(sent -> sent.path.startsWith("/api/contest-live/operations/")));
        // 800 − 300 = 500: the stake was taken once, so the lookup did not place the bet again.
        assertEquals(Long.valueOf(500), backend.banks.get(userId));

        // An accepted live bet is listed in Мои пари with the score it was taken at, and settles by its match.
        await("Закрыть").performClick();
        driver.step("tap Мои пари");
        // The accepted live bet lists the score it was taken at.
        await("Live · Принято при счёте 1 : 0");
        // settle for match 9001 at 2 : 0 is expected to return one.
        assertEquals(1, backend.settle("9001", 2, 0));
        driver.step("tap Обновить");
        await("Сегодня").performClick();
        await("ВЫИГРЫШ");
        // 980 − 500 = 480, which is 200 × 2.40, the payout of the first bet at its confirmed
        // price.
        assertEquals(Long.valueOf(980), backend.banks.get(userId));
    }

    @Test
    public void anOrganizerFindsAnAccountAndBansItWithAReason() throws Exception {
        backend.addPlayer("Лев");
        String userId = backend.addUser("Ника");
        // The organizer's role is given by name before the session is stored, so it is in place at
        // launch.
        backend.makeAdmin("Ника");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Профиль").performClick();
        await("Организатор").performClick();
        await("Поиск по имени или нику");
        // The lowercase query must still find the capitalized name, and the searching organizer's
        // own account is not listed.
        driver.step("type Поиск по имени или нику=лев");
        await("Найти").performClick();
        await("Лев · active");
        assertNull(driver.find("Ника · active", false));

        // The ban needs a reason of three characters.
        assertFalse(await("Заблокировать").isEnabled());
        driver.step("type Причина решения=спам");
        await("Заблокировать").performClick();
        await("Лев · banned");
        // The request is matched by method, path shape and body fragments, since the test never
        // learns the banned account's id.
        assertTrue(backend.received.stream().anyMatch(sent -> sent.method.equals("POST") && sent.path.matches("/api/admin/accounts/[^/]+/decision")
                && sent.body.contains("\"action\":\"ban\"") && sent.body.contains("\"reason\":\"спам\"")));

        // The day's results are approved only once prepared, and not while the approval is paused.
        await("Итоги дня").performClick();
        await("Посмотреть итоги").performClick();
        // Before preparation, the review shows RESULT_REVIEW_REQUIRED and approval is disabled.
        await("RESULT_REVIEW_REQUIRED");
        assertFalse(await("Утвердить итоги").isEnabled());
        // A comment is typed before preparing the results.
        driver.step("type Комментарий к действию=проверено");
        await("Подготовить предварительные итоги").performClick();
        await("Все проверки для утверждения пройдены");
        // The pause toggles: the first tap shows FINALIZATION_PAUSED and disables approval, and
        // the second brings back the passing checks.
        driver.step("tap Пауза утверждения");
        await("FINALIZATION_PAUSED");
        assertFalse(await("Утвердить итоги").isEnabled());
        driver.step("tap Пауза утверждения");
        await("Все проверки для утверждения пройдены");
        // The approval asks first; only its "Утвердить" finalizes.
        await("Утвердить итоги").performClick();
        await("Утвердить эту версию?");
        // The first tap only opens the confirmation, so the review is still unpublished.
        assertFalse(backend.review.getBoolean("published"));
        driver.step("tap Утвердить");
        await("Итоги опубликованы");
        assertTrue(backend.review.getBoolean("published"));

        // The system status follows the stand-in's state: published results close the admission.
        await("Состояние системы").performClick();
        DeepLinkViewModel viewModel = (DeepLinkViewModel) activity().deepLinkViewModel.getValue();
        // adminState stays null until the status has loaded; the loop fails after ten seconds.
        for (long end = System.currentTimeMillis() + 10_000; ((ClientState) viewModel.getContests().getValue()).adminState == null; ) {
            assertTrue("status loaded", System.currentTimeMillis() < end);
            StartDriver.idle(50);
        }
        // Published results show admission closed and the bank reconciliation matching.
        assertTrue(((ClientState) viewModel.getContests().getValue()).adminState.contains("Приём пари: закрыт\nСверка банка: сходится"));
    }

    @Test
    public void anAutomaticContestsReviewPublishesItselfOnceTheDaysMatchesEnded() throws Exception {
        backend.addLine();
        String userId = backend.addUser("Влада");
        backend.makeAdmin("Влада");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        // The banks and the published flag are copied before this test changes them, and restored
        // in finally, as is automatic mode, whether the test passes or not.
        java.util.Map<String, Long> members = new java.util.HashMap<>(backend.banks);
        boolean published = backend.review.getBoolean("published");
        backend.review.put("published", false);
        backend.automatic = true;
        try {
            launch();
            await("Профиль").performClick();
            await("Организатор").performClick();
            await("Итоги дня").performClick();
            await("Посмотреть итоги").performClick();
            // In automatic mode, the review shows the waiting text and no prepare button.
            await("После завершения дня и расчёта матчей итоги появятся автоматически.");
            assertNull(driver.find("Подготовить предварительные итоги", false));
            // Settles matches m1 through m11, all at 1 : 0.
            for (int match = 1; match <= 11; match++) {
                backend.settle("m" + match, 1, 0);
            }
            // The organizer is the day's only member, so the prize places are hers alone.
            backend.banks.clear();
            backend.banks.put(userId, 1500L);
            await("Итоги дня").performClick();
            await("Итоги опубликованы");
            // The published list shows the place, the user id and the bank of 1500.
            await("1. " + userId + " · 1500");
            assertTrue(backend.review.getBoolean("published"));
        } finally {
            backend.automatic = false;
            backend.review.put("published", published);
            backend.banks.clear();
            backend.banks.putAll(members);
        }
    }

    @Test
    public void aMemberSignsOutAndTheNextUserSeesTheirOwnContestState() throws Exception {
        String memberId = backend.addUser("Рита");
        backend.banks.put(memberId, 1000L);
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(memberId), memberId);
        launch();
        await("Доступный банк");
        await("Профиль").performClick();
        await("Выйти из аккаунта").performClick();
        StartDriver.idle(0);
        // This is the sign-out confirmation dialog's own button, as in the sign-out test.
        driver.find("Выйти из аккаунта", true).performClick();

        await("Войти через Telegram").performClick();
        StartDriver.idle(0);
        Intent bot = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The second user signs in through a new challenge taken from the started bot intent.
        assertTrue(backend.confirmChallenge(bot.getData().getQueryParameter("start"), backend.addUser("Том")));
        await("Проверить вход").performClick();
        // The long idle gives the home time to load before the new user's state is checked.
        StartDriver.idle(3000);
        // Without a refresh, the home shows the new user's contest: not a member, the join button.
        await("Вступить в конкурс");
        assertNull(driver.find("Доступный банк", false));
    }

    @Test
    public void theProfileFormSavesANicknameWithTheConsentAndShowsItBack() throws Exception {
        String userId = backend.addUser("Дина");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Профиль").performClick();
        await("ЗАВЕРШИТЕ ПРОФИЛЬ");

        // Without the consent, or with a nickname under 3 characters, the form does not save.
        driver.step("type Ник=Дина");
        assertFalse(await("Сохранить профиль").isEnabled());
        driver.step("tap Мне 18 лет, принимаю правила конкурса");
        driver.step("type Ник=Ди");
        assertFalse(await("Сохранить профиль").isEnabled());

        // With consent given and a nickname long enough, the save is enabled.
        driver.step("type Ник=Дина 2026");
        await("Сохранить профиль").performClick();
        await("УЧАСТНИК");
        await("Дина 2026");
        // PATCH /api/me must carry the consent flag and the rules version.
        assertTrue(backend.received.stream().anyMatch(sent -> sent.method.equals("PATCH") && sent.path.equals("/api/me")
                && sent.body.contains("\"accepted18\":true") && sent.body.contains("\"rulesVersion\":\"prematch-day-v1\"")));

        // The saved nickname's edit button opens the form on it (unchanged, it doesn't save); a new one saves.
        await("Изменить ник").performClick();
        assertFalse(await("Сохранить ник").isEnabled());
        driver.step("type Ник=Дина 2027");
        await("Сохранить ник").performClick();
        await("Дина 2027");
        // The edited nickname goes out in a PATCH of its own.
        assertTrue(backend.received.stream().anyMatch(sent -> sent.method.equals("PATCH") && sent.body.contains("\"nickname\":\"Дина 2027\"")));
    }

    @Test
    public void joiningTheContestNeedsTheProfileThenMakesAMemberWithTheBank() throws Exception {
        String userId = backend.addUser("Лиза");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("1\u00a0000 баллов на старте");

        await("Вступить в конкурс").performClick();
        // A join without a completed profile is refused with PROFILE_REQUIRED.
        await("PROFILE_REQUIRED");
        // The refused join creates no bank at the backend.
        assertFalse(backend.banks.containsKey(userId));

        await("Профиль").performClick();
        await("ЗАВЕРШИТЕ ПРОФИЛЬ");
        driver.step("type Ник=Лиза К");
        driver.step("tap Мне 18 лет, принимаю правила конкурса");
        await("Сохранить профиль").performClick();
        await("УЧАСТНИК");
        await("Главная").performClick();
        // The join's answer is lost: the strip checks it, and its "Отмена" looks the operation up.
        backend.dropAnswer("POST /tournaments/{id}/join");
        await("Вступить в конкурс").performClick();
        await("Проверяем вступление в конкурс");
        driver.step("tap Отмена");
        // The member's bank showing means the lookup found the join completed.
        await("Доступный банк");
        await("Стартовый банк: 1\u00a0000");
        // One bank of 1000, despite the lost answer and the lookup.
        assertEquals(Long.valueOf(1000), backend.banks.get(userId));
        assertNull(driver.find("Вступить в конкурс", false));
        // The join button is gone, and the raw ACCEPTED status is never shown as text.
        assertNull(driver.find("ACCEPTED", false));

        // The member's own card shows the day's figures.
        await("Профиль").performClick();
        await("Моя карточка").performClick();
        await("Банк, баллы: 1\u00a0000");
    }

    @Test
    public void withoutAContestOfTheDayTheHomeShowsTheAutopilotsDay() throws Exception {
        String userId = backend.addUser("Вера");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        // dayState is shared, so it is reset to null in finally to give other tests a contest day.
        backend.dayState = "skipped";
        try {
            launch();
            await("Сегодня конкурса нет");
            assertNull(driver.find("Вступить в конкурс", false));
        } finally {
            backend.dayState = null;
        }
    }

    @Test
    public void aSpinOfTheDailyWheelClaimsTheBonusIntoTheBankOnceADay() throws Exception {
        String userId = backend.addUser("Марк");
        backend.banks.put(userId, 1000L);
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Доступный банк");

        // The wheel opens on the day's unclaimed bonus spinning: the claim goes out.
        await("Ежедневный бонус").performClick();
        await("Ваш бонус!");
        // The claim has already reached the backend by the time the bonus text shows, so the bank
        // read here includes the bonus.
        long balance = backend.banks.get(userId);
        assertTrue(balance > 1000L);
        await("Забрать").performClick();
        // The home shows the same balance, formatted by TextUtils2.formatThousands, followed by
        // the word for points.
        await(unnamed.TextUtils2.formatThousands(balance) + " баллов");

        // The day's claim is spent: the wheel shows it claimed, and the stand-in keeps the one award.
        await("Бонус получен").performClick();
        assertFalse(await("Крутить барабан").isEnabled());
        // Reopening the wheel leaves the bank at the single award.
        assertEquals(Long.valueOf(balance), backend.banks.get(userId));
        // Opened again, the wheel turns to the won segment and marks its value.
        for (long end = System.currentTimeMillis() + 15_000; ; StartDriver.idle(300)) {
            View wheel = driver.find("daily-bonus-wheel", false);
            // StartDriver.drawn gives what the wheel view drew; the won amount is balance − 1000,
            // followed by the colour string. For example, a balance of 1250 must yield "250
            // #412B04".
            if (wheel != null && String.valueOf(StartDriver.drawn(wheel)).contains((balance - 1000L) + " #412B04")) {
                break;
            }
            assertTrue("the won value is marked", System.currentTimeMillis() < end);
        }
    }

    @Test
    public void theRatingsRulesRecordTheRulesView() throws Exception {
        String userId = backend.addUser("Лев");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Рейтинг").performClick();
        await("Как считается рейтинг").performClick();
        // This rules dialog records the same event as the profile's rules.
        recorded("rules_view");
    }

    @Test
    public void theMatchesTabListsTheLineAndScheduleNarrowsThemBySportPicksAQuoteAndOpensAMatch() throws Exception {
        backend.addLine();
        String userId = backend.addUser("Ян");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Матчи").performClick();
        // Both the home team and the away team of the line show.
        await("Спартак");
        await("Авангард");
        // Below the line, the schedule: the day's later fixtures, its second page by cursor.
        await("Матчи вне конкурса");
        await("Локомотив — Сибирь");
        // A league tab narrows the list to its league.
        await("Лига: КХЛ").performClick();
        await("Ак Барс");
        assertNull(driver.find("Спартак", false));
        await("Лига: Все").performClick();
        await("Спартак");

        // The repository is reached through the deep-link view model, the same one the screen
        // uses.
        AuthRepository repository = ((DeepLinkViewModel) activity().deepLinkViewModel.getValue()).authRepository;
        // With no filter set, m1 is among the cached match ids.
        assertTrue(repository.getCachedMatchIds().containsKey("m1"));
        await("Хоккей").performClick();
        await("Ак Барс");
        // Schedule fixtures are filtered by sport too.
        await("Динамо — Спартак");
        assertNull(driver.find("Спартак", false));
        assertNull(driver.find("Сочи — Оренбург", false));
        // The sync names the shown cards and their markets: a card the filter hides is counted off.
        assertFalse(repository.getCachedMatchIds().containsKey("m1"));
        assertTrue(repository.getCachedMatchIds().containsKey("m3"));
        assertTrue(repository.getCachedEventIds().containsKey("m3-1x2"));
        // The filter holds for the day when the app is started again.
        driver.controller.pause().stop().destroy();
        launch();
        await("Матчи").performClick();
        await("Ак Барс");
        assertNull(driver.find("Спартак", false));
        await("Теннис").performClick();
        await("Тур: WTA").performClick();
        // A tour with no matches shows its empty-state text.
        await("В WTA пока нет матчей");

        await("Хоккей").performClick();
        await("Исход за 60 минут: П1, коэффициент 2,00").performClick();
        StartDriver.idle(0);
        DeepLinkViewModel viewModel = (DeepLinkViewModel) activity().deepLinkViewModel.getValue();
        // The draft coupon in the view model's state holds the picked match's home team and the
        // outcome code.
        unnamed.CouponState coupon = ((ClientState) viewModel.getContests().getValue()).draft;
        assertEquals("СКА", coupon.ranked.homeTeam);
        assertEquals("HOME", coupon.payload.outcome);

        // Not a member yet: the coupon tells where to join.
        await("Вступите в конкурс на главном экране, чтобы отправить пари.");
        await("Баллы на пари");

        // Opening the match loads its own markets (the total rides only on them).
        assertNull(driver.find("Голы в матче · 5,5: Больше · 60 минут, коэффициент 1,90", false));
        await("Все исходы").performClick();
        // The total appears only once the match's own markets have loaded.
        await("Голы в матче · 5,5: Больше · 60 минут, коэффициент 1,90");
        recorded("all_outcomes_open");
    }

    @Test
    public void theCouponPlacesAPredictionFromTheBankAndAChangedQuoteIsRefused() throws Exception {
        backend.addLine();
        String userId = backend.addUser("Оля");
        backend.banks.put(userId, 1000L);
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Матчи").performClick();
        await("Исход матча: П1, коэффициент 2,10").performClick();
        await("ПАРИ ДО МАТЧА");
        driver.step("type Баллы на пари=700");
        // Above the quote's maximum (600): the coupon takes no such stake.
        assertFalse(await("Отправить пари").isEnabled());
        driver.step("type Баллы на пари=250");
        // 250 × 2.10 = 525, paid including the stake.
        await("При выигрыше: 525 баллов, включая пари.");
        await("Отправить пари").performClick();
        await("ПАРИ СОХРАНЕНО");
        // 1000 − 250 = 750.
        assertEquals(Long.valueOf(750), backend.banks.get(userId));
        assertNull(driver.find("Вступите в конкурс на главном экране, чтобы отправить пари.", false));
        await("Закрыть").performClick();
        recorded("coupon_dismiss");
        await("Мои пари").performClick();
        await("ЖДЁМ РЕЗУЛЬТАТ");

        // The bookmaker moves the quote after the pick: the stand-in refuses it and keeps the bank.
        await("Матчи").performClick();
        await("Исход матча: П1, коэффициент 2,30").performClick();
        // The quote changes after the coupon opened at 2,30, so the send carries the old price and
        // the backend answers QUOTE_CHANGED.
        backend.changeQuote("m6-1x2-HOME", "2.45");
        await("Краснодар — Рубин");
        driver.step("type Баллы на пари=100");
        await("Отправить пари").performClick();
        await("QUOTE_CHANGED");
        assertEquals(Long.valueOf(750), backend.banks.get(userId));
        // Still one bet: the refused one is not stored.
        assertEquals(1, backend.bets.get(userId).size());

        // A prediction whose answer is lost is sent again from the home; the next one is still taken.
        driver.step("tap Закрыть");
        driver.step("tap Главная");
        driver.step("tap Исход матча: П1, коэффициент 2,50");
        driver.step("type Баллы на пари=100");
        // The reply to this send is lost; after the wait and Закрыть, the home offers to send it
        // again.
        backend.dropAnswer("POST /bets");
        driver.step("tap Отправить пари");
        driver.step("wait 7000");
        driver.step("tap Закрыть");
        await("Повторить отправку").performClick();
        driver.step("wait 31000");
        // A third prediction follows the retry after the long wait.
        driver.step("tap Исход матча: П1, коэффициент 1,90");
        driver.step("type Баллы на пари=100");
        await("Отправить пари").performClick();
        await("ПАРИ СОХРАНЕНО");
        // Three bets: the first, the retried one and the last, with the refused one absent.
        assertEquals(3, backend.bets.get(userId).size());
    }

    @Test
    public void aTennisMatchsWinnerIsPredictedThroughTheCouponAndSettledByItsScore() throws Exception {
        // The tennis tab, then the winner pick, with a stake of 100.
        predict("Инна", "100", "Теннис", "Победитель матча: П1, коэффициент 2,60");
        // Lost (Рублёв wins 1:2), so the player stays below the rating's leader.
        assertEquals(1, backend.settle("m9", 1, 2));
        await("Мои пари").performClick();
        await("Сегодня").performClick();
        await("ПРОИГРЫШ");
        await("Счёт по сетам: 1 : 2");
    }

    @Test
    public void aDoubleChanceFromTheMatchsOutcomesIsPredictedAndSettledByTheResult() throws Exception {
        predict("Нора", "100", "Все исходы", "Двойной шанс: 1Х, коэффициент 1,25");
        // A draw holds 1Х.
        backend.settle("m1", 0, 0);
        await("Мои пари").performClick();
        await("Сегодня").performClick();
        await("ВЫИГРЫШ");
        await("Двойной шанс: 1Х");
    }

    @Test
    public void theBetsTabListsThePredictionsOfThePeriodOrTheEmptyStateAndTheBankHistory() throws Exception {
        // A single tap, straight to the pick, with a stake of 200.
        predict("Зоя", "200", "Исход матча: П1, коэффициент 1,80");
        // Lost, so the player stays below the rating's leader (the rating counts the stand-in's predictions).
        assertEquals(1, backend.settle("m1", 0, 1));

        // The tab loads the bets again: the prediction is settled, so the current period is empty.
        await("Мои пари").performClick();
        await("Результатов пока нет");
        assertNull(driver.find("Спартак — Зенит", false));
        await("Сегодня").performClick();
        // Under Сегодня, the settled prediction lists its match and its regular-time score.
        await("Спартак — Зенит");
        await("Счёт основного времени: 0 : 1");
        await("История банка").performClick();
        await("Пари принято");
        // The bank history shows the stake taken as −200.
        await("-200");
    }

    @Test
    public void theRatingListsThePlayersWithTheOwnRowAndOpensAPlayersCard() throws Exception {
        // One rating page is set to hold 100 entries.
        backend.ratingPageSize = 100;
        String userId = backend.addUser("Рита");
        backend.banks.put(userId, 1000L);
        // The extra arguments give this player's predictions their states, one won and one
        // pending.
        backend.addPlayer("Олег", "won", "pending");
        backend.addPlayer("Пётр");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Рейтинг").performClick();
        await("Рита · вы");
        DeepLinkViewModel viewModel = (DeepLinkViewModel) activity().deepLinkViewModel.getValue();
        unnamed.RatingData daily = (unnamed.RatingData) ((ClientState) viewModel.getContests().getValue()).ratings.get("daily");
        // Олег's won prediction places him first; the own entry is the caller's.
        assertEquals("Олег", daily.entries.get(0).displayName);
        // ownEntry is the calling user's row, whatever place it holds.
        assertEquals(userId, daily.ownEntry.playerId);
        await("Месяц").performClick();
        // The monthly rating is loaded only after the Месяц tap; it is polled for until present or
        // until ten seconds pass.
        for (long end = System.currentTimeMillis() + 10_000; ((ClientState) viewModel.getContests().getValue()).ratings.get("monthly") == null
                && System.currentTimeMillis() < end; ) {
            StartDriver.idle(50);
        }
        assertNotNull(((ClientState) viewModel.getContests().getValue()).ratings.get("monthly"));

        // The card: its figures (the pending prediction is hidden until kickoff), its settled prediction.
        await("Олег").performClick();
        await("Пари: 2 · рассчитано 1 · ожидают расчёта 1");
        await("Скрыто до начала матчей: 1");
        await("Пари").performClick();
        await("Рассчитанные пари");
        // back leaves the card, so its Обзор tab is gone.
        driver.step("back");
        assertNull(driver.find("Обзор", false));
        await("Пётр").performClick();
        await("Пари").performClick();
        // A player with no predictions shows the empty text on the Пари tab.
        await("Пари пока нет");
    }

    @Test
    public void theDaysLeaderShowsItsPrizeOnTheGridAndATapOpensItsCard() throws Exception {
        backend.addPlayer("Фёдор", "lost");
        String userId = backend.addUser("Зоя");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Рейтинг").performClick();
        await("Лидеры дня");
        DeepLinkViewModel viewModel = (DeepLinkViewModel) activity().deepLinkViewModel.getValue();
        // The leader is read from the state so that the prize text is built with the app's own
        // formatRubles.
        unnamed.PlayerRow leader = ((unnamed.RatingData) ((ClientState) viewModel.getContests().getValue()).ratings.get("daily")).entries.get(0);
        // The leader's item (RatingListItem) shows its prize on the grid; a tap opens the leader's card.
        await(unnamed.RatingComposables.formatRubles(leader.projectedPrize) + " по сетке").performClick();
        // The tap is confirmed by a card-v2 request for the leader's id reaching the backend.
        for (long end = System.currentTimeMillis() + 10_000; backend.received.stream().noneMatch(sent -> sent.path.startsWith("/api/players/" + leader.playerId + "/card-v2")); ) {
            assertTrue("the leader's card is asked for", System.currentTimeMillis() < end);
            StartDriver.idle(50);
        }
    }

    @Test
    public void theHomesBannerOpensTheMonthsRatingAndItsDailyDialogRecordsTheRulesView() throws Exception {
        String userId = backend.addUser("Тея");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("1\u00a0000 баллов на старте").performClick();
        await("Понятно").performClick();
        // Only the app's telemetry store is checked here, not uploads.
        for (long end = System.currentTimeMillis() + 10_000; StartDriver.stored().stream().noneMatch(event -> event.optString("event").equals("rules_view")); ) {
            assertTrue("rules_view is recorded", System.currentTimeMillis() < end);
            StartDriver.idle(50);
        }

        // The second page names the month's rating and opens it.
        await("Рейтинг месяца").performClick();
        await("Твой общий результат за месяц").performClick();
        DeepLinkViewModel viewModel = (DeepLinkViewModel) activity().deepLinkViewModel.getValue();
        // The banner's second page must load the monthly rating and switch to the Рейтинг screen.
        for (long end = System.currentTimeMillis() + 10_000; ((ClientState) viewModel.getContests().getValue()).ratings.get("monthly") == null
                && System.currentTimeMillis() < end; ) {
            StartDriver.idle(50);
        }
        assertNotNull(((ClientState) viewModel.getContests().getValue()).ratings.get("monthly"));
        assertEquals("Рейтинг", title());
    }

    @Test
    public void aPrizePlacesHomeCelebratesTheDaysResultsPublishedSinceItsLastLook() throws Exception {
        String userId = backend.addPlayer("Ира", "won@1");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        java.util.Map<String, Long> members = new java.util.HashMap<>(backend.banks);
        // The banks are cut to this user alone, so the player is the day's only member; the full
        // map is restored in finally.
        backend.banks.keySet().retainAll(java.util.Set.of(userId));
        try {
            launch();
            // lastCongratsSeenAt turning non-null shows that the home looked for congratulations
            // before anything was published.
            unnamed.BufferHolder record = new unnamed.BufferHolder(unnamed.ServerAddresses.apiBase(), userId);
            for (long end = System.currentTimeMillis() + 10_000; record.lastCongratsSeenAt() == null; StartDriver.idle(50)) {
                assertTrue("the home looked for congratulations", System.currentTimeMillis() < end);
            }
            assertNull(driver.find("Отличный результат!", false));

            // The results are published after that look and the app is restarted, so they are
            // newer than the last look and the celebration shows.
            backend.publish();
            driver.step("restart");
            await("Отличный результат!");
            await("Итоги конкурса утверждены");
            await("Закрыть").performClick();
            StartDriver.idle(200);
            // The idle lets the dialog close before its text is checked to be gone.
            assertNull(driver.find("Отличный результат!", false));

            // Seen once: the next look finds nothing newer.
            driver.step("restart");
            await("1\u00a0000 баллов на старте");
            StartDriver.idle(1000);
            assertNull(driver.find("Отличный результат!", false));
        } finally {
            backend.review.put("published", false);
            backend.banks.putAll(members);
        }
    }

    @Test
    public void theBellCountsAnUnreadMessageAndTheOpenInboxShowsItAndReadsItAtTheStandIn() throws Exception {
        String userId = backend.addUser("Ольга");
        backend.postMessage("Ольга", "Сбор в субботу", "Финал сезона в 12:00", false);
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        // The unread count is announced as text, so await finds it like any other label.
        await("Непрочитанных уведомлений: 1");

        await("Уведомления").performClick();
        await("Сбор в субботу").performClick();
        StartDriver.idle(0);
        // The message's dialog over the screen; shown in the open inbox, the message is read at the stand-in.
        assertEquals(2, driver.roots().size());
        // Reading sends the highest read id; here the body must be exactly through 1.
        java.util.function.Predicate<BackendStandIn.Received> read = sent -> sent.path.equals("/api/me/inbox/read")
                && sent.body.equals("{\"through\":\"1\"}");
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && backend.received.stream().noneMatch(read); ) {
            StartDriver.idle(50);
        }
        assertTrue(backend.received.stream().anyMatch(read));
        // Once read, the unread count is gone.
        assertNull(driver.find("Непрочитанных уведомлений: 1", false));
    }

    @Test
    public void anUpdateFileWhoseSha256DiffersIsRefusedAVerifiedOneGoesToTheInstaller() throws Exception {
        String userId = backend.addUser("Ия");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        StartDriver.installedBy(backend);
        // The last argument is true here and false for the second download, and only the first
        // file must be refused.
        backend.publishRelease(101, "1.1.0", true);
        launch();
        driver.controller.newIntent(new Intent().putExtra("action", "update"));
        await("Уведомления").performClick();
        await("Установить обновление").performClick();
        await("Не удалось проверить файл обновления. Скачайте его заново или откройте страницу установки.");

        // The same release served right, from the main host while the mirror fails; installs are allowed.
        backend.publishRelease(101, "1.1.0", false);
        // With the mirror failing, the second download must come from the main host.
        backend.mirrorDown = true;
        // The app is allowed to request package installs, so the verified file can be handed to
        // the installer.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        await("Установить обновление").performClick();
        await("Подтвердите обновление в окне Android. Если вы отменили установку, можно повторить.");
        Intent installer = null;
        // Drains the started-activity queue and keeps the last entry, which is the installer
        // intent.
        for (Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); started != null;
                started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            installer = started;
        }
        // The file is offered through the app's own content URI, with the package-archive type.
        assertEquals("content://ru.renbemex.mobile.updates/updates/app-101.apk", installer.getDataString());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(backend.received.stream().anyMatch(sent -> sent.path.equals("/android/releases/101/app.apk")));
        backend.mirrorDown = false;
    }

    @Test
    public void aSentMessageShowsInTheChatAndAMutedUserIsRefused() throws Exception {
        String userId = backend.addUser("Лев");
        // The user is a moderator, so the user's own messages can be selected and the author
        // muted.
        backend.addModerator(userId);
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Чат").performClick();
        await("Сообщение");
        driver.step("type Сообщение=Всем привет");
        await("Отправить сообщение").performClick();
        // Confirmed: the moderator's message, which selects it, and its mute for 24 hours, of its author.
        await("Лев");
        await("Всем привет").performClick();
        // before and after enclose the moment of the mute plus 24 hours (86 400 000 ms); the end
        // the backend sets falls between them, so either formatted minute is accepted.
        long before = System.currentTimeMillis() + 86_400_000;
        await("Запретить писать на 24 часа").performClick();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && backend.received.stream().noneMatch(sent -> sent.path.equals("/api/chat/moderate")); ) {
            StartDriver.idle(50);
        }
        long after = System.currentTimeMillis() + 86_400_000;

        // Started again, the chat's fetch brings the mute (its end in either minute the mute was made in); a
        // message sent is refused, and kept pending.
        driver.step("restart");
        await("Чат").performClick();
        String muted = "Вам нельзя писать в чат до %s МСК";
        // Polls until the mute text shows with either minute, or until ten seconds pass.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && driver.find(String.format(muted, unnamed.PredictionLeagueScreen.formatMoscowTime(true, before)), false) == null
                && driver.find(String.format(muted, unnamed.PredictionLeagueScreen.formatMoscowTime(true, after)), false) == null; ) {
            StartDriver.idle(50);
        }
        assertTrue(driver.find(String.format(muted, unnamed.PredictionLeagueScreen.formatMoscowTime(true, before)), false) != null
                || driver.find(String.format(muted, unnamed.PredictionLeagueScreen.formatMoscowTime(true, after)), false) != null);
        await("Сообщение");
        driver.step("type Сообщение=Можно?");
        await("Отправить сообщение").performClick();
        await("Ошибка: CHAT_MUTED");
        // The refused message stays on screen as pending.
        assertNotNull(driver.find("Отправляется…", false));
        // The first message was posted exactly once.
        assertEquals(1, backend.received.stream().filter(sent -> sent.path.equals("/api/chat/messages") && sent.method.equals("POST")
                && sent.body.contains("Всем привет")).count());

        // A chat of more than 100 messages keeps its newest 100 on the disk.
        Application app = RuntimeEnvironment.getApplication();
        // A store for a separate key, on the no-backup directory, kept apart from the signed-in
        // user's chat.
        unnamed.ChatStore store = new unnamed.ChatStore("u-many", new unnamed.RemoteDataHandler(backend.origin(), new SecureSessionStore(app)), app.getNoBackupFilesDir());
        java.util.List<unnamed.ChatMessage> many = new java.util.ArrayList<>();
        // Builds 101 messages with ids 1 to 101.
        for (int id = 1; id <= 101; id++) {
            many.add(unnamed.ChatMessage.parse(new org.json.JSONObject().put("id", String.valueOf(id)).put("author_id", "u1").put("nickname", "Лев")
                    .put("text", "№" + id).put("created_at", "2026-12-17T09:00:00Z").put("removed", false).put("operation_id", "op-" + id), false));
        }
        store.mergeMessages(many);
        store.saveToDisk();
        unnamed.ChatStore reopened = new unnamed.ChatStore("u-many", store.getApi(), app.getNoBackupFilesDir());
        reopened.loadFromDisk();
        // After the reload, index 99 is the last of the 100 kept and its id is 101, so the oldest
        // message, id 1, was dropped.
        assertEquals(101L, reopened.getState().getValue().messages.get(99).id);
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void aPickedPhotoTurnedByItsExifIsCroppedUploadedShownAndRemoved() throws Exception {
        String userId = backend.addUser("Ада");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Профиль").performClick();
        await("Добавить фото").performClick();
        driver.step("pick jpeg-rotated");
        await("Сохранить").performClick();
        await("Фото Ада");

        // The upload is the crop's middle square of the photo turned a quarter: red above, blue below.
        java.awt.image.BufferedImage uploaded = uploaded(userId);
        // One pixel near the top and one near the bottom, both on the middle column.
        int top = uploaded.getRGB(256, 20);
        int bottom = uploaded.getRGB(256, 490);
        // top >> 16 & 0xFF is the red channel and & 0xFF the blue one: the top must be redder than
        // it is blue, and the bottom bluer than it is red.
        assertTrue((top >> 16 & 0xFF) > (top & 0xFF) && (bottom & 0xFF) > (bottom >> 16 & 0xFF));

        await("Удалить фото").performClick();
        await("Удалить").performClick();
        // Without a photo, the initials take its place.
        await("АД");
        assertNull(driver.find("Фото Ада", false));
        assertTrue(backend.received.stream().anyMatch(sent -> sent.path.equals("/api/profile/avatar/remove")));
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void aPinchOnTheCropMovesTheSavedSquare() throws Exception {
        String userId = backend.addUser("Ева");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        launch();
        await("Профиль").performClick();
        await("Добавить фото").performClick();
        driver.step("pick png");
        await("avatar-crop");
        // Zoomed in twice and dragged toward the photo's red left half: the saved square's centre is red
        // (the middle square, without a gesture, is centred on the line between the halves).
        driver.step("pinch 2 -100 0");
        await("Сохранить").performClick();
        await("Фото Ева");
        // The mask drops the alpha; the centre pixel must be exactly 0xD03030, the photo's red.
        assertEquals(0xD03030, uploaded(userId).getRGB(256, 256) & 0xFFFFFF);
    }

    /** The one avatar image that the user uploaded to the stand-in, decoded. */
    static java.awt.image.BufferedImage uploaded(String userId) throws java.io.IOException {
        // Keys start with the user id and a slash, which leaves out other users' avatars; exactly
        // one image must match.
        java.util.List<byte[]> images = backend.avatarImages.entrySet().stream()
                .filter(image -> image.getKey().startsWith(userId + "/")).map(java.util.Map.Entry::getValue).toList();
        assertEquals(1, images.size());
        // ImageIO.read returns null when no reader knows the format.
        return javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(images.get(0)));
    }
}

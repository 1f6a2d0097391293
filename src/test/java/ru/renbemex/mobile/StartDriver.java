package ru.renbemex.mobile;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's driver: runs the app as its users do, under Robolectric as the host. It
 * starts the Application named in the manifest, then launches MainActivity, prints what the screen
 * shows (every text and control, in order) and takes steps from standard input, one a line:
 * {@code tap TEXT}, {@code type FIELD=TEXT}, {@code swipe TEXT} (the pager showing the text to its next page),
 * {@code pinch ZOOM DX DY} (the avatar's crop area pinched and dragged, then the square it shows),
 * {@code back}, {@code wait [MS]},
 * {@code intent [URI] [key=value ...]} (then the app's telemetry events it recorded), {@code bot NAME [moderator]} (the stand-in's bot confirms the last opened
 * sign-in link for a new user of that name, with "moderator" a moderator of the contest chat), {@code chat NAME TEXT}
 * (the stand-in's user of that name writes in the contest chat; {@code chat NAME} an empty text and {@code chat NAME #0 TEXT}
 * under the id 0, as a faulty server sends them), {@code account NAME STATE} (the stand-in sets that user's
 * participation state: review_required, banned or active), {@code player NAME [RESULT ...]} (the stand-in
 * adds a player with predictions of those results), {@code inbox NAME [COUNT [read]]} (the stand-in posts
 * organizer messages to that user's inbox, read already with "read"), {@code quote SELECTION PRICE} (the stand-in's
 * bookmaker moves a quote), {@code remove MATCH} (the stand-in takes a match off its line), {@code drop ROUTE} (the stand-in loses its next
 * answer on that route, as POST /tournaments/{id}/join), {@code expire ROUTE} (the stand-in ends the caller's session at
 * its next request on that route, as GET /players/{id}/card-v2), {@code permission grant|deny} (the user's
 * answer to the permission the app asked for), {@code permission install grant|deny} (the user's answer on
 * the unknown-sources settings page, then back to the app), {@code release VERSION NAME [wrong-sha256]} (the
 * stand-in publishes that release; with wrong-sha256 the file it serves differs from the described one),
 * {@code mirror down|up} (the update mirror fails or answers again), {@code day [STATE]} (the stand-in has no contest
 * of the day, its autopilot's day in that state, as skipped, preparing or scheduled; without one the contest is back), {@code restart} (the activity is closed
 * and launched again), {@code requests} (the stand-in's requests since the last look), {@code background} and
 * {@code foreground} (the activity is paused and stopped, or restarted and resumed), {@code telemetry} (the
 * events in the app's local telemetry store), {@code job} (the system runs the telemetry job the app scheduled;
 * {@code job push} the push recovery job), {@code push NAME [KIND]} (FCM delivers a push for that user, of that
 * action kind, then the notifications it newly posted), {@code token} (FCM gives a new push token; {@code token fail [ERROR]}
 * its token service fails with that error, SERVICE_NOT_AVAILABLE unless given), {@code broadcast
 * ACTION} (the system's broadcast, as MY_PACKAGE_REPLACED),
 * {@code trigger [SECONDS]} (the live-timing trigger file is put), {@code timing} (the live-timing log's lines
 * since the last look), {@code show}, {@code quit}.
 */
@RunWith(RobolectricTestRunner.class)
// The JDK's TLS client talks to the backend stand-in; the host's Conscrypt provider can't set it up.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = {ArchivePackageManager.class, FileImageDecoder.class})
public class StartDriver {

    static final String APPLICATION = "ru.renbemex.mobile.LigaApplication";
    static final String ACTIVITY = "ru.renbemex.mobile.MainActivity";

    static final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    ActivityController<? extends Activity> controller;

    /** The data of the last activity the app started (the bot step reads a sign-in link from it). */
    String lastLink;

    static standin.BackendStandIn backend;

    /** The permission request the permission step answered last. */
    Object answered;

    /** How many of the stand-in's requests the requests step has shown. */
    int requestsSeen;

    /** How many messages the inbox step has posted. */
    int messagesPosted;
    /** How many pushes the push step has sent, and the notifications the driver has shown. */
    int pushesSent;
    final java.util.Set<android.app.Notification> notificationsSeen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** How many lines of the live-timing log the timing step has shown. */
    int timingSeen;

    public static void main(String[] args) throws Exception {
        // The host's parts: the device key store and the backend, with every address pointed at it.
        standin.AndroidKeyStoreStandIn.install();
        backend = standin.BackendStandIn.start();
        // The stand-in's day: its line of matches and its players.
        backend.addLine();
        backend.addPlayers();
        // The developer's clock helper, which the live-timing diagnostics ask for the time.
        standin.ClockHelperStandIn.start();
        System.getProperties().put("liga.standin", backend);
        out.println("backend stand-in at " + backend.origin());
        org.junit.runner.Result result = new JUnitCore().run(Request.method(
                inBuild(APPLICATION) ? StartDriver.class : WithoutApplication.class, "start"));
        for (Failure failure : result.getFailures()) {
            out.println("start failed: " + failure.getMessage());
            failure.getException().printStackTrace(out);
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The host with Android's own Application, while the manifest's is not in the build. */
    @Config(application = Application.class)
    public static final class WithoutApplication extends StartDriver {
    }

    static Object liveQuotes() throws Exception {
        Object stand = System.getProperties().get("liga.standin");
        return stand.getClass().getField("quotes").get(stand);
    }

    static boolean inBuild(String className) {
        return StartDriver.class.getClassLoader().getResource(className.replace('.', '/') + ".class") != null;
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device's Android id, which a real device has and the host leaves unset.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "4f1c2a9e7b3d5c80");
        // As on a new install on Android 13 and later, notifications are off until the permission is granted.
        Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        installedBy(System.getProperties().get("liga.standin"));
        if (inBuild(APPLICATION)) {
            // The install's push config (the app's own project), which the app's start applies from
            // liga-push; the host started the app before it could be stored, so it is applied as the start does.
            org.json.JSONObject push = new org.json.JSONObject().put("project_id", "YOUR_PUSH_PROJECT_ID")
                    .put("application_id", "1:100:android:1").put("api_key", "push-key").put("sender_id", "100");
            app.getSharedPreferences("liga-push", 0).edit().putString("config", push.toString()).commit();
            unnamed.PushManager.applyConfig(app, push);
            out.println("started " + app.getClass().getName());
        } else {
            out.println("could not start " + APPLICATION + ": it is not in the build yet (README, files outside the build)");
        }
        if (inBuild(ACTIVITY)) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(ACTIVITY);
            controller = Robolectric.buildActivity(activity, launch).setup();
            out.println("started " + ACTIVITY);
        } else {
            out.println("could not start " + ACTIVITY + ": it is not in the build yet (README, files outside the build)");
        }
        idle(0);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            step(line);
            show();
        }
    }

    void step(String line) throws Exception {
        int space = line.indexOf(' ');
        String verb = space < 0 ? line : line.substring(0, space);
        String arg = space < 0 ? "" : line.substring(space + 1).trim();
        switch (verb) {
            case "show":
                return;
            case "wait":
                idle(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                return;
            case "swipe": {
                // The user swipes the pager that shows the text to its next page.
                View pager = find(arg, false);
                while (pager != null && !(pager instanceof unnamed.PagerKt.PagerLayout)) {
                    pager = pager.getParent() instanceof View ? (View) pager.getParent() : null;
                }
                if (pager == null) {
                    out.println("no pager shows \"" + arg + "\"");
                    return;
                }
                ((unnamed.PagerKt.PagerLayout) pager).startDrag();
                idle(300);
                ((unnamed.PagerKt.PagerLayout) pager).endDrag();
                idle(300);
                return;
            }
            case "intent":
                intent(arg);
                return;
            case "account": {
                // The stand-in runs outside the host's class loader: it is reached by reflection.
                Object stand = System.getProperties().get("liga.standin");
                int last = arg.lastIndexOf(' ');
                boolean set = last > 0 && (Boolean) stand.getClass().getMethod("setStatus", String.class, String.class)
                        .invoke(stand, arg.substring(0, last), arg.substring(last + 1));
                out.println(set ? "backend: " + arg.substring(0, last) + " is " + arg.substring(last + 1) : "backend: no such user");
                return;
            }
            case "inbox": {
                // The stand-in posts COUNT organizer messages to that user's inbox ("read": read already).
                Object stand = System.getProperties().get("liga.standin");
                String[] parts = arg.split(" ");
                int count = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
                boolean posted = true;
                for (int i = 0; i < count && posted; i++) {
                    posted = (Boolean) stand.getClass().getMethod("postMessage", String.class, String.class, String.class, boolean.class)
                            .invoke(stand, parts[0], "Сообщение " + (++messagesPosted), "Текст сообщения " + messagesPosted,
                                    parts.length > 2 && parts[2].equals("read"));
                }
                out.println(posted ? "backend: " + count + " messages posted to " + parts[0] : "backend: no such user");
                return;
            }
            case "drop": {
                // The stand-in loses its next answer on that route, as "POST /tournaments/{id}/join".
                Object stand = System.getProperties().get("liga.standin");
                stand.getClass().getMethod("dropAnswer", String.class).invoke(stand, arg);
                out.println("backend: the next answer to " + arg + " is lost");
                return;
            }
            case "expire": {
                // The stand-in ends the caller's session at its next request on that route, as "GET /players/{id}/card-v2".
                Object stand = System.getProperties().get("liga.standin");
                stand.getClass().getMethod("expireSession", String.class).invoke(stand, arg);
                out.println("backend: the next request to " + arg + " finds its session ended");
                return;
            }
            case "settle": {
                // The stand-in's match ends with that score and its predictions are settled: "settle m1 2 1".
                Object stand = System.getProperties().get("liga.standin");
                String[] parts = arg.split(" ");
                Object settled = stand.getClass().getMethod("settle", String.class, int.class, int.class)
                        .invoke(stand, parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                out.println("backend: " + parts[0] + " ended " + parts[1] + ":" + parts[2] + ", predictions settled: " + settled);
                return;
            }
            case "remove": {
                // The stand-in takes a match off its line: "remove m3".
                Object stand = System.getProperties().get("liga.standin");
                boolean removed = (Boolean) stand.getClass().getMethod("removeCard", String.class).invoke(stand, arg);
                out.println(removed ? "backend: " + arg + " is off the line" : "backend: no match " + arg);
                return;
            }
            case "quote": {
                // The stand-in's bookmaker moves a quote: "quote m3-1x2-HOME 2.30".
                Object stand = System.getProperties().get("liga.standin");
                String[] parts = arg.split(" ");
                stand.getClass().getMethod("changeQuote", String.class, String.class).invoke(stand, parts[0], parts[1]);
                out.println("backend: " + parts[0] + " is now " + parts[1]);
                return;
            }
            case "live": {
                // The stand-in puts its live matches (two РПЛ matches in their second half) on the quotes server.
                Object stand = System.getProperties().get("liga.standin");
                stand.getClass().getMethod("putLive").invoke(stand);
                out.println("backend: live matches 9001 and 9002 are on");
                return;
            }
            case "livequote": {
                // The quotes server moves a live quote and patches every open socket: "livequote 9001 HOME 2.40".
                Object quotes = liveQuotes();
                String[] parts = arg.split(" ");
                boolean moved = (Boolean) quotes.getClass().getMethod("moveQuote", String.class, String.class, String.class)
                        .invoke(quotes, parts[0], parts[1], parts[2]);
                out.println(moved ? "quotes: " + parts[0] + " " + parts[1] + " is now " + parts[2] : "quotes: no such quote");
                return;
            }
            case "livedrop": {
                // The quotes server's open sockets break, as a lost connection.
                Object quotes = liveQuotes();
                out.println("quotes: " + quotes.getClass().getMethod("dropSockets").invoke(quotes) + " sockets dropped");
                return;
            }
            case "player": {
                // A player with predictions (see BackendStandIn.addPlayer), as "player Ира won lost@2 pending".
                Object stand = System.getProperties().get("liga.standin");
                String[] words = arg.split("\\s+");
                stand.getClass().getMethod("addPlayer", String.class, String[].class)
                        .invoke(stand, words[0], java.util.Arrays.copyOfRange(words, 1, words.length));
                out.println("backend: player " + words[0] + " added");
                return;
            }
            case "release": {
                // The stand-in publishes the release "VERSION NAME [wrong-sha256]".
                Object stand = System.getProperties().get("liga.standin");
                String[] parts = arg.split("\\s+");
                stand.getClass().getMethod("publishRelease", int.class, String.class, boolean.class)
                        .invoke(stand, Integer.parseInt(parts[0]), parts[1], parts.length > 2 && parts[2].equals("wrong-sha256"));
                out.println("backend: release " + parts[0] + " (" + parts[1] + ") published"
                        + (parts.length > 2 && parts[2].equals("wrong-sha256") ? ", its file's sha256 differs" : ""));
                return;
            }
            case "day": {
                // The stand-in has no contest of the day, its autopilot's day in that state ("day skipped"); "day" alone gives it back.
                Object stand = System.getProperties().get("liga.standin");
                stand.getClass().getField("dayState").set(stand, arg.isEmpty() ? null : arg);
                out.println(arg.isEmpty() ? "backend: the day's contest is on" : "backend: no contest of the day, the day is " + arg);
                return;
            }
            case "workflow": {
                // The stand-in's day contest publishes its results itself ("workflow automatic").
                Object stand = System.getProperties().get("liga.standin");
                stand.getClass().getField("automatic").setBoolean(stand, arg.equals("automatic"));
                out.println("backend: the day's results are published " + (arg.equals("automatic") ? "automatically" : "by the organizer"));
                return;
            }
            case "mirror": {
                Object stand = System.getProperties().get("liga.standin");
                stand.getClass().getField("mirrorDown").setBoolean(stand, arg.equals("down"));
                out.println("backend: the update mirror is " + (arg.equals("down") ? "down" : "up"));
                return;
            }
            case "requests": {
                Object stand = System.getProperties().get("liga.standin");
                List<?> received = (List<?>) stand.getClass().getField("received").get(stand);
                synchronized (received) {
                    for (; requestsSeen < received.size(); requestsSeen++) {
                        Object request = received.get(requestsSeen);
                        out.println("backend got: " + request.getClass().getField("method").get(request) + " "
                                + request.getClass().getField("path").get(request) + " " + request.getClass().getField("body").get(request));
                    }
                }
                return;
            }
            case "telemetry":
                // What the app's telemetry store holds now (its store tasks run on telemetry's own thread).
                idle(300);
                for (org.json.JSONObject event : stored()) {
                    out.println("stored: " + event.optString("event") + " " + event.optJSONObject("properties"));
                }
                out.println("telemetry store: " + stored().size() + " events");
                return;
            case "job":
                if (arg.equals("push")) {
                    job(ru.renbemex.mobile.push.PushRecoveryJob.class, unnamed.PushManager.RECOVERY_JOB_ID, "push recovery");
                } else {
                    job();
                }
                return;
            case "push": {
                // FCM delivers a push to the app's messaging service: for the user of that Telegram
                // name (an unknown name stands for another user), of kind action (home unless given).
                // The organizer's message of a home or update push is in the user's inbox at the
                // stand-in too, under the push's campaign id.
                Object stand = System.getProperties().get("liga.standin");
                String[] parts = arg.split("\\s+");
                String recipient = (String) stand.getClass().getMethod("userId", String.class).invoke(stand, parts[0]);
                String kind = parts.length > 1 ? parts[1] : "home";
                String title = "Новость " + (++pushesSent);
                String body = "Текст новости " + pushesSent;
                String campaign = recipient == null || kind.equals("contest_result") ? null : (String) stand.getClass()
                        .getMethod("post", String.class, String.class, String.class, boolean.class).invoke(stand, parts[0], title, body, false);
                java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
                data.put("recipient_user_id", recipient != null ? recipient : java.util.UUID.randomUUID().toString());
                data.put("campaign_id", campaign != null ? campaign : java.util.UUID.randomUUID().toString());
                data.put("title", title);
                data.put("body", body);
                data.put("action", kind);
                out.println("fcm: push delivered " + data);
                startService(com.google.firebase.messaging.FirebaseMessaging.deliver(app(), data));
                notifications();
                return;
            }
            case "token":
                if (arg.startsWith("fail")) {
                    // FCM's token service fails with that error ("token fail [ERROR]", SERVICE_NOT_AVAILABLE unless given).
                    String error = arg.length() > 4 ? arg.substring(5) : "SERVICE_NOT_AVAILABLE";
                    com.google.firebase.messaging.FirebaseMessaging.fail(error);
                    out.println("fcm: the token service fails with " + error);
                    return;
                }
                // FCM gives the installation a new token and tells the app's messaging service.
                startService(com.google.firebase.messaging.FirebaseMessaging.newToken(app()));
                out.println("fcm: new push token delivered");
                return;
            case "broadcast": {
                // The system's broadcast to the app, as android.intent.action.MY_PACKAGE_REPLACED
                // after an update (the short name MY_PACKAGE_REPLACED is taken as that).
                String action = arg.contains(".") ? arg : "android.intent.action." + arg;
                app().sendBroadcast(new Intent(action).setPackage(app().getPackageName()));
                idle(300);
                out.println("broadcast " + action + " sent; push recovery job "
                        + (scheduler().getPendingJob(unnamed.PushManager.RECOVERY_JOB_ID) != null ? "scheduled" : "not scheduled"));
                return;
            }
            case "trigger": {
                // The developer's opt-in: the trigger file in the app's external files dir, valid for
                // SECONDS (60 unless given), for a run of a fresh id.
                java.io.File trigger = new java.io.File(app().getExternalFilesDir(null), "live-timing-enable.json");
                long until = System.currentTimeMillis() + (arg.isEmpty() ? 60 : Long.parseLong(arg)) * 1000;
                java.nio.file.Files.writeString(trigger.toPath(), new org.json.JSONObject().put("until_ms", until)
                        .put("run", java.util.UUID.randomUUID().toString()).toString());
                out.println("trigger: " + trigger + " until " + java.time.Instant.ofEpochMilli(until));
                return;
            }
            case "timing": {
                // The live-timing log's lines that were written since the last look.
                java.io.File[] logs = app().getExternalFilesDir(null).listFiles((dir, name) -> name.matches("live-timing-.*\\.jsonl"));
                if (logs == null || logs.length == 0) {
                    out.println("no live-timing log");
                    return;
                }
                List<String> lines = java.nio.file.Files.readAllLines(logs[0].toPath());
                out.println("live-timing log " + logs[0].getName() + ": " + lines.size() + " lines");
                for (; timingSeen < lines.size(); timingSeen++) {
                    out.println("  " + lines.get(timingSeen));
                }
                return;
            }
            case "bot": {
                // The stand-in runs outside the host's class loader: it is reached by reflection.
                // "bot NAME moderator" makes the new user a moderator of the contest chat.
                Object bot = System.getProperties().get("liga.standin");
                String id = lastLink == null ? null : Uri.parse(lastLink).getQueryParameter("start");
                // "bot NAME moderator" signs in a chat moderator, "bot NAME admin" an organizer.
                boolean moderator = arg.endsWith(" moderator");
                boolean admin = arg.endsWith(" admin");
                String name = moderator ? arg.substring(0, arg.length() - " moderator".length()) : admin ? arg.substring(0, arg.length() - 6) : arg;
                Object user = bot.getClass().getMethod("userOf", String.class).invoke(bot, name);
                if (moderator) {
                    bot.getClass().getMethod("addModerator", String.class).invoke(bot, user);
                }
                boolean confirmed = id != null && (Boolean) bot.getClass().getMethod("confirmChallenge", String.class, String.class)
                        .invoke(bot, id, user);
                if (confirmed && admin) {
                    bot.getClass().getMethod("makeAdmin", String.class).invoke(bot, name);
                }
                out.println(confirmed ? "bot: sign-in confirmed for " + name + (moderator ? ", a chat moderator" : admin ? " (organizer)" : "") : "bot: no sign-in link to confirm");
                return;
            }
            case "chat": {
                // The stand-in's user of that name writes in the contest chat: "chat Вадим Привет"; the chat
                // then sends "chat Вадим" with an empty text and "chat Вадим #0 Привет" under the id 0.
                Object stand = System.getProperties().get("liga.standin");
                int gap = arg.indexOf(' ') < 0 ? arg.length() : arg.indexOf(' ');
                String text = arg.substring(Math.min(arg.length(), gap + 1));
                Object refused = gap == arg.length() || text.startsWith("#0 ")
                        ? stand.getClass().getMethod("postFaultyChat", String.class, String.class, boolean.class)
                                .invoke(stand, arg.substring(0, gap), text.replaceFirst("^#0 ", ""), !text.isEmpty())
                        : stand.getClass().getMethod("postChat", String.class, String.class).invoke(stand, arg.substring(0, gap), text);
                out.println(refused == null ? "backend: " + arg.substring(0, gap) + " wrote in the chat" : "backend: refused, " + refused);
                return;
            }
            default:
                break;
        }
        if (controller == null) {
            out.println("no screen: " + ACTIVITY + " is not started");
            return;
        }
        switch (verb) {
            case "tap": {
                View view = find(arg, true);
                if (view == null) {
                    out.println("no control shows \"" + arg + "\"");
                } else {
                    view.performClick();
                }
                break;
            }
            case "pinch": {
                // The user's two fingers pinch the crop area from its middle to ZOOM times their spread
                // while their middle moves DX,DY px (ZOOM 1: one finger drags), touch events one after another.
                View area = find("avatar-crop", false);
                if (area == null) {
                    out.println("no crop area");
                    return;
                }
                String[] parts = arg.split("\\s+");
                float[] pinch = {Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2])};
                int fingers = pinch[0] == 1 ? 1 : 2;
                long start = android.os.SystemClock.uptimeMillis();
                area.dispatchTouchEvent(touch(area, pinch, start, 0, MotionEvent.ACTION_DOWN, 1));
                if (fingers == 2) {
                    area.dispatchTouchEvent(touch(area, pinch, start, 0, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2));
                }
                for (int step = 1; step <= 10; step++) {
                    area.dispatchTouchEvent(touch(area, pinch, start, step, MotionEvent.ACTION_MOVE, fingers));
                }
                if (fingers == 2) {
                    area.dispatchTouchEvent(touch(area, pinch, start, 10, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2));
                }
                area.dispatchTouchEvent(touch(area, pinch, start, 10, MotionEvent.ACTION_UP, 1));
                // What the area draws now: the photo's square it shows.
                area.getBackground().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(area.getWidth(), area.getHeight(),
                        android.graphics.Bitmap.Config.ARGB_8888)) {
                    @Override
                    public void drawBitmap(android.graphics.Bitmap photo, android.graphics.Rect src, android.graphics.Rect dst, android.graphics.Paint paint) {
                        out.printf("the crop area shows the photo's %dx%d square at %d,%d (#%06X at its middle)%n", src.width(), src.height(),
                                src.left, src.top, photo.getPixel(src.centerX(), src.centerY()) & 0xFFFFFF);
                    }
                });
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                View view = eq < 0 ? null : find(arg.substring(0, eq), false);
                // A field by its label: the field composed beside the label (the first one after it).
                if (view != null && !(view instanceof EditText) && view.getParent() instanceof ViewGroup) {
                    ViewGroup holder = (ViewGroup) view.getParent();
                    for (int i = holder.indexOfChild(view) + 1; i < holder.getChildCount(); i++) {
                        if (holder.getChildAt(i) instanceof EditText) {
                            view = holder.getChildAt(i);
                            break;
                        }
                    }
                }
                if (view instanceof EditText) {
                    ((EditText) view).setText(arg.substring(eq + 1));
                } else {
                    out.println("no field \"" + (eq < 0 ? arg : arg.substring(0, eq)) + "\"");
                }
                break;
            }
            case "back":
                controller.get().onBackPressed();
                break;
            case "background":
                // The user leaves the app: the activity is paused and stopped.
                controller.pause().stop();
                out.println("the app is in the background");
                break;
            case "foreground":
                // The user comes back: the activity is restarted and resumed.
                controller.restart().resume();
                out.println("the app is in the foreground");
                break;
            case "restart":
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(controller.get().getClass(),
                        app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
                break;
            case "pick": {
                // The system picker answers the app's last request with an image file: a PNG, a JPEG
                // whose EXIF turns it a quarter, bytes that decode to nothing, or a file given by path.
                org.robolectric.shadows.ShadowActivity.IntentForResult request =
                        Shadows.shadowOf(controller.get()).getNextStartedActivityForResult();
                if (request == null) {
                    out.println("no picker was opened");
                    return;
                }
                java.io.File file = new java.io.File(app().getCacheDir(), "picked-" + System.nanoTime());
                java.nio.file.Files.write(file.toPath(), pickedImage(arg));
                Shadows.shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_OK,
                        new Intent().setData(android.net.Uri.fromFile(file)));
                idle(1000);
                out.println("picked " + arg + ": " + file.length() + " bytes");
                break;
            }
            case "permission": {
                if (arg.startsWith("install ")) {
                    // The install permission (REQUEST_INSTALL_PACKAGES), which the user gives on the
                    // unknown-sources settings page; then the user is back in the app.
                    boolean granted = arg.endsWith("grant");
                    Shadows.shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(granted);
                    controller.pause().resume();
                    out.println("install permission " + (granted ? "granted" : "denied") + ", back in the app");
                    break;
                }
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                        Shadows.shadowOf(controller.get()).getLastRequestedPermission();
                if (request == null || request == answered) {
                    out.println("no permission was asked for");
                    return;
                }
                boolean granted = arg.equals("grant");
                if (granted) {
                    Shadows.shadowOf(app()).grantPermissions(request.requestedPermissions);
                    Shadows.shadowOf(app().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(true);
                }
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, granted ? android.content.pm.PackageManager.PERMISSION_GRANTED
                        : android.content.pm.PackageManager.PERMISSION_DENIED);
                controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                answered = request;
                idle(0);
                out.println("permission " + (granted ? "granted" : "denied") + ": " + String.join(", ", request.requestedPermissions));
                // What the app recorded of the answer: its newest telemetry event in the store.
                idle(300);
                List<org.json.JSONObject> events = stored();
                org.json.JSONObject event = events.isEmpty() ? null : events.get(events.size() - 1);
                out.println("telemetry: " + (event == null ? "none" : event.optString("event") + " " + event.optJSONObject("properties")));
                break;
            }
            default:
                out.println("steps: tap TEXT, type FIELD=TEXT, back, wait [MS], intent [URI] [key=value ...], bot NAME [moderator], chat NAME TEXT, "
                        + "account NAME STATE, inbox NAME [COUNT [read]], drop ROUTE, player NAME [RESULT ...], quote SELECTION PRICE, "
                        + "permission grant|deny, permission install grant|deny, release VERSION NAME [wrong-sha256], mirror down|up, restart, requests, "
                        + "background, foreground, telemetry, job [push], push NAME [KIND], token, broadcast ACTION, trigger [SECONDS], timing, show, quit");
                return;
        }
        idle(0);
    }

    /**
     * A touch event of the pinch step's first count fingers, step tenths of the way through: their middle
     * moved by DX,DY from the area's, two fingers apart by a quarter of its width times 1 to ZOOM.
     */
    static MotionEvent touch(View area, float[] pinch, long start, int step, int action, int count) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        float reach = area.getWidth() / 8F * (1 + (pinch[0] - 1) * step / 10F);
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = area.getWidth() / 2F + pinch[1] * step / 10F + (pinch[0] == 1 ? 0 : i == 0 ? -reach : reach);
            coords[i].y = area.getHeight() / 2F + pinch[2] * step / 10F;
            coords[i].pressure = 1;
        }
        return MotionEvent.obtain(start, start + step * 16L, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    void intent(String arg) {
        Intent intent = new Intent();
        for (String part : arg.split("\\s+")) {
            int eq = part.indexOf('=');
            if (part.contains("://")) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(part));
            } else if (part.startsWith("action:")) {
                intent.setAction(part.substring("action:".length()));
            } else if (eq > 0) {
                intent.putExtra(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        if (controller == null) {
            out.println("no screen: " + ACTIVITY + " is not started");
            return;
        }
        intent.setComponent(controller.get().getComponentName());
        idle(300);
        List<String> before = new ArrayList<>();
        for (org.json.JSONObject event : stored()) {
            before.add(event.toString());
        }
        controller.newIntent(intent);
        idle(300);
        // What the app recorded of the intent: the telemetry events its store holds since.
        boolean none = true;
        for (org.json.JSONObject event : stored()) {
            if (!before.contains(event.toString())) {
                out.println("telemetry: " + event.optString("event") + " " + event.optJSONObject("properties"));
                none = false;
            }
        }
        if (none) {
            out.println("telemetry: none");
        }
    }

    /** The installed app is signed, as on a device, with its publisher's key: the one the stand-in signs releases with. */
    /** The bytes of the image the pick step answers with (see the pick step). */
    static byte[] pickedImage(String kind) throws Exception {
        if (kind.equals("broken")) {
            return "not an image".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        }
        if (!kind.equals("png") && !kind.equals("jpeg-rotated")) {
            return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(kind));
        }
        // 600x400: the left half red, the right half blue, so a turn shows in the crop.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 600; x++) {
                image.setRGB(x, y, x < 300 ? 0xD03030 : 0x3050D0);
            }
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, kind.equals("png") ? "png" : "jpeg", bytes);
        byte[] encoded = bytes.toByteArray();
        if (kind.equals("png")) {
            return encoded;
        }
        // An APP1 Exif segment right after the JPEG's start: one IFD entry, Orientation = 6 (turn 90°).
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        byte[] out = new byte[encoded.length + exif.length];
        System.arraycopy(encoded, 0, out, 0, 2);
        System.arraycopy(exif, 0, out, 2, exif.length);
        System.arraycopy(encoded, 2, out, 2 + exif.length, encoded.length - 2);
        return out;
    }

    static void installedBy(Object stand) throws Exception {
        byte[] certificate = (byte[]) stand.getClass().getMethod("releaseCertificate").invoke(stand);
        Shadows.shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signingInfo =
                ArchivePackageManager.signingInfo(java.util.List.of(certificate));
    }

    /** The events in the app's local telemetry store, oldest first. */
    static List<org.json.JSONObject> stored() {
        List<org.json.JSONObject> events = new ArrayList<>();
        unnamed.EventStoreHelper store = unnamed.TelemetryManager.database;
        if (store != null) {
            try (android.database.Cursor rows = store.getReadableDatabase().rawQuery("SELECT payload FROM events ORDER BY at,id", null)) {
                while (rows.moveToNext()) {
                    events.add(new org.json.JSONObject(rows.getString(0)));
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return events;
    }

    /**
     * The system runs the telemetry job that the app scheduled (its network is up): the service is
     * made, its job started, and the step waits until the job is finished.
     */
    static void job() {
        job(ru.renbemex.mobile.telemetry.TelemetryJob.class, ru.renbemex.mobile.telemetry.TelemetryJob.JOB_ID, "telemetry");
    }

    /** The system runs the app's scheduled job of that id, as {@link #job()} runs the telemetry job. */
    static void job(Class<? extends android.app.job.JobService> type, int id, String name) {
        android.app.job.JobScheduler scheduler = scheduler();
        android.app.job.JobInfo pending = scheduler.getPendingJob(id);
        if (pending == null) {
            out.println("no " + name + " job is scheduled");
            return;
        }
        org.robolectric.android.controller.ServiceController<? extends android.app.job.JobService> service =
                Robolectric.buildService(type).create();
        android.app.job.JobParameters parameters = new android.app.job.JobParameters(null, null, pending.getId(),
                pending.getExtras(), null, null, 0, false, false, false, null, null, null);
        boolean running = service.get().onStartJob(parameters);
        org.robolectric.shadows.ShadowJobService job = Shadows.shadowOf(service.get());
        for (long end = System.currentTimeMillis() + 15_000; running && !job.getIsJobFinished() && System.currentTimeMillis() < end; ) {
            idle(50);
        }
        boolean finished = !running || job.getIsJobFinished();
        if (finished && !job.getIsRescheduleNeeded()) {
            // A finished job that asks for no reschedule leaves the scheduler.
            scheduler.cancel(pending.getId());
        }
        service.destroy();
        out.println(name + " job " + (finished ? "finished" : "still running") + (job.getIsRescheduleNeeded() ? ", to run again" : ""));
    }

    /**
     * The host starts the app's service with the intent, as the platform does, and waits until the
     * service has stopped itself.
     */
    static void startService(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<android.app.Service> type = (Class<android.app.Service>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ServiceController<android.app.Service> service =
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
        org.robolectric.shadows.ShadowService shadow = Shadows.shadowOf(service.get());
        for (long end = System.currentTimeMillis() + 10_000; !shadow.isStoppedBySelf() && System.currentTimeMillis() < end; ) {
            idle(50);
        }
        service.destroy();
        idle(0);
    }

    /** The notifications the app posted since the last look: channel, title and text. */
    void notifications() {
        // The host keeps the active notifications by tag and id, in no order: the new ones are those not shown yet.
        List<android.app.Notification> posted = new ArrayList<>(Shadows.shadowOf(app().getSystemService(android.app.NotificationManager.class)).getAllNotifications());
        posted.removeIf(notification -> !notificationsSeen.add(notification));
        if (posted.isEmpty()) {
            out.println("no notification posted");
        }
        for (android.app.Notification notification : posted) {
            out.println("notification on " + notification.getChannelId() + ": " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
    }

    /** The job scheduler of the application that telemetry is bound to (the first one started in the process). */
    static android.app.job.JobScheduler scheduler() {
        return unnamed.TelemetryManager.application.getSystemService(android.app.job.JobScheduler.class);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, letting background work answer for the given real time; the looper's
     * clock moves on with it, so the app's delays (a poll loop's 30 s) come due as on a device.
     */
    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        long last = System.currentTimeMillis();
        do {
            long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(now - last, java.util.concurrent.TimeUnit.MILLISECONDS);
            last = now;
            if (ms > 0) {
                try {
                    Thread.sleep(Math.min(50, Math.max(1, end - System.currentTimeMillis())));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    void show() {
        out.println("--- screen ---");
        List<View> roots = roots();
        if (roots.isEmpty()) {
            out.println("(nothing shown)");
        }
        for (View root : roots) {
            // The app's own views: the window's background is the host theme's.
            View painted = painted(root.findViewById(android.R.id.content));
            if (painted != null) {
                out.printf("(background #%06X)%n", ((android.graphics.drawable.ColorDrawable) painted.getBackground()).getColor() & 0xFFFFFF);
            }
            print(root, 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        for (Intent started = Shadows.shadowOf(app).getNextStartedActivity(); started != null;
                started = Shadows.shadowOf(app).getNextStartedActivity()) {
            out.println("intent started: " + started.toUri(0));
            lastLink = started.getDataString();
        }
        if (controller != null && Shadows.shadowOf(controller.get()).getLastRequestedPermission() != null
                && Shadows.shadowOf(controller.get()).getLastRequestedPermission() != answered) {
            out.println("permission asked: " + String.join(", ", Shadows.shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
        }
        out.println("--------------");
    }

    List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (controller != null) {
            roots.add(controller.get().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** The outermost shown view painted in one colour (the screen's background), or null. */
    static View painted(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = painted(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = describe(view);
        if (line != null) {
            out.println("  ".repeat(Math.min(depth, 12)) + line);
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth);
            }
        }
    }

    static String describe(View view) {
        CharSequence label = view.getContentDescription();
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            return "[field " + (field.getHint() == null ? "" : field.getHint()) + ": " + field.getText() + "]";
        }
        if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            return "[" + (box.isChecked() ? "x" : " ") + "] " + (box.getText().length() == 0 && label != null ? label : box.getText());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                return null;
            }
            return view.isClickable() ? "[" + text + "]" : text.toString();
        }
        if (view instanceof ImageView && label != null) {
            return "(image " + label + ")";
        }
        String drawn = drawn(view);
        if (drawn != null) {
            return drawn;
        }
        if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            return "[" + (label == null ? "control" : label) + (view.isEnabled() ? "" : ", disabled") + "]";
        }
        if (view.isClickable()) {
            return "[control" + (label == null ? "" : " " + label) + (view.isEnabled() ? "" : ", disabled")
                    + (view.isSelected() ? ", selected" : "") + "]";
        }
        return null;
    }

    /** The texts that a view's drawn background (a Canvas's draw block) shows, each in its colour, or null. */
    static String drawn(View view) {
        android.graphics.drawable.Drawable background = view.getBackground();
        if (background == null || background instanceof android.graphics.drawable.ColorDrawable || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        background.setBounds(0, 0, view.getWidth(), view.getHeight());
        background.draw(new android.graphics.Canvas(bitmap) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, android.graphics.Paint paint) {
                texts.add(String.format("%s #%06X", text.subSequence(start, end), paint.getColor() & 0xFFFFFF));
            }

            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                drawText(text, 0, text.length(), x, y, paint);
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, android.graphics.Paint paint) {
                drawText(new String(text, index, count), x, y, paint);
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                    boolean isRtl, android.graphics.Paint paint) {
                drawText(text, start, end, x, y, paint);
            }
        });
        return texts.isEmpty() ? null : "(drawn " + String.join(", ", texts) + ")";
    }

    /** The view showing the text (its clickable holder, for a tap), by text, hint, description or tag. */
    View find(String text, boolean clickable) {
        // The topmost window first: a dialog covers the screen under it.
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View find(View view, String text, boolean clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (shows(view, text)) {
            View target = view;
            while (clickable && target != null && !target.isClickable()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target != null) {
                return target;
            }
            // A label beside a checkbox (a row of the two) taps the checkbox, as a user taps the box beside it.
            if (clickable && view.getParent() instanceof ViewGroup) {
                ViewGroup row = (ViewGroup) view.getParent();
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (row.getChildAt(i) instanceof CompoundButton) {
                        return row.getChildAt(i);
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        if (same(text, view.getContentDescription()) || text.equals(String.valueOf(view.getTag()))) {
            return true;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            return same(text, textView.getText()) || same(text, textView.getHint());
        }
        return false;
    }

    /** Whether the shown text reads as text, a no-break space (as in "1 000") typed as a space. */
    static boolean same(String text, CharSequence shown) {
        return shown != null && text.replace('\u00a0', ' ').equals(shown.toString().replace('\u00a0', ' '));
    }
}

package ru.renbemex.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;
import java.util.Map;

import standin.AndroidKeyStoreStandIn;
import standin.BackendStandIn;
import unnamed.PlayerCardSupport;
import unnamed.SecureSessionStore;

/**
 * A push as FCM delivers it to the app's messaging service, with a session stored: one for the
 * signed-in user is shown on liga_news and leaves a receipt; one for another user shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LigaApplication.class)
// The JDK's TLS client talks to the stand-in; the host's Conscrypt provider can't set it up.
@ConscryptMode(ConscryptMode.Mode.OFF)
public final class PushTest {

    static BackendStandIn backend;

    @BeforeClass
    public static void host() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start();
    }

    @Test
    public void aPushForTheUserIsShownAndReceiptedAndOneForAnotherUserIsNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userId = backend.addUser("Вера");
        new SecureSessionStore(app).saveSession(backend.issueToken(userId), userId);

        String campaign = "2b9c991a-8351-4ce7-816e-7176b513e742";
        StartDriver.startService(FirebaseMessaging.deliver(app, Map.of("recipient_user_id", userId,
                "campaign_id", campaign, "title", "Новость", "body", "Приём ставок и доставка призов", "action", "home")));
        List<Notification> posted = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("liga_news", posted.get(0).getChannelId());
        assertEquals("Новость", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Every form of the betting word reads "пари", and no other word that holds it changes.
        assertEquals("Приём пари и доставка призов", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(campaign, PlayerCardSupport.loadReceipts(app).get(0).getString("campaign_id"));

        StartDriver.startService(FirebaseMessaging.deliver(app, Map.of("recipient_user_id", backend.addUser("Олег"),
                "campaign_id", "85e19933-7b82-436d-ad6d-74031f748ddd", "title", "Чужая", "body", "Текст", "action", "home")));
        assertEquals(1, Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        assertEquals(1, PlayerCardSupport.loadReceipts(app).size());
    }
}

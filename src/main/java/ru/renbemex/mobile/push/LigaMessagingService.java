/*
 * Turns an incoming push into a stored message and, when allowed, a system notification. The
 * handler reads the saved session and takes the title, body and id from either the notification
 * payload or the data map. It drops the message at the first missing or mismatched field.
 * Surviving messages are written to a per-user store in the no-backup directory before any
 * notification check, so they are kept even when notifications are off. A new token only triggers
 * PushManager initialization.
 */
package ru.renbemex.mobile.push;

import kotlin.Result;
import kotlin.Unit;
import kotlin.text.Charsets;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import ru.renbemex.mobile.MainActivity;

import unnamed.BigTextStyle;
import unnamed.ChatUiHelpers;
import unnamed.MobileCacheHelper;
import unnamed.MultiRoleHolder;
import unnamed.NotificationBuilder;
import unnamed.NotifyHelper;
import unnamed.ObjectUtils;
import unnamed.OperationIdValidator;
import unnamed.PlayerCardSupport;
import unnamed.PushManager;
import unnamed.RemoteMessage;
import unnamed.RemoteNotification;
import unnamed.SecureSessionStore;
import unnamed.ServerAddresses;
import unnamed.Splitter;
import unnamed.StoredSession;
import unnamed.SuccessResult;
import unnamed.TelemetryManager;

public final class LigaMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // The raw bundle is read for the notification flag and for the fallback message-id keys.
        Bundle bundle = message.data;
        String str = ServerAddresses.apiBase();
        SecureSessionStore store =
                new SecureSessionStore(this, str);
        // Without a stored session there is no user to match the recipient against, so the message
        // is dropped silently.
        StoredSession sessionFresh = store.getSession();
        if (sessionFresh == null) {
            return;
        }
        String userId = sessionFresh.userId;

        NotifyHelper helper = new NotifyHelper(this);

        // When the payload has no notification part but the bundle is flagged, one is built from
        // the bundle so the title and body below can be read from it.
        if (message.notification == null && MobileCacheHelper.hasNotificationFlag(bundle)) {
            message.notification = new RemoteNotification(new MobileCacheHelper(bundle));
        }
        RemoteNotification notif = message.notification;
        String title;
        if (notif == null || (title = notif.title) == null) {
            /**
             * ИНАЧЕ БЕРЕМ ИЗ ДАННЫХ СООБЩЕНИЯ.
             */
            title = (String) message.getData().get("title");
            if (title == null) return;
        }

        // Localizing happens before the limit of 80 is applied, so the limit works on the
        // localized text; the body below uses a limit of 500 in the same order.
        title = ChatUiHelpers.localizeForecastTerms(title);
        title = Splitter.truncate(80, title);

        if (message.notification == null && MobileCacheHelper.hasNotificationFlag(bundle)) {
            message.notification = new RemoteNotification(new MobileCacheHelper(bundle));
        }
        notif = message.notification;

        /**
         * ТЕПЕРЬ БЕРЕМ ТЕЛО НОВОСТИ
         */
        String body;
        if (notif == null || (body = notif.body) == null) {

            /**
             * ИНАЧЕ БЕРЕМ ИЗ ДАННЫХ СООБЩЕНИЯ.
             */
            body = (String) message.getData().get("body");
            if (body == null) return;
        }
        body = ChatUiHelpers.localizeForecastTerms(body);
        body = Splitter.truncate(500, body);


        /**
         * Идентификатор рассылки/сообщения — стабильная опора и ключ телеметрии.
         */
        String messageId = (String) message.getData().get("campaign_id");
        // campaign_id wins, then google.message_id, then message_id. The chosen id keys the stored
        // entry, the telemetry UUID, the PendingIntent request code and the notification tag, so
        // repeats of one campaign share all four.
        if (messageId == null) {
            String googleId = bundle.getString("google.message_id");
            if (googleId == null) {
                googleId = bundle.getString("message_id");
            }
            messageId = googleId;
            if (messageId == null) return;
        }

        String action = (String) message.getData().get("action");
        // Only update and contest_result are kept as given; any other or missing action becomes
        // home, e.g. null gives home.
        String str3 = "update";
        if (!ObjectUtils.areEqual(action, "update")) {
            str3 = ObjectUtils.areEqual(action, "contest_result") ? "contest_result" : "home";
        }


        /**
         * ПОКАЗЫВАЕМ ТОЛЬКО СООБЩЕНИЯ, АДРЕСОВАННЫЕ ТЕКУЩЕМУ ПОЛЬЗОВАТЕЛЮ.
         */
        String destinations = (String) message.getData().get("recipient_user_id");
        // contest_result pushes are never shown here; every other action needs recipient_user_id
        // equal to the session user id.
        if (str3.equals("contest_result") || !ObjectUtils.areEqual(destinations, userId)) {
            return;
        }

        // Either id failing validation drops the message before anything is stored.
        Object validated;
        try {
            OperationIdValidator.validate(userId);
            OperationIdValidator.validate(messageId);
            validated = messageId;
        } catch (Throwable th) {
            validated = new Result.Failure(th);
        }
        if (validated instanceof Result.Failure) {
            return;
        }

        Object obj2;
        try {
            // имя файла хранилища строится из адреса API
            String base = ObjectUtils.areEqual(Splitter.trimEnd(str, '/'),
                    "https://api.primary.example/app/api") ? "https://api.mirror.example/app/api" : str;
            File file = new File(this.getNoBackupFilesDir(),
                    Splitter.truncate(24, ObjectUtils.sha256(Splitter.trimEnd(base, '/'))));
            MultiRoleHolder handler = new MultiRoleHolder(file, userId);
            long sentTime = message.getSentTime();
            // Non-positive sent times fall back to the current clock, e.g. a sentTime of 0 stores
            // System.currentTimeMillis().
            Long valueOf = sentTime > 0 ? Long.valueOf(sentTime) : null;
            handler.addOrganizerMessage(
                    valueOf != null ? valueOf.longValue() :
                            System.currentTimeMillis(),
                    messageId, title, body);
            obj2 = Unit.INSTANCE;
        } catch (Throwable th) {
            obj2 = new Result.Failure(th);
        }
        // A failed store write stops here, so no notification appears for a message that was not
        // saved.
        if (SuccessResult.exceptionOrNull(obj2) != null) {
            return;
        }

        // Telemetry and the notification are skipped when the app's notifications are disabled;
        // the message stays stored.
        if (helper.notificationManager.areNotificationsEnabled()) {
            byte[] bytes = messageId.getBytes(Charsets.UTF_8);
            // nameUUIDFromBytes gives a name-based (MD5, version 3) UUID, so one message id always
            // maps to the same telemetry id.
            String telemetryId = UUID.nameUUIDFromBytes(bytes).toString();
            TelemetryManager telemetry = TelemetryManager.INSTANCE;
            Map map = Collections.singletonMap("trigger", "push");
            TelemetryManager.recordEventWithDefaults("notification_received", map, null, telemetryId, null);

            Intent intent = new Intent(this, MainActivity.class)
                    .setAction("LIGA_NOTIFICATION")
                    .putExtra("action", str3);
            intent.putExtra("telemetry_notification", telemetryId);

            // The id's hashCode as request code keeps the PendingIntents of different messages
            // apart, though ids with equal hashes share one. FLAG_UPDATE_CURRENT refreshes the
            // extras when a code repeats.
            PendingIntent pendingIntentActivity = PendingIntent.getActivity(
                    this,
                    messageId.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            PushManager pushManager = PushManager.INSTANCE;
            // The channel is created before it is checked. On API 26+, a channel the user set to
            // importance NONE suppresses the notification, the receipt and the initialize call.
            PushManager.createNotificationChannel(this);
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = getSystemService(NotificationManager.class).getNotificationChannel("liga_news");
                if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return;
                }
            }

            NotificationBuilder NBuilder =
                    new NotificationBuilder(this, "liga_news");

            NBuilder.notification.icon = 2130968611;

            NBuilder.contentTitle = NotificationBuilder.truncateText(title);
            NBuilder.contentText = NotificationBuilder.truncateText(body);

            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.bigText = NotificationBuilder.truncateText(body);

            NBuilder.setStyle(bigTextStyle);
            NBuilder.contentIntent = pendingIntentActivity;
            // Auto-cancel removes the notification once it is tapped.
            NBuilder.setAutoCancel(true);
            Notification notification = NBuilder.build();
            // A SecurityException from posting or the follow-up steps is swallowed; the receipt
            // and PushManager initialization are then skipped for this message.
            try {
                helper.notify(messageId, notification);
                PlayerCardSupport.storeReceipt(this, messageId, userId, pushManager.getInstallationId(this));
                pushManager.initialize(this);
            } catch (SecurityException unused) {
            }
        }
    }

    @Override
    public final void onNewToken(String str) {
        // Throws on a null token. The token itself is not passed on; initialize receives only this
        // service as context.
        str.getClass();
        PushManager.INSTANCE.initialize(this);
    }

}

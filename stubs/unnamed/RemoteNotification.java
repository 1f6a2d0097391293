// Stand-in for Firebase Cloud Messaging's RemoteMessage.Notification: the title and body of a push's
// notification part, read from its "gcm.n." keys (MobileCacheHelper kind 13 is the library's NotificationParams).
package unnamed;

public final class RemoteNotification {
    public final String title;
    public final String body;

    public RemoteNotification(MobileCacheHelper params) {
        this.title = params.getString("gcm.n.title");
        this.body = params.getString("gcm.n.body");
    }
}

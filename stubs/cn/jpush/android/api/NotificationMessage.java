/* Stand-in for the JPush client SDK: a notification as handed to JPushMessageService. */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationTitle;
    public String notificationContent;
    public String notificationSmallIcon;
    /** JSON object text of the extra fields. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent
                + ", smallIcon=" + notificationSmallIcon + ", extras=" + notificationExtras + "}";
    }
}

/* Stand-in for the JPush client SDK: a custom (non-notification) message. */
package cn.jpush.android.api;

public class CustomMessage {
}

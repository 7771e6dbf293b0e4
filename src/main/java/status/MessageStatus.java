/*
 * The private constructor stops instances; the class only holds the nested enum.
 */
package status;

/** Message statuses. */
public final class MessageStatus {
    private MessageStatus() {
    }

    public enum MessageType {
        MESSAGE_TOO_OLD
    }
}

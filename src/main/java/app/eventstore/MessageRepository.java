/*
 * Declares a status update keyed by message id and an untyped cursor mapper, so implementations
 * cast both input and result themselves.
 */
package app.eventstore;

import status.MessageStatus;

/** A store of messages whose status can be changed by id. */
public interface MessageRepository {
    void updateMessage(int messageId, MessageStatus.MessageType type, String transform);

    /** Maps a query's cursor to a result. */
    interface MessageMapper {
        Object apply(Object cursor);
    }
}

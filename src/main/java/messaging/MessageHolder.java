/*
 * Wraps a single MessageData in one final field set at construction.
 */
package messaging;

public final class MessageHolder {
    public final MessageData message;

    public MessageHolder(MessageData message) {
        this.message = message;
    }
}

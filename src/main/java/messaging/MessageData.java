/*
 * Immutable value object for one message. Its twelve final fields are set once by the constructor
 * and never change. It adds no equality, hashing or validation, so any nulls are stored as given.
 */
package messaging;

public final class MessageData {
    public final long sentTime;
    public final String messageId;
    public final String senderId;
    public final MessageType messageType;
    public final Platform platform;
    public final String title;
    public final String body;
    public final int ttl;
    public final String imageUrl;
    /**
     * The priority field is typed as EventType, so it holds one of that enum's three constants or
     * null.
     */
    public final EventType priority;
    public final String collapseKey;
    public final String category;

    public MessageData(long sentTime, String messageId, String senderId, MessageType messageType, Platform platform,
            String title, String body, int ttl, String imageUrl, EventType priority, String collapseKey,
            String category) {
        this.sentTime = sentTime;
        this.messageId = messageId;
        this.senderId = senderId;
        this.messageType = messageType;
        this.platform = platform;
        this.title = title;
        this.body = body;
        this.ttl = ttl;
        this.imageUrl = imageUrl;
        this.priority = priority;
        this.collapseKey = collapseKey;
        this.category = category;
    }
}

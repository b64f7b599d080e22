/*
 * Lists three event kinds, each with a fixed int code exposed through CodeEnum's getCode.
 */
package messaging;

import enums.CodeEnum;

public enum EventType implements CodeEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    EventType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}

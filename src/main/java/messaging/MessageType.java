/*
 * Lists four message kinds, with codes 0 to 3 in declaration order, exposed through CodeEnum's
 * getCode.
 */
package messaging;

import enums.CodeEnum;

public enum MessageType implements CodeEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}

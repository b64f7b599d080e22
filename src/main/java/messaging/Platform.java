/*
 * Lists four platforms, with codes 0 to 3 in declaration order, exposed through CodeEnum's
 * getCode.
 */
package messaging;

import enums.CodeEnum;

public enum Platform implements CodeEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    Platform(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}

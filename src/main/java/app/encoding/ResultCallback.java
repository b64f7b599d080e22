package app.encoding;

import app.messaging.WakeupPolicy;

/**
 * Receives either a failure Throwable or a WakeupPolicy on success.
 */
public abstract class ResultCallback {

    public abstract void onFailure(Throwable result);

    public abstract void onSuccess(WakeupPolicy result);

}

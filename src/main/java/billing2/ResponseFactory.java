package billing2;

import android.util.Log;

import com.google.android.gms.internal.play_billing.K0_2;
import com.google.android.gms.internal.play_billing.K_2;
import com.google.android.gms.internal.play_billing.N0_2;
import com.google.android.gms.internal.play_billing.Q0_2;
import com.google.android.gms.internal.play_billing.q_2;

public abstract class ResponseFactory
{
    public static final int OK = BillingConstants.DEFAULT_LEVEL;

    /**
     * Builds a log entry from a result's code and message.
     *
     * @param status Reason code stored with the result.
     * @param responseCode Type stored on the log entry.
     * @param supportResult Result whose code and message are logged.
     * @return The log entry, or null if it could not be built.
     */
    public static K0_2 buildResult(int status, int responseCode, ResultInfo supportResult) {
        try {
            K_2 result = K0_2.s();
            K_2 responseBuilder = Q0_2.s();

            int code = supportResult.code;
            // d() is called before each field write to the builder's Y, on both builders.
            responseBuilder.d();
            Q0_2.o((Q0_2) responseBuilder.Y, code);
            String message = supportResult.message;
            responseBuilder.d();
            Q0_2.p((Q0_2) responseBuilder.Y, message);
            responseBuilder.d();
            Q0_2.r((Q0_2) responseBuilder.Y, status);

            result.d();
            K0_2.p((K0_2) result.Y, (Q0_2)responseBuilder.b());
            result.d();
            K0_2.r((K0_2) result.Y, responseCode);

            return (K0_2)result.b();
        } catch (Exception e) {
            int logLevel = q_2.a;
            Log.isLoggable("BillingLogger", 5);
            return null;
        }
    }

    /**
     * Builds a log entry holding the given code.
     *
     * @param response Code stored on the entry.
     * @return The log entry, or null if it could not be built.
     */
    public static N0_2 buildResponseCode(int response) {
        try {
            K_2 result = N0_2.q();
            result.d();
            N0_2.p((N0_2) result.Y, response);

            return (N0_2)result.b();
        } catch (Exception e) {
            int logLevel = q_2.a;
            Log.isLoggable("BillingLogger", 5);

            return null;
        }
    }
}

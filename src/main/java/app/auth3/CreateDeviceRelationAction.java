/*
 * Reads the error body of a Retrofit response as a string inside a coroutine, returning an empty
 * string when the response has no error body or reading it fails. A read failure goes to NewRelic
 * as a handled exception, tagged with a fixed error number and with the email and request body
 * held by the instance. create copies the three captured values into a new instance bound to the
 * given continuation, and invoke runs that copy at once. The body never suspends.
 */
package app.auth3;

import com.newrelic.agent.android.NewRelic;

import java.io.IOException;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class CreateDeviceRelationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final String email;
    public final CreateDeviceRelationRequestBody body;
    public CreateDeviceRelationAction(Response response, String email, CreateDeviceRelationRequestBody body, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.email = email;
        this.body = body;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String email = this.email;
        CreateDeviceRelationRequestBody body = this.body;
        // The scope argument is ignored; only the captured response, email and body carry over to
        // the new instance.
        return new CreateDeviceRelationAction(this.response, email, body, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateDeviceRelationAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any reading is attempted.
        ResultKt.throwOnFailure(obj);
        String str = "";
        try {
            ResponseBody responseBody = this.response.errorBody();
            // A null error body leaves str as the empty string it started with.
            String string2 = responseBody != null ? responseBody.string() : null;
            if (string2 != null) {
                str = string2;
            }
            return str;
        } catch (IOException e) {
            // The email and body sit in a nested map under data, so the report ties the failure to
            // the request that caused it.
            NewRelic.recordHandledException(e, MapsKt.mapOf(new Pair("errorNo", "202311-136"), new Pair("data", MapsKt.mapOf(new Pair("email", this.email), new Pair("body", this.body)))));
            return "";
        }
    }
}

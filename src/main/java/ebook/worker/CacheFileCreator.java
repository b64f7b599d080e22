/*
 * Coroutine body that produces a File named fileName inside the repository context's cache
 * directory. create builds a fresh instance bound to the given continuation, and invoke runs it at
 * once. The body returns its File without ever suspending.
 */
package ebook.worker;

import kotlin.ResultKt;

import java.io.File;

import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheFileCreator extends SuspendLambda implements Function2 {
    public final String fileName;
    public final BookRemotePdfRepository repository;

    public CacheFileCreator(BookRemotePdfRepository bookRemotePdfRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = bookRemotePdfRepository;
        this.fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheFileCreator(this.repository, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheFileCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            File fileCreateTempFile;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the value the coroutine was resumed with carries a failure.
            ResultKt.throwOnFailure(obj);
            try {
                // Constructing a File only forms a path and creates nothing on disk. The temp-file
                // branch runs only if this construction throws.
                fileCreateTempFile = new File(this.repository.context.getCacheDir(), this.fileName);
            } catch (Exception unused) {
                // createTempFile does create an empty file, using fileName as the prefix plus a
                // random part and the default ".tmp" suffix, since the suffix is null. It throws
                // IllegalArgumentException when the prefix is shorter than three characters.
                fileCreateTempFile = File.createTempFile(this.fileName, null, this.repository.context.getCacheDir());
            }
            return fileCreateTempFile;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions unchanged through invokeSuspend
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

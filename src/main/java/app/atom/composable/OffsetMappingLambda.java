/*
 * A one-argument function whose kind selects one of several unrelated adapters around a single
 * mapper. The adapters cover remapping the height of an IntSize, unboxing a long, creating and
 * registering snapshots, mapping text matches and throwables, int and boolean callbacks,
 * forwarding page states, and reporting a width from coordinates. Each case casts its argument to
 * the type it expects, so pairing a kind with the wrong argument throws ClassCastException.
 */
package app.atom.composable;

import androidx.lifecycle.H0_2;

import androidx.compose.ui.unit.IntSizeKt;
import app.layout.Coordinates;
import app.snapshot.ReadOnlyStateSnapshot;
import app.snapshot.SnapshotGlobals;
import app.snapshot.SnapshotIds;
import app.snapshot.StateSnapshot;
import app.text.TextMatch;
import androidx.compose.ui.unit.IntSize;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;

public final class OffsetMappingLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 mapper;

    public OffsetMappingLambda(int kind, Function1 mapper) {
        super(1);
        this.kind = kind;
        this.mapper = mapper;
    }

    // Keeps the high half of the packed value and maps the low half through the mapper.
    public final long mapOffset(long packed) {
        int currentKind = this.kind;
        Function1 function = this.mapper;
        switch (currentKind) {
            case 0:
                return IntSizeKt.pack((int) (packed >> 32), ((Number) function.invoke(Integer.valueOf((int) (packed & 4294967295L)))).intValue());
            default:
                return IntSizeKt.pack((int) (packed >> 32), ((Number) function.invoke(Integer.valueOf((int) (packed & 4294967295L)))).intValue());
        }
    }

    @Override
    public final Object invoke(Object value) {
        int currentKind = this.kind;
        Object result = null;
        int snapshotId = 0;
        Function1 function = this.mapper;
        switch (currentKind) {
            case 0:
                // Kinds 0 and 1 both wrap the result of mapOffset in a new IntSize.
                return new IntSize(mapOffset(((IntSize) value).packedValue));
            case 1:
                IntSize intSizeValue = new IntSize(mapOffset(((IntSize) value).packedValue));
                return intSizeValue;
            case 2:
                // The mapper receives the value boxed as a Long.
                return function.invoke(Long.valueOf(((Number) value).longValue()));
            case 3:
                LambdaArguments.checkArgument(value);
                switch (this.kind) {
                    case 3:
                        throw null;
                    default:
                        throw null;
                }
            case 5:
                SnapshotIds invalidIds = (SnapshotIds) value;
                // The id is read and incremented under the global lock, so concurrent callers each
                // get a distinct id. The read-only snapshot receives that id, the invalid set and
                // the mapper.
                synchronized (SnapshotGlobals.lock) {
                    snapshotId = SnapshotGlobals.nextSnapshotId;
                    SnapshotGlobals.nextSnapshotId++;
                }
                return new ReadOnlyStateSnapshot(snapshotId, invalidIds, function);
            case 6:
                SnapshotIds ids = (SnapshotIds) value;
                // The mapper builds the snapshot from the given ids. Its id is then added to the
                // open set under the same lock, and the result of set is stored back into
                // openSnapshots.
                StateSnapshot snapshot = (StateSnapshot) function.invoke(ids);
                synchronized (SnapshotGlobals.lock) {
                    SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.set(snapshot.getId());
                }
                return snapshot;
            case 8:
                return (H0_2) function.invoke(value);
            case 9:
                TextMatch match = (TextMatch) value;
                // checkNotNull throws on a null match before the mapper runs; the mapper's result
                // is returned as its string form.
                Intrinsics.checkNotNull(match);
                return function.invoke(match).toString();
            case 10:
                Throwable error = (Throwable) value;
                try {
                    Throwable mapped = (Throwable) function.invoke((Throwable) value);
                    result = mapped;
                    // Only keep the mapped throwable if it carries the original message.
                    if (!Intrinsics.areEqual(error.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), error.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    // Any throw from the mapper, including a null result reaching getMessage,
                    // becomes a Failure and then null. Example: original "java.io.IOException: x"
                    // keeps a mapped throwable whose message is "x" or "java.io.IOException: x",
                    // and drops any other.
                    result = ResultKt.createFailure(failure);
                }
                if (result instanceof Result.Failure) {
                    result = null;
                }
                return (Throwable) result;
            case 11:
                function.invoke(Integer.valueOf(((Number) value).intValue()));
                return Unit.INSTANCE;
            case 12:
                Integer number = (Integer) value;
                boolean isOne;
                // Only a non-null value equal to 1 reports true; null and every other number
                // report false.
                if (number == null || number.intValue() != 1) {
                    isOne = false;
                } else {
                    isOne = true;
                }
                function.invoke(Boolean.valueOf(isOne));
                return Unit.INSTANCE;
            case 13:
                BookReaderPageState pageState = (BookReaderPageState) value;
                switch (currentKind) {
                    case 13:
                        // Cases 13 and 14 behave the same: each checks the page state for null and
                        // forwards it.
                        Intrinsics.checkNotNullParameter(pageState, "it");
                        function.invoke(pageState);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(pageState, "it");
                        function.invoke(pageState);
                        break;
                }
                return Unit.INSTANCE;
            case 14:
                BookReaderPageState otherPageState = (BookReaderPageState) value;
                switch (currentKind) {
                    case 13:
                        Intrinsics.checkNotNullParameter(otherPageState, "it");
                        function.invoke(otherPageState);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(otherPageState, "it");
                        function.invoke(otherPageState);
                        break;
                }
                return Unit.INSTANCE;
            default:
                Coordinates coordinates = (Coordinates) value;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                // Only the width, the high half of the packed size, is reported.
                function.invoke(Integer.valueOf((int) (coordinates.getSize() >> 32)));
                return Unit.INSTANCE;
        }
    }
}

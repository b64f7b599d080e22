/*
 * Adapts two kinds of test to one boolean predicate, chosen by kind. For kinds 0 and 1, word is a
 * Kotlin function whose Boolean result is returned. For any other kind, word is an offload-support
 * holder and the tested object is an audio format. That format check runs under the holder's lock
 * and decides whether offload is allowed, asking the spatializer only about formats with more than
 * two channels.
 */
package app.weldetor;

import kotlin.jvm.internal.Intrinsics;

import selection.OffloadSupport;

import kotlin.jvm.functions.Function1;

import predicates.Predicate;

import app.dispatch.SharedEntryPoint;

import android.media.Spatializer;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

import media.Format;

import platform.Util;

public final class ValuePredicate implements Predicate {
    public final int kind;
    public final Object word;

    public ValuePredicate(int i, Object obj) {
        this.kind = i;
        this.word = obj;
    }

    @Override
    public final boolean apply(Object object) {
        switch (this.kind) {
            case 0: {
                Function1 function = (Function1) this.word;
                YLWeldetorFragment.Companion companion = YLWeldetorFragment.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function must return a non-null Boolean; unboxing null throws.
                return ((Boolean) function.invoke(object)).booleanValue();
            }
            case 1: {
                Function1 function = (Function1) this.word;
                int stable = WeldetorFilters.stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(object)).booleanValue();
            }
            default: {
                OffloadSupport temp0 = (OffloadSupport) this.word;
                Format format = (Format) object;
                // Every read of the holder's settings, released flag and spatializer happens while
                // holding its lock.
                synchronized (temp0.lock) {
                    boolean isOffloadSupported = true;
                    // If offload is disabled, the holder is released, or the format has at most
                    // two channels, the answer stays true without any spatializer query.
                    if (temp0.settings.offloadEnabled && !temp0.released) {
                        int channelCount = format.channelCount;
                        if (channelCount > 2) {
                            String str = format.sampleMimeType;
                            // Dolby formats pass when spatialization can't be checked
                            boolean dolbyAccepted = false;
                            if (str != null) {
                                switch (str) {
                                    case "audio/eac3-joc":
                                    case "audio/ac3":
                                    case "audio/ac4":
                                    case "audio/eac3":
                                        SharedEntryPoint wrapper = temp0.spatializer;
                                        dolbyAccepted = Util.SDK_INT < 32 || wrapper == null || !wrapper.available;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (!dolbyAccepted) {
                                SharedEntryPoint spatializerWrapper = temp0.spatializer;
                                // Otherwise the format passes only on SDK 32 or later with a
                                // present, available, enabled spatializer that can render it with
                                // the current audio attributes. For example, 6-channel audio/ac3
                                // on SDK 30 passes through the branch above, while 6-channel
                                // audio/opus on SDK 30 fails here.
                                isOffloadSupported = Util.SDK_INT >= 32 && spatializerWrapper != null && spatializerWrapper.available && ((Spatializer) spatializerWrapper.spatializer).isAvailable() && ((Spatializer) temp0.spatializer.spatializer).isEnabled() && temp0.spatializer.canSpatialize(temp0.audioAttributes, format);
                            }
                        }
                    }
                    return isOffloadSupported;
                }
            }
        }
    }
}

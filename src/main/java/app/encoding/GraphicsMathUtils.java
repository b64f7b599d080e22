/*
 * Static helpers with no shared state. They cover argument and index checks that throw formatted
 * messages, narrowing that either throws or saturates, ARGB color blending in linear light,
 * collection-to-array conversion, and builders for Component registrations, coroutine-context
 * elements and type substitutions. The only calls between them are interpolateColor using
 * srgbToLinear and linearToSrgb, and checkRangeBounds and checkPositionIndex using
 * badPositionIndexMessage.
 */
package app.encoding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.atom.composable.MessageUtils;
import app.atom.composable.OffsetMappingLambda;
import app.util2.ReflectionUtils;
import builders.ComponentBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import colors.ColorMath;
import components.Component;
import components.Dependency;
import components.InstanceFactory;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Key;
import declarations.ClassLikeDescriptor;
import descriptors.ClassDescriptor;
import descriptors.TypeParameter;
import extras.ChannelHolder;
import extras.Wrapper;
import kotlin.jvm.functions.Function1;
import mathutil.FloatHashUtil;
import options.Options;
import primitives.IntArrayView;
import registrar.Provider;
import registrar.ProviderFactory;
import registrar.RegistrarImpl;
import textutil.FormatUtils;
import types.SimpleType;
import types.Substitutions;
import types.TypeSubstitution;
import typeutils.TypeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class GraphicsMathUtils {
    /**
     * Always throws IllegalArgumentException. n picks the parameter name (1 or 2 give
     * companionObject, 3 gives memberDescriptor, anything else propertyDescriptor) and,
     * separately, the method name placed in the message.
     */
    public static void throwArgumentNullException(int n) {
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{(n == 1 || n == 2) ? "companionObject" : (n != 3) ? "propertyDescriptor" : "memberDescriptor", "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil", (n != 1) ? (n != 2) ? (n != 3) ? "isPropertyWithBackingFieldInOuterClass" : "hasJvmFieldAnnotation" : "isMappedIntrinsicCompanionObject" : "isClassCompanionObjectWithBackingFieldsInOuter"});
        throw new IllegalArgumentException(format);
    }

    /**
     * Searches iArr for i from i2 inclusive to i3 exclusive and returns the first hit or -1.
     * Example: i=7, i2=1, i3=4 over {7,3,7,9} returns 2, skipping index 0.
     */
    public static int indexOfFrom(int i, int i2, int i3, int[] iArr) {
        while (i2 < i3) {
            if (iArr[i2] == i) {
                return i2;
            }
            i2++;
        }
        return -1;
    }

    /**
     * Alpha is interpolated as stored, while red, green and blue are decoded by srgbToLinear,
     * interpolated through FloatHashUtil.lerp with f, then re-encoded by linearToSrgb. Equal
     * inputs return i at once.
     */
    public static int interpolateColor(int i, float f, int i2) {
        if (i == i2) {
            return i;
        }
        float startAlpha = ((float) (i >> 24 & 0xFF)) / 255.0f;
        float startRed = srgbToLinear(((float) ((i >> 16) & 0xFF)) / 255.0f);
        float startGreen = srgbToLinear(((float) ((i >> 8) & 0xFF)) / 255.0f);
        float startBlue = srgbToLinear(((float) (i & 0xFF)) / 255.0f);
        float endRed = srgbToLinear(((float) ((i2 >> 16) & 0xFF)) / 255.0f);
        float endGreen = srgbToLinear(((float) ((i2 >> 8) & 0xFF)) / 255.0f);
        float endBlue = srgbToLinear(((float) (i2 & 0xFF)) / 255.0f);
        float a2 = FloatHashUtil.lerp(((float) (i2 >> 24 & 0xFF)) / 255.0f, startAlpha, f, startAlpha);
        float a3 = FloatHashUtil.lerp(endRed, startRed, f, startRed);
        float a4 = FloatHashUtil.lerp(endGreen, startGreen, f, startGreen);
        float a5 = FloatHashUtil.lerp(endBlue, startBlue, f, startBlue);
        float red = linearToSrgb(a3) * 255.0f;
        float green = linearToSrgb(a4) * 255.0f;
        float blue = linearToSrgb(a5) * 255.0f;
        // Channels are rounded and packed back: alpha into bits 24-31, red 16-23, green 8-15, blue
        // 0-7.
        int alpha = Math.round(a2 * 255.0f) << 24;
        int redGreen = Math.round(red) << 16 | alpha | Math.round(green) << 8;
        return Math.round(blue) | redGreen;
    }

    /**
     * sRGB encoding: slope 12.92 up to 0.0031308, above it 1.055 * f^(1/2.4) - 0.055. Example:
     * 0.002 gives about 0.0258, and 1.0 gives 1.0.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) (Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * Passes only when 0 <= start <= end <= size. The message reports a bad start first, then a
     * bad end, then the ordering. Example: start 3, end 2, size 5 reports that end index (2) must
     * not be less than start index (3).
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if ((start < 0) || (end < start) || (end > size)) {
            String message;
            if ((start < 0) || (start > size)) {
                message = badPositionIndexMessage(start, size, "start index");
            } else if ((end < 0) || (end > size)) {
                message = badPositionIndexMessage(end, size, "end index");
            } else {
                message = Preconditions.lenientFormat(
						"end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Inverse of linearToSrgb: up to 0.04045 divide by 12.92, otherwise ((f + 0.055) / 1.055)^2.4.
     * Example: 0.5 decodes to about 0.214.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

	/**
	 * Accepts 0 <= index < size. A negative index is reported before a negative size, so index 0
	 * with size -1 throws IllegalArgumentException but index -1 with size -1 throws
	 * IndexOutOfBoundsException.
	 */
	public static void checkElementIndex(int index, int size) {
		if ((index < 0) || (index >= size)) {
			String message;
			if (index < 0) {
				message = Preconditions.lenientFormat("%s (%s) must not be negative", "index", index);
			} else if (size < 0) {
				throw new IllegalArgumentException(MessageUtils.concatMessage("negative size: ", size));
			} else {
				message = Preconditions.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
			}
			throw new IndexOutOfBoundsException(message);
		}
	}

	/**
	 * Returns the message rather than throwing it. It throws IllegalArgumentException itself only
	 * for a non-negative index with a negative size.
	 */
	public static String badPositionIndexMessage(int index, int size, String desc) {
		if (index < 0) {
			return Preconditions.lenientFormat("%s (%s) must not be negative", desc, index);
		} else if (size < 0) {
			throw new IllegalArgumentException(MessageUtils.concatMessage("negative size: ", size));
		} else {
			return Preconditions.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
		}
	}

    /**
     * The cast round-trip detects overflow: 2147483648L casts to -2147483648, the comparison
     * fails, and IllegalArgumentException follows.
     */
    public static int toIntExact(long value) {
        if (((int) value) == value) {
            return (int) value;
        }
        throw new IllegalArgumentException(FormatUtils.format("Out of range: %s", Long.valueOf(value)));
    }

    /**
     * Returns max(n, n2) capped at 1073741823, and an n2 above that cap throws. Example: n=10,
     * n2=16 returns 16.
     */
    public static int clampCapacity(int n, int n2) {
        if (n2 > 1073741823) {
            throw new IllegalArgumentException(FormatUtils.format("min (%s) must be less than or equal to max (%s)", Integer.valueOf(n2), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(n, n2), 1073741823);
    }

	/**
	 * Wraps a RegistrarImpl built immediately from s and s1 as the component's instance, with
	 * builder.type set to 1.
	 */
	public static Component createRegistrarComponent(String s, String s1) {
		RegistrarImpl registrar = new RegistrarImpl(s, s1);
		ComponentBuilder builder = Component.builder(RegistrarImpl.class);
		builder.type = 1;
		builder.factory = new InstanceFactory(0, registrar);
		return builder.build();
	}
	/**
	 * Unlike checkElementIndex, index == size passes.
	 */
	public static void checkPositionIndex(int index, int size) {
		if ((index < 0) || (index > size)) {
			throw new IndexOutOfBoundsException(badPositionIndexMessage(index, size, "index"));
		}
	}
	/**
	 * Scales src's alpha by progress before composing with dest. Example: alpha 200 at progress
	 * 0.5 becomes 100.
	 */
	public static int blendColorWithAlpha(int dest, float progress, int src) {
		int resolved = ColorMath.withAlpha(src, Math.round(progress * Color.alpha(src)));
		return ColorMath.compose(resolved, dest);
	}

	/**
	 * Saturates instead of overflowing, so 3.0e9 returns Integer.MAX_VALUE. The range checks run
	 * first, so the long from Math.round always fits the int cast.
	 */
	public static int roundDoubleToInt(double value) {
		if (Double.isNaN(value)) {
			throw new IllegalArgumentException("Cannot round NaN value.");
		} else if (value > 2147483647.0d) {
			return Integer.MAX_VALUE;
		} else {
			if (value < -2.147483648E9d) {
				return Integer.MIN_VALUE;
			}
			return (int) Math.round(value);
		}
	}
	public static int roundFloatToInt(float value) {
		// The check is needed because Math.round(NaN) would return 0; out-of-range floats already
		// saturate inside Math.round.
		if (Float.isNaN(value)) {
			throw new IllegalArgumentException("Cannot round NaN value.");
		}
		return Math.round(value);
	}
	/**
	 * Saturating, unlike toIntExact: 5000000000L returns Integer.MAX_VALUE.
	 */
	public static int clampLongToInt(long value) {
		if (value > 2147483647L) {
			return Integer.MAX_VALUE;
		} else {
			if (value < -2147483648L) {
				return Integer.MIN_VALUE;
			}
			return (int) value;
		}
	}
	/**
	 * An IntArrayView is copied by its start-to-end slice without unboxing. Any other collection
	 * goes through Number.intValue, so a null element throws NullPointerException and a long or
	 * double is truncated.
	 */
	public static int[] toIntArray(Collection collection) {
		if (collection instanceof IntArrayView) {
			IntArrayView arrayView = (IntArrayView) collection;
			return Arrays.copyOfRange(arrayView.array, arrayView.start, arrayView.end);
		}
		Object[] boxedArray = collection.toArray();
		int len = boxedArray.length;
		int[] result = new int[len];
		for (int i = 0; i < len; i++) {
			result[i] = ((Number) boxedArray[i]).intValue();
		}
		return result;
	}
	public static int getResourceIdForView(final int id, final View view) {
		// Passes the view's Context and its class's canonical name to
		// CloseableUtils.resolveResourceId.
		return CloseableUtils.resolveResourceId(id, view.getContext(), view.getClass().getCanonicalName());
	}
	/**
	 * Builds no instance here: the component requires a Context and leaves creation to a
	 * ProviderFactory holding appProvider and s.
	 */
	public static Component createContextRegistrarComponent(String s, final Provider appProvider) {
		ComponentBuilder builder = Component.builder(RegistrarImpl.class);
		builder.type = 1;
		builder.add(Dependency.required(Context.class));
		builder.factory = new ProviderFactory(0, appProvider, s);
		return builder.build();
	}

	public static final Wrapper createWithCallback(ChannelHolder owner, Function1 init) {
		Wrapper wrapper = new Wrapper(owner);
		wrapper.set(Options.INITIALIZER_KEY, new OffsetMappingLambda(8, init));

		return wrapper;
	}

	/**
	 * Returns element only when its key equals key, else null.
	 */
	public static Element getElementOrNull(Element element, Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		if (!Intrinsics.areEqual(element.getKey(), key)) {
			return null;
		}

		return element;
	}

	/**
	 * Removing the element's own key leaves the empty context; any other key leaves it unchanged.
	 */
	public static CoroutineContext minusElementKey(Element coroutineContext, Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		if (Intrinsics.areEqual(coroutineContext.getKey(), key)) {
			return EmptyCoroutineContext.INSTANCE;
		}

		return coroutineContext;
	}

	public static CoroutineContext plusContext(Element element, CoroutineContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// An empty context yields element itself. Otherwise element is folded in with
		// CoroutineContext.plus.
		return context != EmptyCoroutineContext.INSTANCE
				? element.plus(context)
				: element;
	}

	/**
	 * Pairs each type constructor of from's parameters with the default type, through
	 * TypeUtils.asType, of the parameter at the same position in to. Kotlin zip stops at the
	 * shorter list, so unmatched parameters are dropped.
	 */
	public static final TypeSubstitution buildTypeSubstitution(final ClassDescriptor from, ClassLikeDescriptor to) {
		Intrinsics.checkNotNullParameter(to, "to");
		from.getDeclaredTypeParameters().size();
		to.getDeclaredTypeParameters().size();
		ReflectionUtils reflectionUtils = Substitutions.defaultInstance;
		Iterable iterable = from.getDeclaredTypeParameters();
		Intrinsics.checkNotNullExpressionValue(iterable, "getDeclaredTypeParameters(...)");
		ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (Object parameter : iterable) {
			arrayList.add(((TypeParameter) parameter).getTypeConstructor());
		}
		Iterable iterable2 = to.getDeclaredTypeParameters();
		Intrinsics.checkNotNullExpressionValue(iterable2, "getDeclaredTypeParameters(...)");
		ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
		for (Object next : iterable2) {
			SimpleType r = ((TypeParameter) next).getDefaultType();
			Intrinsics.checkNotNullExpressionValue(r, "getDefaultType(...)");
			arrayList2.add(TypeUtils.asType(r));
		}
		Map typeParameterBindings = MapsKt.toMap(CollectionsKt.zip(arrayList, arrayList2));
		return new TypeSubstitution(typeParameterBindings, false);
	}
}

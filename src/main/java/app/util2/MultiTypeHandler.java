/*
 * Gathers unrelated small behaviours behind one class: an int type code picks which branch each
 * interface method takes, while static helpers stand alone. The helpers merge scopes (composite
 * flattens, then buildComposite picks empty, single or chained), map alias type parameters to
 * arguments, and render an encoded bit grid as a bitmap. encodeMessage writes a length-prefixed,
 * randomised run of Data Matrix codewords into the shared encoding context. The type value is
 * fixed at construction and read by apply, construct, getDescriptorEnum and toString.
 */
package app.util2;

import android.graphics.Bitmap;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeHandler
        implements reactive.Operation, com.google.gson.internal.ObjectConstructor, datamatrix.SymbolEncoder,
        engines.EngineProvider, engines.EngineWrapper, proto.EnumLookup, handlers.Handler {
    /**
     * Selector read by the switch statements; each method treats unlisted values as its default
     * branch.
     */
    public int type;

    /**
     * Empty scopes are dropped and chain scopes are opened one level, so [Empty, A, Chain(B, C)]
     * yields CompactList [A, B, C] and then a three-scope chain.
     */
    public static scopes.Scope composite(Iterable iterable, String debugName) {
        Intrinsics.checkNotNull(debugName, "debugName");
        collect.CompactList result = new collect.CompactList();
        for (Object obj : iterable) {
            scopes.Scope element = (scopes.Scope) obj;
            if (element != scopes.EmptyScope.INSTANCE) {
                if (element instanceof scopes.ChainScope) {
                    // flatten nested chains into a single level
                    CollectionsKt.addAll(result, ((scopes.ChainScope) element).innerScopes);
                } else {
                    result.add(element);
                }
            }
        }
        return buildComposite(debugName, result);
    }

    public MultiTypeHandler(int type) {
        this.type = type;
    }

    /**
     * The second argument is ignored; any type other than 11 to 21, 26, 27 or 29 becomes 10, so
     * (30, x) stores 10 and (15, x) stores 15.
     */
    public MultiTypeHandler(int type, int extra) {
        this(
                type == 26 || type == 27 || type == 29 || (11 <= type && type < 22) ? type : 10);
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            // Type 8 is the identity function; every other type treats the input as a system
            // property key, and a non-String input fails the cast.
            case 8:
                return obj;
            default:
                return System.getProperty((String) obj);
        }
    }

    @Override
    public final void run() {}

    @Override
    public final Object construct() {
        switch (type) {
            // Type 3 builds an empty ArrayList; every other type builds an m_2 with argument true.
            case 3:
                return new ArrayList();
            default:
                com.google.gson.internal.m_2 map = new com.google.gson.internal.m_2(true);
                return map;
        }
    }

    @Override
    public final Object createKeyPairGenerator(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's default provider lookup for the algorithm name.
        return (provider == null
                ? KeyPairGenerator.getInstance(
                        str)
                : KeyPairGenerator.getInstance(str, provider));
    }

    @Override
    public final proto.EnumValue getDescriptorEnum(int position) {
        // Stays null when the position has no mapping, so callers must handle null for unknown
        // ordinals.
        proto.EnumValue value = null;
        switch (type) {
            case 22:
                switch (position) {
                    case 0:
                        value = metadata.DeclarationKind.CLASS;
                        break;
                    case 1:
                        value = metadata.DeclarationKind.INTERFACE;
                        break;
                    case 2:
                        value = metadata.DeclarationKind.ENUM_CLASS;
                        break;
                    case 3:
                        value = metadata.DeclarationKind.ENUM_ENTRY;
                        break;
                    case 4:
                        value = metadata.DeclarationKind.ANNOTATION_CLASS;
                        break;
                    case 5:
                        value = metadata.DeclarationKind.OBJECT;
                        break;
                    case 6:
                        value = metadata.DeclarationKind.COMPANION_OBJECT;
                        break;
                }
                break;
            case 23:
                if (position == 0) {
                    value = metadata.InheritanceModifier.FINAL;
                } else if (position == 1) {
                    value = metadata.InheritanceModifier.OPEN;
                } else if (position == 2) {
                    value = metadata.InheritanceModifier.ABSTRACT;
                } else if (position == 3) {
                    value = metadata.InheritanceModifier.SEALED;
                }
                break;
            case 24:
                if (position == 0) {
                    value = metadata.VersionRequirementKind.LANGUAGE_VERSION;
                } else if (position == 1) {
                    value = metadata.VersionRequirementKind.COMPILER_VERSION;
                } else if (position == 2) {
                    value = metadata.VersionRequirementKind.API_VERSION;
                }
                break;
            // All types other than 22, 23 and 24 map positions 0 to 2 to record operations.
            default:
                if (position == 0) {
                    value = jvm.RecordOperation.NONE;
                } else if (position == 1) {
                    value = jvm.RecordOperation.INTERNAL_TO_CLASS_ID;
                } else if (position == 2) {
                    value = jvm.RecordOperation.DESC_TO_CLASS_ID;
                }
                break;
        }
        return value;
    }

    @Override
    public final String toString() {
        int kind = this.type;
        if (kind == 7) {
            return "EmptyAction";
        }
        if (kind != 8) {
            return super.toString();
        }
        return "IdentityFunction";
    }

    public static types.AliasExpansion createTypeAliasExpansion(
            types.AliasExpansion parent, descriptors.AliasDescriptor typeAliasDescriptor, List arguments) {
        Intrinsics.checkNotNull(typeAliasDescriptor, "typeAliasDescriptor");
        // The type parameters are produced by invoking a supplier on the declaration, so the
        // descriptor must be an AliasDeclaration or the cast fails.
        Iterable typeParameters =
                (Iterable) ((declarations.AliasDeclaration) typeAliasDescriptor).typeParameters.invoke();
        ArrayList arrayList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(typeParameters, 10));
        for (Object typeParameter : typeParameters) {
            arrayList.add(((descriptors.ParameterDescriptor) typeParameter).getTypeConstructor());
        }
        // zip stops at the shorter list, and toMap keeps the last value for a repeated key, so
        // surplus arguments or parameters get no map entry.
        return new types.AliasExpansion(
                parent,
                typeAliasDescriptor,
                arguments,
                MapsKt.toMap(CollectionsKt.zip(arrayList, arguments)));
    }

    public static scopes.Scope buildComposite(String debugName, collect.CompactList list) {
        Intrinsics.checkNotNull(debugName, "debugName");
        int size = list.size;
        // No scopes gives the shared empty scope, and one scope is returned as is without a chain
        // around it.
        if (size == 0) {
            return scopes.EmptyScope.INSTANCE;
        }
        if (size != 1) {
            Object[] array = list.toArray(new scopes.Scope[0]);
            return new scopes.ChainScope(debugName, (scopes.Scope[]) array);
        }
        return (scopes.Scope) list.get(0);
    }

    public static Bitmap decodeBitmap(String contents, barcode.CodeFormat format, int width, int height) {
        try {
            barcode.common.BitGrid matrix = null;
            try {
                // Encoder failures of the expected type pass through unchanged; any other
                // exception is wrapped in EncodeException.
                matrix = new ReflectionUtils(4)
                        .encode(
                                contents, format, width, height, null);
            } catch (barcode.EncodeException e) {
                throw e;
            } catch (Exception e) {
                throw new barcode.EncodeException(e);
            }
            int matrixWidth = matrix.width;
            int matrixHeight = matrix.height;
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                int offset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    // A set module becomes opaque black ARGB and an unset one white, row-major
                    // with stride equal to the matrix width.
                    pixels[offset + x] = matrix.get(x, y) != false ? -16777216 : -1;
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            createBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return createBitmap;
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown without wrapping it, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void encodeMessage(datamatrix.EncodingContext character_encoder) {
        StringBuilder sb = new StringBuilder();
        // Placeholder for the length field; it is overwritten below once the run length is known.
        sb.append((char) 0);
        while (character_encoder.hasMoreCharacters()) {
            sb.append(character_encoder.currentChar());
            character_encoder.position++;
            // Characters are consumed until the look-ahead picks a mode other than 5, which sets
            // newEncoding to 0 and ends this run.
            int nextMode = com.bumptech.glide.u_2.T(
                    character_encoder.message,
                    character_encoder.position,
                    5);
            if (nextMode != 5) {
                character_encoder.newEncoding = 0;
                break;
            }
        }
        // Excludes the placeholder, so three consumed characters give length 3.
        int length = sb.length() - 1;
        StringBuilder sb2 = character_encoder.codewords;
        // Counts existing codewords, the data and one length byte, for the symbol size check.
        int length2 = sb2.length() + length + 1;
        character_encoder.updateSymbolInfo(length2);
        boolean hasRemaining = character_encoder.symbolInfo.dataCapacity - length2 > 0;
        // The length field is only filled when input remains or the symbol still has capacity;
        // otherwise the placeholder zero stays in place.
        if (character_encoder.hasMoreCharacters() || hasRemaining) {
            if (length <= 249) {
                sb.setCharAt(0, (char) length);
            } else {
                if (length > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(length)));
                }
                // Lengths above 249 take two bytes: 300 becomes 250 then 50, and 1555 becomes 255
                // then 55, the largest allowed.
                sb.setCharAt(0, (char) ((length / 250) + 249));
                sb.insert(1, (char) (length % 250));
            }
        }
        for (int i = 0; i < sb.length(); i++) {
            char charAt = sb.charAt(i);
            // pseudo-random 255-state randomisation keyed on the codeword position
            int randomBase = (sb2.length() + 1) * 149;
            int value = ((randomBase % 255) + 1 + charAt);
            char cval = (char) ((value <= 255) ? value : (value - 256));
            character_encoder.writeCodeword(cval);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept the throw while the original exception
        // object is thrown.
        throw (T) thrown;
    }
}

/*
 * Static helpers for reflection types, index and null checks, string formatting and escaping, and
 * small numeric routines. getCollectionElementType relies on getRawClass to test its context
 * against Collection before resolving it. typesEqual compares Class, ParameterizedType,
 * GenericArrayType, WildcardType and TypeVariable values structurally. The index checks build
 * their messages through BooleanConverter.format and throw IndexOutOfBoundsException, or
 * IllegalArgumentException for a negative size. lenientFormat and escapeBytes turn argument values
 * or raw bytes into text.
 */
package app.encoding;

import app.atom.composable.Checks;
import app.cache.TypeCache;
import collections.EnumEntriesList;
import app.status.ResolvableStatusResult;
import app.status.StatusResult;
import app.text.TextConcat;
import app.types.ParameterizedTypeImpl;
import app.types.TypeResolver;

import com.google.android.gms.common.api.Status;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionTypeUtils {
	public static TypeCache sharedTypeCache;
	
	/**
	 * Throws IllegalArgumentException unless the raw class is a Collection. It then resolves
	 * Collection's generic supertype against context, so a resolved Collection<String> yields
	 * String, while a result that is not parameterized yields Object.
	 */
	public static Type getCollectionElementType(Type context) {
		Class rawType = getRawClass(context);
		if (!Collection.class.isAssignableFrom(rawType)) {
			throw new IllegalArgumentException();
		}
		Type collectionType = TypeResolver.resolve(context, rawType, TypeResolver.getGenericSupertype(context, rawType, Collection.class), new LinkedHashSet<>());
		// A wildcard such as ? extends Number is reduced to its first upper bound, Number, before
		// its argument is read.
		if (collectionType instanceof WildcardType) {
			collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
		}
		return collectionType instanceof ParameterizedType ? ((ParameterizedType) collectionType).getActualTypeArguments()[0] : Object.class;
	}
	
	/**
	 * Euclidean distance computed in double and narrowed to float, e.g. (0,0) to (3,4) gives 5.
	 */
	public static float distance(float x1, float y1, float x2, float y2) {
		double calc1 = x1 - x2;
		double calc2 = y1 - y2;
		return (float) Math.sqrt(calc1 * calc1 + calc2 * calc2);
	}
	
	public static float distanceInt(int x1, int y1, int x2, int y2) {
		// The differences are taken in int before widening, so a difference beyond the int range
		// wraps first.
		double calc1 = x1 - x2;
		double calc2 = y1 - y2;
		return (float) Math.sqrt(calc1 * calc1 + calc2 * calc2);
	}
	
	/**
	 * Throws if entries is null; otherwise wraps the array in an EnumEntriesList.
	 */
	public static final EnumEntriesList immutableEnumList(Enum[] entries) {
		Intrinsics.checkNotNullParameter(entries, "entries");
		return new EnumEntriesList(entries);
	}
	
	public static boolean equalsNullable(Object obj0, Object obj1) {
		// Two nulls are equal and a single null is not; otherwise obj0.equals decides.
		return obj0 == obj1 ? true : obj0 != null && obj0.equals(obj1);
	}
	
	/**
	 * Structural equality of reflection types that also matches a Class array against an
	 * equivalent GenericArrayType by comparing their component types.
	 */
	public static boolean typesEqual(Type type0, Type type1) {
		boolean isMatch = true;
		if (type0 == type1) {
			return isMatch;
		}
		if (type0 instanceof Class) {
			// A non-array Class has a null component type, and comparing null with a component
			// type falls through every branch to false.
			return type1 instanceof java.lang.reflect.GenericArrayType ? typesEqual(((java.lang.Class) type0).getComponentType(), ((java.lang.reflect.GenericArrayType) type1).getGenericComponentType()) : type0.equals(type1);
		}   
		if (type0 instanceof java.lang.reflect.ParameterizedType) {
			if (!(type1 instanceof java.lang.reflect.ParameterizedType)) {
				return false;
			}
			java.lang.reflect.Type[] params0 = type0 instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl) type0).typeArguments : ((java.lang.reflect.ParameterizedType) type0).getActualTypeArguments();
			java.lang.reflect.Type[] params1 = type1 instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl) type1).typeArguments : ((java.lang.reflect.ParameterizedType) type1).getActualTypeArguments();
			// Owner types are compared recursively, but raw types and argument arrays use equals,
			// so arguments rely on their own equals methods.
			if (!typesEqual(((java.lang.reflect.ParameterizedType) type0).getOwnerType(), ((java.lang.reflect.ParameterizedType) type1).getOwnerType()) || 
			!((java.lang.reflect.ParameterizedType) type0).getRawType().equals(((java.lang.reflect.ParameterizedType) type1).getRawType()) || 
			!Arrays.equals(params0, params1)) {    
				isMatch = false;      
			}  
			return isMatch;    
		}  
		if (type0 instanceof java.lang.reflect.GenericArrayType) {
			return type1 instanceof java.lang.Class ? typesEqual(((java.lang.Class) type1).getComponentType(), ((java.lang.reflect.GenericArrayType) type0).getGenericComponentType()) : 
			type1 instanceof GenericArrayType && typesEqual(((java.lang.reflect.GenericArrayType) type0).getGenericComponentType(), ((java.lang.reflect.GenericArrayType) type1).getGenericComponentType());   
		}       
		if (type0 instanceof WildcardType) {
			if (!(type1 instanceof WildcardType)) {
				return false;   
			}    
			java.lang.reflect.WildcardType start = (java.lang.reflect.WildcardType) type0;  
			WildcardType end = (java.lang.reflect.WildcardType) type1;    
			// Wildcards match only when both their upper and lower bound arrays are element-wise
			// equal.
			return (!Arrays.equals(start.getUpperBounds(), end.getUpperBounds()) || !Arrays.equals(start.getLowerBounds(), end.getLowerBounds())) ? false : isMatch;    
		}   
		if (type0 instanceof java.lang.reflect.TypeVariable) {
			if (!(type1 instanceof java.lang.reflect.TypeVariable)) {
				return false;   
			}
			java.lang.reflect.TypeVariable var0 = (java.lang.reflect.TypeVariable) type0;
			java.lang.reflect.TypeVariable var1 = (java.lang.reflect.TypeVariable) type1; 
			// Type variables match only when they are declared by the same object, compared by
			// identity, and share a name.
			return (var0.getGenericDeclaration() != var1.getGenericDeclaration() || !var0.getName().equals(var1.getName())) ? false : isMatch;     
		}
		return false;     
	}
	
	/**
	 * Returns obj0 when present, else obj1, and throws only when both are null.
	 */
	public static Object firstNonNull(Serializable obj0, Serializable obj1) {
		if (obj0 != null) {
			return obj0;  
		} else if (obj1 == null) {
			throw new NullPointerException("Both parameters are null");      
		} else {
			return obj1;     
		}
	}
	
	public static StatusResult createResult(Status status) {
		// The status's Z field chooses the result type: non-null gives a ResolvableStatusResult.
		return status.Z != null ? new ResolvableStatusResult(status) : new StatusResult(status);      
	}

	/**
	 * Reduces any supported Type to a Class. Type variables become Object and wildcards use their
	 * first upper bound. Anything else, including null, throws IllegalArgumentException.
	 */
	public static Class getRawClass(Type type) {
		if (type instanceof Class) {
			return (Class) type;
		}
		if (type instanceof ParameterizedType) {
			return (Class) ((ParameterizedType) type).getRawType();
		}
		if (type instanceof GenericArrayType) {
			// A zero-length array of the component's raw class yields the array class, e.g.
			// List<String>[] becomes List[].class.
			return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
		} 
		if (type instanceof TypeVariable) {
			return Object.class;      
		}    
		if (!(type instanceof WildcardType)) {
			String shouldBe = type == null ? "null" : type.getClass().getName();      
			throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + shouldBe);       
		}     
		return getRawClass(((java.lang.reflect.WildcardType) type).getUpperBounds()[0]);    
	}
	
	public static ParameterizedTypeImpl parameterizedType(Class rawType, Type... typeArguments) {
		// At least one type argument is required, and the owner type is always null.
		if (typeArguments.length == 0) {
			throw new IllegalArgumentException(Checks.concat("Missing type arguments for ", rawType));    
		}   
		return new ParameterizedTypeImpl(null, rawType, typeArguments); 
	}
	
	/**
	 * Adds or subtracts 0.5 by sign and truncates toward zero, so halves round away from zero: 2.5
	 * gives 3, -2.5 gives -3, and 1.4 gives 1.
	 */
	public static int roundHalfUp(float value) {
		return (int) (value + (value < 0.0F ? -0.5F : 0.5F));    
	}
	
	/**
	 * An empty array gives 0, and totals beyond the int range wrap.
	 */
	public static int sum(int[] nums) {
		int total = 0;    
		for (int num : nums) {
			total += num;     
		}
		return total;    
	}
	
	public static int murmurMix(int x) {
		// Multiplies, rotates left by 15 and multiplies again. Truncating each long product to int
		// keeps only its low 32 bits, the same result as int multiplication.
		return (int) (461845907L * Integer.rotateLeft((int) (-862048943L * x), 15));   
	}
	
	/**
	 * Renders each byte as printable text with backslash escapes, looping i from 0 to the input's
	 * p() and reading each byte with l(i).
	 */
	public static String escapeBytes(com.google.android.gms.internal.play_billing.x_2 input) {
		StringBuilder builder = new StringBuilder(input.p());
		for (int i = 0; i < input.p(); ++i) {
			byte next = input.l(i);
			// Every switch branch ends in continue, so the append after the switch runs only for
			// byte 34, the double quote.
			if (next != 34) {
				switch (next) {
					case 7: {
						builder.append("\\a");
						continue;
					}
					case 8: {
						builder.append("\\b");
						continue;
					}
					case 9: {
						builder.append("\\t");
						continue;
					}
					case 10: {
						builder.append("\\n");
						continue;
					}
					case 11: {
						builder.append("\\v");
						continue;
					}
					case 12: {
						builder.append("\\f");
						continue;
					}
					case 13: {
						builder.append("\\r");
						continue;
					}
					case 39: {
						builder.append("\\'");
						continue;
					}
					case 92: {
						builder.append("\\\\");
						continue;
					}
					default: {
						if (next >= 32 && next <= 126) {
							builder.append((char) next);
						} else {
							// Non-printable bytes are written as three octal digits.
							builder.append('\\');
							// Bytes are signed, so a byte above 127 is negative here and the masks
							// keep only its own bits, e.g. -1 (0xFF) becomes \377 and 0 becomes
							// \000.
							builder.append((char) (48 + (next >>> 6 & 3)));
							builder.append((char) (48 + (next >>> 3 & 7)));
							builder.append((char) (48 + (next & 7)));
						}
						continue;
					}
				}
			}
			builder.append("\\\"");
		}
		return builder.toString();
	}
	
	  /**
	   * Replaces each %s in template with the next argument, in order. Surplus placeholders stay
	   * as literal %s and surplus arguments go in brackets, e.g. ("%s + %s", 1) gives "1 + %s" and
	   * ("x", 1, 2) gives "x [1, 2]".
	   */
	  public static String lenientFormat(String template, Object... args) {
    int i = 0;
    while (true) {
      // The first pass overwrites args in place with their string forms, so an array the caller
      // passed directly is changed.
      if (i < args.length) {
        Object obj = args[i];
        String str;
        
        if (obj == null) {
          str = "null";
        } else {
          
          // A failing toString does not stop formatting: it is logged at WARNING and replaced by
          // the class name, identity hash and exception class.
          try {
            str = obj.toString();      
          } catch (Exception e) {
            String objectToString =
                TextConcat.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));  
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            StringBuilder logBuilder = new StringBuilder("Exception during lenientFormat for ");      
            logBuilder.append(objectToString);
            logger.logp(level, "com.google.common.base.Strings", "lenientToString", logBuilder.toString(), e);   
            str = CommonSupport.concat("<", objectToString, " threw ", e.getClass().getName(), ">");   
          }
        }
        i++;   
        args[i - 1] = str;
      } else {
        // The capacity estimate allows 16 characters per argument plus the template length.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int templateStart = 0;
        i = 0;
        int placeholderStart;
        while (i < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
          builder.append(template, templateStart, placeholderStart);
          builder.append(args[i]);
          // Skips past the two characters of %s.
          templateStart = placeholderStart + 2;
          i++;
        }
        builder.append(template, templateStart, template.length());
     
        // Arguments without a placeholder are appended in brackets.
        if (i < args.length) {
          builder.append(" [");      
          builder.append(args[i]); 
          
          for (i++; i < args.length; i++) {
            builder.append(", ");
            builder.append(args[i]);
          }
          builder.append(']');
        }
        return builder.toString();
      }
    }
  }
  
  
  /**
   * Accepts 0 <= index < size. A negative index is reported first, then a negative size as
   * IllegalArgumentException; otherwise the message carries both values, e.g. index 5 with size 3.
   */
  public static void checkElementIndex(int index, int size) {
	  if (index < 0 || index >= size) {
      String badIndex;
      if (index < 0) {
		      badIndex = BooleanConverter.format("%s (%s) must not be negative", "index", index);
      } else if (size < 0) {
        String invalidSize = Checks.concatInt("negative size: ", size);         
        throw new IllegalArgumentException(invalidSize);    
      } else {
        badIndex = BooleanConverter.format("%s (%s) must be less than size (%s)", "index", index, size);
      }
      throw new IndexOutOfBoundsException(badIndex);       
    }
  }
	
	public static void checkNonNullElements(int cursor, Object[] array) {
	  // Only the first cursor slots are checked, and the first null found throws with its index.
	  for (int i = 0; i < cursor; i++) {
      if (array[i] == null) {
        throw new NullPointerException(Checks.concatInt("at index ", i));    
      }
    }
  }
  
  /**
   * Accepts 0 <= start <= end <= size. A start outside 0..size is reported first, then an end
   * outside that range, and only then end below start, e.g. start 2, end 1, size 5.
   */
  public static void checkPositionIndexes(int start, int end, int size) {
	  if (start < 0 || end < start || end > size) {
      String message;   
	    if (start >= 0 && start <= size) {
		    if (end < 0 || end > size) {
		      message = badPositionIndex(end, size, "end index");  
	      } else {  
	        message = BooleanConverter.format("end index (%s) must not be less than start index (%s)", new Object[] { Integer.valueOf(end), Integer.valueOf(start) });    
	      }
      } else {  
        message = badPositionIndex(start, size, "start index");     
      }
      throw new IndexOutOfBoundsException(message);      
    }
  }
  
  /**
   * Builds the out-of-range message; a negative size throws IllegalArgumentException instead of
   * returning one.
   */
  public static String badPositionIndex(int index, int size, String desc) {
    if (index < 0) {
      return BooleanConverter.format("%s (%s) must not be negative", desc, index);  
    } else if (size < 0) {
      throw new IllegalArgumentException(Checks.concatInt("negative size: ", size));
    } else {  
      return BooleanConverter.format("%s (%s) must not be greater than size (%s)", desc, index, size);   
    }
  }
}

/*
 * Holds one shared, fixed array of four int ids.
 */
package attributes;

public abstract class AttributeIds {
    public static final int[] attrIds = {2130968647, 2130968958, 2130969050, 2130969732};
}

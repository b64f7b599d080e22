/*
 * Makes subclasses Comparable by routing compareTo through compareErrorLevel, which compares
 * ErrorLevel.ERROR with itself.
 */
package comparison;

public abstract class ErrorLevelComparable implements Comparable {
    public final int compareErrorLevel(Object other) {
        ErrorLevel level = ErrorLevel.ERROR;
        return level.compareTo(level);
    }

    @Override
    public final int compareTo(Object other) {
        return compareErrorLevel(other);
    }
}

/*
 * A value that lives on the heap and that lang.ast hands on without knowing its representation.
 */
package interpreter;

public interface Value {
}

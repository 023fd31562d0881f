/*
 * Carries a return statement's value out of loops and blocks to the function call that catches it.
 */
package interpreter;

public final class ReturnException
extends RuntimeException {
	private final Object value;

	public ReturnException(Object value) {
		super(null, null, false, false);
		this.value = value;
	}

	public Object value() {
		return this.value;
	}
}

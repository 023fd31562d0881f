/*
 * Constant expression that returns the same stored object on every evaluation, either a boxed long
 * or the interpreter's default value.
 */
package lang.ast;

import interpreter.Context;
import interpreter.Interpreter;

public final class Literal extends Expr {
	private Object value;

	public Literal() {
		this.value = Interpreter.DEFAULT_VALUE;
	}

	public Literal(long value) {
		this.value = value;
	}

	@Override
	public final String toString() {
		return value.toString();
	}

	@Override
	final Object evaluate(Context context) {
		return value;
	}
}

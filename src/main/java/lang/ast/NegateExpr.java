/*
 * Arithmetic negation of a long-valued expression.
 */
package lang.ast;

import interpreter.Context;

public final class NegateExpr extends Expr {
	private Expr operand;

	public NegateExpr(Expr operand) {
		this.operand = operand;
	}

	@Override
	public final String toString() {
		return new StringBuilder().append("-(").append(operand).append(")").toString();
	}

	@Override
	final Object evaluate(Context context) {
		// A non-Long operand throws ClassCastException, and negating Long.MIN_VALUE overflows back
		// to Long.MIN_VALUE.
		return -((Long) operand.evaluate(context));
	}
}

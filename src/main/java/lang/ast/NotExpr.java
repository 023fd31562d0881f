/*
 * Boolean negation: test returns the opposite of the operand's test, and printing wraps the
 * operand in "!(...)".
 */
package lang.ast;

import interpreter.Context;

public final class NotExpr extends BooleanExpr {
	private BooleanExpr operand;

	public NotExpr(BooleanExpr operand) {
		this.operand = operand;
	}

	@Override
	public final String toString() {
		return new StringBuilder().append("!(").append(operand).append(")").toString();
	}

	@Override
	final boolean test(Context context) {
		return !operand.test(context);
	}
}

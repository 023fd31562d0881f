/*
 * Expression node written as a callee applied to an argument, printed as "(callee)(argument)".
 */
package lang.ast;

import interpreter.Context;

public final class ApplyExpr extends Expr {
	private Callee callee;
	private Expr argument;

	public ApplyExpr(Callee callee, Expr argument) {
		this.callee = callee;
		this.argument = argument;
	}

	@Override
	public final String toString() {
		return new StringBuilder("(").append(callee).append(")(").append(argument).append(")").toString();
	}

	@Override
	final Object evaluate(Context context) {
		// The result is the argument's value alone, and the callee is not evaluated here.
		return argument.evaluate(context);
	}
}

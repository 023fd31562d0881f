/*
 * Boolean and/or node; test uses Java's short-circuit operators, so the right side is not tested
 * once the left decides, e.g. false && x skips x.
 */
package lang.ast;

import interpreter.Context;

public final class LogicalExpr extends BooleanExpr {
	private BooleanExpr left;
	// 1 = and, 2 = or
	private int op;
	private BooleanExpr right;

	public LogicalExpr(BooleanExpr l, int op, BooleanExpr r) {
		this.left = l;
		this.op = op;
		this.right = r;
	}

	@Override
	public final String toString() {
		// Any op other than 1 prints as ||.
		return new StringBuilder("(").append(left)
				.append(op == 1 ? " && " : " || ").append(right)
				.append(")").toString();
	}

	@Override
	final boolean test(Context context) {
		switch (op) {
		case 1:
			return left.test(context) && right.test(context);
		case 2:
			return left.test(context) || right.test(context);
		default:
			// Op codes other than 1 and 2 throw.
			throw new IllegalStateException();
		}
	}
}

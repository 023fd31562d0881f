/*
 * Boolean comparison of two long-valued expressions; test evaluates both sides on every call, left
 * first, and picks the comparison by op code.
 */
package lang.ast;

import interpreter.Context;

public final class CompareExpr extends BooleanExpr {
	private Expr left;
	// 1 <=, 2 >=, 3 ==, 4 !=, 5 <, 6 >
	private int op;
	private Expr right;

	public CompareExpr(Expr l, int op, Expr r) {
		this.left = l;
		this.op = op;
		this.right = r;
	}

	@Override
	public final String toString() {
		String symbol = null;
		switch (op) {
		case 3:
			symbol = "==";
			break;
		case 4:
			symbol = "!=";
			break;
		case 6:
			symbol = ">";
			break;
		case 5:
			symbol = "<";
			break;
		case 2:
			symbol = ">=";
			break;
		case 1:
			symbol = "<=";
			break;
		}
		return new StringBuilder("(").append(left).append(" ").append(symbol).append(" ").append(right).append(")")
				.toString();
	}

	@Override
	final boolean test(Context context) {
		switch (op) {
		case 3:
			// == and != call longValue because == between two Long objects would compare
			// references, not numbers.
			return ((Long) left.evaluate(context)).longValue() == ((Long) right.evaluate(context)).longValue();
		case 4:
			return ((Long) left.evaluate(context)).longValue() != ((Long) right.evaluate(context)).longValue();
		case 6:
			// These cases unbox automatically, e.g. op 5 with 2 and 3 gives 2 < 3, true; a
			// non-Long operand throws ClassCastException.
			return (Long) left.evaluate(context) > (Long) right.evaluate(context);
		case 5:
			return (Long) left.evaluate(context) < (Long) right.evaluate(context);
		case 2:
			return (Long) left.evaluate(context) >= (Long) right.evaluate(context);
		case 1:
			return (Long) left.evaluate(context) <= (Long) right.evaluate(context);
		// Any op code outside 1 to 6 throws.
		default:
			throw new IllegalStateException();
		}
	}
}

/*
 * Binary expression over longs, or for op 4 over values built by the interpreter. evaluate
 * computes the left operand first, then the right, and passes both to the static compute, which
 * the parallel subclass also reuses.
 */
package lang.ast;

import interpreter.Context;
import interpreter.Interpreter;
import interpreter.Value;

public class BinaryExpr extends Expr {
	final Expr left;
	/**
	 * Operator code: 1 +, 2 -, 3 *, 4 the "." combination; compute throws on any other code.
	 */
	final int op;
	final Expr right;

	public BinaryExpr(Expr l, int op, Expr r) {
		this.left = l;
		this.op = op;
		this.right = r;
	}

	@Override
	public String toString() {
		return new StringBuilder("(").append(format()).append(")").toString();
	}

	public final String format() {
		String symbol = null;
		switch (op) {
		case 1:
			symbol = "+";
			break;
		case 2:
			symbol = "-";
			break;
		case 3:
			symbol = "*";
			break;
		case 4:
			symbol = ".";
			break;
		}
		return left + " " + symbol + " " + right;
	}

	@Override
	Object evaluate(Context context) {
		return compute(left.evaluate(context), op, right.evaluate(context),
				context);
	}

	static Object compute(Object l, int op, Object r, Context context) {
		switch (op) {
		case 1:
			// Operands must be Long or the cast throws, and overflow wraps as Java long arithmetic
			// does, e.g. Long.MAX_VALUE + 1 gives Long.MIN_VALUE.
			return (Long) l + (Long) r;
		case 2:
			return (Long) l - (Long) r;
		case 3:
			return (Long) l * (Long) r;
		case 4: {
			// The new value is tracked first, then both operands are untracked.
			Value v = Interpreter.getInstance().newValue(l, r, context);
			context.track(v);
			context.untrack(l);
			context.untrack(r);
			return v;
		}
		default:
			throw new IllegalStateException();
		}
	}
}

package lang.ast;

import interpreter.Context;
import interpreter.OperandThread;

/**
 * Evaluates the right operand of a parallel binary expression in the given context.
 */
final class RightOperandThread extends OperandThread {
	private BinaryExpr expr;
	private Context context;

	RightOperandThread(BinaryExpr expr, Object lock, Context context) {
		super(lock);
		this.expr = expr;
		this.context = context;
	}

	@Override
	protected final Object evaluate() {
		return expr.right.evaluate(context);
	}
}

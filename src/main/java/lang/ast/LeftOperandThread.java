package lang.ast;

import interpreter.Context;
import interpreter.OperandThread;

/**
 * Evaluates the left operand of a parallel binary expression in the given context.
 */
final class LeftOperandThread extends OperandThread {
	private BinaryExpr expr;
	private Context context;

	LeftOperandThread(BinaryExpr expr, Object lock, Context context) {
		super(lock);
		this.expr = expr;
		this.context = context;
	}

	@Override
	protected final Object evaluate() {
		return expr.left.evaluate(context);
	}
}

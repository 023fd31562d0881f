/*
 * Binary expression whose operands are evaluated on two threads sharing one lock and then combined
 * by the inherited compute; it prints in square brackets instead of parentheses.
 */
package lang.ast;

import interpreter.Context;
import interpreter.OperandThread;

public final class ParallelBinaryExpr extends BinaryExpr {

	public ParallelBinaryExpr(BinaryExpr expr) {
		// Copies the operands and operator of an existing BinaryExpr.
		super(expr.left, expr.op, expr.right);
	}

	@Override
	public final String toString() {
		return new StringBuilder("[").append(format()).append("]").toString();
	}

	@Override
	final Object evaluate(Context context) {
		// both operands are evaluated on their own threads
		OperandThread t1 = new LeftOperandThread(this, OperandThread.getLock(), context);
		OperandThread t2 = new RightOperandThread(this, OperandThread.getLock(), context);
		t1.start();
		t2.start();
		// Both threads are started before either result is read, so the two evaluations can
		// overlap.
		Object l = t1.result();
		Object r = t2.result();
		return compute(l, op, r, context);
	}
}

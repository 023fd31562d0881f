/*
 * Loop that retests the condition before each pass, so the body may run zero times; a
 * ReturnException from the body ends the loop and propagates out.
 */
package lang.ast;

import java.io.PrintStream;

import interpreter.Context;

public final class WhileStatement extends Statement {
	private BooleanExpr condition;
	private Statement body;

	public WhileStatement(BooleanExpr condition, Statement body) {
		this.condition = condition;
		this.body = body;
	}

	@Override
	public final void print(PrintStream out, String indent) {
		out.println(indent + "while (" + condition + ")");
		body.print(out, indent + "  ");
	}

	@Override
	final void execute(Context context) {
		while (condition.test(context))
			body.execute(context);
	}
}

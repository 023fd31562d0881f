/*
 * Conditional statement: the condition is tested once, then the then-branch or the optional
 * else-branch runs in the same context, and printing indents each branch two spaces.
 */
package lang.ast;

import java.io.PrintStream;

import interpreter.Context;

public final class IfStatement extends Statement {
	private BooleanExpr condition;
	private Statement thenBranch;
	private Statement elseBranch;

	public IfStatement(BooleanExpr condition, Statement thenBranch) {
		// With no else, elseBranch stays null and a false condition does nothing.
		this(condition, thenBranch, null);
	}

	public IfStatement(BooleanExpr condition, Statement thenBranch, Statement elseBranch) {
		this.condition = condition;
		this.thenBranch = thenBranch;
		this.elseBranch = elseBranch;
	}

	@Override
	public final void print(PrintStream out, String indent) {
		out.println(indent + "if (" + condition + ")");
		thenBranch.print(out, indent + "  ");
		if (elseBranch != null) {
			out.println(indent + "else");
			elseBranch.print(out, indent + "  ");
		}
	}

	@Override
	final void execute(Context context) {
		if (condition.test(context)) {
			thenBranch.execute(context);
		} else if (elseBranch != null) {
			elseBranch.execute(context);
		}
	}
}

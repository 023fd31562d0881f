/*
 * Assignment whose target is a VarDecl: the value is evaluated, bound to the declaration's name
 * and then untracked, and printing uses the target's own string form.
 */
package lang.ast;

import java.io.PrintStream;

import interpreter.Context;

public final class VariableAssignStatement extends Statement {
	private VarDecl target;
	private Expr value;

	public VariableAssignStatement(VarDecl target, Expr value) {
		this.target = target;
		this.value = value;
	}

	@Override
	final void print(PrintStream out, String indent) {
		out.println(indent + target + " = " + value + ";");
	}

	@Override
	final void execute(Context context) {
		Object v = value.evaluate(context);
		context.bind(target.name, v);
		context.untrack(v);
	}
}

/*
 * Statement that evaluates an expression and binds the result to a plain name in the current
 * context.
 */
package lang.ast;

import java.io.PrintStream;

import interpreter.Context;

public final class AssignStatement extends Statement {
	private String name;
	private Expr value;

	public AssignStatement(String name, Expr value) {
		this.name = name;
		this.value = value;
	}

	@Override
	final void print(PrintStream out, String indent) {
		out.println(indent + name + " = " + value + ";");
	}

	@Override
	final void execute(Context context) {
		Object v = value.evaluate(context);
		// Binding happens before untrack, so the name already holds the value when untrack is
		// called on it.
		context.bind(name, v);
		context.untrack(v);
	}
}

/*
 * Return statement: evaluates its expression and throws ReturnException carrying the value, which
 * unwinds enclosing blocks and loops up to FunctionDef.invoke.
 */
package lang.ast;

import java.io.PrintStream;

import interpreter.Context;
import interpreter.ReturnException;

public final class ReturnStatement extends Statement {
	private Expr value;

	public ReturnStatement(Expr value) {
		this.value = value;
	}

	@Override
	public final void print(PrintStream out, String indent) {
		out.println(indent + "return " + value + ";");
	}

	@Override
	final void execute(Context context) {
		Object v = value.evaluate(context);
		throw new ReturnException(v);
	}
}

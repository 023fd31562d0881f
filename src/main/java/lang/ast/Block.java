/*
 * Statement that runs its statements in list order in the same context and prints them between
 * braces, each indented two spaces deeper.
 */
package lang.ast;

import java.io.PrintStream;
import java.util.List;

import interpreter.Context;

public final class Block extends Statement {
	private List statements;

	public Block(List statements) {
		this.statements = statements;
	}

	@Override
	final void print(PrintStream out, String indent) {
		out.println(indent + "{");
		// Each element must be a Statement or the cast throws ClassCastException.
		for (Object statement : statements) {
			Statement s = (Statement) statement;
			s.print(out, indent + "  ");
		}
		out.println(indent + "}");
	}

	@Override
	final void execute(Context context) {
		for (Object statement : statements) {
			Statement s = (Statement) statement;
			s.execute(context);
		}
	}
}

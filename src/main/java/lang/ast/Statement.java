/*
 * Base of executable nodes, each able to print itself at an indent and execute against a context.
 */
package lang.ast;

import java.io.PrintStream;

import interpreter.Context;

public abstract class Statement extends Joiner {
	abstract void print(PrintStream out, String indent);

	abstract void execute(Context context);
}

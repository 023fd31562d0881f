/*
 * Whole program: function definitions kept by name in declaration order, printable as source, and
 * run by calling main with one long argument.
 */
package lang.ast;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import interpreter.Context;

public final class Program extends Joiner {
	private LinkedHashMap functions;

	public Program(List declarations) {
		functions = new LinkedHashMap();
		for (Object declaration : declarations) {
			FunctionDef function = (FunctionDef) declaration;
			// A repeated name replaces the earlier definition but keeps its first position, as
			// LinkedHashMap does on re-insertion.
			functions.put(function.name.name, function);
		}
	}

	public final FunctionDef findFunction(String name) {
		// Returns null for an unknown name.
		return (FunctionDef) functions.get(name);
	}

	public final void printAll(PrintStream out) {
		for (Object function : functions.values()) {
			FunctionDef f = (FunctionDef) function;
			out.println(f.name + "(" + join(f.params, ", ") + ") {");
			for (Object statement : f.body) {
				Statement s = (Statement) statement;
				s.print(out, "  ");
			}
			out.println("}");
			out.println();
		}
	}

	public static Object run(long param, Context context) {
		// E.g. run(5, ctx) evaluates main(5) as a CallExpr, so main is resolved through the
		// interpreter's lookup like any other call.
		List args = new LinkedList(Arrays.asList(new Literal[] { new Literal(param) }));
		CallExpr call = new CallExpr("main", args);
		return call.evaluate(context);
	}
}

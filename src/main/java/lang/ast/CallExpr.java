/*
 * Call expression: arguments are evaluated left to right, then a user-defined function is run in a
 * new child context, falling back to a built-in; the result is tracked in the caller's context and
 * the argument values are untracked afterwards.
 */
package lang.ast;

import java.util.LinkedList;
import java.util.List;

import interpreter.Context;
import interpreter.Interpreter;

public final class CallExpr extends Expr {
	private String name;
	private List args;

	public CallExpr(String name, List args) {
		this.name = name;
		this.args = args;
	}

	@Override
	public final String toString() {
		return new StringBuilder().append(name).append("(").append(join(args, ", ")).append(")").toString();
	}

	@Override
	final Object evaluate(Context context) {
		LinkedList argValues = new LinkedList();
		for (Object arg : args) {
			Expr expr = (Expr) arg;
			Object value = expr.evaluate(context);
			argValues.add(value);
		}
		Object result;
		// try user defined function first
		FunctionDef f = Interpreter.getInstance().lookupFunction(name);
		if (f != null) {
			// Parameters are bound in this child context, built from the caller's context.
			Context child = new Context(context);
			result = f.invoke(child, argValues);
			context.track(result);
			child.untrack(result);
		} else {
			// try built-in function
			result = Interpreter.getInstance().callBuiltin(name, argValues,
					context);
			context.track(result);
		}
		// A null result from either path is reported as a missing function.
		if (result == null)
			Interpreter.getInstance().error("Function " + name + " not found");
		for (Object arg : argValues) {
			context.untrack(arg);
		}
		return result;
	}
}

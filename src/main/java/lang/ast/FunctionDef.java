/*
 * User-defined function made of a name, parameter declarations and a body; invoke binds parameters
 * in order, then runs the body until a ReturnException delivers the result.
 */
package lang.ast;

import java.util.Iterator;
import java.util.List;

import interpreter.Context;
import interpreter.ReturnException;

public final class FunctionDef extends Joiner {
	final VarDecl name;
	final List params;
	final List body;

	public FunctionDef(VarDecl name, List params, List body) {
		this.name = name;
		this.params = params;
		this.body = body;
	}

	final Object invoke(Context context, List args) {
		Iterator it = args.iterator();
		for (VarDecl param : (List<VarDecl>) params) {
			// Arguments pair with parameters by position: too few makes next() throw
			// NoSuchElementException, and extras are ignored.
			Object value = it.next();
			context.bind(param.name, value);
		}
		try {
			for (Statement statement : (List<Statement>) body)
				statement.execute(context);
		} catch (ReturnException exception) {
			// Leaves the scope before the returned value is handed back.
			context.exitScope();
			return exception.value();
		}
		// a function body has to end with a return
		throw new IllegalStateException();
	}
}

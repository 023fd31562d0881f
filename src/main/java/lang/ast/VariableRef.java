/*
 * Variable read: evaluation returns whatever the context's lookup yields for the name.
 */
package lang.ast;

import interpreter.Context;

public final class VariableRef extends Expr {
	private String name;

	public VariableRef(String name) {
		this.name = name;
	}

	@Override
	public final String toString() {
		return name;
	}

	@Override
	final Object evaluate(Context context) {
		return context.lookup(name);
	}
}

/*
 * Base of value-producing nodes, each evaluating itself against a context.
 */
package lang.ast;

import interpreter.Context;

public abstract class Expr extends Joiner {
	abstract Object evaluate(Context context);
}

package lang.ast;

import interpreter.Context;

/**
 * A condition of an if or while statement.
 */
public abstract class BooleanExpr {
	/**
	 * Package-private, like Expr.evaluate.
	 */
	abstract boolean test(Context context);
}

/*
 * The scope of one function call: its variables' bindings, the Pair temporaries that are still
 * pending (each counted as often as it was tracked), and the caller's context as parent. The
 * collector takes both as roots, up the parent chain. Two operand threads may share one context, so
 * every method holds its lock.
 */
package interpreter;

import java.util.HashMap;
import java.util.Map;

public final class Context {
	final Context parent;
	final Map<String, Object> bindings = new HashMap<String, Object>();
	final Map<Pair, Integer> pairRefs = new HashMap<Pair, Integer>();

	public Context(Context parent) {
		this.parent = parent;
	}

	public synchronized void bind(String name, Object value) {
		bindings.put(name, value);
	}

	/**
	 * Only this context's own bindings are searched; an unbound name gives null.
	 */
	public synchronized Object lookup(String name) {
		return bindings.get(name);
	}

	/**
	 * Counts a Pair up; any other value is ignored.
	 */
	public synchronized void track(Object value) {
		if (value instanceof Pair) pairRefs.merge((Pair) value, 1, Integer::sum);
	}

	/**
	 * Counts a Pair down and forgets it at zero; any other value, or a Pair not tracked here, is
	 * ignored.
	 */
	public synchronized void untrack(Object value) {
		if (value instanceof Pair) pairRefs.computeIfPresent((Pair) value, (pair, count) -> count == 1 ? null : count - 1);
	}

	public synchronized void exitScope() {
		bindings.clear();
	}
}

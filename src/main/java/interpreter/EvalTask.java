/*
 * Evaluates a program from a root address in a fresh parentless environment, then runs the owner's
 * garbage collector with that environment as roots.
 */
package interpreter;

import lang.ast.Program;

final class EvalTask
extends QuandaryThread {
	private long rootAddress;
	private Interpreter owner;

	EvalTask(Interpreter owner, long root) {
		super();
		this.owner = owner;
		this.rootAddress = root;
	}

	@Override
	public void run() {
		Context env = new Context(null);
		result = Program.run(this.rootAddress, env);
		owner.garbageCollector.collect(env);
	}
}

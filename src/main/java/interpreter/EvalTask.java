/*
 * Runs the program's main with its integer argument in a fresh parentless environment, then runs
 * the owner's garbage collector with that environment as roots.
 */
package interpreter;

import lang.ast.Program;

final class EvalTask
extends QuandaryThread {
	private long argument;
	private Interpreter owner;

	EvalTask(Interpreter owner, long argument) {
		super();
		this.owner = owner;
		this.argument = argument;
	}

	@Override
	public void run() {
		Context env = new Context(null);
		result = Program.run(this.argument, env);
		owner.garbageCollector.collect(env);
	}
}

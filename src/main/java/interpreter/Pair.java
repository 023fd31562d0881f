/*
 * Wraps a cons cell's heap address and prints it as a dotted pair read from the interpreter heap.
 */
package interpreter;

final class Pair implements Value {

	final long address;

	Pair(long address) {
		this.address = address;
	}

	@Override
	public final String toString() {
		return "(" +
				Cells.car(this.address, Interpreter.getInstance().heap) + " . " +
				Cells.cdr(this.address, Interpreter.getInstance().heap) + ")";
	}
}

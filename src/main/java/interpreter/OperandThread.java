/*
 * Evaluates one operand of a parallel binary expression on its own thread. Every operand thread
 * shares the lock of getLock() and keeps it: the thread stores its operand's value under that lock,
 * after it stops counting as running, and result() waits on the lock until the value is there.
 */
package interpreter;

public abstract class OperandThread
extends QuandaryThread {
	private static final Object LOCK = new Object();

	private final Object lock;
	private boolean done;

	protected OperandThread(Object lock) {
		super();
		this.lock = lock;
	}

	public static Object getLock() {
		return LOCK;
	}

	/**
	 * The operand's value, computed on this thread.
	 */
	protected abstract Object evaluate();

	@Override
	public final void run() {
		Object value = evaluate();
		synchronized (lock) {
			finished();
			result = value;
			done = true;
			lock.notifyAll();
		}
	}

	public final Object result() {
		synchronized (lock) {
			while (!done) {
				try {
					lock.wait();
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
			return result;
		}
	}
}

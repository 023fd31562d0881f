/*
 * A thread that evaluates part of a program. Such a thread counts as running from start() until it
 * calls finished(), or to the end of the run; the collector only works while at most one runs.
 */
package interpreter;

public abstract class QuandaryThread
extends Thread {
	/**
	 * Evaluation recurses as deep as the program's calls, so these threads get a stack of 64 MB; the
	 * start prints main's value on a thread with the same stack.
	 */
	static final long STACK_SIZE = 64L << 20;

	private static int running;

	protected Object result;

	protected QuandaryThread() {
		super(null, null, "evaluation", STACK_SIZE);
	}

	@Override
	public void start() {
		synchronized (QuandaryThread.class) {
			running++;
		}
		super.start();
	}

	static synchronized void finished() {
		running--;
	}

	public static synchronized boolean isSingleThreaded() {
		return running <= 1;
	}
}

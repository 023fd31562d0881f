/*
 * Mark-and-sweep collection over fixed 24-byte heap cells, done only when a single Quandary thread
 * is running. Roots are Pair values in each environment's bindings plus the keys of its pairRefs,
 * following the parent chain. Tracing works breadth-first, setting bit 0 of each reachable cell's
 * first word and enqueuing its car and cdr Pairs. Sweeping then walks every cell, rebuilding the
 * free list from unmarked cells and clearing the mark on survivors.
 */
package interpreter;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

final class TraceCollector
extends GarbageCollector {

	TraceCollector(Heap h) {
		super(h);
	}

	@Override
	final boolean collect(Context environment) {
		if (QuandaryThread.isSingleThreaded()) {
			System.out.println("Starting GC");
			Queue<Long> traceQueue = new LinkedList<Long>();
			markRoots(environment, traceQueue);
			trace(traceQueue);
			sweep();
			System.out.println("Finished GC");
			return true;
		}
		System.out.println("Unable to perform trace-based GC because multiple Quandary threads are running");
		return false;
	}

	private static void markRoots(Context env, Queue queue) {
		int count = 0;
		while (env != null) {
			for (Object record : env.bindings.values()) {
				if (record instanceof Pair) { // this is a root
					queue.add(((Pair) record).address);
					count++;
				}
			}
			for (Pair p : (Set<Pair>) env.pairRefs.keySet()) {
				queue.add(p.address);
				count++;
			}
			env = env.parent;
		}
		System.out.println("Roots traced = " + count);
	}

	private void trace(Queue queue) {
		int count = 0;
		while (!queue.isEmpty()) {
			long address = (Long) queue.remove();
			long word = heap.read(address);
			// A set bit 0 means the cell is already marked, so cycles and shared cells are visited
			// once.
			if ((word & 1) != 0) continue;
			count++;
			heap.write(address, word | 0x01);
			Object car = Cells.car(address, heap);
			if (car instanceof Pair) queue.add(((Pair) car).address);
			Object cdr = Cells.cdr(address, heap);
			if (cdr instanceof Pair) queue.add(((Pair) cdr).address);
		}
		System.out.println("Tracing done (live objects = " + count + ")");
	}

	private void sweep() {
		// Long.MAX_VALUE ends the list; each freed cell stores the previous head at offset 8, so
		// the highest dead address becomes the head.
		this.freeList = Long.MAX_VALUE; // prepare new empty free list
		int total = 0;
		int garbage = 0;
		for (long address = heap.start() ; address + 24 <= heap.end() ; address += 24) {
			total++;
			long header = heap.read(address);
			if ((header & 1) == 0) { // cell is dead
				garbage++;
				// mark as free:
				heap.write(address, 0);
				// add to free list:
				heap.write(address + 8, this.freeList);
				this.freeList = address;
			}
			else { // cell is still alive
				// clear mark bit in preparation for next GC
				heap.write(address, header & ~1);
			}
		}
		System.out.println("Sweeping done (live cells = " + (total - garbage) + ", dead cells = " + garbage + ")");
	}
}

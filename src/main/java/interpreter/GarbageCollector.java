/*
 * Hands out the heap's 24-byte cells through a free list: freeList is the first free cell, each free
 * cell holds the next one's address at offset 8, and Long.MAX_VALUE ends the list. At the start every
 * cell is free. collect frees what is no longer reachable from a context and answers whether it ran.
 */
package interpreter;

abstract class GarbageCollector {
	final Heap heap;
	long freeList = Long.MAX_VALUE;

	GarbageCollector(Heap heap) {
		this.heap = heap;
		for (long address = heap.start() ; address + 24 <= heap.end() ; address += 24) {
			heap.write(address + 8, this.freeList);
			this.freeList = address;
		}
	}

	abstract boolean collect(Context context);
}

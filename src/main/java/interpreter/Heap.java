/*
 * A fixed array of 64-bit words. Addresses are byte offsets, so a word's address is a multiple of 8
 * and the cells of 24 bytes (three words) start 24 apart from start() on.
 */
package interpreter;

final class Heap {
	private final long[] words;

	Heap(long bytes) {
		this.words = new long[(int) (bytes / 8)];
	}

	long read(long address) {
		return words[(int) (address / 8)];
	}

	void write(long address, long word) {
		words[(int) (address / 8)] = word;
	}

	long start() {
		return 0;
	}

	long end() {
		return words.length * 8L;
	}
}

/*
 * Reads and writes the two fields of a heap cell: the car at offset 8 and the cdr at offset 16. The
 * header word at offset 0 keeps the collector's mark in bit 0 and each field's type in two bits (car
 * in bits 1-2, cdr in bits 3-4): nil, a Long stored as is, or the address of another cell (a Pair).
 */
package interpreter;

final class Cells {
	private static final long NIL = 0;
	private static final long LONG = 1;
	private static final long PAIR = 2;

	static Object car(long address, Heap heap) {
		return read(address, 0, heap);
	}

	static Object cdr(long address, Heap heap) {
		return read(address, 1, heap);
	}

	/**
	 * Field 0 is the car, field 1 the cdr.
	 */
	private static Object read(long address, int field, Heap heap) {
		long type = (heap.read(address) >> (1 + 2 * field)) & 3;
		long word = heap.read(address + 8 + 8 * field);
		if (type == LONG) return word;
		if (type == PAIR) return new Pair(word);
		return Interpreter.DEFAULT_VALUE;
	}

	/**
	 * Sets the field's type bits and word, and leaves the mark and the other field as they are.
	 */
	static void write(long address, int field, Object value, Heap heap) {
		int shift = 1 + 2 * field;
		long type = NIL;
		long word = 0;
		if (value instanceof Long) {
			type = LONG;
			word = (Long) value;
		} else if (value instanceof Pair) {
			type = PAIR;
			word = ((Pair) value).address;
		}
		heap.write(address + 8 + 8 * field, word);
		heap.write(address, (heap.read(address) & ~(3L << shift)) | (type << shift));
	}
}

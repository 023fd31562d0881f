/*
 * Each test writes a program, runs it through Run in a JVM of its own, and checks the exit status,
 * standard error, standard output and its last line, which is main's value. The programs build and
 * walk cells with the built-ins, split binary expressions into bracketed parallel operands, and
 * allocate past the heap's HEAP_CELLS cells so that the collector must run or give up.
 */
package interpreter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Cells and their built-ins, parallel evaluation and the collector.
 */
class HeapTest {
	/**
	 * build conses n down to 1 onto nil, so build(3) gives 3 . nil, then 2 . (3 . nil), then 1 .
	 * (2 . (3 . nil)); sum adds the car of each cell, one call per cell.
	 */
	private static final String BUILD = String.join("\n",
			"Cell build(int n) {",
			"  Cell l = nil;",
			"  while (n > 0) { l = n . l; n = n - 1; }",
			"  return l;",
			"}",
			"int sum(Cell l) {",
			"  if (isNil(l) == 1) return 0;",
			"  return (int) left(l) + sum((Cell) right(l));",
			"}",
			"");

	@Test
	void cellsAndBuiltins() throws Exception {
		// With n = 5, d starts as (-5 . nil); setLeft puts d in c's car and setRight turns d into
		// (-5 . 8), so c prints as ((-5 . 8) . (2 . nil)).
		Run run = Run.program(String.join("\n",
				"Cell main(int n) {",
				"  Cell c = 1 . (2 . nil);",
				"  Cell d = -n . nil;",
				"  int a = setLeft(c, d);",
				"  int b = setRight(d, 8);",
				"  return c . (left(c) . (right(c) . (isAtom(c) . (isAtom(nil) . (isNil(nil) . (isNil(0) . (a . b)))))));",
				"}"), 5);
		assertEquals(0, run.status, run.err);
		assertEquals("(((-5 . 8) . (2 . nil)) . ((-5 . 8) . ((2 . nil) . (0 . (1 . (1 . (0 . (1 . 1))))))))",
				run.value());
	}

	@Test
	void printsAListLongerThanTheDefaultStackCanPrint() throws Exception {
		// Printing recurses once per nested cell, so this depth relies on the print thread's
		// STACK_SIZE.
		int n = 9000;
		Run run = Run.program(BUILD + "Cell main(int n) {\n  return build(n);\n}\n", n);
		StringBuilder list = new StringBuilder();
		for (int i = 1; i <= n; i++) list.append("(").append(i).append(" . ");
		list.append("nil").append(")".repeat(n));
		assertEquals(0, run.status, run.err);
		assertEquals(list.toString(), run.value());
	}

	@Test
	void evaluatesOperandsOnTwoThreads() throws Exception {
		// f(100) = 5050 and g(101) = 10201, whose product is 51515050; f(2) = 3 and g(3) = 9.
		Run run = Run.program(String.join("\n",
				"int f(int x) {",
				"  mutable int s = 0;",
				"  while (x > 0) { s = s + x; x = x - 1; }",
				"  return s;",
				"}",
				"int g(int y) { return y * y; }",
				"Cell main(int n) {",
				"  return [f(n) * g(n + 1)] . [f(2) . g(3)];",
				"}"), 100);
		assertEquals(0, run.status, run.err);
		assertEquals("(51515050 . (3 . 9))", run.value());
	}

	@Test
	void collectsGarbageAndKeepsCellsInUse() throws Exception {
		// each pass allocates 102 cells, and its first one is a pending temporary while build runs
		Run run = Run.program(BUILD + String.join("\n",
				"int main(int n) {",
				"  Cell keep = build(100);",
				"  mutable int i = 0;",
				"  mutable int s = 0;",
				"  while (i < n) {",
				"    Cell t = (i . nil) . build(100);",
				"    s = s + (int) left((Cell) left(t)) + sum((Cell) right(t));",
				"    i = i + 1;",
				"  }",
				"  return s + sum(keep);",
				"}"), 5 * Interpreter.HEAP_CELLS / 100);
		// n = 500 passes of 102 cells, plus keep's 100, far exceed the 10000 cells, so at least
		// two collections must show; the value is 0 + ... + 499 = 124750 plus 501 sums of 5050.
		long n = 5 * Interpreter.HEAP_CELLS / 100;
		assertEquals(0, run.status, run.err);
		assertTrue(run.out.split("Starting GC", -1).length > 2, run.out);
		assertEquals(Long.toString(n * (n - 1) / 2 + (n + 1) * 5050), run.value());
	}

	@Test
	void cellsInUseBeyondTheHeapRunOutOfMemory() throws Exception {
		// All 10001 cells stay reachable from build's list, one more than the heap holds, so
		// collecting frees nothing.
		Run run = Run.program(BUILD + "int main(int n) {\n  return sum(build(n));\n}\n", Interpreter.HEAP_CELLS + 1);
		assertNotEquals(0, run.status);
		assertTrue(run.out.contains("Starting GC"), run.out);
		assertTrue(run.err.contains("Out of memory"), run.err);
	}

	@Test
	void collectorRefusesWhileOperandThreadsRun() throws Exception {
		// The bracketed operand runs on an operand thread while the main evaluation waits in
		// result(), so two threads count as running and the collector will not trace.
		Run run = Run.program(BUILD + "int main(int n) {\n  return [sum(build(n)) + 1];\n}\n", Interpreter.HEAP_CELLS + 1);
		assertNotEquals(0, run.status);
		assertTrue(run.out.contains("Unable to perform trace-based GC because multiple Quandary threads are running"),
				run.out);
		assertTrue(run.err.contains("Out of memory"), run.err);
	}
}

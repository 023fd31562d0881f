/*
 * Runs whole programs through Run and checks what main returns, the listing printed before
 * evaluation, and the exit status of each kind of error. Status 1 covers lexing and syntax errors,
 * which stop the run before any listing; status 2 covers runtime failures on any thread.
 */
package interpreter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The start, the language's statements and expressions, the listing and the errors.
 */
class InterpreterTest {

	@Test
	void runsStatementsAndExpressions() throws Exception {
		Run run = Run.program(String.join("\n",
				"int fib(int n) {",
				"  if (n < 2) return n;",
				"  return fib(n - 1) + fib(n - 2);",
				"}",
				"int compare(int a, int b) {",
				"  mutable int c = 0;",
				"  if (a <= b) c = c + 1;",
				"  if (a >= b) c = c + 2;",
				"  if (a == b) c = c + 4;",
				"  if (a != b) c = c + 8;",
				"  if (a > b) c = c + 16;",
				"  if (a < b) c = c + 32;",
				"  return c;",
				"}",
				"int main(int n) {",
				"  mutable int i = 0;",
				"  int s = 0;",
				"  while (i < n) {",
				"    s = s + fib(i);",
				"    i = i + 1;",
				"  }",
				"  if (!(s == 88) || s < 0 && s > -1) { return 0; } else { s = (int) -s; }",
				"  return ((compare(1, 2) * 100 + compare(2, 2)) * 100 + compare(3, 2)) * 1000 + s;",
				"}"), 10);
		// The if's condition is false, so s becomes -88, and main returns 410726 * 1000 - 88.
		assertEquals(0, run.status, run.err);
		// fib(0) + ... + fib(9) = 88; compare gives 41, 7 and 26
		assertEquals("410725912", run.value());
	}

	@Test
	void recursesDeeply() throws Exception {
		// 20000 nested calls rely on the evaluation thread's stack of STACK_SIZE.
		Run run = Run.program("int depth(int n) {\n  if (n == 0) return 0;\n  return 1 + depth(n - 1);\n}\n"
				+ "int main(int n) {\n  return depth(n);\n}\n", 20000);
		assertEquals(0, run.status, run.err);
		assertEquals("20000", run.value());
	}

	@Test
	void printsTheListing() throws Exception {
		Run run = Run.program(String.join("\n",
				"int f(Cell a, int b) { return -b; }",
				"Q main(int n) {",
				"  mutable Cell c = nil . (Q) n;",
				"  while (n > 0) { n = n - 1; }",
				"  if (!(n == 0) && 1 < 2) return [n + 1]; else return c;",
				"}"), 3);
		// The listing parenthesises every binary, comparison and negation, wraps cast operands,
		// puts each while or if body on its own indented lines and ends each function with a blank
		// line.
		String listing = String.join("\n",
				"int f(Cell a, int b) {",
				"  return -(b);",
				"}",
				"",
				"Q main(int n) {",
				"  mutable Cell c = (nil . (Q)(n));",
				"  while ((n > 0))",
				"    {",
				"      n = (n - 1);",
				"    }",
				"  if ((!((n == 0)) && (1 < 2)))",
				"    return [n + 1];",
				"  else",
				"    return c;",
				"}",
				"",
				"");
		assertEquals(0, run.status, run.err);
		// The listing is all output before the first "Starting GC". The while loop takes n from 3
		// to 0, so the if returns c, built while n was still 3.
		assertEquals(listing, run.out.substring(0, run.out.indexOf("Starting GC")));
		assertEquals("(nil . 3)", run.value());
	}

	@Test
	void illegalCharacterEndsTheRun() throws Exception {
		Run run = Run.program("int main(int n) {\n  return n # 1;\n}\n", 1);
		// The lexer ends the run as it reads the '#', so nothing at all reaches standard output.
		assertEquals(1, run.status);
		assertTrue(run.err.contains("Illegal character <#>"), run.err);
		assertEquals("", run.out);
	}

	@Test
	void syntaxErrorsEndTheRun() throws Exception {
		// the first is recovered from and flagged, the second cannot be recovered from
		for (String source : new String[] { "int main(int n) {\n  int x = ;\n  return n;\n}\n",
				"int main(int n) {\n  return n +;\n" }) {
			Run run = Run.program(source, 1);
			assertEquals(1, run.status, source);
			// Neither source gets a listing printed, since the syntax error ends the run first.
			assertFalse(run.out.contains("main("), run.out);
		}
	}

	@Test
	void unknownFunctionIsARuntimeError() throws Exception {
		Run run = Run.program("int main(int n) {\n  return f(n);\n}\n", 1);
		assertNotEquals(0, run.status);
		assertTrue(run.err.contains("Function f not found"), run.err);
	}

	@Test
	void exceptionsInEvaluationAreRuntimeErrors() throws Exception {
		// on the evaluation thread, on an operand thread, and on the thread that prints a cyclic cell
		for (String source : new String[] { "int main(int n) {\n  return nil + n;\n}\n",
				"int main(int n) {\n  return [(nil + n) + n];\n}\n",
				"Cell main(int n) {\n  Cell c = n . nil;\n  int z = setRight(c, c);\n  return c;\n}\n" }) {
			// setRight(c, c) makes c its own cdr, so printing c never reaches nil; each failure
			// passes through the default uncaught handler, which exits with status 2.
			Run run = Run.program(source, 1);
			assertEquals(2, run.status, source + run.err);
		}
	}
}

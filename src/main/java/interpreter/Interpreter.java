/*
 * The start: parses the program file, prints its listing, runs its main with the integer argument on
 * an EvalTask over a fixed heap and its collector, and prints the value that main returned as the last
 * line. A syntax error ends the run with status 1, and so does an illegal character (the lexer's own
 * call); a runtime error ends it with status 2.
 */
package interpreter;

import java.io.FileReader;
import java.util.List;

import java_cup.runtime.ComplexSymbolFactory;
import lang.ast.FunctionDef;
import lang.ast.Program;
import lexer.Lexer;
import parser.ParseContext;

public final class Interpreter {
	/**
	 * nil: the value of the nil literal and of a cell field that holds neither an integer nor a cell.
	 */
	public static final Object DEFAULT_VALUE = new Object() {
		@Override
		public String toString() {
			return "nil";
		}
	};

	/**
	 * The heap's size in 24-byte cells.
	 */
	static final int HEAP_CELLS = 10000;

	private static Interpreter instance;

	final Heap heap = new Heap(HEAP_CELLS * 24L);
	final GarbageCollector garbageCollector = new TraceCollector(heap);
	private final Program program;

	private Interpreter(Program program) {
		this.program = program;
	}

	public static Interpreter getInstance() {
		return instance;
	}

	public static void main(String[] args) throws Exception {
		ComplexSymbolFactory factory = new ComplexSymbolFactory();
		ParseContext parser = new ParseContext(new Lexer(new FileReader(args[0]), factory), factory);
		Program program = null;
		try {
			program = (Program) parser.parse().value;
		} catch (Exception e) {
			// parse() throws when error recovery cannot go on
			parser.hasSyntaxError = true;
		}
		if (parser.hasSyntaxError) error("Syntax error", 1);
		program.printAll(System.out);
		instance = new Interpreter(program);
		// an exception that ends an evaluation or the printing thread is a runtime error, so no
		// operand's result() waits for it and no value is printed as main's
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> error(e.toString()));
		EvalTask task = new EvalTask(instance, Long.parseLong(args[1]));
		task.start();
		task.join();
		// a cell prints recursively, so a long list needs the evaluation threads' stack
		Thread printer = new Thread(null, () -> System.out.println(task.result), "print", QuandaryThread.STACK_SIZE);
		printer.start();
		printer.join();
	}

	public FunctionDef lookupFunction(String name) {
		return program.findFunction(name);
	}

	/**
	 * Answers null for a name that is not a built-in.
	 */
	public Object callBuiltin(String name, List args, Context context) {
		switch (name) {
		case "left":
			return Cells.car(((Pair) args.get(0)).address, heap);
		case "right":
			return Cells.cdr(((Pair) args.get(0)).address, heap);
		case "isAtom":
			return args.get(0) instanceof Pair ? 0L : 1L;
		case "isNil":
			return args.get(0) == DEFAULT_VALUE ? 1L : 0L;
		case "setLeft":
			Cells.write(((Pair) args.get(0)).address, 0, args.get(1), heap);
			return 1L;
		case "setRight":
			Cells.write(((Pair) args.get(0)).address, 1, args.get(1), heap);
			return 1L;
		default:
			return null;
		}
	}

	/**
	 * Takes a cell off the free list for the pair (l . r). With the list empty, it collects once with
	 * the context as roots; still no cell is an out-of-memory error.
	 */
	public synchronized Value newValue(Object l, Object r, Context context) {
		if (garbageCollector.freeList == Long.MAX_VALUE) garbageCollector.collect(context);
		long address = garbageCollector.freeList;
		if (address == Long.MAX_VALUE) error("Out of memory");
		garbageCollector.freeList = heap.read(address + 8);
		// a free cell's header is 0: unmarked, both fields nil
		Cells.write(address, 0, l, heap);
		Cells.write(address, 1, r, heap);
		return new Pair(address);
	}

	public static void error(String message, int status) {
		System.err.println(message);
		System.exit(status);
	}

	public static void error(String message) {
		error(message, 2);
	}
}

package interpreter;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Runs a program through the real start, interpreter.Interpreter, in a JVM of its own, since errors
 * end the JVM.
 */
final class Run {
	final int status;
	final String out;
	final String err;

	private Run(int status, String out, String err) {
		this.status = status;
		this.out = out;
		this.err = err;
	}

	static Run program(String source, long argument) throws Exception {
		Path dir = Files.createTempDirectory("run");
		Path file = Files.writeString(dir.resolve("program.q"), source);
		File out = dir.resolve("out").toFile();
		File err = dir.resolve("err").toFile();
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "interpreter.Interpreter", file.toString(),
				Long.toString(argument)).redirectOutput(out).redirectError(err).start();
		if (!process.waitFor(60, TimeUnit.SECONDS)) {
			process.destroyForcibly();
			throw new AssertionError("the run did not end within 60 seconds");
		}
		return new Run(process.exitValue(), Files.readString(out.toPath()), Files.readString(err.toPath()));
	}

	/**
	 * The last line of standard output: the value that main returned.
	 */
	String value() {
		String[] lines = out.split("\n");
		return lines[lines.length - 1];
	}
}

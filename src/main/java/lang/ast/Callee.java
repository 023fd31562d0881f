package lang.ast;

/**
 * The types of declarations and casts, printed as they are written.
 */
public enum Callee {
	INT("int"),
	CELL("Cell"),
	QTYPE("Q");

	private final String name;

	Callee(String name) {
		this.name = name;
	}

	@Override
	public final String toString() {
		return name;
	}
}

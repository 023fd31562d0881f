package lang.ast;

/**
 * A declared variable, parameter or function, printed as "mutable Cell x" or "int x".
 */
public final class VarDecl {
	private boolean mutable;
	private Callee type;
	final String name;

	public VarDecl(boolean mutable, Callee type, String name) {
		this.mutable = mutable;
		this.type = type;
		this.name = name;
	}

	@Override
	public final String toString() {
		return (mutable ? "mutable " : "") + type + " " + name;
	}
}

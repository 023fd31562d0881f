/*
 * Base class that shares a list-joining helper with the AST nodes.
 */
package lang.ast;

import java.util.List;

abstract class Joiner {
	static String join(List list, String separator) {
		StringBuffer buffer = new StringBuffer();
		String s = "";
		for (Object element : list) {
			buffer.append(s);
			buffer.append(element);
			// The separator is set only after the first element, so it falls between elements: [a,
			// b] with ", " gives "a, b".
			s = separator;
		}
		return buffer.toString();
	}
}

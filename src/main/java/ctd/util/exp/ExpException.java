/*
 * A checked exception that carries only a message, raised when an expression is malformed or
 * cannot be evaluated.
 */
package ctd.util.exp;

public class ExpException extends Exception {
	public ExpException(String message) {
		super(message);
	}
}

/*
 * Evaluates and renders prefix expressions written as JSON arrays, such as ["+", 1, ["*", 2, 3]],
 * where the operator comes first and one or two operands follow. parseStr turns text into a List,
 * and run checks its shape through operator. operand evaluates nested lists first, then run
 * applies BigDecimal arithmetic, a comparison or boolean logic. toString and render walk the same
 * tree to build infix text, with each sub-expression in parentheses. A single shared instance owns
 * the ObjectMapper.
 */
package ctd.util.exp;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Arrays;
import java.util.List;

public class ExpressionProcessor {
	private static final ExpressionProcessor instance = new ExpressionProcessor();
	private static final List<String> OPERATORS = Arrays.asList("+", "-", "*", "/",
			"==", "!=", ">", ">=", "<", "<=", "and", "or", "not");
	private final ObjectMapper mapper = new ObjectMapper();

	public static ExpressionProcessor instance() {
		return instance;
	}

	public List<?> parseStr(String s) throws ExpException {
		try {
			// A parse failure surfaces as ExpException, and so does top-level JSON that is not an
			// array.
			return mapper.readValue(s, List.class);
		} catch (IOException e) {
			throw new ExpException(e.getMessage());
		}
	}

	public Object run(List<?> exp) throws ExpException {
		String op = operator(exp);
		// Nested lists are evaluated before the operator is applied, so only plain values reach
		// the switch; a not expression has no third element, which leaves b null.
		Object a = operand(exp.get(1)), b = exp.size() > 2 ? operand(exp.get(2)) : null;
		try {
			switch (op) {
			case "+": return decimal(a).add(decimal(b));
			case "-": return decimal(a).subtract(decimal(b));
			case "*": return decimal(a).multiply(decimal(b));
			// Rounding to sixteen significant digits lets 1 / 3 give 0.3333333333333333 instead of
			// throwing for a non-terminating quotient; division by zero still throws and is
			// rewrapped below.
			case "/": return decimal(a).divide(decimal(b), MathContext.DECIMAL64);
			case "==": return compare(a, b) == 0;
			case "!=": return compare(a, b) != 0;
			case ">": return compare(a, b) > 0;
			case ">=": return compare(a, b) >= 0;
			case "<": return compare(a, b) < 0;
			case "<=": return compare(a, b) <= 0;
			// Both operands are type-checked even when the first is false, so ["and", false, 1]
			// throws rather than returning false.
			case "and": return arg(a, Boolean.class) & arg(b, Boolean.class);
			case "or": return arg(a, Boolean.class) | arg(b, Boolean.class);
			// Only not can reach this branch, since operator rejects every name outside the list.
			default: return !arg(a, Boolean.class);
			}
		} catch (ArithmeticException e) {
			throw new ExpException(e.getMessage());
		}
	}

	public String toString(List<?> exp) throws ExpException {
		String op = operator(exp);
		if (exp.size() == 2)
			return op + " " + render(exp.get(1));
		return render(exp.get(1)) + " " + op + " " + render(exp.get(2));
	}

	private String render(Object arg) throws ExpException {
		if (arg instanceof List)
			return "(" + toString((List<?>) arg) + ")";
		return arg instanceof String ? "'" + arg + "'" : String.valueOf(arg);
	}

	private static String operator(List<?> exp) throws ExpException {
		// not needs exactly two elements and every other operator needs three, so ["+", 1], with
		// size 2, fails here.
		if (exp.isEmpty() || !OPERATORS.contains(exp.get(0))
				|| exp.size() != (exp.get(0).equals("not") ? 2 : 3))
			throw new ExpException("malformed: " + exp);
		return (String) exp.get(0);
	}

	private static BigDecimal decimal(Object value) throws ExpException {
		// Converting through toString makes a Double such as 0.1 become 0.1 rather than its binary
		// value, and compareTo ignores scale, so 1 and 1.0 compare equal.
		return new BigDecimal(arg(value, Number.class).toString());
	}

	private Object operand(Object arg) throws ExpException {
		return arg instanceof List ? run((List<?>) arg) : arg;
	}

	private static int compare(Object a, Object b) throws ExpException {
		if (a instanceof Number && b instanceof Number)
			return decimal(a).compareTo(decimal(b));
		if (a instanceof String && b instanceof String)
			return ((String) a).compareTo((String) b);
		throw new ExpException("cannot compare " + a + " with " + b);
	}

	private static <T> T arg(Object value, Class<T> type) throws ExpException {
		if (!type.isInstance(value))
			throw new ExpException(value + " is not a " + type.getSimpleName());
		return type.cast(value);
	}
}

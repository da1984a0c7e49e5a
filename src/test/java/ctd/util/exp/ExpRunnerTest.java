/*
 * Drives ExpRunner with JSON text and with ready-made lists, checking results and infix rendering,
 * and checks that malformed or ill-typed expressions raise ExpException.
 */
package ctd.util.exp;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

public class ExpRunnerTest {
	@Test
	public void runsAndRenders() throws Exception {
		String sum = "[\"+\", 1, [\"*\", 2, 3]]";
		String not = "[\"not\", [\"<\", \"a\", \"b\"]]";
		assertEquals(new BigDecimal("7"), ExpRunner.run(sum, null));
		// One third is expected at sixteen significant digits.
		assertEquals(new BigDecimal("0.3333333333333333"), ExpRunner.run("[\"/\", 1, 3]", null));
		assertEquals(true, ExpRunner.run("[\"and\", [\">\", 2.5, 2], [\"==\", \"a\", \"a\"]]", null));
		assertEquals(false, ExpRunner.run(not, null));
		assertEquals("1 + (2 * 3)", ExpRunner.toString(sum, null));
		assertEquals("not ('a' < 'b')", ExpRunner.toString(not, null));
		// Integer 1 and double 1.0 count as equal, so the comparison goes by numeric value rather
		// than by type.
		assertEquals(true, ExpRunner.run(Arrays.asList("==", 1, 1.0), null));
		assertEquals("'a' != 1", ExpRunner.toString(Arrays.asList("!=", "a", 1), null));
	}

	@Test
	public void badExpressionsThrow() {
		assertThrows(ExpException.class, () -> ExpRunner.toString("[\"%\", 1, 2]", null));
		// The cases are, in order: an unknown operator, a missing operand, an empty array, text in
		// arithmetic, division by zero, a mixed-type comparison and input that is not JSON.
		for (String s : Arrays.asList("[\"%\", 1, 2]", "[\"+\", 1]", "[]", "[\"+\", \"a\", 1]",
				"[\"/\", 1, 0]", "[\"<\", \"a\", 1]", "x"))
			assertThrows(s, ExpException.class, () -> ExpRunner.run(s, null));
	}
}

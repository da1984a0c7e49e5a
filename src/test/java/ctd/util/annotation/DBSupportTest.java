/*
 * Reads DBSupport by reflection, which needs the annotation kept at runtime, and checks that
 * explicit values are returned while an unset use defaults dataSource to mySessionFactory and
 * transaction to false.
 */
package ctd.util.annotation;

import static org.junit.Assert.*;

import org.junit.Test;

public class DBSupportTest {
	@DBSupport
	public void unset() {
	}

	@Test
	@DBSupport(dataSource = "other", transaction = true)
	public void valuesReadByReflection() throws Exception {
		DBSupport set = getClass().getMethod("valuesReadByReflection").getAnnotation(DBSupport.class);
		DBSupport unset = getClass().getMethod("unset").getAnnotation(DBSupport.class);
		assertEquals("other", set.dataSource());
		assertTrue(set.transaction());
		assertEquals("mySessionFactory", unset.dataSource());
		assertFalse(unset.transaction());
	}
}

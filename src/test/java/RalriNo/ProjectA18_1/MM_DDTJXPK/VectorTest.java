/*
 * Tests the game's own Vector: inserts shift later elements up, and removals close the gap. Both
 * keep working past 20 and 30 elements, and inserting at the size adds nothing.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VectorTest {

	@Test
	public void insertsShiftRemovesCloseUpAndBothGrowPastTheFirstTwenty() {
		Vector v = new Vector();
		for (int i = 0; i < 20; i++) {
			v.addElement(i);
		}
		v.insertElementAt("first", 0);
		assertEquals(21, v.size());
		assertEquals("first", v.elementAt(0));
		assertEquals(19, v.elementAt(20));
		v.insertElementAt("end", 21); // only inserts before an element
		assertEquals(21, v.size());
		for (int i = 20; i < 30; i++) {
			v.addElement(i);
		}
		assertEquals(29, v.elementAt(30));
		v.removeElementAt(0);
		assertEquals(0, v.elementAt(0));
		assertEquals(30, v.size());
		Object five = v.elementAt(5);
		v.removeElement(five);
		assertFalse(v.has(five));
		assertEquals(6, v.elementAt(5));
		// After the two removals the size is 29, so index 29 is past the end and gives null, not
		// an exception.
		assertNull(v.elementAt(29));
		v.removeAllElements();
		assertTrue(v.isEmpty());
	}
}

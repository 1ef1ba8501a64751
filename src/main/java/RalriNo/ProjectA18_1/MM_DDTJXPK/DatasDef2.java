/*
 * Layout of a one-row table holding five int columns and nothing else, so every cell is addressed
 * with ROW_0 and one of COL_INT_0 to COL_INT_4.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

/* Do not change the file, otherwise errors may occur. */
public class DatasDef2
{
	public static final byte NUM_OF_COLS = 5;
	public static final byte NUM_OF_ROWS = 1;
	
	public static final byte NUM_OF_STRING_COLS = 0;
	public static final byte NUM_OF_INT_COLS = 5;
	public static final byte NUM_OF_BYTE_COLS = 0;
	public static final byte NUM_OF_BOOLEAN_COLS = 0;

	
	public static final byte ROW_0 = 0;
	
	public static final byte COL_INT_0 = 0;
	public static final byte COL_INT_1 = 1;
	public static final byte COL_INT_2 = 2;
	public static final byte COL_INT_3 = 3;
	public static final byte COL_INT_4 = 4;


}

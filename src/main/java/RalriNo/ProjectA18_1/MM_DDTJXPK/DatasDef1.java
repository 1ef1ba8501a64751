/*
 * Layout of a 4-row table of six int columns and no string, byte or boolean columns. ROW_0 to
 * ROW_3 and COL_INT_0 to COL_INT_5 index its cells in DataLoader's column-by-row arrays.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

/* Do not change the file, otherwise errors may occur. */
public class DatasDef1
{
	public static final byte NUM_OF_COLS = 6;
	public static final byte NUM_OF_ROWS = 4;
	
	public static final byte NUM_OF_STRING_COLS = 0;
	public static final byte NUM_OF_INT_COLS = 6;
	public static final byte NUM_OF_BYTE_COLS = 0;
	public static final byte NUM_OF_BOOLEAN_COLS = 0;

	
	public static final byte ROW_0 = 0;
	public static final byte ROW_1 = 1;
	public static final byte ROW_2 = 2;
	public static final byte ROW_3 = 3;
	
	public static final byte COL_INT_0 = 0;
	public static final byte COL_INT_1 = 1;
	public static final byte COL_INT_2 = 2;
	public static final byte COL_INT_3 = 3;
	public static final byte COL_INT_4 = 4;
	public static final byte COL_INT_5 = 5;


}

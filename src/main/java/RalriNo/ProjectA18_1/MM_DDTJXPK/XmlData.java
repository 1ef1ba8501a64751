package RalriNo.ProjectA18_1.MM_DDTJXPK;

/**
 * Holds four tables of values (strings, ints, bytes and booleans), each indexed first by column
 * and then by row. The arrays are stored and handed out as the same references the caller passed
 * in, so a change made through either side is seen by both. The element getters check that the
 * table exists and that the column is in range, printing a message and throwing before any access.
 * Row indexes are left to Java's own array bounds check.
 */
public class XmlData {

	private String[][] stringDatas;
	private int[][] intDatas;
	private byte[][] byteDatas;
	private boolean[][] booleanDatas;
	
	/**
	 * Leaves every table null, so setData must be called before any getter is used.
	 */
	public XmlData(){
		
	}
	
	public XmlData(String[][] stringDatas,int[][] intDatas,
			byte[][] byteDatas,boolean[][] booleanDatas){
		this.stringDatas = stringDatas;
		this.intDatas = intDatas;
		this.byteDatas = byteDatas;
		this.booleanDatas = booleanDatas;
	}
	

	/**
	 * Replaces all four tables at once; passing null for one of them makes its getters throw
	 * NullPointerException.
	 */
	public void setData(String[][] stringDatas,int[][] intDatas,
			byte[][] byteDatas,boolean[][] booleanDatas){
		this.stringDatas = stringDatas;
		this.intDatas = intDatas;
		this.byteDatas = byteDatas;
		this.booleanDatas = booleanDatas;
	}
	
	//根据分类索引，索出特定字符串集
	public String[] getStringDataArray(int colIndex){
		if(stringDatas == null){
			System.out.println("Exception : stringDatas == null !");
			throw new NullPointerException();
		}
		else if(colIndex>=stringDatas.length
				||colIndex<0){
			// Negative and too-large column indexes both end here with a plain
			// IndexOutOfBoundsException, and every getter below follows the same pattern.
			System.out.println("Index out of bounds in getStringDataArray() : "+colIndex);
			throw new IndexOutOfBoundsException();
		}
		else
			return stringDatas[colIndex];
	}
	
	//根据分类索引,索出特定int数字组
	public int[] getIntDataArray(int colIndex){
		if(intDatas == null){
			System.out.println("Exception : intDatas = null !");
			throw new NullPointerException();
		}
		else if(colIndex>=intDatas.length
				||colIndex<0){
			System.out.println("Index out of bounds in getIntDataArray() : "+colIndex);
			throw new IndexOutOfBoundsException();
		}
		else
			return intDatas[colIndex];
	}
	
	//get byte Data arrays
	public byte[] getbyteDataArray(int colIndex){
		if(byteDatas == null){
			System.out.println("Exception : byteDatas = null !");
			throw new NullPointerException();
		}
		else if(colIndex>=byteDatas.length
				||colIndex<0){
			System.out.println("Index out of bounds in getByteDataArray() : "+colIndex);
			throw new IndexOutOfBoundsException();
		}
		else
			return byteDatas[colIndex];
	}
	
	//get boolean data array
	public boolean[] getBooleanDataArray(int colIndex){
		if(booleanDatas == null){
			System.out.println("Exception : booleanDatas = null !");
			throw new NullPointerException();
		}
		else if(colIndex>=booleanDatas.length
				||colIndex<0){
			System.out.println("Index out of bounds in getBooleanArray() : "+colIndex);
			throw new IndexOutOfBoundsException();
		}
		else
			return booleanDatas[colIndex];
	}
	
	
	//get string data according to the index
	public String getStringData(int colIndex,int rowIndex){
		if(stringDatas == null){
			System.out.println("Exception : stringDatas == null !");
			throw new NullPointerException();
		}
		else if(colIndex>=stringDatas.length
				||colIndex<0){
			System.out.println("Index out of bounds in getStringData() : "+colIndex);
			throw new IndexOutOfBoundsException();
		}
		else
			return stringDatas[colIndex][rowIndex];
	}
	
		
		//get int data according to the index
		public int getIntData(int colIndex,int rowIndex){
			if(intDatas == null){
				System.out.println("Exception : intDatas == null !");
				throw new NullPointerException();
			}
			else if(colIndex>=intDatas.length
					||colIndex<0){
				System.out.println("Index out of bounds in getIntData() : "+colIndex);
				throw new IndexOutOfBoundsException();
			}
			else
				return intDatas[colIndex][rowIndex];
		}
		
		//get byte data according to the index
		public byte getByteData(int colIndex,int rowIndex){
			if(byteDatas == null){
				System.out.println("Exception : byteDatas == null !");
				throw new NullPointerException();
			}
			else if(colIndex>=byteDatas.length
					||colIndex<0){
				System.out.println("Index out of bounds in getByteData() : "+colIndex);
				throw new IndexOutOfBoundsException();
			}
			else
				return byteDatas[colIndex][rowIndex];
		}
			
		//get boolean data accroding to index
		public boolean getBooleanData(int colIndex,int rowIndex){
			if(booleanDatas == null){
				System.out.println("Exception : booleanDatas = null !");
				throw new NullPointerException();
			}
			else if(colIndex>=booleanDatas.length
					||colIndex<0){
				System.out.println("Index out of bounds in getBooleanData() : "+colIndex);
				throw new IndexOutOfBoundsException();
			}
			else
				return booleanDatas[colIndex][rowIndex];
		}
		
		//get the number of those types of values
		public int getNumOfStringDatas(){
			// These counts give the valid column range, 0 to count minus 1. Unlike the getters
			// they do not check for null, so an unset table throws NullPointerException here.
			return stringDatas.length;
		}
		public int getNumOfIntDatas(){
			return intDatas.length;
		}
		public int getNumOfByteDatas(){
			return byteDatas.length;
		}
		public int getNumOfBooleanData(){
			return booleanDatas.length;
		}

		//get value matrix
		public String[][] getStringMatrix(){
			// Returns the stored table without copying it, so edits made to the result change this
			// object's data.
			return stringDatas;
		}
		public int[][] getIntMatrix(){
			return intDatas;
		}
		public byte[][] getByteMartix(){
			return byteDatas;
		}
		public boolean[][] getBooleanMatrix(){
			return booleanDatas;
		}

}

/*
 * Reads a binary table from a stream into an XmlData. The header gives total column and row counts
 * plus one count per column type. Then come every string column, every int column, every byte
 * column and every boolean column in that order, each column holding one value per row.
 * DataInputStream is used, so ints and chars are big-endian.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;

public class DataLoader {
	private int numOfCols;
	private int numOfRows;
	
	private byte	numOfStringCols;
	private byte	numOfIntCols;
	private byte	numOfByteCols;
	private byte	numOfBooleanCols;
	
	private String[][] stringDatas;
	private int[][]	intDatas;
	private byte[][] byteDatas;
	private boolean[][] booleanDatas;
	
	public XmlData loadData(InputStream is) {
		DataInputStream  ds = new DataInputStream(is);
		try {
			this.numOfCols = ds.readInt();
			this.numOfRows = ds.readInt();
			
			/*string*/this.numOfStringCols = ds.readByte();
			/*int*/this.numOfIntCols = ds.readByte();
			/*byte*/this.numOfByteCols = ds.readByte();
			/*boolean*/this.numOfBooleanCols = ds.readByte();
			
			// Arrays are indexed [column][row], so a cell is read as intDatas[col][row]. A type
			// with zero columns gets an empty outer array, and its loop reads nothing.
			this.stringDatas = (String[][]) Array.newInstance(String.class, new int[]{numOfStringCols, numOfRows});
			this.intDatas = (int[][]) Array.newInstance(int.class, new int[]{numOfIntCols, numOfRows});
			this.byteDatas = (byte[][]) Array.newInstance(byte.class, new int[]{numOfByteCols, numOfRows});
			this.booleanDatas = (boolean[][]) Array.newInstance(boolean.class, new int[]{numOfBooleanCols, numOfRows});
			
			for (int i = 0; i < stringDatas.length; i++) {
				for (int j = 0; j < stringDatas[0].length; j++) {
					stringDatas[i][j] = this.readString_UCS2_BIG(ds);
				}
			}
			for (int i = 0; i < intDatas.length; i++) {
				for (int j = 0; j < intDatas[0].length; j++) {
					intDatas[i][j] = ds.readInt();
				}
			}
			for (int i = 0; i < byteDatas.length; i++) {
				for (int j = 0; j < byteDatas[0].length; j++) {
					byteDatas[i][j] = ds.readByte();
				}
			}
			for (int i = 0; i < booleanDatas.length; i++) {
				for (int j = 0; j < booleanDatas[0].length; j++) {
					booleanDatas[i][j] = ds.readBoolean();
				}
			}
			ds.close();
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return new XmlData(stringDatas, intDatas, byteDatas, booleanDatas);
	}
	
	private String readString_UCS2_BIG(DataInputStream ds) {
		char[] c = null;
		
		 try {			
			// Each string is a one-byte signed length followed by that many 16-bit chars.
			byte numOfChar = ds.readByte();
			 c = new char[numOfChar];
			 
			 for(int i=0; i<c.length; i++) {
				 c[i] = ds.readChar();
			 }
		} catch (IOException e) {
		  e.printStackTrace();
		}
		 
		return String.valueOf(c);
	}
}

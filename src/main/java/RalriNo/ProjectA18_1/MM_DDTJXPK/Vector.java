/*
 * A growable array-backed list: addElement and insertElementAt enlarge the array by 20 slots when
 * it is full, and removals shift later elements left so the first size slots stay filled. Elements
 * are matched by identity (==), not by equals.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

public class Vector
{
	//存放各个实体容器
	//mainArray 主容器
	private Object[] mainArray;
	//tempArray 临时容器
	private Object[] tempArray;
	//size 集合在容器中的实际大小
	private int size;
	//STEP 每次容器进行扩展的扩展步长
	private static final byte STEP = 20;
	Vector()
	{
		mainArray = new Object[STEP];
		size = 0;
	}
	//用来在最后加入数据的
	public void addElement(Object element)
	{
		if (size >= mainArray.length)
		{
			tempArray = mainArray;
			// Example: when a full 20-slot array gets another element, its capacity becomes 40.
			mainArray = new Object[size + STEP];
			for (int i = 0; i < size; i++)
			{
				mainArray[i] = tempArray[i];
			}
			mainArray[size] = element;
		}
		else
		{
			mainArray[size] = element;
		}
		size++;
	}
	
	//向数组的某个下标加入元素
	protected void insertElementAt(Object element,int n)
	{		
		// Inserts only when n is below size; appending is done with addElement.
		if(n < size){
			if (size >= mainArray.length)
			{
				tempArray = mainArray;
				mainArray = new Object[size + STEP];
				for (int i = 0; i < size; i++)
				{
					mainArray[i] = tempArray[i];
				}
			}		
			// Copies from the end backward so that each element is moved before its slot is
			// overwritten.
			for(int i = size - 1; i >= n; i--){
				mainArray[i + 1] = mainArray[i];
			}
			mainArray[n] = element;			
			size++;
		}
	}
	
	//获得容器中的第i个实体
	public Object elementAt(int i)
	{
		if (i < size)
		{
			return mainArray[i];
		}
		else
		{
			//下标越界处理
			System.out.println("获得元素时下标越界" + i);
			return null;
		}
	}
	
	//移除容器中的第i个实体
	public void removeElementAt(int i)
	{
		if (i < size)
		{
			for (int j = i; j < size - 1; j++)
			{
				mainArray[j] = mainArray[j + 1];
			}
			mainArray[size - 1] = null;
		}
		else
		{
			//下标越界处理
			System.out.println("移除元素时下标越界" + i);
		}
		size--;
	}
	//移除容器中指定的实体
	public void removeElement(Object element)
	{
		for (int i = 0; i < size; i++)
		{
			if (element == mainArray[i])
			{
				// Steps i back so the element shifted into slot i is tested as well, which removes
				// every occurrence.
				removeElementAt(i--);
			}
		}
	}
	//返回该集合大小
	public int size()
	{
		return size;
	}
	//该集合是否为空
	public boolean isEmpty()
	{
		return (size == 0);
	}
	//清除所有的数据及容器大小
	public void removeAllElements()
	{
		// Capacity resets to 10 here, not to STEP.
		mainArray = new Object[10];
		size = 0;
	}
	//判断是否存在同一个实体
	public boolean has(Object element)
	{
		for(int i=0;i<size;i++)
		{
			if(mainArray[i]==element)
				return true;
		}
		return false;
	}
	
	protected Object[] getMainArray(){
		return mainArray;
	}
}

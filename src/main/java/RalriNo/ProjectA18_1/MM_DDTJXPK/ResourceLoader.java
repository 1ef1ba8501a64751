/*
 * Turns a sprite file name and an image id into an asset path, loads that bitmap and, for mirrored
 * orientations, adds a horizontally flipped copy. One shared instance serves the sprite engine
 * through MSpriteImageLoader. loadImage returns a two-slot array: the plain image, then the mirror
 * or null.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.android.engine.cgplayer.MSpriteImageLoader;
import com.android.engine.tools.Util;

//资源加载
public class ResourceLoader implements MSpriteImageLoader
{
	private  static ResourceLoader resourceLoader;
	private ResourceLoader()
	{
	}
	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static ResourceLoader getInstance()
	{
		if(resourceLoader==null)
		{
			resourceLoader=new ResourceLoader();
		}
		return resourceLoader;
	}
	@Override
	public Bitmap[] loadImage(String spriteName,int imageId,int orientationUsedInStudio)
	{
		// Slot 1 stays null unless a mirrored copy is made below.
		Bitmap[] images=new Bitmap[2];
		String imageName="";
		boolean doYouNeedFlippedSpriteInYourgame=false;
		// Each known sprite name maps its ids to paths by explicit branches: ids 0 to 8, 0 to 4
		// and 0 to 10 for the three names.
		if(spriteName.equals("logo/logo.anu"))
		{
			doYouNeedFlippedSpriteInYourgame=false;
			if(imageId==0)
			{
				imageName="logo/logo_00";
			}
			else if(imageId==1)
			{
				imageName="logo/logo_01";
			}
			else if(imageId==2)
			{
				imageName="logo/logo_02";
			}
			else if(imageId==3)
			{
				imageName="logo/logo_03";
			}
			else if(imageId==4)
			{
				imageName="logo/logo_04";
			}
			else if(imageId==5)
			{
				imageName="logo/logo_05";
			}
			else if(imageId==6)
			{
				imageName="logo/logo_06";
			}
			else if(imageId==7)
			{
				imageName="logo/logo_07";
			}
			else if(imageId==8)
			{
				imageName="logo/logo_08";
			}
		}
						
		else if(spriteName.equals("cg1/cg1.anu"))
		{
			doYouNeedFlippedSpriteInYourgame=false;
			if(imageId==0)
			{//013
				imageName="cg2/013";
			}
			else if(imageId==1)
			{//022
				imageName="cg1/022";
			}
			else if(imageId==2)
			{//025
				imageName="cg1/025";
			}
			else if(imageId==3)
			{//032
				imageName="cg1/032";
			}
			else if(imageId==4)
			{//033
				imageName="cg1/033";
			}
		}
		
		else if(spriteName.equals("cg2/cg2.anu"))
		{
			//共有11张
			doYouNeedFlippedSpriteInYourgame=false;
			if(imageId==0)
			{//  009
				imageName="cg2/009";
			}
			else if(imageId==1)
			{//011
				imageName="cg2/011";
			}
			else if(imageId==2)
			{//013
				imageName="cg2/013";
			}
			else if(imageId==3)
			{//014
				imageName="cg2/014";
			}
			else if(imageId==4)
			{//023
				imageName="cg2/023";
			}
			else if(imageId==5)
			{//026
				imageName="cg2/026";
			}
			else if(imageId==6)
			{//027
				imageName="cg2/027";
			}
			else if(imageId==7)
			{//030
				imageName="cg2/030";
			}
			else if(imageId==8)
			{//040
				imageName="cg2/040";
			}
			else if(imageId==9)
			{//021
				imageName="cg2/021";
			}
			else if(imageId==10)
			{//010
				imageName="cg2/010";
			}
		}
		
		images[0]=loadImage(imageName);
		// The flag is false in every branch above, so only orientations 1 and 3 produce a mirrored
		// copy.
		if(orientationUsedInStudio==1||orientationUsedInStudio==3||doYouNeedFlippedSpriteInYourgame)
		{//做左右翻转的镜像图片
			Matrix mMatrix=new Matrix();
			Matrix temp=new Matrix();
			
			// Using -1 as the x scale mirrors the image left to right; createBitmap applies this
			// to a same-sized copy of slot 0 with filtering on.
			temp.setValues(new float[] { -1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f,1f });	
					
			mMatrix.postConcat(temp);
			images[1]=Bitmap.createBitmap(images[0],0,0,images[0].getWidth(),images[0].getHeight(),mMatrix,true);
		}
		return images;
	}
	@Override
	public Bitmap[] loadImageClip(String spriteName,int imageId,int x,int y,int w,int h,int orientationUsedInStudio)
	{
		return null;
	}
	/**
	 * Returns null instead of throwing when loading fails, and prints the path so the missing
	 * asset can be found.
	 */
	public static Bitmap loadImage(String path)
	{
		Bitmap bitmap;
		try
		{
			bitmap=Util.loadImage(path);
		}
		catch(Exception e)
		{
			System.out.println("Error loading Image "+path);
			bitmap=null;
		}
		return bitmap;
	}
}

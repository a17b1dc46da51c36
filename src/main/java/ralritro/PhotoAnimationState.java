package ralritro;

import android.graphics.Bitmap;
import android.view.animation.Animation;

public class PhotoAnimationState
{
	public Bitmap bitmap;

	public Bitmap getBitmapValue()
	{
		return bitmap;
	}

	public Animation getAnimation()
	{
		return animation;
	}

	public Animation animation;

	public int duration;
	
	public int frameIndex;

	public int frameCount;

	public int offset;

	public int getOffset()
	{
		return offset;
	}

	public void setFrameCount(int frameCount)
	{
		this.frameCount = frameCount;
	}

	public int getFrameIndex()
	{
		return frameIndex;
	}

	public void setFrameIndex(int frameIndex)
	{
		this.frameIndex = frameIndex;
	}

	public Bitmap thumbnail;

	public Bitmap getBitmap()
	{
		return thumbnail;
	}

	public void setAnimation(Animation animation)
	{
		this.animation = animation;
	}

	public int getDuration()
	{
		return this.duration;
	}

	public int getFrameCount()
	{
		return this.frameCount;
	}

	public void setDuration(int duration)
	{
		this.duration = duration;
	}
}

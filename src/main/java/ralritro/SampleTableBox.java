package ralritro;

import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.ChunkOffset64BitBox;
import com.coremedia.iso.boxes.ChunkOffsetBox;
import com.coremedia.iso.boxes.CompositionTimeToSample;
import com.coremedia.iso.boxes.SampleSizeBox;
import com.coremedia.iso.boxes.SampleToChunkBox;
import com.coremedia.iso.boxes.SyncSampleBox;
import com.coremedia.iso.boxes.TimeToSampleBox;

import com.googlecode.mp4parser.AbstractContainerBox;

import java.util.Iterator;

/**
 * Container box for the sample table ("stbl").
 */
public class SampleTableBox extends AbstractContainerBox
{
	/** Cached result of getSyncSampleBox - can be null */
	public SyncSampleBox syncSampleBox;

	/**
	 * Creates an empty sample table box.
	 */
	public SampleTableBox()
	{
		super("stbl");
	}

	/**
	 * Returns the interior box, caching it once found.
	 * @return - {@link SyncSampleBox} that are stored within this instance
	 */
	public SyncSampleBox getSyncSampleBox()
	{
		if (syncSampleBox != null)
		{
			return syncSampleBox;
		}
		for (Box box : getBoxes())
		{
			if (box instanceof SyncSampleBox)
			{
				syncSampleBox = (SyncSampleBox) box;
				return syncSampleBox;
			}
		}
		return null;
	}

	/**
	 * Provides access to the {@link SampleSizeBox}.
	 *
	 * @return the {@link SampleSizeBox} - if present - otherwise returns null
	 */
	public SampleSizeBox getSampleSizeBox()
	{
		for (Box box : getBoxes())
		{
			if (box instanceof SampleSizeBox)
			{
				return (SampleSizeBox) box;
			}
		}
		return null;
	}

	/**
	 * Provides access to the {@link ChunkOffsetBox}.
	 *
	 * @return the {@link ChunkOffsetBox} - if present - otherwise returns null
	 */
	public ChunkOffsetBox getChunkOffsetBox()
	{
		for (Box box : getBoxes())
		{
			if (box instanceof ChunkOffsetBox)
			{
				return (ChunkOffsetBox) box;
			}
		}
		return null;
	}

	/**
	 * Provides access to the {@link SampleToChunkBox}.
	 *
	 * @return the {@link SampleToChunkBox} - if present - otherwise returns null
	 */
	public SampleToChunkBox getSampleToChunkBox()
	{
		for (Box box : getBoxes())
		{
			if (box instanceof SampleToChunkBox)
			{
				return (SampleToChunkBox) box;
			}
		}
		return null;
	}

	/**
	 * Provides access to the {@link SampleDescriptionBox}.
	 *
	 * @return the {@link SampleDescriptionBox} - if present - otherwise returns null
	 */
	public SampleDescriptionBox getSampleDescriptionBox()
	{
		for (Box box : getBoxes())
		{
			if (box instanceof SampleDescriptionBox)
			{
				return (SampleDescriptionBox) box;
			}
		}
		return null;
	}

	/**
	 * Provides access to the {@link TimeToSampleBox}.
	 *
	 * @return the {@link TimeToSampleBox} - if present - otherwise returns null
	 */
	public TimeToSampleBox getTimeToSampleBox()
	{
		for (Box box : getBoxes())
		{
			if (box instanceof TimeToSampleBox)
			{
				return (TimeToSampleBox) box;
			}
		}
		return null;
	}

	/**
	 * Provides access to the {@link CompositionTimeToSample}.
	 *
	 * @return the {@link CompositionTimeToSample} - if present - otherwise returns null
	 */
	public CompositionTimeToSample getCompositionTimeBox()
	{
		for (Box box : getBoxes())
		{
			if (box instanceof CompositionTimeToSample)
			{
				return (CompositionTimeToSample) box;
			}
		}
		return null;
	}
	/**
	 * Provides access to the {@link ChunkOffset64BitBox}.
	 *
	 * @return the {@link ChunkOffset64BitBox} - if present - otherwise returns null
	 */
	public ChunkOffset64BitBox getChunkOffset64BitBox()
	{
		for (Box box : getBoxes())
		{
			if (box instanceof ChunkOffset64BitBox)
			{
				return (ChunkOffset64BitBox) box;
			}
		}
		return null;
	}

}

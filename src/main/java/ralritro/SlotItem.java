package ralritro;

import java.util.Arrays;

public final class SlotItem extends ConfigSpec.ConfigRef.IntKeyBase<SlotItem> {

	/** {@code non-null;} actual contents */
	public byte[] bytes;

	/**
	 * Construct an instance.
	 * 
	 * @param slot
	 *            the key passed to the base class
	 * @param bytes
	 *            {@code non-null;} actual contents
	 */
	public SlotItem(int slot, byte[] bytes) {
		super(slot);
		this.bytes = bytes;
	}

	/** Opens a reader over the contents, starting at the first byte. */
	public ByteReader3 openReader() {
		return new ByteReader3() {
			public int position = 0;

			@Override
			public byte readByte() {
				return bytes[position++];
			}
		};
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof SlotItem)) {
			return false;
		}
		return compareTo((SlotItem) other) == 0;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes);
	}

	/** {@inheritDoc} */
	@Override
	public int compareTo(SlotItem other) {
		return IntCompare.compare(bytes, other.bytes);
	}

}

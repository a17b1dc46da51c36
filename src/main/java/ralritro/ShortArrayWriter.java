package ralritro;

public final class ShortArrayWriter extends Source {

	/**
	 * {@code non-null;} the backing data array
	 */
	public short[] data;

	/**
	 * Constructs an instance.
	 * 
	 * @param initSize
	 *            the initial size for the data array
	 */
	public ShortArrayWriter(int initSize) {
		if (initSize < 0)
			throw new IllegalArgumentException("initSize < 0");

		data = new short[initSize];
	}

	public void writeShort(short value) {
		ensureCapacity(1);
		data[cursor()] = value;
		advance(1);
	}

	public final void ensureCapacity(int amount) {
		int le = cursor();
		if (data.length - le < amount) {
			int newSize = Math.max(data.length + (data.length >> 1), le + amount);
			short[] newData = new short[newSize];
			System.arraycopy(data, 0, newData, 0, le);
			data = newData;
		}
	}

    /**
     * Gets the data that was written, in the form of a short array.
     *
     * @return 数据
     */
	public short[] toArray() {
		int size = cursor();

		if (size == data.length) {
			return data;
		}

		short[] newData = new short[size];
		System.arraycopy(data, 0, newData, 0, size);
		return newData;
	}

	
	public void writeShort(int i) {
		writeShort((short) i);
		writeShort((short) (i >> 16));
	}

	
	public void writeShort(short i1, short i2) {
		writeShort(i1);
		writeShort(i2);
	}

	
	public void writeShort(short i1, short i2, short i3) {
		writeShort(i1);
		writeShort(i2);
		writeShort(i3);
	}

	
	public void writeShort(short i1, short i2, short i3, short i4, short i5) {
		writeShort(i1);
		writeShort(i2);
		writeShort(i3);
		writeShort(i4);
		writeShort(i5);
	}

	
	public void writeLong(long value) {
		writeShort((short)value);
		writeShort((short)(value >> 16));
		writeShort((short)(value >> 32));
		writeShort((short)(value >> 48));
	}

	
	public void writeBytes(byte[] value) {
		boolean first = true;
		int partial = 0;

		for (byte b : value) {
			if (first) {
				partial = b & 0xff;
				first = false;
			} else {
				partial |= b << 8;
				writeShort((short) partial);
				first = true;
			}
		}

		if (!first) {
			writeShort((short) partial);
		}
	}

	
	public void writeShorts(short[] value) {
		for (short v : value) {
			writeShort(v);
		}
	}

	
	public void writeInts(int[] value) {
		for (int v : value) {
			writeShort(v);
		}
	}

	
	public void writeLongs(long[] value) {
		for (long v : value) {
			writeLong(v);
		}
	}

	


}

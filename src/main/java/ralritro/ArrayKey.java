package ralritro;

/**
 * A lexicographically comparable and equatable key made of index arrays.
 */
public final class ArrayKey extends ConfigSpec.ConfigRef.IntKeyBase<ArrayKey> {
	public PairIndex[] typeArray;
	public PairIndex[] valueArray;
	public TripleIndex[] tableArray;
	public TripleIndex[] indexArray;

	public ArrayKey(int i,
					PairIndex[] typeArray_,
					PairIndex[] valueArray_,
					TripleIndex[] tableArray_,
					TripleIndex[] indexArray_) {
		super(i);
		typeArray = typeArray_;
		valueArray = valueArray_;
		tableArray = tableArray_;
		indexArray = indexArray_;
	}

	@Override
	public int compareTo(ArrayKey other) {
		int i = IntCompare.compareArrays(typeArray, other.typeArray);
		if (i != 0) {
			return i;
		}
		i = IntCompare.compareArrays(valueArray, other.valueArray);
		if (i != 0) {
			return i;
		}
		i = IntCompare.compareArrays(tableArray, other.tableArray);
		if (i != 0) {
			return i;
		}
		return IntCompare.compareArrays(indexArray, other.indexArray);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ArrayKey)) {
			return false;
		}
		ArrayKey other = (ArrayKey) obj;
		return (compareTo(other) == 0);
	}

	@Override
	public int hashCode() {
		return HashUtil.hash(
				typeArray,
				valueArray,
				tableArray,
				indexArray);
	}

	public static class TripleIndex implements Comparable<TripleIndex> {
		public int i1, i2, i3;

		public TripleIndex(int i1_, int i2_, int i3_) {
			i1 = i1_;
			i2 = i2_;
			i3 = i3_;
		}

		@Override
		public int compareTo(TripleIndex other) {
			int i = IntCompare.comparePrimary(i1, other.i1);
			if (i != 0) {
				return i;
			}
			i = IntCompare.compareInts(i2, other.i2);
			if (i != 0) {
				return i;
			}
			i = IntCompare.compareInts(i3, other.i3);
			return i;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof TripleIndex)) {
				return false;
			}
			TripleIndex other = (TripleIndex) obj;
			return (compareTo(other) == 0);
		}

		@Override
		public int hashCode() {
			return HashUtil.hash(i1, i2, i3);
		}
	}

	public static class PairIndex implements Comparable<PairIndex> {
		public int i1, i2;

		public PairIndex(int i1_, int i2_) {
			i1 = i1_;
			i2 = i2_;
		}

		@Override
		public int compareTo(PairIndex other) {
			int i = IntCompare.comparePrimary(i1, other.i1);
			if (i != 0) {
				return i;
			}
			i = IntCompare.compareInts(i2, other.i2);
			return i;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof PairIndex)) {
				return false;
			}
			PairIndex other = (PairIndex) obj;
			return (compareTo(other) == 0);
		}

		@Override
		public int hashCode() {
			return HashUtil.hash(i1, i2);
		}
	}
}

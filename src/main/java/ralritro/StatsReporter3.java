package ralritro;

public interface StatsReporter3 {

	void reportSize(long value);

	void reportSizeWithCount(long value, int count);

	void reportSizeTriple(long checkedSize, long currentRubbishSize, long deleteSize);

	void reportSizeWithTag(long value, String pkgName);

	void reportDuration(long timeMs);

	void reportDurationWithTag(long timeMs, String pkgName);

	void reportCounter(long count);

	void reportCounterWithTag(long count, String eventKey);

	/**
	 * 空实现的统计上报器
	 */
	class NoOpStatsReporter implements StatsReporter3 {
		@Override
		public void reportSize(long value) {
			// 空实现
		}

		@Override
		public void reportSizeWithCount(long value, int count) {
			// 空实现
		}

		@Override
		public void reportSizeTriple(long checkedSize, long currentRubbishSize, long deleteSize) {
			// 空实现
		}

		@Override
		public void reportSizeWithTag(long value, String pkgName) {
			// 空实现
		}

		@Override
		public void reportDuration(long timeMs) {
			// 空实现
		}

		@Override
		public void reportDurationWithTag(long timeMs, String pkgName) {
			// 空实现
		}

		@Override
		public void reportCounter(long count) {
			// 空实现
		}

		@Override
		public void reportCounterWithTag(long count, String eventKey) {
			// 空实现
		}
	}
}

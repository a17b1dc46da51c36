package ralritro;

public abstract class ThreadParker {
	public abstract void onStart();
	public abstract void onStop();
	public abstract void onPause();
	public abstract void onResume();
	public abstract Runnable wrapRunnable(Runnable r);
	public abstract void park(Object lock, long parkNanos);
	public abstract void unpark(Thread t);
	public abstract long getNanoTime();
}

package ralritro;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class QueueHandler extends Handler {
   public final Dispatcher2 dispatcher;
   public final ItemQueue queue;
   public final int maxBatchMillis;
   public boolean scheduled;

   public QueueHandler(Dispatcher2 dispatcher, Looper looper, int maxBatchMillis) {
      super(looper);
      this.dispatcher = dispatcher;
      this.maxBatchMillis = maxBatchMillis;
      this.queue = new ItemQueue();
   }

   public void enqueue(Target2 target, Object event) {
      PoolEntry entry = PoolEntry.obtain(target, event);
      synchronized(this) {
         this.queue.enqueue(entry);
         if (!this.scheduled) {
            this.scheduled = true;
            if (!this.sendMessage(this.obtainMessage())) {
               throw new HandlerException("Could not send handler message");
            }
         }

      }
   }

   @Override
   public void handleMessage(Message message) {
      boolean rescheduled = false;
      try {
         long started = SystemClock.uptimeMillis();

         do {
            PoolEntry entry = this.queue.dequeue();
            if (entry == null) {
               // check again while holding the lock that enqueue uses
               synchronized(this) {
                  entry = this.queue.dequeue();
                  if (entry == null) {
                     this.scheduled = false;
                     return;
                  }
               }
            }
            this.dispatcher.dispatch(entry);
         } while(SystemClock.uptimeMillis() - started < this.maxBatchMillis);

         // time slice used up, continue in a new message
         if (!this.sendMessage(this.obtainMessage())) {
            throw new HandlerException("Could not send handler message");
         }
         rescheduled = true;
      } finally {
         this.scheduled = rescheduled;
      }
   }
}

package ralritro;

public final class DelayedRunnableTask extends ScheduledTask{
   public final Runnable task;

   public DelayedRunnableTask(Runnable task, long submissionTime, TaskContext context) {
      super(submissionTime, context);
      this.task = task;
   }

   @Override
   public void run() {
      try {
         this.task.run();
      } finally {
         this.context.reset();
      }

   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      String text = "Task[";
      builder.append(text);
      builder.append(Strings.simpleClassNameOf(this.task));
      text = "@";
      builder.append(text);
      builder.append(Strings.hexIdentityHash(this.task));
      text = ", ";
      builder.append(text);
      builder.append(this.submissionTime);
      text = ", ";
      builder.append(text);
      builder.append(this.context);
      text = "]";
      builder.append(text);
      return builder.toString();
   }
}

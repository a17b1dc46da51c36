package ralritro;

/** The parameters an ActionTask receives with its action; callers only pass it along. */
public class TaskParams {
}

package ralritro;

public enum CoroutineState{
  COROUTINE_SUSPENDED,UNDECIDED,RESUMED
  ;

 CoroutineState(){
  }

 public static final CoroutineState[] allValues(){
  return new CoroutineState[]{COROUTINE_SUSPENDED,UNDECIDED,RESUMED};
 }
}

package ralritro;

public class IntEvaluator implements Evaluators.Evaluator {

    @Override
    public int evaluate(int f,int i,int j,int i2,int i3,int i4){
        if(i2 >= i4){
            return i;
        }
        if(i2 <= i3){
            return f;
        }
        return (int)(f+((i2-i3)*1.0f/(i4-i3)*(i-f)));
    }

}

package ralritro;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class PolystarShape implements ParsedItem {

   public final String name;
   public final PolystarType type;
   public final FloatAnimationKeyframes points;
   public final KeyframeSource<PointF, PointF> position;
   public final FloatAnimationKeyframes rotation;
   public final FloatAnimationKeyframes outerRadius;
   public final FloatAnimationKeyframes innerRadius;
   public final FloatAnimationKeyframes outerRoundedness;
   public final FloatAnimationKeyframes innerRoundedness;
   public final boolean hidden;
public PolystarShape(String nm,PolystarType type,FloatAnimationKeyframes points,KeyframeSource<PointF, PointF> position,FloatAnimationKeyframes rotation,FloatAnimationKeyframes outerRadius,FloatAnimationKeyframes innerRadius,FloatAnimationKeyframes outerRoundedness,FloatAnimationKeyframes innerRoundedness,boolean hidden) {
    this.name=nm;
    this.type=type;
    this.points=points;
    this.position=position;
    this.rotation=rotation;
    this.outerRadius=outerRadius;
    this.innerRadius=innerRadius;
    this.outerRoundedness=outerRoundedness;
    this.innerRoundedness=innerRoundedness;
    this.hidden=hidden;
}

    public FloatAnimationKeyframes getPoints() {
        return this.points;
    }

    public FloatAnimationKeyframes getOuterRadius() {
        return this.outerRadius;
    }

    public KeyframeSource<PointF, PointF> getPosition() {
        return this.position;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public FloatAnimationKeyframes getRotation() {
        return this.rotation;
    }

    public PolystarType getType() {
        return this.type;
    }

    public FloatAnimationKeyframes getOuterRoundedness() {
        return this.outerRoundedness;
    }

    public FloatAnimationKeyframes getInnerRadius() {
        return this.innerRadius;
    }

    public String getName() {
        return this.name;
    }

    public FloatAnimationKeyframes getInnerRoundedness() {
        return this.innerRoundedness;
    }

    @Override
    public Node toContent(LottieDrawable lottieDrawable,BaseLayer baseLayer){
        return new PolystarContent(lottieDrawable,baseLayer,this);
    }
public enum PolystarType{
    STAR(1),POLYGON(2);
      public final int value;
   PolystarType(int i) {
       this.value=i;
   }
    public static PolystarType fromValue(int i) {
        for(PolystarType starType: values()){
            if(starType.value == i){
                return starType;
            }
        }
        return null;
    }
}
}

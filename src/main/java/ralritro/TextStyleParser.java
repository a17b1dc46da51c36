package ralritro;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class TextStyleParser{

   public static JsonReader.Options pairOptions=JsonReader.Options.of("fc","sc","sw","t");
      public static JsonReader.Options nameOptions=JsonReader.Options.of("a");
public static KeyframePair parse(JsonReader jsonReader,Composition lottieComposition)throws IOException {
    jsonReader.beginObject();
    KeyframePair textKeyframeAnimation = null;
    while(jsonReader.hasNext()){
        if(jsonReader.selectName(nameOptions) != 0){
            jsonReader.skipName();
            jsonReader.skipValue();
        }else{
            textKeyframeAnimation=parsePair(jsonReader,lottieComposition);
        }
    }
    jsonReader.endObject();
    if(textKeyframeAnimation == null){
        return new KeyframePair(null,null,null,null);
    }
    return textKeyframeAnimation;
}
public static KeyframePair parsePair(JsonReader jsonReader,Composition lottieComposition)throws IOException {
                 IntegerKeyframeAnimator path1=null;
    IntegerKeyframeAnimator path2=null;
    FloatAnimationKeyframes floatKeyframes=null;
    FloatAnimationKeyframes floatKeyframes2=null;
    jsonReader.beginObject();
    while(jsonReader.hasNext()){
        switch(jsonReader.selectName(pairOptions)){
            case 0:
                path1=KeyframeParsers.parsePathKeyframes(jsonReader,lottieComposition);
                break;
            case 1:
                path2=KeyframeParsers.parsePathKeyframes(jsonReader,lottieComposition);
                break;
            case 2:
                floatKeyframes=KeyframeParsers.parseFloatKeyframesSimple(jsonReader,lottieComposition);
                break;
            case 3:
                floatKeyframes2=KeyframeParsers.parseFloatKeyframesSimple(jsonReader,lottieComposition);
                break;
            default:
                jsonReader.skipName();
                jsonReader.skipValue();
                break;
        }
    }
    jsonReader.endObject();
    return new KeyframePair(path1,path2,floatKeyframes,floatKeyframes2);
}
}

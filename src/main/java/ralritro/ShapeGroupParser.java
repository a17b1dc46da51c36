package ralritro;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeGroupParser{

   public static JsonReader.Options propertyOptions=JsonReader.Options.of("nm","c","o","tr","hd");

public static ShapeContent parse(JsonReader jsonReader,Composition lottieComposition)throws IOException {
    FloatAnimationKeyframes floatKeyframes=null;
    FloatAnimationKeyframes floatKeyframes2=null;
    AnimatableTransform layer=null;
    String str=null;
    boolean z=false;
    while(jsonReader.hasNext()){
        int it=jsonReader.selectName(propertyOptions);
        if (it != 0){
            if (it != 1){
                if (it != 2){
                    if (it != 3){
                        if (it != 4){
                            jsonReader.skipValue();
                        }else{
                            z=jsonReader.nextBoolean();
                        }
                    }else{
                        layer=LayerParser.parseLayer(jsonReader,lottieComposition);
                    }
                }else{
                    floatKeyframes2=KeyframeParsers.parseFloatKeyframes(jsonReader,lottieComposition,false);
                }
            }else{
                floatKeyframes=KeyframeParsers.parseFloatKeyframes(jsonReader,lottieComposition,false);
            }
        }else{
            str=jsonReader.nextString();
        }
    }
    return new ShapeContent(str,floatKeyframes,floatKeyframes2,layer,z);
}
}

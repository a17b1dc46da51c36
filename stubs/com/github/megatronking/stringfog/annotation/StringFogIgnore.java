// Stand-in for com.github.megatronking.stringfog.annotation.StringFogIgnore (StringFog): marks a class
// whose strings the StringFog plugin leaves alone.
package com.github.megatronking.stringfog.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface StringFogIgnore {
}

/*
 * Marks a field with a required int default; keyRes is optional. CLASS retention keeps it in class
 * files but hides it from runtime reflection.
 */
package cn.melratro.androidframe.api.field;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface DefaultInteger {

    int keyRes() default -1;

    int value();
}

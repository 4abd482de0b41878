package cn.melratro.androidframe.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 轻量存储化注解文件
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Spref {
}

/*
 * Kept at runtime so reflection can read serviceName; without the annotation, BeanUtilTest shows a
 * name derived from the class name instead.
 */
package com.sf.remoting.server.core.rmi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a remote service; a non-empty serviceName is its bean name (see BeanUtil.getBeanName).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WebService {
	String serviceName() default "";
}

/*
 * Kept at runtime so reflection can read delay; BeanUtilTest shows the flag counts on either the
 * interface method or the class method.
 */
package com.sf.remoting.server.core.rmi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a remote method; delay asks for a delayed invoke (see BeanUtil.findRmiMethod).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebMethod {
	boolean delay() default false;
}

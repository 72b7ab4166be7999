/*
 * Reflection helpers that find a service method by name, read its WebMethod annotation and derive
 * a bean name from a class. findRmiMethod wraps the method that findMethod finds in an RmiMethod
 * and copies the annotation's delay flag, which getAnnotation looks up in the implemented
 * interfaces before the class. Matching is by name only, so with overloads the first method
 * reflection lists is taken.
 */
package com.sf.remoting.server.core.util;

import com.sf.remoting.server.core.invoke.RmiMethod;
import com.sf.remoting.server.core.rmi.RMIException;
import com.sf.remoting.server.core.rmi.WebMethod;
import com.sf.remoting.server.core.rmi.WebService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeanUtil {

	/**
	 * Throws RMIException when no method of that name exists in the class or its superclasses;
	 * without a WebMethod the delay flag stays at RmiMethod's default.
	 */
	public static RmiMethod findRmiMethod(Class<?> targetClass, String methodName) {

		Method method = findMethod(targetClass, methodName);
		if (method == null) {
			throw new RMIException("no method [" + methodName + "] in class: " + targetClass.toString());
		}

		RmiMethod rmiMethod = new RmiMethod(method);

		WebMethod wm = getAnnotation(targetClass, methodName);
		if (wm != null) {
			rmiMethod.setDelayInvoke(wm.delay());
		}

		return rmiMethod;
	}

	/**
	 * Walks from targetClass up the superclass chain, stopping before Object, and returns the
	 * first declared method of that name, of any visibility, or null. It never climbs interfaces,
	 * which is why getAnnotation passes them in itself.
	 */
	public static Method findMethod(Class<?> targetClass, String methodName) {
		Class<?> searchType = targetClass;
		while (searchType != null && searchType != Object.class) {
			Method[] methods = searchType.getDeclaredMethods();
			for (Method method : methods) {
				if (methodName.equals(method.getName())) {
					return method;
				}
			}
			searchType = searchType.getSuperclass();
		}
		return null;
	}

	public static WebMethod getAnnotation(Class<?> targetClass, String methodName) {
		Method m = null;
		WebMethod webMethod = null;
		List<Class<?>> classes = new ArrayList<Class<?>>();
		// Only interfaces declared directly on targetClass are searched, ahead of the class
		// itself, so an annotation on the interface method wins over one on the implementation.
		Class<?>[] interfaces = targetClass.getInterfaces();
		if (interfaces != null && interfaces.length > 0) {
			classes.addAll(Arrays.asList(interfaces));
		}
		classes.add(targetClass);
		for (Class<?> cls : classes) {
			m = findMethod(cls, methodName);
			if (m == null) {
				// Keep looking: a later class may still declare the method with the annotation.
				continue;
			}
			webMethod = m.getAnnotation(WebMethod.class);
			if (webMethod != null) {
				break;
			}
		}
		return webMethod;
	}

	public static String getBeanName(Class<?> targetClass) {
		String beanName = null;
		// getDeclaredAnnotations skips inherited annotations, so a subclass of an annotated class
		// falls back to the class-name rule.
		Annotation[] as = targetClass.getDeclaredAnnotations();
		for (Annotation a : as) {
			if (a instanceof WebService) {
				beanName = ((WebService) a).serviceName();
				break;
			}
		}
		// A non-empty serviceName wins; otherwise IOrderService becomes orderService, and
		// OrderService also becomes orderService. ItemService keeps its I and becomes itemService.
		if (beanName == null || beanName.length() == 0) {
			beanName = targetClass.getSimpleName();
			if (beanName.startsWith("I") && beanName.length() > 1 && Character.isUpperCase(beanName.charAt(1))) {
				beanName = beanName.substring(1);
			}
			if (beanName.length() > 1) {
				beanName = beanName.substring(0, 1).toLowerCase() + beanName.substring(1);
			}
		}
		return beanName;
	}

}

/*
 * Injects views into an object's fields. resolve wraps the instance, FieldUtils.getAllField
 * collects the fields of its class, and each field that carries InjectView is passed to
 * ViewInjector with the instance as the target.
 */
package im.lyn.ioc;

import im.lyn.util.FieldUtils;
import im.lyn.ioc.annotation.InjectView;
import im.lyn.ioc.injector.ViewInjector;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Set;

public class AnnotationResolver {

	private Class<?> mClass;
	private Object mInstance;

	/**
	 * A null instance throws NullPointerException here.
	 */
	public AnnotationResolver(Object instance) {
		mClass = instance.getClass();
		mInstance = instance;
	}

	public static void resolve(Object instance) {

		new AnnotationResolver(instance).resolveAllFieldAnnotation();
	}

	/**
	 * 解析所有带有注解的可见和不可见属性
	 */
	public void resolveAllFieldAnnotation() {
		Set<Field> fields = FieldUtils.getAllField(mClass);

		Iterator<Field> iterator = fields.iterator();
		while (iterator.hasNext()) {
			Field field = iterator.next();
			field.setAccessible(true); // Set access to true for having access
			// to views from parent class

			for (Annotation annotation : field.getAnnotations()) {
				if (annotation instanceof InjectView) {
					ViewInjector.inject((InjectView) annotation, field, mInstance);
				}
			}
		}
	}
}

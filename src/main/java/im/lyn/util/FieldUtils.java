package im.lyn.util;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FieldUtils {

	/**
	 * The fields declared by the class and by each of its superclasses, private ones included.
	 */
	public static Set<Field> getAllField(Class<?> clazz) {
		Set<Field> fields = new LinkedHashSet<Field>();
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			Collections.addAll(fields, c.getDeclaredFields());
		}
		return fields;
	}
}

/*
 * Marks a field for view injection; id is the view id to look up, and runtime retention lets
 * reflection read it.
 */
package im.lyn.ioc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectView {

	int id();

}

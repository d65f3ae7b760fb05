package app.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Key of the tag property in a field's PropertyMap.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TagAnnotation {
}

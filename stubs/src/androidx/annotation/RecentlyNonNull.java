/* Stand-in: the SDK's android.jar holds this annotation; no served androidx.annotation does. */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}

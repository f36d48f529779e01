// Part of the Realtime Database replacement (stubs/sb): com.google.firebase.database.IgnoreExtraProperties
// under its obfuscated name (DataSnapshot.getValue skips properties a class lacks in any case).
package sb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface j_2 {
}

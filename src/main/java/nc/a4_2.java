/*
 * Annotation for types whose fields, method results and parameters are non-null by default,
 * through a JSR-305 type-qualifier default retained at runtime.
 */
package nc;

import com.google.common.annotations.GwtCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Indicates that fields, methods and parameters in the annotated class are non-null by default.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Nonnull
@TypeQualifierDefault({
  // Only these element kinds receive the default; local variables and type parameters stay
  // unqualified.
  ElementType.FIELD,
  ElementType.METHOD,
  ElementType.PARAMETER,
})
@GwtCompatible
public @interface a4_2 {}

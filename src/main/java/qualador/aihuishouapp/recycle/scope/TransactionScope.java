/*
 * Declares a second runtime-retained javax.inject scope annotation, separate from
 * ApplicationScope.
 */
package qualador.aihuishouapp.recycle.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TransactionScope {
}

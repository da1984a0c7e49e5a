/*
 * Runtime-visible method annotation naming the data source to use and whether the call runs in a
 * transaction.
 */
package ctd.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于配置方法调用的DataSource.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DBSupport {
	String dataSource() default "mySessionFactory";

	boolean transaction() default false;
}

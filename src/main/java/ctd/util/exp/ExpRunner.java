/*
 * Static helpers that hand expressions to the shared ExpressionProcessor instance, parsing a
 * string first or taking an already parsed list, and then either evaluate it or render it back as
 * text.
 */
package ctd.util.exp;

import ctd.util.context.Context;

import java.util.List;

@Deprecated
public class ExpRunner
{
	@SuppressWarnings("unchecked")
	@Deprecated
	public static Object run(String s,Context ctx) throws ExpException {
		ExpressionProcessor ep = ExpressionProcessor.instance();
		// The string is parsed into list form first, so both run overloads evaluate the same
		// structure.
		return ep.run(ep.parseStr(s));
	}
	@Deprecated
	public static Object run(List<?> lsExp,Context ctx) throws ExpException 	{
		return ExpressionProcessor.instance().run(lsExp);
	}

	@SuppressWarnings("unchecked")
	@Deprecated
	public static String toString(String s,Context ctx) throws ExpException	{
		ExpressionProcessor ep = ExpressionProcessor.instance();
		return ep.toString(ep.parseStr(s));
	}
	
	@Deprecated
	public static String toString(List<?> lsExp,Context ctx) throws ExpException {
		return ExpressionProcessor.instance().toString(lsExp);
	
	}
}

// Stand-in for the .NET System.Console type: only the member that the converted code calls.
package system;

/**
 * Writes lines to standard output the way .NET's Console does for one format argument.
 */
public class Console
{
    /**
     * Writes the format with each {0} replaced by the argument, then a line end. A null argument
     * is written as the empty string. System.out is looked up at each call.
     * @param format the text holding {0} placeholders
     * @param arg0 the value put in place of {0}
     */
    public static void WriteLine( String format, Object arg0 )
    {
        System.out.println( format.replace( "{0}", null == arg0 ? "" : arg0.toString() ) );
    }
}
